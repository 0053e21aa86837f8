/*
 * Abstract data-binding base for the fragment_suggest layout. It exposes forty-two views as public
 * final fields: cards, images, linear sections, five RecyclerViews, a TabLayout with a ViewPager2,
 * a scroll container and text labels. Rebinding is left to FragmentSuggestBindingImpl, which maps
 * the inflated tree to an array and passes each view into the protected constructor, which only
 * stores them. Static inflate and bind overloads route through ViewDataBinding with the layout id,
 * using the default component when none is given.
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
import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;
import com.zyp.cardview.YcCardView;

public abstract class FragmentSuggestBinding extends ViewDataBinding {
  /**
   * In FragmentSuggestBindingImpl this comes from slot 3 of the mapped array, the slot assigned to
   * R.id.cv.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final YcCardView cvPlay;

  /**
   * Typed as the library class rather than ImageView, so changing the layout to a plain ImageView
   * would break the cast in the subclass.
   */
  @NonNull
  public final SelectableRoundedImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCourseAll;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llLiveBack;

  @NonNull
  public final LinearLayout llLiveBackAll;

  @NonNull
  public final LinearLayout llLiveSuggestAll;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreCourse;

  @NonNull
  public final LinearLayout llMoreVideo;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoAll;

  @NonNull
  public final LinearLayout llWerA;

  @NonNull
  public final LinearLayout llZx;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvLiveBack;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvWA;

  /**
   * Filled from slot 0, the one view with no entry in the subclass's id table, and the view whose
   * tag the subclass clears after mapping.
   */
  @NonNull
  public final NewNestedScrollView scrollview;

  /**
   * Held next to viewPager2, but nothing here links the two, so any pairing of tabs and pages has
   * to be done by callers.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Argument order must match the subclass's super call exactly: many neighbouring parameters
   * share a type, so a swap would still compile but put views in the wrong fields.
   */
  protected FragmentSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, YcCardView cvPlay, SelectableRoundedImageView ivImg, ImageView ivPlay,
      ImageView ivWord, LinearLayout ll, LinearLayout llAppointment, LinearLayout llCourse,
      LinearLayout llCourseAll, LinearLayout llEmptyView, LinearLayout llLiveBack,
      LinearLayout llLiveBackAll, LinearLayout llLiveSuggestAll, LinearLayout llMore,
      LinearLayout llMoreCourse, LinearLayout llMoreVideo, LinearLayout llPlay,
      LinearLayout llTitleTop, LinearLayout llTop, LinearLayout llUpDown, LinearLayout llVideo,
      LinearLayout llVideoAll, LinearLayout llWerA, LinearLayout llZx, RecyclerView rvCourse,
      RecyclerView rvLiveBack, RecyclerView rvNews, RecyclerView rvVideo, RecyclerView rvWA,
      NewNestedScrollView scrollview, TabLayout tabLayout, TextView tvDesc, TextView tvKs,
      TextView tvMore, TextView tvPeople, TextView tvShare, TextView tvTabTitle, TextView tvTag,
      TextView tvTime, TextView tvTitle, TextView tvWord, ViewPager2 viewPager2) {
    // _localFieldCount is the number of observed fields; FragmentSuggestBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.cvPlay = cvPlay;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivWord = ivWord;
    this.ll = ll;
    this.llAppointment = llAppointment;
    this.llCourse = llCourse;
    this.llCourseAll = llCourseAll;
    this.llEmptyView = llEmptyView;
    this.llLiveBack = llLiveBack;
    this.llLiveBackAll = llLiveBackAll;
    this.llLiveSuggestAll = llLiveSuggestAll;
    this.llMore = llMore;
    this.llMoreCourse = llMoreCourse;
    this.llMoreVideo = llMoreVideo;
    this.llPlay = llPlay;
    this.llTitleTop = llTitleTop;
    this.llTop = llTop;
    this.llUpDown = llUpDown;
    this.llVideo = llVideo;
    this.llVideoAll = llVideoAll;
    this.llWerA = llWerA;
    this.llZx = llZx;
    this.rvCourse = rvCourse;
    this.rvLiveBack = rvLiveBack;
    this.rvNews = rvNews;
    this.rvVideo = rvVideo;
    this.rvWA = rvWA;
    this.scrollview = scrollview;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvKs = tvKs;
    this.tvMore = tvMore;
    this.tvPeople = tvPeople;
    this.tvShare = tvShare;
    this.tvTabTitle = tvTabTitle;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none has been set, and this overload still accepts
    // that.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root still takes layout params from parent but is not added to
    // it.
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes stay unapplied until it is added somewhere.
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, null, false, component);
  }

  public static FragmentSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_suggest layout.
    return (FragmentSuggestBinding)bind(component, view, R.layout.fragment_suggest);
  }
}
