/*
 * Exposes the etCode text field, ivScan image, llBack container and tvExchange text view of
 * R.layout.activity_exchange. It offers static factories to inflate that layout or bind an
 * existing root. Public overloads pick the default binding component and delegate to deprecated
 * ones, which call ViewDataBinding with the fixed layout id.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvExchange;

  /**
   * Fields are assigned in parameter order, and the subclass supplies them from bindings[1] to
   * bindings[4].
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView ivScan, LinearLayout llBack, TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivScan = ivScan;
    this.llBack = llBack;
    this.tvExchange = tvExchange;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_exchange under the given parent settings and
    // returns its binding.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return the tree detached.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view is taken to be this layout's root.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
