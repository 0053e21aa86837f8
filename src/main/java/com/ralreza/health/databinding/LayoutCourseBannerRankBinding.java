/*
 * Binds the layout_course_banner_rank tree, whose LinearLayout root must hold a Banner with ID
 * course_banner. Either inflate overload builds the tree and hands it to bind. bind fails fast
 * with the missing view's resource name rather than return an object with an empty field.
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

public final class LayoutCourseBannerRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner courseBanner;

  /**
   * Called only from bind, after the banner lookup has succeeded.
   */
  private LayoutCourseBannerRankBinding(@NonNull LinearLayout rootView,
      @NonNull Banner courseBanner) {
    this.rootView = rootView;
    this.courseBanner = courseBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBannerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.layout_course_banner_rank, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBannerRankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    missingId: {
      id = R.id.course_banner;
      // The search looks among the views below rootView, not at rootView itself.
      Banner courseBanner = ViewBindings.findChildViewById(rootView, id);
      if (courseBanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutCourseBannerRankBinding((LinearLayout) rootView, courseBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
