/*
 * Declares typed handles for the settings screen and two static ways to get them: inflate the
 * activity_setting layout, or bind a view already inflated from it. Each inflate and bind overload
 * without a component passes DataBindingUtil's default component to its component-taking form, and
 * those forms call ViewDataBinding to build the concrete class. The fields are final and set once
 * in the constructor, so the view references cannot be swapped later.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView tvCache;

  /**
   * Subclasses must pass the views in exactly this parameter order. The count of observed fields
   * goes straight to ViewDataBinding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llBack, LinearLayout llCheckUpdate,
      LinearLayout llClearCache, LinearLayout llExchange, LinearLayout llFeedback,
      LinearLayout llLogout, Switch switchButton, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llBack = llBack;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.llExchange = llExchange;
    this.llFeedback = llFeedback;
    this.llLogout = llLogout;
    this.switchButton = switchButton;
    this.tvCache = tvCache;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the given view.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
