/*
 * Provides typed access to the five views of the activity_basement_store layout: three ImageViews,
 * a RecyclerView and a TextView. Instances come either from inflating that layout or from binding
 * to an already-inflated view. The overloads without a component fill in DataBindingUtil's default
 * component. All paths end in ViewDataBinding with R.layout.activity_basement_store. The protected
 * constructor lets a subclass that has looked up the views store them in the final fields.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;

public abstract class ActivityBasementStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass must pass views in exactly this parameter order. Swapping two ImageView arguments
   * would still compile but would attach the wrong view to each field.
   */
  protected ActivityBasementStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivBack, ImageView ivClose, RecyclerView rv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityBasementStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasementStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasementStoreBinding>inflateInternal(inflater, R.layout.activity_basement_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasementStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasementStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ActivityBasementStoreBinding>inflateInternal(inflater, R.layout.activity_basement_store, null, false, component);
  }

  public static ActivityBasementStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasementStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_basement_store layout for the cast to hold.
    return (ActivityBasementStoreBinding)bind(component, view, R.layout.activity_basement_store);
  }
}
