/*
 * Holds a typed reference to the LifecycleWebView of the fragment_html_subject layout, and gives
 * static ways to inflate that layout or wrap a view already inflated from it. Overloads without a
 * component add the default one and defer to the overloads that take a component. Those call
 * inflateInternal or the base bind with R.layout.fragment_html_subject.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;
import com.ralreza.health.widget.LifecycleWebView;

public abstract class FragmentHtmlSubjectBinding extends ViewDataBinding {
  @NonNull
  public final LifecycleWebView webView;

  /**
   * Subclasses pass the web view after finding it in the tree, together with the base class's
   * observed-field count.
   */
  protected FragmentHtmlSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LifecycleWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentHtmlSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<FragmentHtmlSubjectBinding>inflateInternal(inflater, R.layout.fragment_html_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHtmlSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a detached tree.
    return ViewDataBinding.<FragmentHtmlSubjectBinding>inflateInternal(inflater, R.layout.fragment_html_subject, null, false, component);
  }

  public static FragmentHtmlSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHtmlSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from fragment_html_subject, the layout id the
    // base bind uses.
    return (FragmentHtmlSubjectBinding)bind(component, view, R.layout.fragment_html_subject);
  }
}
