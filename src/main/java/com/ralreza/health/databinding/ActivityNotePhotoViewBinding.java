/*
 * Gives typed access to the close image and the photo image of the note photo layout, using view
 * binding without data binding support. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id and builds the
 * binding only if all are found. Otherwise it reports the first missing id by resource name.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class ActivityNotePhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView photoView;

  private ActivityNotePhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. The attach
    // is then done explicitly below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_note_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the new root to bind, so the same id checks apply to inflated and externally supplied
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityNotePhotoViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after the labelled block exits early it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast assumes the root is a RelativeLayout, and
      // any other root type throws ClassCastException.
      return new ActivityNotePhotoViewBinding((RelativeLayout) rootView, ivClose, photoView);
    }
    // getResourceName returns the full id name in package:type/entry form. For example, a missing
    // photo view is reported by its photo_view entry in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
