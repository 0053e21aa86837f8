/*
 * Declares the typed view fields for the fragment_bill_details data-binding layout and the static
 * entry points that create bindings for it. Each inflate or bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library then
 * constructs the concrete subclass, which supplies every view to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are final
 * and fixed at construction.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;

public abstract class FragmentBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollview;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsDesc;

  /**
   * Protected, so instances come only from subclasses; the library creates them through the
   * factories below. _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, LinearLayout llEmptyView, LinearLayout llSearch,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, NewNestedScrollView scrollview,
      TextView tvEndTime, TextView tvSearch, TextView tvStartTime, TextView tvTips,
      TextView tvTipsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.tvEndTime = tvEndTime;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
    this.tvTipsDesc = tvTipsDesc;
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bill_details and attaches it only if attachToRoot is true, with the
    // library handling the parent.
    return ViewDataBinding.<FragmentBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: delegates with the default component and no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_bill_details, null, false, component);
  }

  public static FragmentBillDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against fragment_bill_details; the cast matches the class
    // it creates for that id.
    return (FragmentBillDetailsBinding)bind(component, view, R.layout.fragment_bill_details);
  }
}
