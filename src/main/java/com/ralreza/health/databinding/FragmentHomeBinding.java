/*
 * Holds typed references to three views of the fragment_home layout: a DslTabLayout, a plain View
 * named top, and a ViewPager2. Static inflate methods build the layout, and static bind methods
 * wrap a view already inflated from it. Each overload without a component adds the default one and
 * defers to its deprecated sibling. That sibling calls inflateInternal or the base bind with
 * R.layout.fragment_home.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.ralreza.health.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View top;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Subclasses pass the three views found in the tree, in the order tabLayout, top, viewPager2,
   * together with the base class's observed-field count.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tabLayout, View top, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.top = top;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Adds the default binding component, then defers to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_home, because the base bind is looked up by that
    // layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
