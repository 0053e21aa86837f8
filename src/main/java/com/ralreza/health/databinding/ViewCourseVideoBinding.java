/*
 * Holds typed references to the children of the view_course_video layout, so callers can reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every required child by id in a fixed order. It then either
 * builds an instance through the private constructor or throws, naming the first id it could not
 * find. Once built, an instance never changes: every field is final and set once, and getRoot
 * returns the same RelativeLayout it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The constructor is
 * private, so the static inflate and bind methods are the only way to get an instance.
 */
public final class ViewCourseVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. bind casts its argument to this type, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null by construction: bind returns an instance only after each
   * lookup succeeded, so callers need no null checks. Field names are the layout ids in camel
   * case, for example iv_notes_list becomes ivNotesList.
   */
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
  public final ImageView ivNotesList;

  @NonNull
  public final ImageView ivNotesTake;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTables;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLookPre;

  @NonNull
  public final LinearLayout llLookPreDown;

  @NonNull
  public final LinearLayout llPlayAgain;

  @NonNull
  public final LinearLayout llRightDefinition;

  /**
   * Typed RelativeLayout, unlike the other ll fields, which are LinearLayout or ConstraintLayout.
   * The declared type must match the element in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout llRightDown;

  @NonNull
  public final LinearLayout llRightSpeed;

  @NonNull
  public final LinearLayout llRightTable;

  @NonNull
  public final LinearLayout llRightThree;

  /**
   * Bound from R.id.ll_select_720_1080. Dropping the underscores joins both digit groups, giving
   * llSelect7201080.
   */
  @NonNull
  public final LinearLayout llSelect7201080;

  /**
   * The only ConstraintLayout field, so the layout element with id ll_vip_down must stay a
   * ConstraintLayout. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llVipDown;

  /**
   * An ENDownloadView from the moe.codeest.enviews library rather than a platform widget, so the
   * layout element must be of that class for the assignment in bind to hold.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final SeekBar progress;

  /**
   * One of three RecyclerView fields, with rvDown and rvTable. bind only finds them and sets
   * nothing on them, so any adapter setup falls to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvDefinition;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * Its id, R.id.thumbImage, is already camel case, so the field keeps the same spelling.
   */
  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Bound from R.id.tv_05. With tv1, tv125 and tv15 it forms a group of four TextView fields whose
   * names keep the ids' digits unchanged.
   */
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
  public final TextView tvLookPreDown;

  @NonNull
  public final TextView tvPayCourse;

  @NonNull
  public final TextView tvPayDown;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Typed as plain View, as are viewDown, viewSpeed and viewTable, so these four offer no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View viewDefinition;

  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewSpeed;

  @NonNull
  public final View viewTable;

  /**
   * Stores each argument unchecked and is called only from bind, after every lookup has succeeded.
   * Its parameter order must match the argument list in bind exactly: many neighbours share a
   * type, so a swap would still compile.
   */
  private ViewCourseVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView black50, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivAudio, @NonNull ImageView ivNotesList, @NonNull ImageView ivNotesTake,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull ImageView ivTables,
      @NonNull ImageView ivVip, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLookPre, @NonNull LinearLayout llLookPreDown,
      @NonNull LinearLayout llPlayAgain, @NonNull LinearLayout llRightDefinition,
      @NonNull RelativeLayout llRightDown, @NonNull LinearLayout llRightSpeed,
      @NonNull LinearLayout llRightTable, @NonNull LinearLayout llRightThree,
      @NonNull LinearLayout llSelect7201080, @NonNull ConstraintLayout llVipDown,
      @NonNull ENDownloadView loading, @NonNull SeekBar progress,
      @NonNull RecyclerView rvDefinition, @NonNull RecyclerView rvDown,
      @NonNull RecyclerView rvTable, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tv05, @NonNull TextView tv1, @NonNull TextView tv125, @NonNull TextView tv15,
      @NonNull TextView tvDefinition, @NonNull TextView tvDefinitionDown,
      @NonNull TextView tvDownLook, @NonNull TextView tvDownloadAll,
      @NonNull TextView tvLookPreDown, @NonNull TextView tvPayCourse, @NonNull TextView tvPayDown,
      @NonNull TextView tvSpeed, @NonNull View viewDefinition, @NonNull View viewDown,
      @NonNull View viewSpeed, @NonNull View viewTable) {
    this.rootView = rootView;
    this.back = back;
    this.black50 = black50;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivAudio = ivAudio;
    this.ivNotesList = ivNotesList;
    this.ivNotesTake = ivNotesTake;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivTables = ivTables;
    this.ivVip = ivVip;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llLookPre = llLookPre;
    this.llLookPreDown = llLookPreDown;
    this.llPlayAgain = llPlayAgain;
    this.llRightDefinition = llRightDefinition;
    this.llRightDown = llRightDown;
    this.llRightSpeed = llRightSpeed;
    this.llRightTable = llRightTable;
    this.llRightThree = llRightThree;
    this.llSelect7201080 = llSelect7201080;
    this.llVipDown = llVipDown;
    this.loading = loading;
    this.progress = progress;
    this.rvDefinition = rvDefinition;
    this.rvDown = rvDown;
    this.rvTable = rvTable;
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
    this.tvLookPreDown = tvLookPreDown;
    this.tvPayCourse = tvPayCourse;
    this.tvPayDown = tvPayDown;
    this.tvSpeed = tvSpeed;
    this.viewDefinition = viewDefinition;
    this.viewDown = viewDown;
    this.viewSpeed = viewSpeed;
    this.viewTable = viewTable;
  }

  /**
   * Returns the view given to bind, which is the view inflate created when called through inflate.
   * The covariant return type lets callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are ignored. The view
   * comes back unattached, for the caller to add.
   */
  @NonNull
  public static ViewCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only when parent is non-null, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ViewCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout params of the parent's type from the
    // root's attributes. attachToRoot is always false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_course_video, parent, false);
    // Attaching after inflation keeps the returned view equal to the layout's own root. With
    // attachToRoot true, the inflater would return the parent instead, which bind cannot use as
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws even though the root may already have been added to
    // parent, so a failure can leave the view attached.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all the required ids, not only one made by inflate.
   * The root itself must be a RelativeLayout.
   */
  @NonNull
  public static ViewCourseVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, so the exception below can name it.
    int id;
    // Worked case: if R.id.iv_play and R.id.tv_speed are both absent, the lookups stop at iv_play.
    // id still holds R.id.iv_play when the break runs, so the exception names iv_play, and
    // tv_speed is never checked.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup. The generic result is cast at this assignment, so an
      // element of another class throws ClassCastException rather than yielding null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_notes_list;
      ImageView ivNotesList = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesList == null) {
        break missingId;
      }

      id = R.id.iv_notes_take;
      ImageView ivNotesTake = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesTake == null) {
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

      id = R.id.iv_tables;
      ImageView ivTables = ViewBindings.findChildViewById(rootView, id);
      if (ivTables == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.ll_look_pre;
      LinearLayout llLookPre = ViewBindings.findChildViewById(rootView, id);
      if (llLookPre == null) {
        break missingId;
      }

      id = R.id.ll_look_pre_down;
      LinearLayout llLookPreDown = ViewBindings.findChildViewById(rootView, id);
      if (llLookPreDown == null) {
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

      id = R.id.ll_right_table;
      LinearLayout llRightTable = ViewBindings.findChildViewById(rootView, id);
      if (llRightTable == null) {
        break missingId;
      }

      id = R.id.ll_right_three;
      LinearLayout llRightThree = ViewBindings.findChildViewById(rootView, id);
      if (llRightThree == null) {
        break missingId;
      }

      id = R.id.ll_select_720_1080;
      LinearLayout llSelect7201080 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect7201080 == null) {
        break missingId;
      }

      id = R.id.ll_vip_down;
      ConstraintLayout llVipDown = ViewBindings.findChildViewById(rootView, id);
      if (llVipDown == null) {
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

      id = R.id.rv_table;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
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

      id = R.id.tv_look_pre_down;
      TextView tvLookPreDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPreDown == null) {
        break missingId;
      }

      id = R.id.tv_pay_course;
      TextView tvPayCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCourse == null) {
        break missingId;
      }

      id = R.id.tv_pay_down;
      TextView tvPayDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDown == null) {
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

      id = R.id.view_speed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.view_table;
      View viewTable = ViewBindings.findChildViewById(rootView, id);
      if (viewTable == null) {
        // The last of the 52 lookups; getting past it means every required child was found.
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout and
      // also lacks a child reports the missing id rather than a ClassCastException.
      return new ViewCourseVideoBinding((RelativeLayout) rootView, back, black50, current, fullscreen,
          ivAudio, ivNotesList, ivNotesTake, ivPlay, ivShare, ivTables, ivVip, layoutBottom,
          layoutTop, llBottom, llLookPre, llLookPreDown, llPlayAgain, llRightDefinition,
          llRightDown, llRightSpeed, llRightTable, llRightThree, llSelect7201080, llVipDown,
          loading, progress, rvDefinition, rvDown, rvTable, smallClose, start, surfaceContainer,
          thumb, thumbImage, title, total, tv05, tv1, tv125, tv15, tvDefinition, tvDefinitionDown,
          tvDownLook, tvDownloadAll, tvLookPreDown, tvPayCourse, tvPayDown, tvSpeed, viewDefinition,
          viewDown, viewSpeed, viewTable);
    }
    // Reached only through a break, so id always holds the failed lookup's id. getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so handlers for that type also catch a missing view. No
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
