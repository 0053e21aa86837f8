/*
 * Holds typed references to the views of the activity_basement layout. Instances are created
 * either by inflating that layout or by attaching to an existing view tree. The abstract class
 * only stores the nine view fields. A subclass finds the views and passes them to the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component. Every entry point then ends in ViewDataBinding's inflateInternal or bind, keyed on
 * R.layout.activity_basement.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityBasementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Each view argument is stored unchanged in the final field of the same name. The root view,
   * component and _localFieldCount go to ViewDataBinding.
   */
  protected ActivityBasementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRadio, ImageView ivRoot, ImageView ivUp, LinearLayout llNext,
      LinearLayout llPre, LinearLayout llShare, LinearLayout llStore, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRadio = ivRadio;
    this.ivRoot = ivRoot;
    this.ivUp = ivUp;
    this.llNext = llNext;
    this.llPre = llPre;
    this.llShare = llShare;
    this.llStore = llStore;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityBasementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasementBinding>inflateInternal(inflater, R.layout.activity_basement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and has no layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ActivityBasementBinding>inflateInternal(inflater, R.layout.activity_basement, null, false, component);
  }

  public static ActivityBasementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_basement layout.
    return (ActivityBasementBinding)bind(component, view, R.layout.activity_basement);
  }
}
