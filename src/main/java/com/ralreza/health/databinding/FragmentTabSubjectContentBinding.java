/*
 * Exposes the eleven views of fragment_tab_subject_content as final fields: a refresh container, a
 * nested scroll view, a banner inside a card, a second card holding a text view, a RecyclerView
 * and a few other views. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with that one layout id. Overloads without a component
 * argument read DataBindingUtil.getDefaultComponent() and delegate, so behaviour differs only in
 * the component the caller supplies. The subclass constructs the instance and supplies every view
 * through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;

public abstract class FragmentTabSubjectContentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView ctOpen;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final RelativeLayout ivOpen;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NewNestedScrollView scrollview;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvZhe;

  @NonNull
  public final View viewBottom;

  /**
   * The order of the parameters must match the order in which the subclass passes its casted
   * slots; swapping two views of the same type would compile but wire the wrong view into a field.
   */
  protected FragmentTabSubjectContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CardView ctOpen, CardView cvBanner,
      RelativeLayout ivOpen, LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv,
      NewNestedScrollView scrollview, TextView tvOpen, TextView tvZhe, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ctOpen = ctOpen;
    this.cvBanner = cvBanner;
    this.ivOpen = ivOpen;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.tvOpen = tvOpen;
    this.tvZhe = tvZhe;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentTabSubjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root right away; otherwise root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSubjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the base class with the fixed layout id, so this class never touches
    // LayoutInflater directly.
    return ViewDataBinding.<FragmentTabSubjectContentBinding>inflateInternal(inflater, R.layout.fragment_tab_subject_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabSubjectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSubjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the top view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentTabSubjectContentBinding>inflateInternal(inflater, R.layout.fragment_tab_subject_content, null, false, component);
  }

  public static FragmentTabSubjectContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabSubjectContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from fragment_tab_subject_content, because the layout id decides which
    // binding class is built and then cast.
    return (FragmentTabSubjectContentBinding)bind(component, view, R.layout.fragment_tab_subject_content);
  }
}
