/*
 * Binds the layout_empty tree: a LinearLayout root that doubles as the llEmpty field, plus a
 * loadingEmptyimg ImageView found below it. The inflate overloads build the tree and call bind.
 * bind looks up only the image, since llEmpty comes from the root itself. A missing image raises a
 * NullPointerException naming loading_emptyimg.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns; it is taken from the root, not looked up.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  /**
   * Receives the root twice, once as rootView and once as llEmpty.
   */
  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only; attaching is done by the next step.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    // Before this block id is unassigned, but the only break comes after id is set, so the throw
    // always has an ID.
    missingId: {
      // No lookup and no null check: the root fills this field, and a root of another type throws
      // ClassCastException here.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // The only view that can be missing, so any exception from bind names loading_emptyimg.
      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, llEmpty, loadingEmptyimg);
    }
    // Resolves the ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
