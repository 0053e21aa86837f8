/*
 * Exposes three views of the fragment_normal_subject layout as public final fields: a container
 * for a child fragment, a refresh layout and a scroll view. The static inflate overloads create
 * the layout, and bind wraps an existing tree. A subclass passes the three views to the protected
 * constructor, and the calls without a component forward with DataBindingUtil's default.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are set once in the constructor and never change.
 */
public abstract class FragmentNormalSubjectBinding extends ViewDataBinding {
  /**
   * fragment is a FragmentContainerView, the view that hosts a child fragment inside this layout.
   */
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollview;

  /**
   * Argument order sets the fields: the container first, then the refresh layout, then the scroll
   * view.
   */
  protected FragmentNormalSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragment, SmartRefreshLayout refreshLayout,
      NewNestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
  }

  /**
   * A non-null root with attachToRoot false only provides layout parameters.
   */
  @NonNull
  public static FragmentNormalSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_normal_subject and returns the binding typed as this class.
    return ViewDataBinding.<FragmentNormalSubjectBinding>inflateInternal(inflater, R.layout.fragment_normal_subject, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static FragmentNormalSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalSubjectBinding>inflateInternal(inflater, R.layout.fragment_normal_subject, null, false, component);
  }

  /**
   * The view must be the root of a fragment_normal_subject tree, since the lookup is keyed by that
   * layout id.
   */
  public static FragmentNormalSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns a subclass of this type.
    return (FragmentNormalSubjectBinding)bind(component, view, R.layout.fragment_normal_subject);
  }
}
