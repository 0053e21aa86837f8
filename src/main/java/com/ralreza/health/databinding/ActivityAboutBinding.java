/*
 * Typed handle on the activity_about layout: its six views as fields, plus static factories that
 * inflate the layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_about.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRechargeAgreement;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView tvVersion;

  /**
   * The view arguments are stored exactly as given. The first three values go straight to
   * ViewDataBinding.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgreement, LinearLayout llBack, LinearLayout llPrivacy,
      LinearLayout llRechargeAgreement, LinearLayout llStar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgreement = llAgreement;
    this.llBack = llBack;
    this.llPrivacy = llPrivacy;
    this.llRechargeAgreement = llRechargeAgreement;
    this.llStar = llStar;
    this.tvVersion = tvVersion;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true. root may be null.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
