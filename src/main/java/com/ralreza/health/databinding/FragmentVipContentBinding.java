/*
 * Declares the VIP content layout's binding: seven view references that subclasses fill in through
 * the protected constructor, plus static factories that create or attach a binding for the
 * fragment_vip_content layout. Each inflate overload without a component delegates to a deprecated
 * overload that takes DataBindingUtil's default component. Each of those calls
 * ViewDataBinding.inflateInternal with the layout id, so every inflate path ends in the same
 * library call. bind does the same for a view that is already inflated.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.ralreza.health.R;
import com.ralreza.health.widget.HorizontalRecyclerView;
import com.ralreza.health.widget.NewNestedScrollView;

public abstract class FragmentVipContentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final HorizontalRecyclerView rvHor;

  @NonNull
  public final NewNestedScrollView scrollview;

  protected FragmentVipContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cvBanner, LinearLayout llEmpty, SmartRefreshLayout refreshLayout,
      RecyclerView rv, HorizontalRecyclerView rvHor, NewNestedScrollView scrollview) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvBanner = cvBanner;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvHor = rvHor;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_vip_content into root and returns the binding that the
    // data binding library maps to that layout id. attachToRoot has the same meaning as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentVipContentBinding>inflateInternal(inflater, R.layout.fragment_vip_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached tree whose layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentVipContentBinding>inflateInternal(inflater, R.layout.fragment_vip_content, null, false, component);
  }

  public static FragmentVipContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_vip_content, because
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (FragmentVipContentBinding)bind(component, view, R.layout.fragment_vip_content);
  }
}
