/*
 * Gives typed access to the nine views of activity_search, two of them RecyclerViews and one an
 * EditText, and offers inflate and bind factories for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, always with
 * R.layout.activity_search, and forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The final fields are set once in the protected
 * constructor called by ActivitySearchBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClearKey;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  /**
   * Parameters follow alphabetical field order; rvHistory and rvSs share a type, so exchanging
   * them would compile but bind each field to the other list.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClearKey, ImageView ivDel, LinearLayout llEdit,
      LinearLayout llHistory, RecyclerView rvHistory, RecyclerView rvSs, TextView tvCancel,
      TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClearKey = ivClearKey;
    this.ivDel = ivDel;
    this.llEdit = llEdit;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.rvSs = rvSs;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: LayoutInflater then ignores the layout_ attributes on the layout's root
    // element.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_search; the result is cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
