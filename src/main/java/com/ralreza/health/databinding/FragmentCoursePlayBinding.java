/*
 * Exposes typed references to the views of the course playback layout. This layout includes a
 * video player, a fragment container, tag and edit lists, an introduction section that can be
 * expanded, and an included course tab layout, which is reached through its own binding. inflate
 * builds a new tree from R.layout.fragment_course_play, and bind wraps one that already exists.
 * Each short overload adds the default component and forwards. A concrete subclass finds the views
 * and the included binding and passes them to the protected constructor, which stores them in
 * final fields.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;
import com.ralreza.health.widget.video.CourseVideo;

public abstract class FragmentCoursePlayBinding extends ViewDataBinding {
  /**
   * The FragmentContainerView is a host, so a child fragment shown here is added through a
   * fragment transaction, not through this binding.
   */
  @NonNull
  public final FragmentContainerView fragment;

  /**
   * This field is the binding of the included course tab layout, not a view. Its own views are
   * reached through its fields.
   */
  @NonNull
  public final CommonCourseTabViewBinding includeCourseTab;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llShowIntroduction;

  @NonNull
  public final RecyclerView recyclerEdit;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescGet;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvLoginNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotLearn;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The video player widget, a CourseVideo, sits in this layout.
   */
  @NonNull
  public final CourseVideo video;

  /**
   * The parameters come in alphabetical order, not in layout order. Several share a type, such as
   * the two RecyclerViews and the many TextViews, so a subclass that swaps two of them would
   * compile and run with the wrong views.
   */
  protected FragmentCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment, CommonCourseTabViewBinding includeCourseTab,
      ImageView ivArrow, ImageView ivHead, LinearLayout ll, LinearLayout llDetail,
      LinearLayout llIntroduction, LinearLayout llShowIntroduction, RecyclerView recyclerEdit,
      RecyclerView recyclerTag, RelativeLayout rl, TextView tvAuthorDesc, TextView tvDesc,
      TextView tvDescGet, TextView tvLearn, TextView tvLoginNo, TextView tvName,
      TextView tvNotLearn, TextView tvPlayNum, TextView tvStudyNum, TextView tvTitle,
      CourseVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.includeCourseTab = includeCourseTab;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ll = ll;
    this.llDetail = llDetail;
    this.llIntroduction = llIntroduction;
    this.llShowIntroduction = llShowIntroduction;
    this.recyclerEdit = recyclerEdit;
    this.recyclerTag = recyclerTag;
    this.rl = rl;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvDesc = tvDesc;
    this.tvDescGet = tvDescGet;
    this.tvLearn = tvLearn;
    this.tvLoginNo = tvLoginNo;
    this.tvName = tvName;
    this.tvNotLearn = tvNotLearn;
    this.tvPlayNum = tvPlayNum;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @NonNull
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_course_play, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id, including the nested tab layout, and binds the tree. root becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentCoursePlayBinding>inflateInternal(inflater, R.layout.fragment_course_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_course_play, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back unattached and its XML
    // layout parameters go unresolved.
    return ViewDataBinding.<FragmentCoursePlayBinding>inflateInternal(inflater, R.layout.fragment_course_play, null, false, component);
  }

  public static FragmentCoursePlayBinding bind(@NonNull View view) {
    // Wraps an existing tree that was built from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is resolved by layout id, and the cast expects the view to come from
    // R.layout.fragment_course_play.
    return (FragmentCoursePlayBinding)bind(component, view, R.layout.fragment_course_play);
  }
}
