/*
 * Holds the views of R.layout.activity_download_video: the ivImg image, three LinearLayout
 * containers, the rv RecyclerView and four TextViews. It also holds includeTab, a
 * WhiteToolBarBinding for an included layout rather than a plain view. Its inflate and bind
 * factories route through the deprecated overloads, which pass the fixed layout id and an optional
 * binding component to ViewDataBinding. The subclass fills these fields from the bindings array.
 * It also tracks includeTab as an observed field, so changes inside the toolbar binding can mark
 * this one dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;

public abstract class ActivityDownloadVideoBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, so its own views are reached through it, for example
   * includeTab.getRoot() for the included root.
   */
  @NonNull
  public final WhiteToolBarBinding includeTab;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final LinearLayout llSelectDefinition;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvPot;

  /**
   * The subclass passes 1 as _localFieldCount, reserving local field id 0 for includeTab.
   */
  protected ActivityDownloadVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteToolBarBinding includeTab, ImageView ivImg,
      LinearLayout llBottomRight, LinearLayout llSelectDefinition, LinearLayout llSpace,
      RecyclerView rv, TextView tvBottomLeft, TextView tvBottomRight, TextView tvDefinition,
      TextView tvPot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTab = includeTab;
    this.ivImg = ivImg;
    this.llBottomRight = llBottomRight;
    this.llSelectDefinition = llSelectDefinition;
    this.llSpace = llSpace;
    this.rv = rv;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvDefinition = tvDefinition;
    this.tvPot = tvPot;
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<ActivityDownloadVideoBinding>inflateInternal(inflater, R.layout.activity_download_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityDownloadVideoBinding>inflateInternal(inflater, R.layout.activity_download_video, null, false, component);
  }

  public static ActivityDownloadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, taking the view to be this layout's root.
    return (ActivityDownloadVideoBinding)bind(component, view, R.layout.activity_download_video);
  }
}
