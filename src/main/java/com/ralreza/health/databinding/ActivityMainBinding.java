/*
 * Declares the typed view fields of the main layout and the static factories that produce them.
 * Each inflate path ends in ViewDataBinding.inflateInternal with R.layout.activity_main. Each bind
 * path ends in ViewDataBinding.bind on a view that is already inflated. A concrete subclass chosen
 * by the library fills the fields through the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overload
 * that takes one.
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

import com.angcyo.tablayout.DslTabLayout;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.ralreza.health.R;
import com.ralreza.health.widget.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingMagnetView floatingMagnetView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoteNormal;

  @NonNull
  public final LinearLayout llSearchNormal;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Subclasses pass the thirteen views in this exact parameter order, and each is stored unchanged
   * in its final field. _localFieldCount goes to ViewDataBinding, which uses it to size its table
   * of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingMagnetView floatingMagnetView, ImageView iv, ImageView ivDrag, LinearLayout ll,
      LinearLayout llBottom, LinearLayout llNoteNormal, LinearLayout llSearchNormal,
      DslTabLayout tabLayout, TextView tvHome, TextView tvMy, TextView tvNote, TextView tvSearch,
      NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingMagnetView = floatingMagnetView;
    this.iv = iv;
    this.ivDrag = ivDrag;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llNoteNormal = llNoteNormal;
    this.llSearchNormal = llSearchNormal;
    this.tabLayout = tabLayout;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvNote = tvNote;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root, so root must be non-null. With
    // false, root only supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back as ActivityMainBinding without
    // a cast at the call site.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout parameters. The
    // caller places it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_main layout. The library picks the
    // concrete class from the layout id passed here.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
