/*
 * Binds the layout_video_hor layout: a LinearLayout root holding a title, a "more" container and
 * text, and a HorizontalRecyclerView. inflate inflates the layout, optionally adds it to a parent,
 * and passes it to bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first one that is absent.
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
import com.ralreza.health.widget.HorizontalRecyclerView;

public final class LayoutVideoHorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Unlike the list in the video-flow layout, this one must be a HorizontalRecyclerView; a plain
   * RecyclerView under rv_video fails the assignment in bind.
   */
  @NonNull
  public final HorizontalRecyclerView rvVideo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups have returned non-null.
   */
  private LayoutVideoHorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull HorizontalRecyclerView rvVideo, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvVideo = rvVideo;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is done by the addView below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoHorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go ll_more, rv_video, tv_more, tv_title. For example, if only tv_more is missing,
      // the first two succeed and the exception names tv_more.
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_video;
      HorizontalRecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutVideoHorBinding((LinearLayout) rootView, llMore, rvVideo, tvMore, tvTitle);
    }
    // id is left at the id that returned null, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
