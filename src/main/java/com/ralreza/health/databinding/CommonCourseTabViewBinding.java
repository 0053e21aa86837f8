/*
 * Holds typed references to four LinearLayout views of the common_course_tab_view layout, and
 * gives static ways to create that holder. The inflate overloads build a new view tree from the
 * layout and return the binding for it. The bind overloads wrap a view that was already inflated
 * from the same layout. Each short overload adds the default binding component and hands off to
 * its sibling that takes a component, so every path ends in inflateInternal or the base bind with
 * R.layout.common_course_tab_view.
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

import com.ralreza.health.R;

public abstract class CommonCourseTabViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCatalogNormal;

  @NonNull
  public final LinearLayout llHomeNormal;

  @NonNull
  public final LinearLayout llNoteNormal;

  @NonNull
  public final LinearLayout llRecordNormal;

  /**
   * Subclasses call this with views they have already found in the tree. _localFieldCount is the
   * number of observed fields the base class tracks, and the four layouts are kept as final,
   * non-null references.
   */
  protected CommonCourseTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCatalogNormal, LinearLayout llHomeNormal, LinearLayout llNoteNormal,
      LinearLayout llRecordNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCatalogNormal = llCatalogNormal;
    this.llHomeNormal = llHomeNormal;
    this.llNoteNormal = llNoteNormal;
    this.llRecordNormal = llRecordNormal;
  }

  @NonNull
  public static CommonCourseTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCourseTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<CommonCourseTabViewBinding>inflateInternal(inflater, R.layout.common_course_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCourseTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCourseTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<CommonCourseTabViewBinding>inflateInternal(inflater, R.layout.common_course_tab_view, null, false, component);
  }

  public static CommonCourseTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCourseTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from common_course_tab_view, because the base
    // bind looks the binding up by that layout id.
    return (CommonCourseTabViewBinding)bind(component, view, R.layout.common_course_tab_view);
  }
}
