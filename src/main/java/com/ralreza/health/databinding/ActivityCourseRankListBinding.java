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

import com.ralreza.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the seven views in field order. Callers must keep this exact order: the two ImageViews,
   * and likewise the two LinearLayouts, share a type, so a swap would still compile.
   */
  protected ActivityCourseRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivTop, LinearLayout llEmpty,
      LinearLayout llToolbar, RecyclerView recyclerCourse, SmartRefreshLayout refreshLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.llToolbar = llToolbar;
    this.recyclerCourse = recyclerCourse;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCourseRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseRankListBinding>inflateInternal(inflater, R.layout.activity_course_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the root view has no parent and no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ActivityCourseRankListBinding>inflateInternal(inflater, R.layout.activity_course_rank_list, null, false, component);
  }

  public static ActivityCourseRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseRankListBinding)bind(component, view, R.layout.activity_course_rank_list);
  }
}
