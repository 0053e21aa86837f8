/*
 * Holds the ten views of the fragment_my_course layout as public final fields. Those views include
 * a search box, an empty-state group, a list inside a refresh layout, and text views tied to login
 * state. The inflate overloads create the layout and return this binding. bind attaches a binding
 * to a tree that is already inflated. A subclass supplies each view through the protected
 * constructor, whose parameter order fixes which view lands in which field.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are assigned once in the constructor and never change, so a caller may cache them.
 */
public abstract class FragmentMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * llEmpty, llEmptyView and llSearch are all LinearLayouts; only constructor order separates
   * them.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvLoginTextTitle;

  /**
   * Parameter order must match what the subclass passes. Three LinearLayouts and three TextViews
   * sit side by side, so a swap would compile and silently bind the wrong view.
   */
  protected FragmentMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivEmpty, LinearLayout llEmpty, LinearLayout llEmptyView,
      LinearLayout llSearch, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TextView tvHome, TextView tvIsLogin, TextView tvLoginTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvHome = tvHome;
    this.tvIsLogin = tvIsLogin;
    this.tvLoginTextTitle = tvLoginTextTitle;
  }

  /**
   * Uses the default component; a non-null root with attachToRoot false only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_course and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMyCourseBinding>inflateInternal(inflater, R.layout.fragment_my_course, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no container layout parameters yet.
   */
  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCourseBinding>inflateInternal(inflater, R.layout.fragment_my_course, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_course tree, since the lookup is keyed by that
   * layout id.
   */
  public static FragmentMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields a subclass of this type.
    return (FragmentMyCourseBinding)bind(component, view, R.layout.fragment_my_course);
  }
}
