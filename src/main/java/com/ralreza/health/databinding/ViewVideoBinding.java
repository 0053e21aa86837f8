/*
 * Gives typed, final references to the root RelativeLayout of the view_video layout and to 38
 * views inside it, so callers reach those views without their own id lookups. Both inflate
 * overloads inflate the layout and hand the new tree to bind. bind finds every required child by
 * id in a fixed order and calls the private constructor only when all 38 are present. If any child
 * is absent, bind throws instead of returning a partly filled object. Each field is assigned once
 * and never changes, so one instance stays tied to the single view tree it was built from.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implements ViewBinding, whose contract is getRoot; every other access goes through the public
 * final view fields.
 */
public final class ViewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView black50;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPlayAgain;

  @NonNull
  public final LinearLayout llRightDefinition;

  @NonNull
  public final RelativeLayout llRightDown;

  @NonNull
  public final LinearLayout llRightSpeed;

  @NonNull
  public final LinearLayout llSelect7201080;

  /**
   * Typed as ENDownloadView from the moe.codeest.enviews library, so the element with the loading
   * id must be that class or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RecyclerView rvDefinition;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv125;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDefinitionDown;

  @NonNull
  public final TextView tvDownLook;

  @NonNull
  public final TextView tvDownloadAll;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Declared as plain View, so any view class under the view_definition id satisfies the lookup;
   * the same holds for viewDown and viewSpeed.
   */
  @NonNull
  public final View viewDefinition;

  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewSpeed;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the body just stores each argument in the field of the same name.
   */
  private ViewVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView black50, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivAudio, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPlayAgain,
      @NonNull LinearLayout llRightDefinition, @NonNull RelativeLayout llRightDown,
      @NonNull LinearLayout llRightSpeed, @NonNull LinearLayout llSelect7201080,
      @NonNull ENDownloadView loading, @NonNull SeekBar progress,
      @NonNull RecyclerView rvDefinition, @NonNull RecyclerView rvDown, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tv05, @NonNull TextView tv1,
      @NonNull TextView tv125, @NonNull TextView tv15, @NonNull TextView tvDefinition,
      @NonNull TextView tvDefinitionDown, @NonNull TextView tvDownLook,
      @NonNull TextView tvDownloadAll, @NonNull TextView tvSpeed, @NonNull View viewDefinition,
      @NonNull View viewDown, @NonNull View viewSpeed) {
    this.rootView = rootView;
    this.back = back;
    this.black50 = black50;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivAudio = ivAudio;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llPlayAgain = llPlayAgain;
    this.llRightDefinition = llRightDefinition;
    this.llRightDown = llRightDown;
    this.llRightSpeed = llRightSpeed;
    this.llSelect7201080 = llSelect7201080;
    this.loading = loading;
    this.progress = progress;
    this.rvDefinition = rvDefinition;
    this.rvDown = rvDown;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tv05 = tv05;
    this.tv1 = tv1;
    this.tv125 = tv125;
    this.tv15 = tv15;
    this.tvDefinition = tvDefinition;
    this.tvDefinitionDown = tvDefinitionDown;
    this.tvDownLook = tvDownLook;
    this.tvDownloadAll = tvDownloadAll;
    this.tvSpeed = tvSpeed;
    this.viewDefinition = viewDefinition;
    this.viewDown = viewDown;
    this.viewSpeed = viewSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, never null once the object exists.
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, lets the inflater use parent only to build layout
    // params for the root. Attaching is done separately below so that the inflater returns the
    // layout's own root view rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same missing-view check applies to freshly inflated
    // trees and to trees passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // exception below; the block cannot finish normally because it ends in a return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; the error message relies on this.
      id = R.id.back;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches; the result is cast to the declared type, so a view of another class under this id
      // would throw ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view: if back is found but black_50 is not, id is left
      // at R.id.black_50, the remaining 36 lookups are skipped, and only that name is reported.
      if (back == null) {
        break missingId;
      }

      id = R.id.black_50;
      ImageView black50 = ViewBindings.findChildViewById(rootView, id);
      if (black50 == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_play_again;
      LinearLayout llPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAgain == null) {
        break missingId;
      }

      id = R.id.ll_right_definition;
      LinearLayout llRightDefinition = ViewBindings.findChildViewById(rootView, id);
      if (llRightDefinition == null) {
        break missingId;
      }

      id = R.id.ll_right_down;
      RelativeLayout llRightDown = ViewBindings.findChildViewById(rootView, id);
      if (llRightDown == null) {
        break missingId;
      }

      id = R.id.ll_right_speed;
      LinearLayout llRightSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llRightSpeed == null) {
        break missingId;
      }

      id = R.id.ll_select_720_1080;
      LinearLayout llSelect7201080 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect7201080 == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_definition;
      RecyclerView rvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rvDefinition == null) {
        break missingId;
      }

      id = R.id.rv_down;
      RecyclerView rvDown = ViewBindings.findChildViewById(rootView, id);
      if (rvDown == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_125;
      TextView tv125 = ViewBindings.findChildViewById(rootView, id);
      if (tv125 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_definition_down;
      TextView tvDefinitionDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionDown == null) {
        break missingId;
      }

      id = R.id.tv_down_look;
      TextView tvDownLook = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLook == null) {
        break missingId;
      }

      id = R.id.tv_download_all;
      TextView tvDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAll == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.view_definition;
      View viewDefinition = ViewBindings.findChildViewById(rootView, id);
      if (viewDefinition == null) {
        break missingId;
      }

      id = R.id.view_down;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      // Last of the 38 checks; getting past it means every argument below is non-null, matching
      // the @NonNull annotations on the constructor.
      id = R.id.view_speed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type makes
      // bind throw ClassCastException even when all children are present.
      return new ViewVideoBinding((RelativeLayout) rootView, back, black50, current, fullscreen,
          ivAudio, ivPlay, ivShare, layoutBottom, layoutTop, llBottom, llPlayAgain,
          llRightDefinition, llRightDown, llRightSpeed, llSelect7201080, loading, progress,
          rvDefinition, rvDown, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tv05, tv1, tv125, tv15, tvDefinition, tvDefinitionDown, tvDownLook, tvDownloadAll,
          tvSpeed, viewDefinition, viewDown, viewSpeed);
    }
    // getResourceName turns the saved id into its full resource name of the form package:id/entry,
    // for example one ending in id/black_50 when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it; it propagates unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
