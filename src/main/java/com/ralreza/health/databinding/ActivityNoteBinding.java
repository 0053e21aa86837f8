/*
 * Declares seventeen typed view fields for the note screen layout, plus static factories that
 * inflate or bind it through ViewDataBinding. The fields include an EditText, two RecyclerViews, a
 * SmartRefreshLayout and two RelativeLayouts, along with several ImageViews, LinearLayouts and
 * TextViews. The concrete subclass chosen by the library passes the views to the protected
 * constructor. Callers then reach them as binding.fieldName. Inflate and bind overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * accepts one.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClearKey;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llNoteSearchBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llToSearch;

  /**
   * One of two RecyclerViews in this binding; searchNoteRecycler below is a separate instance, so
   * each can hold its own adapter.
   */
  @NonNull
  public final RecyclerView noteRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoteNormal;

  @NonNull
  public final RelativeLayout rlNoteSearch;

  @NonNull
  public final RecyclerView searchNoteRecycler;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvLoginTextTitle;

  /**
   * The seventeen parameters must arrive in this order, which the subclass matches slot by slot
   * from its id table. Inserting a view requires updating both the parameter list here and the
   * casts in the subclass. Each field is assigned once and is final, so it cannot be swapped
   * later.
   */
  protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClearKey, ImageView ivEmpty, LinearLayout llEmpty,
      LinearLayout llEmptyView, LinearLayout llNoteSearchBack, LinearLayout llSearch,
      LinearLayout llSearchBg, LinearLayout llToSearch, RecyclerView noteRecycler,
      SmartRefreshLayout refreshLayout, RelativeLayout rlNoteNormal, RelativeLayout rlNoteSearch,
      RecyclerView searchNoteRecycler, TextView tvHome, TextView tvIsLogin,
      TextView tvLoginTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClearKey = ivClearKey;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.llNoteSearchBack = llNoteSearchBack;
    this.llSearch = llSearch;
    this.llSearchBg = llSearchBg;
    this.llToSearch = llToSearch;
    this.noteRecycler = noteRecycler;
    this.refreshLayout = refreshLayout;
    this.rlNoteNormal = rlNoteNormal;
    this.rlNoteSearch = rlNoteSearch;
    this.searchNoteRecycler = searchNoteRecycler;
    this.tvHome = tvHome;
    this.tvIsLogin = tvIsLogin;
    this.tvLoginTextTitle = tvLoginTextTitle;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil. With attachToRoot true, the inflated layout joins root, and root must not
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.activity_note. The generic type argument types
    // the result without a cast by the caller.
    return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach step, the root view is created detached. Its layout parameters
    // come only from the parent it is later added to.
    return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, null, false, component);
  }

  public static ActivityNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_note layout. A view from another layout
    // gives a binding of another class, and this cast then throws.
    return (ActivityNoteBinding)bind(component, view, R.layout.activity_note);
  }
}
