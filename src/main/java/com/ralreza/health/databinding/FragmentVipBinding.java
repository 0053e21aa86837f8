/*
 * Gives typed access to the eleven views of fragment_vip: a rounded head image, a top background
 * and an opened-state image, two LinearLayouts, a SlidingTabLayout, four text views and a
 * ChildViewPager. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal
 * or bind with the fragment_vip layout id. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. A subclass performs
 * the view lookup and feeds every view through the protected constructor, which makes each field
 * final for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.ralreza.health.widget.ChildViewPager;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipOpened;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvVipList;

  @NonNull
  public final ChildViewPager viewpager;

  /**
   * Three ImageView-based parameters and four TextViews appear in sequence, so the subclass must
   * keep this exact order or same-typed fields would silently swap views.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableRoundedImageView ivHead, ImageView ivTopBg, ImageView ivVipOpened,
      LinearLayout llOne, LinearLayout llTwo, SlidingTabLayout tabLayout, TextView tvDesc,
      TextView tvName, TextView tvOpen, TextView tvVipList, ChildViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivTopBg = ivTopBg;
    this.ivVipOpened = ivVipOpened;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvVipList = tvVipList;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent sets layout parameters; the inflated tree is attached to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument must agree with the binding that inflateInternal builds for
    // R.layout.fragment_vip.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component form with the default component, a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached and without container layout parameters.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, so the view must be the root of a
    // fragment_vip inflation or the cast can fail.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
