/*
 * Binds main_tab_menu, a LinearLayout root holding an icon ImageView and a title TextView. Callers
 * create it through inflate, or through bind on an existing view. bind resolves both children by
 * id and builds the binding, or throws a NullPointerException naming the first id not found.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class MainTabMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final TextView titleTab;

  private MainTabMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTab,
      @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.iconTab = iconTab;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params. It is added by hand when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.main_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_tab;
      ImageView iconTab = ViewBindings.findChildViewById(rootView, id);
      if (iconTab == null) {
        break missingId;
      }

      // The icon is checked first, so if both children are missing the message names icon_tab.
      id = R.id.title_tab;
      TextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      // Unlike the other roots in this package, this one is cast to LinearLayout, so the layout's
      // root element must be a LinearLayout.
      return new MainTabMenuBinding((LinearLayout) rootView, iconTab, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
