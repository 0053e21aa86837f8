/*
 * Holds typed references to five views of the fragment_find_normal_subject layout: an ImageView,
 * two LinearLayouts, a SmartRefreshLayout and a NewNestedScrollView. Static inflate methods build
 * the layout and return its binding, and static bind methods wrap a view already inflated from it.
 * The overloads without a component add the default one and defer to the deprecated overloads that
 * take it. Those overloads call inflateInternal or the base bind with
 * R.layout.fragment_find_normal_subject.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindNormalSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollview;

  /**
   * Subclasses pass views already found in the tree, in the order iv, ll, llImage, refreshLayout,
   * scrollview. The constructor stores each in a final field and gives the observed-field count to
   * the base class.
   */
  protected FragmentFindNormalSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LinearLayout ll, LinearLayout llImage,
      SmartRefreshLayout refreshLayout, NewNestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll = ll;
    this.llImage = llImage;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentFindNormalSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindNormalSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; a null root provides none.
    return ViewDataBinding.<FragmentFindNormalSubjectBinding>inflateInternal(inflater, R.layout.fragment_find_normal_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindNormalSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindNormalSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, not attached, and no parent layout parameters applied to the
    // root.
    return ViewDataBinding.<FragmentFindNormalSubjectBinding>inflateInternal(inflater, R.layout.fragment_find_normal_subject, null, false, component);
  }

  public static FragmentFindNormalSubjectBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindNormalSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from fragment_find_normal_subject, since the
    // base bind resolves the binding by that layout id.
    return (FragmentFindNormalSubjectBinding)bind(component, view, R.layout.fragment_find_normal_subject);
  }
}
