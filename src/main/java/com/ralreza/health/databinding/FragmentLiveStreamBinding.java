/*
 * Exposes each view of the fragment_live_stream layout as a public final field, so callers reach
 * the views without searching the tree. Static inflate overloads inflate that layout and return
 * its binding, and bind wraps a tree that was already inflated from it. A subclass passes each
 * view to the protected constructor in a fixed order. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component, so both paths end in the same
 * superclass call.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentLiveStreamBinding extends ViewDataBinding {
  /**
   * banner and bannerCourse share the type Banner, so only their position in the constructor tells
   * them apart.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerCourse;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CardView cvPlay;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLately;

  @NonNull
  public final LinearLayout llLatelyA;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * recyclerTag and rvLiveBack are both RecyclerViews; as with the two banners, argument order
   * alone decides which view each field gets.
   */
  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLiveBack;

  @NonNull
  public final NewNestedScrollView scrollview;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is the contract with subclasses. Each argument goes into the field with
   * the same name, so swapping two views of one type, such as the two RecyclerViews, would compile
   * but wire the wrong view. _localFieldCount is how many observable fields the subclass tracks.
   */
  protected FragmentLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerCourse, CardView cvBanner, CardView cvPlay, ImageView ivImg,
      ImageView ivPlay, LinearLayout llAppointment, LinearLayout llEmpty, LinearLayout llLately,
      LinearLayout llLatelyA, LinearLayout llPlay, RecyclerView recyclerTag,
      SmartRefreshLayout refreshLayout, RecyclerView rvLiveBack, NewNestedScrollView scrollview,
      TextView tvAllNum, TextView tvDesc, TextView tvPeople, TextView tvTag, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerCourse = bannerCourse;
    this.cvBanner = cvBanner;
    this.cvPlay = cvPlay;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.llAppointment = llAppointment;
    this.llEmpty = llEmpty;
    this.llLately = llLately;
    this.llLatelyA = llLatelyA;
    this.llPlay = llPlay;
    this.recyclerTag = recyclerTag;
    this.refreshLayout = refreshLayout;
    this.rvLiveBack = rvLiveBack;
    this.scrollview = scrollview;
    this.tvAllNum = tvAllNum;
    this.tvDesc = tvDesc;
    this.tvPeople = tvPeople;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_live_stream through DataBindingUtil and returns
    // the binding typed as this class.
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one. The view must be the root of a
   * fragment_live_stream layout, because that layout id is what the lookup uses.
   */
  public static FragmentLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.fragment_live_stream returns a subclass of this
    // type.
    return (FragmentLiveStreamBinding)bind(component, view, R.layout.fragment_live_stream);
  }
}
