/*
 * Holds typed references to five views of the message layout, including a RecyclerView and a
 * SmartRefreshLayout. It provides static factories that either inflate R.layout.activity_message
 * or bind an existing view. Every factory path ends in one of two ViewDataBinding calls, so the
 * concrete subclass and its view lookup come from the library rather than from this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  /**
   * Argument order must match what the subclass passes: the two LinearLayouts, then the
   * RecyclerView, the refresh layout and the TextView. Each is kept in its final field as given.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llEmpty, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to R.layout.activity_message.
    // Only the parent, the attach choice and the component vary.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout parameters, suited to an
    // activity content view.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_message. Otherwise the cast to this type, or the
    // library's lookup for the layout, fails.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
