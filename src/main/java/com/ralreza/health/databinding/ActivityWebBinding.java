/*
 * Declares the web screen binding, which holds a nested tool bar binding and a WebView, plus
 * static inflate and bind entry points tied to the activity_web layout. Overloads without a
 * component pass DataBindingUtil's default component to the ones that take it. Those call
 * ViewDataBinding, which creates the concrete class.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

/**
 * Holds the views of activity_web: the included tool bar and the page.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WhiteToolBarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The fields are final and set once here, in the order the concrete subclass passes them.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolBarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build this type for a view already inflated from
    // activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
