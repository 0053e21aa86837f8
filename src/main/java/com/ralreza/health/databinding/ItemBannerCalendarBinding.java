/*
 * Binds the banner calendar item layout, whose root is a StretchScrollView holding date text
 * views, a bottom LinearLayout and a media row with image, play button and title. All twelve child
 * views are required. bind searches for them one after another inside a labeled block, and the
 * first failed lookup breaks out with id still holding that view's id, so the thrown
 * NullPointerException can name it. inflate builds the tree without attaching, adds it to the
 * parent on request and then calls bind, so a binding from either path has every field non-null.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;
import com.ralreza.health.widget.StretchScrollView;

public final class ItemBannerCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the scroll view type rather than
   * a plain View.
   */
  @NonNull
  private final StretchScrollView rootView;

  @NonNull
  public final TextView gregorianDate;

  @NonNull
  public final TextView gregorianDay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final ImageButton mediaPlay;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final TextView tvDayN;

  @NonNull
  public final TextView tvJie;

  @NonNull
  public final TextView tvMonthN;

  @NonNull
  public final TextView tvNn;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvYearN;

  private ItemBannerCalendarBinding(@NonNull StretchScrollView rootView,
      @NonNull TextView gregorianDate, @NonNull TextView gregorianDay,
      @NonNull LinearLayout llBottom, @NonNull ImageView mediaImg,
      @NonNull ImageButton mediaPlay, @NonNull TextView mediaTitle, @NonNull TextView tvDayN,
      @NonNull TextView tvJie, @NonNull TextView tvMonthN, @NonNull TextView tvNn,
      @NonNull TextView tvXing, @NonNull TextView tvYearN) {
    this.rootView = rootView;
    this.gregorianDate = gregorianDate;
    this.gregorianDay = gregorianDay;
    this.llBottom = llBottom;
    this.mediaImg = mediaImg;
    this.mediaPlay = mediaPlay;
    this.mediaTitle = mediaTitle;
    this.tvDayN = tvDayN;
    this.tvJie = tvJie;
    this.tvMonthN = tvMonthN;
    this.tvNn = tvNn;
    this.tvXing = tvXing;
    this.tvYearN = tvYearN;
  }

  @Override
  @NonNull
  public StretchScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent's layout params apply while
    // returning the inflated root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_banner_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. findChildViewById searches
      // only below rootView, so the scroll view itself is never matched.
      id = R.id.gregorian_date;
      TextView gregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (gregorianDate == null) {
        break missingId;
      }

      id = R.id.gregorian_day;
      TextView gregorianDay = ViewBindings.findChildViewById(rootView, id);
      if (gregorianDay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.media_img;
      ImageView mediaImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.media_play;
      // The generic lookup takes ImageButton from the variable's type, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
      ImageButton mediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlay == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_n;
      TextView tvDayN = ViewBindings.findChildViewById(rootView, id);
      if (tvDayN == null) {
        break missingId;
      }

      id = R.id.tv_jie;
      TextView tvJie = ViewBindings.findChildViewById(rootView, id);
      if (tvJie == null) {
        break missingId;
      }

      id = R.id.tv_month_n;
      TextView tvMonthN = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthN == null) {
        break missingId;
      }

      id = R.id.tv_nn;
      TextView tvNn = ViewBindings.findChildViewById(rootView, id);
      if (tvNn == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tv_year_n;
      TextView tvYearN = ViewBindings.findChildViewById(rootView, id);
      if (tvYearN == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the inflated root to be
      // a StretchScrollView.
      return new ItemBannerCalendarBinding((StretchScrollView) rootView, gregorianDate,
          gregorianDay, llBottom, mediaImg, mediaPlay, mediaTitle, tvDayN, tvJie, tvMonthN, tvNn,
          tvXing, tvYearN);
    }
    // For example, if tv_jie is absent, the first seven lookups succeed, id is left at
    // R.id.tv_jie, and the message ends with that id's package:id/tv_jie name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
