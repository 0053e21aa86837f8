/*
 * Declares the typed view references for the VIP list screen, including a nested binding for its
 * included white toolbar, and the static inflate and bind entry points for that layout. A concrete
 * subclass maps the view tree and passes the results to the constructor, which stores each one in
 * a final field. Every overload without a component fills in DataBindingUtil's default component
 * and forwards to one that names activity_vip_list explicitly.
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
import com.ralreza.health.widget.StretchScrollView;

public abstract class ActivityVipListBinding extends ViewDataBinding {
  /**
   * Holds a whole binding object rather than a view, since the toolbar comes from an included
   * layout with its own binding.
   */
  @NonNull
  public final WhiteToolBarBinding includeTab;

  @NonNull
  public final StretchScrollView llEmptyView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Arguments arrive in field-declaration order, which a subclass must match when it pulls entries
   * from its mapped array.
   */
  protected ActivityVipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolBarBinding includeTab, StretchScrollView llEmptyView, LinearLayout llTime,
      RecyclerView rv, TextView tvEndTime, TextView tvSearch, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTab = includeTab;
    this.llEmptyView = llEmptyView;
    this.llTime = llTime;
    this.rv = rv;
    this.tvEndTime = tvEndTime;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip_list and returns the binding attached to the new tree;
    // attachToRoot decides whether that tree is added to root.
    return ViewDataBinding.<ActivityVipListBinding>inflateInternal(inflater, R.layout.activity_vip_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root view
    // somewhere.
    return ViewDataBinding.<ActivityVipListBinding>inflateInternal(inflater, R.layout.activity_vip_list, null, false, component);
  }

  public static ActivityVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from activity_vip_list; the library result is cast to this type.
    return (ActivityVipListBinding)bind(component, view, R.layout.activity_vip_list);
  }
}
