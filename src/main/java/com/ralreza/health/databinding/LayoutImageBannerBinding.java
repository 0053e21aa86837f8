/*
 * Binds the layout_image_banner tree, a LinearLayout root holding one Banner with ID banner. Both
 * inflate overloads build the tree and call bind. bind either returns a binding with a non-null
 * banner or throws naming the missing ID.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.ralreza.health.R;

public final class LayoutImageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Private; only bind constructs instances.
   */
  private LayoutImageBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent means no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the single addView below decides it.
    View root = inflater.inflate(R.layout.layout_image_banner, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    // The one lookup sets id before any break, so the throw always names banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutImageBannerBinding((LinearLayout) rootView, banner);
    }
    // Reached only when the banner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
