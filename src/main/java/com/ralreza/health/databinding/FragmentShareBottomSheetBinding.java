/*
 * View-binding wrapper for a share sheet. bind looks up a cancel button and nine LinearLayout rows
 * under the root and builds the immutable holder only when every one is found. The first lookup
 * that returns null stops the search and raises an exception naming that view's resource, so a
 * mismatch between layout and class fails when binding rather than on first use. inflate creates
 * the view tree and passes it to bind.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class FragmentShareBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ten public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout saveLocal;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentShareBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout copyLinkLayout, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout friend, @NonNull LinearLayout llDelete, @NonNull LinearLayout llShare,
      @NonNull LinearLayout qq, @NonNull LinearLayout saveLocal, @NonNull LinearLayout wechat,
      @NonNull LinearLayout weibo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copyLinkLayout = copyLinkLayout;
    this.deleteLayout = deleteLayout;
    this.friend = friend;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.qq = qq;
    this.saveLocal = saveLocal;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root gets params from parent, then attaches by hand; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A labelled block: any break jumps past the return inside it, so running off its end means
    // some lookup failed.
    missingId: {
      id = R.id.cancel;
      // Returns null when no view under rootView has this id; the break then leaves id set to this
      // lookup's id.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copyLinkLayout;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.friend;
      LinearLayout friend = ViewBindings.findChildViewById(rootView, id);
      if (friend == null) {
        break missingId;
      }

      // The resource id keeps its underscore name while the field is camel-cased, so a rename must
      // change both sides.
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.save_local;
      LinearLayout saveLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveLocal == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.weibo;
      LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the root is a LinearLayout.
      return new FragmentShareBottomSheetBinding((LinearLayout) rootView, cancel, copyLinkLayout,
          deleteLayout, friend, llDelete, llShare, qq, saveLocal, wechat, weibo);
    }
    // id holds the first id not found; for example, if cancel is present but copyLinkLayout is
    // not, the message ends with the full resource name of copyLinkLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
