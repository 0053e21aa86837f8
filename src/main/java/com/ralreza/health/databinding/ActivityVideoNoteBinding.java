/*
 * Declares the typed view references for the video note screen and the static ways to get them,
 * either by inflating its layout or by binding a view tree already inflated from it. Each public
 * field is final and set once by the constructor, which a concrete subclass calls after mapping
 * the views. Overloads without a component pass DataBindingUtil's default component, so every path
 * ends in inflateInternal or the inherited bind with the same layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralreza.health.R;

public abstract class ActivityVideoNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observed fields the
   * subclass tracks; the view arguments are stored in the same order they are declared.
   */
  protected ActivityVideoNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llEmpty, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVideoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate with
    // activity_video_note.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<ActivityVideoNoteBinding>inflateInternal(inflater, R.layout.activity_video_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is created without any parent, so none of the layout's
    // root parameters are resolved against one.
    return ViewDataBinding.<ActivityVideoNoteBinding>inflateInternal(inflater, R.layout.activity_video_note, null, false, component);
  }

  public static ActivityVideoNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on views already inflated from activity_video_note instead of creating new ones; the
    // inherited bind result is cast to this type.
    return (ActivityVideoNoteBinding)bind(component, view, R.layout.activity_video_note);
  }
}
