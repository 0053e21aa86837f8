/*
 * Wraps the drawerlayout_video_speed layout, whose root is a DrawerLayout, with no child lookups
 * at all. inflate builds the view and optionally attaches it, and bind only casts the root.
 * rootView and homeDrawerLayout therefore end up referring to the same object.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ralreza.health.R;

public final class DrawerlayoutVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout homeDrawerLayout;

  private DrawerlayoutVideoSpeedBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout homeDrawerLayout) {
    this.rootView = rootView;
    this.homeDrawerLayout = homeDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerlayoutVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerlayoutVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.drawerlayout_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerlayoutVideoSpeedBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a DrawerLayout.
    DrawerLayout homeDrawerLayout = (DrawerLayout) rootView;

    return new DrawerlayoutVideoSpeedBinding((DrawerLayout) rootView, homeDrawerLayout);
  }
}
