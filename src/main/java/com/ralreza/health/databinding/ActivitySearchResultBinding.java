/*
 * Collects the views of activity_search_result into final typed fields and supplies inflate and
 * bind factories for that layout. Besides platform widgets it holds two Banner views, a
 * SmartRefreshLayout, a TabLayout, a ViewPager2, a CardView and a NewNestedScrollView, and the
 * toolbar field holds a WhiteToolBarBinding rather than a View. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, with
 * R.layout.activity_search_result as the layout and DataBindingUtil.getDefaultComponent() where no
 * component is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerCourseFree;

  @NonNull
  public final Banner bannerLiveLately;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final LinearLayout llCourseFree;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llLiveBack;

  @NonNull
  public final LinearLayout llLiveLately;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFreeTime;

  @NonNull
  public final RecyclerView rvLiveBack;

  @NonNull
  public final NewNestedScrollView scrollview;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a WhiteToolBarBinding object rather than a view, so code reaches the toolbar's content
   * through that binding instead of through this class.
   */
  @NonNull
  public final WhiteToolBarBinding toolbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Twenty-five view and binding arguments, assigned in alphabetical field order; several share a
   * type, such as the eight LinearLayouts and six TextViews, so the caller's argument order alone
   * decides which view lands in which field.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerCourseFree, Banner bannerLiveLately, CardView cv, ImageView ivWord,
      LinearLayout llCourseFree, LinearLayout llEmpty, LinearLayout llEmptyView,
      LinearLayout llLiveBack, LinearLayout llLiveLately, LinearLayout llTop,
      LinearLayout llUpDown, LinearLayout llVideo, SmartRefreshLayout refreshLayout,
      RecyclerView rvFreeTime, RecyclerView rvLiveBack, NewNestedScrollView scrollview,
      TabLayout tabLayout, WhiteToolBarBinding toolbar, TextView tvAgain, TextView tvAllNum,
      TextView tvKs, TextView tvTitle, TextView tvVideoName, TextView tvWord,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCourseFree = bannerCourseFree;
    this.bannerLiveLately = bannerLiveLately;
    this.cv = cv;
    this.ivWord = ivWord;
    this.llCourseFree = llCourseFree;
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.llLiveBack = llLiveBack;
    this.llLiveLately = llLiveLately;
    this.llTop = llTop;
    this.llUpDown = llUpDown;
    this.llVideo = llVideo;
    this.refreshLayout = refreshLayout;
    this.rvFreeTime = rvFreeTime;
    this.rvLiveBack = rvLiveBack;
    this.scrollview = scrollview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
    this.tvAllNum = tvAllNum;
    this.tvKs = tvKs;
    this.tvTitle = tvTitle;
    this.tvVideoName = tvVideoName;
    this.tvWord = tvWord;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an activity_search_result tree for the
    // cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
