/*
 * Collects the twenty-one views of the activity_calendar_share layout into final fields. These are
 * a Button, a CardView, a ScrollView, an ImageView, a WebView, eleven TextViews and seven
 * LinearLayouts. Instances come from the static inflate and bind methods. These supply
 * DataBindingUtil's default component when none is given, then create or attach the binding for
 * R.layout.activity_calendar_share. The abstract class does no lookup itself. A subclass finds the
 * views and passes them to the protected constructor, which stores each one.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityCalendarShareBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llLong;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout saveLocal;

  @NonNull
  public final ScrollView sc;

  /**
   * Typed as android.webkit.WebView here, whereas the activity_calendar binding types its
   * tvContent field as AgentWebView.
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

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  /**
   * The twenty-one views follow _localFieldCount in alphabetical order of field name. A subclass
   * must keep this order exactly, because swapping any two TextView or LinearLayout arguments
   * would compile but bind the wrong view.
   */
  protected ActivityCalendarShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, CardView cv, LinearLayout friend, ImageView iv,
      LinearLayout llLong, LinearLayout llShare, LinearLayout qq, LinearLayout saveLocal,
      ScrollView sc, WebView tvContent, TextView tvDate, TextView tvDay, TextView tvDayN,
      TextView tvJie, TextView tvMonthN, TextView tvNn, TextView tvTitle, TextView tvXing,
      TextView tvYearN, LinearLayout wechat, LinearLayout weibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cv = cv;
    this.friend = friend;
    this.iv = iv;
    this.llLong = llLong;
    this.llShare = llShare;
    this.qq = qq;
    this.saveLocal = saveLocal;
    this.sc = sc;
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
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @NonNull
  public static ActivityCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarShareBinding>inflateInternal(inflater, R.layout.activity_calendar_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is detached and has no layout parameters until it
    // is added to a container.
    return ViewDataBinding.<ActivityCalendarShareBinding>inflateInternal(inflater, R.layout.activity_calendar_share, null, false, component);
  }

  public static ActivityCalendarShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_calendar_share layout.
    return (ActivityCalendarShareBinding)bind(component, view, R.layout.activity_calendar_share);
  }
}
