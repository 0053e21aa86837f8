/*
 * Typed handle on the activity_ads layout. It holds ivImg, llJump, tvTime, a GSY video player and
 * the plain View viewJump, with static factories that inflate activity_ads or bind an existing
 * view. The component-free overloads forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a component.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final StandardGSYVideoPlayer video;

  @NonNull
  public final View viewJump;

  /**
   * Stores each view as passed. The subclass decides which found view goes to which parameter.
   */
  protected ActivityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llJump, TextView tvTime, StandardGSYVideoPlayer video, View viewJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llJump = llJump;
    this.tvTime = tvTime;
    this.video = video;
    this.viewJump = viewJump;
  }

  /**
   * The parent may be null; the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdsBinding>inflateInternal(inflater, R.layout.activity_ads, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the returned root unattached.
   */
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdsBinding>inflateInternal(inflater, R.layout.activity_ads, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_ads.
   */
  public static ActivityAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdsBinding)bind(component, view, R.layout.activity_ads);
  }
}
