/*
 * Wraps the home_top_tab_view layout, a LinearLayout root holding a title TextView, as a view
 * binding. Both inflate paths inflate without attaching and then call bind. bind looks up the
 * title and either builds the binding or throws an exception naming the missing id.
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

import com.ralreza.health.R;

public final class HomeTopTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView titleTab;

  private HomeTopTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params on the view while still returning the inflated root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_top_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot is the root itself, cast rather than searched for, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.title_tab;
      TextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      return new HomeTopTabViewBinding((LinearLayout) rootView, llRoot, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
