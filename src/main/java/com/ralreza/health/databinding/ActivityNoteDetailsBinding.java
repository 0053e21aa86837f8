/*
 * Exposes the note details layout's RecyclerView, a LinearLayout and a TextView as final typed
 * fields. It provides static inflate and bind factories for R.layout.activity_note_details. Each
 * factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A library-selected
 * subclass supplies the three views through the protected constructor.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;

public abstract class ActivityNoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chapterRecycler;

  @NonNull
  public final LinearLayout llNoteDetailBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is chapterRecycler, llNoteDetailBack, then tvTitle, which the subclass matches
   * with slots 1, 2 and 3.
   */
  protected ActivityNoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chapterRecycler, LinearLayout llNoteDetailBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterRecycler = chapterRecycler;
    this.llNoteDetailBack = llNoteDetailBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. attachToRoot true needs a non-null root, to which the new
    // layout is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The single place where the layout id is given for inflation, so every inflate overload
    // targets R.layout.activity_note_details.
    return ViewDataBinding.<ActivityNoteDetailsBinding>inflateInternal(inflater, R.layout.activity_note_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root view unattached, for the caller to place.
    return ViewDataBinding.<ActivityNoteDetailsBinding>inflateInternal(inflater, R.layout.activity_note_details, null, false, component);
  }

  public static ActivityNoteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an activity_note_details root. Otherwise the result is a different binding
    // class or the lookup fails, and this cast throws.
    return (ActivityNoteDetailsBinding)bind(component, view, R.layout.activity_note_details);
  }
}
