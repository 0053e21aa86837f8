/*
 * Holds typed references to the views of the layout_img_video layout, whose root is a YcCardView.
 * Both inflate overloads end in bind. bind looks up six required child views by id in a fixed
 * order and stops at the first one that is absent. All fields are final and set once by the
 * private constructor, so a binding can only be obtained through inflate or bind.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.ralreza.health.widget.video.NormalVideo;
import com.zyp.cardview.YcCardView;

public final class LayoutImgVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * YcCardView.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final SelectableRoundedImageView ivBottom;

  @NonNull
  public final SelectableRoundedImageView ivBottomBig;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SelectableRoundedImageView ivTop;

  @NonNull
  public final NormalVideo nvVideo;

  private LayoutImgVideoBinding(@NonNull YcCardView rootView, @NonNull FrameLayout flVideo,
      @NonNull SelectableRoundedImageView ivBottom,
      @NonNull SelectableRoundedImageView ivBottomBig, @NonNull ImageView ivPlay,
      @NonNull SelectableRoundedImageView ivTop, @NonNull NormalVideo nvVideo) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivBottom = ivBottom;
    this.ivBottomBig = ivBottomBig;
    this.ivPlay = ivPlay;
    this.ivTop = ivTop;
    this.nvVideo = nvVideo;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the missing view's id. For example, if fl_video, iv_bottom and iv_bottom_big
    // are found but iv_play is absent, the exception names iv_play and iv_top is never checked.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      SelectableRoundedImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom_big;
      SelectableRoundedImageView ivBottomBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBig == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_top;
      SelectableRoundedImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nv_video;
      NormalVideo nvVideo = ViewBindings.findChildViewById(rootView, id);
      if (nvVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a YcCardView, even when all six
      // children were found.
      return new LayoutImgVideoBinding((YcCardView) rootView, flVideo, ivBottom, ivBottomBig,
          ivPlay, ivTop, nvVideo);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
