/*
 * Binds the layout_image tree, a YcCardView root holding a SelectableRoundedImageView with ID iv.
 * The inflate overloads create the tree, attach it only on request and pass it to bind. bind
 * returns a binding once iv is found, or throws with its resource name.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

public final class LayoutImageBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final SelectableRoundedImageView iv;

  /**
   * Private; bind is the only caller, after iv was found.
   */
  private LayoutImageBinding(@NonNull YcCardView rootView, @NonNull SelectableRoundedImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; layout_ attributes on the root are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_image, parent, false);
    // A null parent with this flag set makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    // If iv is missing the block breaks out, and the message names iv.
    missingId: {
      id = R.id.iv;
      SelectableRoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // A root of any type other than YcCardView throws ClassCastException here.
      return new LayoutImageBinding((YcCardView) rootView, iv);
    }
    // Only the iv ID can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
