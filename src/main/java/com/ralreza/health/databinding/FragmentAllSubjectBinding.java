/*
 * Declares the typed view fields for the fragment_all_subject data-binding layout and the static
 * factories that produce them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * builds the concrete subclass. That subclass passes the views into the protected constructor.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The fields
 * are final and set once, during construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralreza.health.R;
import com.ralreza.health.widget.NewNestedScrollView;

public abstract class FragmentAllSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NewNestedScrollView scrollview;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvLoginTextTitle;

  /**
   * FragmentAllSubjectBindingImpl passes 0 for _localFieldCount, so the base class tracks no
   * observable fields for this layout.
   */
  protected FragmentAllSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmpty, LinearLayout llEmptyView,
      SmartRefreshLayout refreshLayout, RecyclerView rv, NewNestedScrollView scrollview,
      TextView tvHome, TextView tvIsLogin, TextView tvLoginTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.tvHome = tvHome;
    this.tvIsLogin = tvIsLogin;
    this.tvLoginTextTitle = tvLoginTextTitle;
  }

  @NonNull
  public static FragmentAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not handle the deprecated
    // Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and honours attachToRoot itself, then returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<FragmentAllSubjectBinding>inflateInternal(inflater, R.layout.fragment_all_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without layout params
    // from any parent.
    return ViewDataBinding.<FragmentAllSubjectBinding>inflateInternal(inflater, R.layout.fragment_all_subject, null, false, component);
  }

  public static FragmentAllSubjectBinding bind(@NonNull View view) {
    // Delegates with the default component, the same as the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAllSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against the fragment_all_subject layout id; the cast
    // matches the class it creates for that id.
    return (FragmentAllSubjectBinding)bind(component, view, R.layout.fragment_all_subject);
  }
}
