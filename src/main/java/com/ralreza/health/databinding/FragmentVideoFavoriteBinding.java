/*
 * Binds the twelve views of fragment_video_favorite: a search bar with an edit field and a clear
 * icon, a refresh container, a scroll view with a RecyclerView, and two empty-state containers
 * holding an image and three text views. Callers reach an instance only through the static
 * factories. These either inflate the layout id via ViewDataBinding.inflateInternal or wrap an
 * existing view via bind. Overloads without a component take DataBindingUtil's default and forward
 * to the deprecated component-taking forms, so the layout id lives in exactly three call sites.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralreza.health.R;

public abstract class FragmentVideoFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearKey;

  @NonNull
  public final ImageView ivEmpty;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvLoginTextTitle;

  /**
   * The subclass passes twelve views in this fixed order; two pairs share a type (the ImageViews
   * and the LinearLayouts), so an ordering slip would compile yet swap them.
   */
  protected FragmentVideoFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClearKey, ImageView ivEmpty, LinearLayout llEmpty,
      LinearLayout llEmptyView, LinearLayout llSearch, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TextView tvHome,
      TextView tvIsLogin, TextView tvLoginTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearKey = ivClearKey;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvHome = tvHome;
    this.tvIsLogin = tvIsLogin;
    this.tvLoginTextTitle = tvLoginTextTitle;
  }

  @NonNull
  public static FragmentVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout parameters; the new tree joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, typed here
    // as FragmentVideoFavoriteBinding.
    return ViewDataBinding.<FragmentVideoFavoriteBinding>inflateInternal(inflater, R.layout.fragment_video_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false under the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here is detached, so the caller must place it in a container, for example
    // by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentVideoFavoriteBinding>inflateInternal(inflater, R.layout.fragment_video_favorite, null, false, component);
  }

  public static FragmentVideoFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been produced from fragment_video_favorite, since that layout id decides
    // the binding class that is then cast.
    return (FragmentVideoFavoriteBinding)bind(component, view, R.layout.fragment_video_favorite);
  }
}
