/*
 * Holds the same five view fields as WhiteTextToolBarBinding but is tied to the white_tool_bar
 * layout, with static factories that go through ViewDataBinding and DataBindingUtil. Being
 * abstract, it is never constructed by these factories directly. They return whatever binding the
 * data-binding runtime produces for white_tool_bar, cast to this type.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class WhiteToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llToolBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected WhiteToolBarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout llToolBar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    // The three leading arguments belong to ViewDataBinding and pass through unchanged; the view
    // references stay fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llToolBar = llToolBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WhiteToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhiteToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhiteToolBarBinding>inflateInternal(inflater, R.layout.white_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WhiteToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhiteToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root itself.
    return ViewDataBinding.<WhiteToolBarBinding>inflateInternal(inflater, R.layout.white_tool_bar, null, false, component);
  }

  public static WhiteToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against white_tool_bar; the cast holds only if view's tree
    // came from that layout.
    return (WhiteToolBarBinding)bind(component, view, R.layout.white_tool_bar);
  }
}
