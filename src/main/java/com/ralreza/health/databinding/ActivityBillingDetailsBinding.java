/*
 * Exposes the views of the activity_billing_details layout as final fields. These are two
 * LinearLayouts, a RelativeLayout, a title TextView, a SlidingTabLayout and a ViewPager. The
 * static inflate and bind methods are the ways to obtain an instance. Those without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand R.layout.activity_billing_details to ViewDataBinding. The abstract class only
 * stores references, and a subclass supplies the looked-up views through the protected
 * constructor.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralreza.health.R;

public abstract class ActivityBillingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each view is stored as given, and the root view and binding component go to ViewDataBinding.
   * Parameter order must match, because the two LinearLayout arguments share a type.
   */
  protected ActivityBillingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, LinearLayout llBack, RelativeLayout rlTitle,
      SlidingTabLayout tabLayout, TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llBack = llBack;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_billing_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached-inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_billing_details, null, false, component);
  }

  public static ActivityBillingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_billing_details layout.
    return (ActivityBillingDetailsBinding)bind(component, view, R.layout.activity_billing_details);
  }
}
