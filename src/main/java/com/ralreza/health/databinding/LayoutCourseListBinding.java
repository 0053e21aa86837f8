/*
 * Inflates or wraps the layout_course_list tree, a RelativeLayout root holding a header row
 * (llCourseTop), a llMore row with tvMore, a tvTitle text and a RecyclerView. Both inflate
 * overloads pass the new root to bind. bind checks the five children one by one and either returns
 * a binding with all of them or throws naming the first one missing. Nothing here sets up the
 * RecyclerView; bind only finds it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class LayoutCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCourseTop;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has already checked every argument.
   */
  private LayoutCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCourseTop, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvCourse, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCourseTop = llCourseTop;
    this.llMore = llMore;
    this.rvCourse = rvCourse;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.layout_course_list, parent, false);
    // parent must not be null when this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    // Lookups run in the order ll_course_top, ll_more, rv_course, tv_more, tv_title. If ll_more
    // and tv_title are both absent, only ll_more is reported, because the first miss ends the
    // block.
    missingId: {
      id = R.id.ll_course_top;
      LinearLayout llCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTop == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
      return new LayoutCourseListBinding((RelativeLayout) rootView, llCourseTop, llMore, rvCourse,
          tvMore, tvTitle);
    }
    // Reached only through a break, so id always holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
