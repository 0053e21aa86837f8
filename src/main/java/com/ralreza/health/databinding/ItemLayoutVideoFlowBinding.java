/*
 * Binds a video flow item layout rooted at a YcCardView, with a rounded image and four text views.
 * The inflate overloads create the view tree and pass its root to bind. bind casts the root first,
 * then looks up each child by id and throws a NullPointerException naming the first missing one.
 * The root is exposed both through getRoot and as the public field cv.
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

public final class ItemLayoutVideoFlowBinding implements ViewBinding {
    @NonNull
    private final YcCardView rootView;

    /**
     * Same object as rootView, taken from the bound root by a cast rather than by an id lookup.
     */
    @NonNull
    public final YcCardView cv;

    @NonNull
    public final SelectableRoundedImageView ivImg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLayoutVideoFlowBinding(@NonNull YcCardView rootView, @NonNull YcCardView cv,
            @NonNull SelectableRoundedImageView ivImg, @NonNull TextView tvDesc, @NonNull TextView tvTag,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cv = cv;
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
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
    public static ItemLayoutVideoFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutVideoFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_video_flow, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutVideoFlowBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error can name the missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a YcCardView throws
            // ClassCastException even when every child is present.
            YcCardView cv2 = (YcCardView) rootView;

            id = R.id.iv_img;
            SelectableRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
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

            // cv2 and the cast root are the same view, so cv and getRoot return one object.
            return new ItemLayoutVideoFlowBinding((YcCardView) rootView, cv2, ivImg, tvDesc, tvTag, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
