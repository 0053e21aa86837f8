/*
 * Gives typed references to the eighteen views of the activity_calendar layout. These are a
 * Toolbar with two ImageButtons, a group of TextViews, two LinearLayouts, a FrameLayout with a
 * NormalVideo and an ImageView, and an AgentWebView. The class only holds these references. A
 * subclass finds the views and feeds them to the protected constructor. Instances are created
 * through the static inflate or bind methods. When the component is omitted, these default it to
 * DataBindingUtil's and route to ViewDataBinding with R.layout.activity_calendar.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.ralreza.health.R;
import com.ralreza.health.widget.video.NormalVideo;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final NormalVideo nvVideo;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Despite the tv prefix, this field holds an AgentWebView, not a TextView.
   */
  @NonNull
  public final AgentWebView tvContent;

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
  public final TextView tvXing;

  @NonNull
  public final TextView tvYearN;

  /**
   * The eighteen views follow _localFieldCount in alphabetical order of field name. A subclass
   * must keep this order exactly, because mixing up two of the many TextView arguments would still
   * compile. Each argument is stored unchanged.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, FrameLayout flVideo, ImageView ivPlay, LinearLayout llAll,
      LinearLayout llBottom, TextView mediaTitle, NormalVideo nvVideo, ImageButton share,
      Toolbar toolBar, AgentWebView tvContent, TextView tvDate, TextView tvDay, TextView tvDayN,
      TextView tvJie, TextView tvMonthN, TextView tvNn, TextView tvXing, TextView tvYearN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flVideo = flVideo;
    this.ivPlay = ivPlay;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.mediaTitle = mediaTitle;
    this.nvVideo = nvVideo;
    this.share = share;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayN = tvDayN;
    this.tvJie = tvJie;
    this.tvMonthN = tvMonthN;
    this.tvNn = tvNn;
    this.tvXing = tvXing;
    this.tvYearN = tvYearN;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is detached and has no layout parameters until added to a
    // container.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_calendar layout.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
