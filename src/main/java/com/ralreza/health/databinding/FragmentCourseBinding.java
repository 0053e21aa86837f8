/*
 * Exposes typed references to the six views of the course list layout, so callers never search the
 * tree by id. A caller gets an instance in one of two ways. The inflate overloads build a new tree
 * from R.layout.fragment_course, and bind attaches to a tree that already exists. Each short
 * overload fills in the default binding component and forwards to a longer one, which does the
 * work. A concrete subclass supplies the views through the protected constructor, and the final
 * fields then hold them for the life of the binding.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralreza.health.R;
import com.ralreza.health.widget.HorizontalRecyclerView;
import com.ralreza.health.widget.NewNestedScrollView;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final HorizontalRecyclerView recyclerTag;

  /**
   * This is the root view of the layout, as the subclass shows by filling it from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollview;

  /**
   * Only a subclass calls this, once it has located every view. The fields are final, so this is
   * the single place where they can be set.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, LinearLayout llEmpty, RecyclerView recyclerCourse,
      HorizontalRecyclerView recyclerTag, SmartRefreshLayout refreshLayout,
      NewNestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llEmpty = llEmpty;
    this.recyclerCourse = recyclerCourse;
    this.recyclerTag = recyclerTag;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and binds the new tree. When attachToRoot is
    // true the views are added to root. When it is false, root only supplies layout parameters and
    // may be null.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent: the default component is used and the tree is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and its XML layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    // Forwards with the default component, for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for the view by layout id. The cast expects
    // the view to come from R.layout.fragment_course.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
