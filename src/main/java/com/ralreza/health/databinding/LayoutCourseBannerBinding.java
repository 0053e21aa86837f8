/*
 * Inflates or wraps the layout_course_banner view tree and keeps typed references to its Banner,
 * the llMore row, and the tvMore and tvTitle texts. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. It builds the object only when all four are found,
 * so every public field is non-null once an instance exists. The LinearLayout root stays private
 * and is reached through getRoot.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.ralreza.health.R;

public final class LayoutCourseBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerCourse;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private LayoutCourseBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerCourse,
      @NonNull LinearLayout llMore, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerCourse = bannerCourse;
    this.llMore = llMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent type to be turned into
    // layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type; the inflater
    // is told not to attach, so the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.layout_course_banner, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    // Each failed lookup breaks out with id still naming the view not found. The success path
    // returns from inside, so the throw runs only after a miss.
    missingId: {
      id = R.id.banner_course;
      Banner bannerCourse = ViewBindings.findChildViewById(rootView, id);
      if (bannerCourse == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutCourseBannerBinding((LinearLayout) rootView, bannerCourse, llMore, tvMore,
          tvTitle);
    }
    // Turns the numeric ID into its resource name; a missing tv_title gives a message ending in a
    // name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
