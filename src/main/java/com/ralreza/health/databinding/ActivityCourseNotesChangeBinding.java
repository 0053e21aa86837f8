package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityCourseNotesChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views it has located. The fields are final, so they never change
   * after construction.
   */
  protected ActivityCourseNotesChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEdit, ImageView ivClose, ImageView ivImg, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCourseNotesChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseNotesChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseNotesChangeBinding>inflateInternal(inflater, R.layout.activity_course_notes_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseNotesChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseNotesChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no container's layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivityCourseNotesChangeBinding>inflateInternal(inflater, R.layout.activity_course_notes_change, null, false, component);
  }

  public static ActivityCourseNotesChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseNotesChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_course_notes_change; the generic result is cast to this
    // type.
    return (ActivityCourseNotesChangeBinding)bind(component, view, R.layout.activity_course_notes_change);
  }
}
