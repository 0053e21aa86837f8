/*
 * Exposes the ivImg image view and the ll container of R.layout.activity_course_take_notes as
 * final fields, and provides the inflate and bind factories for that layout. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those call ViewDataBinding with the layout id fixed.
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

public abstract class ActivityCourseTakeNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout ll;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected ActivityCourseTakeNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ll = ll;
  }

  @NonNull
  public static ActivityCourseTakeNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTakeNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root is used only for layout parameters.
    return ViewDataBinding.<ActivityCourseTakeNotesBinding>inflateInternal(inflater, R.layout.activity_course_take_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseTakeNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTakeNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<ActivityCourseTakeNotesBinding>inflateInternal(inflater, R.layout.activity_course_take_notes, null, false, component);
  }

  public static ActivityCourseTakeNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseTakeNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base method returns the binding matching this layout id.
    return (ActivityCourseTakeNotesBinding)bind(component, view, R.layout.activity_course_take_notes);
  }
}
