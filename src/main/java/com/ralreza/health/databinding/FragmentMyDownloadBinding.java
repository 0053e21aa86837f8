/*
 * Exposes the seven views of the fragment_my_download layout as public final fields: a search box,
 * empty-state groups, a list with its refresh layout, and a text view. The inflate overloads
 * create the layout, and bind wraps one that already exists. A subclass hands each view to the
 * protected constructor in a fixed order. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated ones.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Each field is assigned once in the constructor, so references stay valid for the binding's
 * lifetime.
 */
public abstract class FragmentMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * llEmpty, llEmptyView and llSearch share a type; only their constructor position tells them
   * apart.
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

  /**
   * Subclasses must pass views in this exact order. The three consecutive LinearLayouts would
   * accept each other without a compile error.
   */
  protected FragmentMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llEmpty, LinearLayout llEmptyView, LinearLayout llSearch,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvHome = tvHome;
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters only and does not receive
   * the view.
   */
  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_download and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMyDownloadBinding>inflateInternal(inflater, R.layout.fragment_my_download, root, attachToRoot, component);
  }

  /**
   * No parent, so the root has no container layout parameters until it is added.
   */
  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDownloadBinding>inflateInternal(inflater, R.layout.fragment_my_download, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_download tree, since the lookup is keyed by that
   * layout id.
   */
  public static FragmentMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a subclass of this type.
    return (FragmentMyDownloadBinding)bind(component, view, R.layout.fragment_my_download);
  }
}
