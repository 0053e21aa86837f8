/*
 * Holds typed references to the twenty-eight child views of the layout_normal_subject layout,
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind. bind finds each child by id in a fixed order, then passes them all to the private
 * constructor. A binding therefore exists only when every listed view is present with the expected
 * type; otherwise bind throws before any object is built.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.youth.banner.Banner;
import com.ralreza.health.R;
import com.ralreza.health.widget.HorizontalRecyclerView;

public final class LayoutNormalSubjectBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three Banner fields (banner, bannerCourse and courseBanner) each map to their own id, and all
   * three must exist for bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerCourse;

  @NonNull
  public final ImageView calendarMedia;

  @NonNull
  public final Banner courseBanner;

  @NonNull
  public final TextView gregorianDate;

  @NonNull
  public final TextView gregorianDay;

  /**
   * SelectableRoundedImageView fields such as this one require the view under their id to be of
   * that class or a subclass. A plain ImageView there fails the lookup's assignment.
   */
  @NonNull
  public final SelectableRoundedImageView ivAfter;

  @NonNull
  public final ImageView ivCalendarPlay;

  @NonNull
  public final SelectableRoundedImageView ivFindBg;

  @NonNull
  public final SelectableRoundedImageView ivOne;

  @NonNull
  public final SelectableRoundedImageView ivOneOne;

  @NonNull
  public final ImageView ivOo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SelectableRoundedImageView ivTwo;

  /**
   * rvCourseFree, rvFreeTime and rvFreeTimeOne are plain RecyclerViews; among the lists, only
   * rvVideoHead is bound as HorizontalRecyclerView.
   */
  @NonNull
  public final RecyclerView rvCourseFree;

  @NonNull
  public final RecyclerView rvFreeTime;

  @NonNull
  public final RecyclerView rvFreeTimeOne;

  @NonNull
  public final HorizontalRecyclerView rvVideoHead;

  @NonNull
  public final LinearLayout seeDetail;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView tempDesc;

  @NonNull
  public final TextView tempTitle;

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

  /**
   * Takes the root plus the twenty-eight children, in the same order bind finds them. Only bind
   * calls it, and only after every lookup has returned non-null.
   */
  private LayoutNormalSubjectBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerCourse, @NonNull ImageView calendarMedia,
      @NonNull Banner courseBanner, @NonNull TextView gregorianDate,
      @NonNull TextView gregorianDay, @NonNull SelectableRoundedImageView ivAfter,
      @NonNull ImageView ivCalendarPlay, @NonNull SelectableRoundedImageView ivFindBg,
      @NonNull SelectableRoundedImageView ivOne, @NonNull SelectableRoundedImageView ivOneOne,
      @NonNull ImageView ivOo, @NonNull ImageView ivPlay, @NonNull SelectableRoundedImageView ivTwo,
      @NonNull RecyclerView rvCourseFree, @NonNull RecyclerView rvFreeTime,
      @NonNull RecyclerView rvFreeTimeOne, @NonNull HorizontalRecyclerView rvVideoHead,
      @NonNull LinearLayout seeDetail, @NonNull Button share, @NonNull TextView tempDesc,
      @NonNull TextView tempTitle, @NonNull TextView tvDayN, @NonNull TextView tvJie,
      @NonNull TextView tvMonthN, @NonNull TextView tvNn, @NonNull TextView tvXing,
      @NonNull TextView tvYearN) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCourse = bannerCourse;
    this.calendarMedia = calendarMedia;
    this.courseBanner = courseBanner;
    this.gregorianDate = gregorianDate;
    this.gregorianDay = gregorianDay;
    this.ivAfter = ivAfter;
    this.ivCalendarPlay = ivCalendarPlay;
    this.ivFindBg = ivFindBg;
    this.ivOne = ivOne;
    this.ivOneOne = ivOneOne;
    this.ivOo = ivOo;
    this.ivPlay = ivPlay;
    this.ivTwo = ivTwo;
    this.rvCourseFree = rvCourseFree;
    this.rvFreeTime = rvFreeTime;
    this.rvFreeTimeOne = rvFreeTimeOne;
    this.rvVideoHead = rvVideoHead;
    this.seeDetail = seeDetail;
    this.share = share;
    this.tempDesc = tempDesc;
    this.tempTitle = tempTitle;
    this.tvDayN = tvDayN;
    this.tvJie = tvJie;
    this.tvMonthN = tvMonthN;
    this.tvNn = tvNn;
    this.tvXing = tvXing;
    this.tvYearN = tvYearN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since the inflater is told not to
    // attach. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_normal_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent id ends the block, so later ids are never
      // checked. For instance, with banner present but banner_course missing, id is left at
      // banner_course, and the message names it even if other views are also absent.
      id = R.id.banner;
      // findChildViewById is generic, so the view it finds is cast to the declared local type on
      // assignment. A view of an unrelated type under this id throws ClassCastException here
      // rather than the missing-view exception.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_course;
      Banner bannerCourse = ViewBindings.findChildViewById(rootView, id);
      if (bannerCourse == null) {
        break missingId;
      }

      id = R.id.calendar_media;
      ImageView calendarMedia = ViewBindings.findChildViewById(rootView, id);
      if (calendarMedia == null) {
        break missingId;
      }

      id = R.id.course_banner;
      Banner courseBanner = ViewBindings.findChildViewById(rootView, id);
      if (courseBanner == null) {
        break missingId;
      }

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

      id = R.id.iv_after;
      SelectableRoundedImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_calendar_play;
      ImageView ivCalendarPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarPlay == null) {
        break missingId;
      }

      id = R.id.iv_find_bg;
      SelectableRoundedImageView ivFindBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFindBg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      SelectableRoundedImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_one_one;
      SelectableRoundedImageView ivOneOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOneOne == null) {
        break missingId;
      }

      id = R.id.iv_oo;
      ImageView ivOo = ViewBindings.findChildViewById(rootView, id);
      if (ivOo == null) {
        break missingId;
      }

      // iv_play is accepted as any ImageView, whereas iv_after, iv_find_bg, iv_one, iv_one_one and
      // iv_two must be SelectableRoundedImageView.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_two;
      SelectableRoundedImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rv_course_free;
      RecyclerView rvCourseFree = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFree == null) {
        break missingId;
      }

      id = R.id.rv_free_time;
      RecyclerView rvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeTime == null) {
        break missingId;
      }

      id = R.id.rv_free_time_one;
      RecyclerView rvFreeTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeTimeOne == null) {
        break missingId;
      }

      id = R.id.rv_video_head;
      // The view under rv_video_head must be a HorizontalRecyclerView; a plain RecyclerView with
      // this id would fail the assignment with ClassCastException.
      HorizontalRecyclerView rvVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoHead == null) {
        break missingId;
      }

      id = R.id.see_detail;
      // see_detail must be a LinearLayout, so it is bound as a container rather than as a text or
      // button view.
      LinearLayout seeDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeDetail == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.temp_desc;
      TextView tempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tempDesc == null) {
        break missingId;
      }

      id = R.id.temp_title;
      TextView tempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTitle == null) {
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

      // Reached only when all twenty-eight lookups succeeded. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutNormalSubjectBinding((LinearLayout) rootView, banner, bannerCourse,
          calendarMedia, courseBanner, gregorianDate, gregorianDay, ivAfter, ivCalendarPlay,
          ivFindBg, ivOne, ivOneOne, ivOo, ivPlay, ivTwo, rvCourseFree, rvFreeTime, rvFreeTimeOne,
          rvVideoHead, seeDetail, share, tempDesc, tempTitle, tvDayN, tvJie, tvMonthN, tvNn, tvXing,
          tvYearN);
    }
    // id still holds the last id tried, which is the one that returned null. getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
