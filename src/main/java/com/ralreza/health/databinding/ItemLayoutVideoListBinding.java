/*
 * Binds the item_layout_video_list layout, a card-rooted row with two rounded images, three
 * LinearLayouts, one RelativeLayout and seven text views. inflate builds the view tree from the
 * layout resource and hands it to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. bind looks up all thirteen children by id in a fixed order and builds the
 * binding only when every lookup succeeds. As a result, every public field of a returned binding
 * is non-null.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

/**
 * A view binding for the layout {@code item_layout_video_list}.
 */
public final class ItemLayoutVideoListBinding implements ViewBinding {
    @NonNull
    private final YcCardView rootView;

    @NonNull
    public final SelectableRoundedImageView ivHead;

    @NonNull
    public final SelectableRoundedImageView ivImage;

    @NonNull
    public final LinearLayout llNote;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNoteDesc;

    @NonNull
    public final TextView tvNoteName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * The constructor is private, so callers get a binding only through inflate or bind, which
     * have already null-checked every argument.
     */
    private ItemLayoutVideoListBinding(@NonNull YcCardView rootView,
            @NonNull SelectableRoundedImageView ivHead, @NonNull SelectableRoundedImageView ivImage,
            @NonNull LinearLayout llNote, @NonNull LinearLayout llSubTitle,
            @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlImage,
            @NonNull TextView tvDesc, @NonNull TextView tvNoteDesc, @NonNull TextView tvNoteName,
            @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivImage = ivImage;
        this.llNote = llNote;
        this.llSubTitle = llSubTitle;
        this.llTitle = llTitle;
        this.rlImage = rlImage;
        this.tvDesc = tvDesc;
        this.tvNoteDesc = tvNoteDesc;
        this.tvNoteName = tvNoteName;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public YcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so the call returns the layout root rather than the
        // parent. The optional attach happens next, through addView.
        View root = inflater.inflate(R.layout.item_layout_video_list, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutVideoListBinding bind(@NonNull View rootView) {
        // id holds the resource id of the current lookup. Breaking out of the labeled block keeps
        // this value, which the error path then uses.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null. For example, if both
            // ll_note and tv_time are absent, only ll_note is reported, because it is checked
            // fourth and tv_time eleventh.
            id = R.id.iv_head;
            SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_image;
            SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_note;
            LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
            if (llNote == null) {
                break missingId;
            }

            id = R.id.ll_sub_title;
            LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubTitle == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_image;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_note_desc;
            TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteDesc == null) {
                break missingId;
            }

            id = R.id.tv_note_name;
            TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root's type is checked only at this cast. A root that is not a YcCardView throws
            // ClassCastException here, even after all thirteen children have been found.
            return new ItemLayoutVideoListBinding((YcCardView) rootView, ivHead, ivImage, llNote,
                    llSubTitle, llTitle, rlImage, tvDesc, tvNoteDesc, tvNoteName, tvTag, tvTime,
                    tvTitle, tvTotal);
        }
        // Example message: "Missing required view with ID: com.ralreza.health:id/tv_total" when
        // only tv_total is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
