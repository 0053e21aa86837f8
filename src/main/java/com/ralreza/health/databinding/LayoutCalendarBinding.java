/*
 * Binds layout_calendar, whose root is a YcCardView rather than a LinearLayout, to fifteen typed
 * child references. These are a FrameLayout fl_video, an ImageView iv_play, a LinearLayout
 * ll_detail, a NormalVideo nv_video, a Button share, a WebView held in tvContent, and nine
 * TextViews. bind looks each child up in a fixed order and aborts at the first missing id with a
 * NullPointerException naming it. Only after every child is found does it cast the root, so a
 * missing child is reported even when the root type is also wrong.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;
import com.ralreza.health.widget.video.NormalVideo;
import com.zyp.cardview.YcCardView;

public final class LayoutCalendarBinding implements ViewBinding {
  /**
   * Typed YcCardView so getRoot returns the card itself; the cast happens in bind only after every
   * child was found.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final NormalVideo nvVideo;

  @NonNull
  public final Button share;

  /**
   * Despite its tv prefix this is a WebView, so callers load content into it rather than setting
   * text.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayN;

  @NonNull
  public final TextView tvJie;

  @NonNull
  public final TextView tvMonthN;

  @NonNull
  public final TextView tvNn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvYearN;

  /**
   * Private; bind is its only caller and passes the cast root followed by the fifteen children in
   * field order.
   */
  private LayoutCalendarBinding(@NonNull YcCardView rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llDetail, @NonNull NormalVideo nvVideo,
      @NonNull Button share, @NonNull WebView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvDayN, @NonNull TextView tvJie,
      @NonNull TextView tvMonthN, @NonNull TextView tvNn, @NonNull TextView tvTitle,
      @NonNull TextView tvXing, @NonNull TextView tvYearN) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivPlay = ivPlay;
    this.llDetail = llDetail;
    this.nvVideo = nvVideo;
    this.share = share;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayN = tvDayN;
    this.tvJie = tvJie;
    this.tvMonthN = tvMonthN;
    this.tvNn = tvNn;
    this.tvTitle = tvTitle;
    this.tvXing = tvXing;
    this.tvYearN = tvYearN;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The YcCardView root's layout params come from parent when one is given, because the inflater
    // uses parent only for params while attachment is forced to false.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups in declaration order; each break jumps straight to the error path, skipping
    // all later lookups and the constructor.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.nv_video;
      NormalVideo nvVideo = ViewBindings.findChildViewById(rootView, id);
      if (nvVideo == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Looked up as a WebView; a view with id tv_content of another type makes this assignment
      // throw ClassCastException instead of returning null.
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root cast sits here, after all lookups, so a wrong root type surfaces only when every
      // child exists; a root that is not a YcCardView throws ClassCastException.
      return new LayoutCalendarBinding((YcCardView) rootView, flVideo, ivPlay, llDetail, nvVideo,
          share, tvContent, tvDate, tvDay, tvDayN, tvJie, tvMonthN, tvNn, tvTitle, tvXing,
          tvYearN);
    }
    // Example: a layout lacking tv_jie leaves id at R.id.tv_jie, so the message ends with
    // com.ralreza.health:id/tv_jie, and tv_month_n onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
