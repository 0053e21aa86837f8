/*
 * Holds typed references to the views of the activity_live_lately_list layout: an empty-state
 * container, a pull-to-refresh wrapper, a RecyclerView and the binding of an included toolbar
 * layout. The static inflate methods build the view tree from that layout resource, and bind wraps
 * a tree that already exists. Each path ends in a ViewDataBinding helper, which constructs the
 * concrete subclass that fills these fields.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralreza.health.R;

public abstract class ActivityLiveLatelyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is a nested binding object, not a View; the included layout's root sits inside this
   * layout's tree.
   */
  @NonNull
  public final WhiteToolBarBinding toolbar;

  /**
   * Each field is final and assigned once here; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityLiveLatelyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv,
      WhiteToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLiveLatelyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLatelyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // new view to it.
    return ViewDataBinding.<ActivityLiveLatelyListBinding>inflateInternal(inflater, R.layout.activity_live_lately_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveLatelyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLatelyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveLatelyListBinding>inflateInternal(inflater, R.layout.activity_live_lately_list, null, false, component);
  }

  public static ActivityLiveLatelyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveLatelyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLiveLatelyListBinding)bind(component, view, R.layout.activity_live_lately_list);
  }
}
