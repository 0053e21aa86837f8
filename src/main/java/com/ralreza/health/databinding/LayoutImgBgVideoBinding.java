/*
 * Binds the layout_img_bg_video tree, a YcCardView root holding a FrameLayout flVideo, a
 * SelectableRoundedImageView ivBg, an ImageView ivPlay and a NormalVideo nvVideo. Both inflate
 * overloads create the tree and defer to bind. bind finds the four children in that fixed order
 * and builds the binding only when all are present. Otherwise it throws naming the first missing
 * view.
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

public final class LayoutImgBgVideoBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final SelectableRoundedImageView ivBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final NormalVideo nvVideo;

  /**
   * Private; reached only from bind with all four views found.
   */
  private LayoutImgBgVideoBinding(@NonNull YcCardView rootView, @NonNull FrameLayout flVideo,
      @NonNull SelectableRoundedImageView ivBg, @NonNull ImageView ivPlay,
      @NonNull NormalVideo nvVideo) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.nvVideo = nvVideo;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgBgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgBgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.layout_img_bg_video, parent, false);
    // parent must be non-null when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgBgVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, carrying its ID.
    int id;
    // Checks run fl_video, iv_bg, iv_play, nv_video. If only iv_play and nv_video are absent, the
    // message names iv_play, because the first miss ends the block.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SelectableRoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.nv_video;
      // The NormalVideo type is fixed by this declaration; only a matching view here is stored as
      // nvVideo.
      NormalVideo nvVideo = ViewBindings.findChildViewById(rootView, id);
      if (nvVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a YcCardView.
      return new LayoutImgBgVideoBinding((YcCardView) rootView, flVideo, ivBg, ivPlay, nvVideo);
    }
    // id holds whichever of the four IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
