/*
 * Gives typed access to thirty views of the activity_mine layout, among them an app bar with a
 * collapsing toolbar, image, text and container views, a tab layout and a ViewPager. The
 * constructor only stores views that the subclass has already found. The static inflate and bind
 * methods are the entry points, and each routes through a ViewDataBinding helper that creates the
 * concrete subclass for this layout resource. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;

/**
 * Every field is final and marked NonNull, so each view must exist in the layout and cannot be
 * swapped after construction.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SelectableRoundedImageView avatarView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImgToolbar;

  @NonNull
  public final ImageView ivTitleLogin;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ImageView ivVipImage;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipAll;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A plain androidx Toolbar view, not a nested binding, so there is no contained binding to
   * invalidate along with it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDouNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipList;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Exposed beside tabLayout; this class attaches no adapter or listener to either one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Eleven ImageView and eight TextView parameters sit side by side, so passing views in the wrong
   * order still compiles and runs but fills the wrong fields.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, SelectableRoundedImageView avatarView,
      CollapsingToolbarLayout collapsingtoolbarlayout, ImageView iv, ImageView ivBg,
      ImageView ivImgToolbar, ImageView ivTitleLogin, ImageView ivTopBg, ImageView ivUserInfo,
      ImageView ivVipImage, LinearLayout llOne, LinearLayout llTwo, LinearLayout llUserInfo,
      LinearLayout llVip, LinearLayout llVipAll, ImageView messageImageView,
      ImageView scanImageView, ImageView serviceImageView, ImageView settingImageView,
      SlidingTabLayout tabLayout, Toolbar toolbar, TextView tvDouNum, TextView tvName,
      TextView tvOpen, TextView tvRecharge, TextView tvVip, TextView tvVipList, TextView tvVipTag,
      TextView tvVipTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatarView = avatarView;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivImgToolbar = ivImgToolbar;
    this.ivTitleLogin = ivTitleLogin;
    this.ivTopBg = ivTopBg;
    this.ivUserInfo = ivUserInfo;
    this.ivVipImage = ivVipImage;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llUserInfo = llUserInfo;
    this.llVip = llVip;
    this.llVipAll = llVipAll;
    this.messageImageView = messageImageView;
    this.scanImageView = scanImageView;
    this.serviceImageView = serviceImageView;
    this.settingImageView = settingImageView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDouNum = tvDouNum;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvRecharge = tvRecharge;
    this.tvVip = tvVip;
    this.tvVipList = tvVipList;
    this.tvVipTag = tvVipTag;
    this.tvVipTitle = tvVipTitle;
    this.viewpager = viewpager;
  }

  /**
   * Inflates activity_mine using root's context; with attachToRoot true the new tree is also added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent-derived layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_mine, since the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
