/*
 * Binds the item_layout_video_hor layout to typed fields. It either inflates the layout or takes
 * an existing view tree, then finds an image and three text views inside a card root. Both inflate
 * overloads end in bind, so a binding made either way holds the same non-null fields. The root
 * must be a YcCardView, and that root is exposed a second time as cv.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

/**
 * A view binding for the layout {@code item_layout_video_hor}.
 */
public final class ItemLayoutVideoHorBinding implements ViewBinding {
    @NonNull
    private final YcCardView rootView;

    @NonNull
    public final YcCardView cv;

    @NonNull
    public final SelectableRoundedImageView ivImg;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so a binding can only come from inflate or bind, and both check
     * every child against null first.
     */
    private ItemLayoutVideoHorBinding(@NonNull YcCardView rootView, @NonNull YcCardView cv,
            @NonNull SelectableRoundedImageView ivImg, @NonNull TextView tvTag,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cv = cv;
        this.ivImg = ivImg;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public YcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutVideoHorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutVideoHorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that inflate returns the layout root. If inflate
        // attached it, inflate would return the parent instead. The parent is still passed so it
        // can supply layout params.
        View root = inflater.inflate(R.layout.item_layout_video_hor, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutVideoHorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cv is the root itself, not a looked-up child. A root of any other type throws
            // ClassCastException here, before any lookup runs.
            YcCardView cv = (YcCardView) rootView;

            // Each step sets id before its lookup, so after a break, id still holds the view that
            // was not found.
            id = R.id.iv_img;
            SelectableRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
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

            return new ItemLayoutVideoHorBinding((YcCardView) rootView, cv, ivImg, tvTag, tvTime,
                    tvTitle);
        }
        // id still holds the lookup that broke out, so the message names the first missing view,
        // e.g. "Missing required view with ID: com.ralreza.health:id/tv_tag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
