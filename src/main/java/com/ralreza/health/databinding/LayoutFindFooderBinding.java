/*
 * Binds the layout_find_fooder tree, a RelativeLayout root holding an ImageView iv and a
 * LinearLayout llBasement. The inflate overloads create the root, attach it only when asked, and
 * pass it to bind. bind looks up iv and then llBasement. It returns a binding only when both exist
 * and otherwise throws naming the first one missing.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class LayoutFindFooderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBasement;

  /**
   * Private; only bind builds instances, after both lookups succeed.
   */
  private LayoutFindFooderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llBasement) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBasement = llBasement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindFooderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root's layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindFooderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params match its type; false leaves attaching to the flag
    // check.
    View root = inflater.inflate(R.layout.layout_find_fooder, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindFooderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    // Lookups stop at the first miss; if iv is absent, llBasement is never searched for.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_basement;
      LinearLayout llBasement = ViewBindings.findChildViewById(rootView, id);
      if (llBasement == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutFindFooderBinding((RelativeLayout) rootView, iv, llBasement);
    }
    // id here is either iv or ll_basement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
