/*
 * Holds typed references to the views of the fragment_tab_subject layout and offers static
 * factories that create or attach the binding. Each two- or three-argument factory fills in
 * DataBindingUtil's default component and forwards to its component-taking twin. That twin either
 * inflates the layout id through ViewDataBinding.inflateInternal or wraps an existing view through
 * bind. A concrete subclass finds the views and passes them up through the protected constructor,
 * so every public field is final and set once, before any caller can read it.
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
import com.ralreza.health.R;
import com.ralreza.health.widget.ChildViewPager;

public abstract class FragmentTabSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvLoginTextTitle;

  @NonNull
  public final ChildViewPager viewpager;

  /**
   * The subclass locates each view first and then passes it in; _localFieldCount tells the base
   * class how many observable fields it must track, and the subclass passes zero.
   */
  protected FragmentTabSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmptyView, SlidingTabLayout tabLayout, TextView tvHome,
      TextView tvIsLogin, TextView tvLoginTextTitle, ChildViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmptyView = llEmptyView;
    this.tabLayout = tabLayout;
    this.tvHome = tvHome;
    this.tvIsLogin = tvIsLogin;
    this.tvLoginTextTitle = tvLoginTextTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTabSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // new root view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal returns, so the explicit type
    // argument stays in step with R.layout.fragment_tab_subject.
    return ViewDataBinding.<FragmentTabSubjectBinding>inflateInternal(inflater, R.layout.fragment_tab_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentTabSubjectBinding>inflateInternal(inflater, R.layout.fragment_tab_subject, null, false, component);
  }

  public static FragmentTabSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for the view, so the view is expected
    // to be the root of a fragment_tab_subject inflation, or the cast can fail.
    return (FragmentTabSubjectBinding)bind(component, view, R.layout.fragment_tab_subject);
  }
}
