/*
 * Binds a course banner item layout into one object: a LinearLayout root with a play button, a
 * rounded image and five text views. The inflate overloads create the view tree and pass its root
 * to bind. bind looks up each child by id in declaration order and throws a NullPointerException
 * naming the first missing one. The root is also exposed as the public field root, so that field
 * and getRoot return the same view.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;

public final class ItemLayoutCourseBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton bannerPlayBtn;

    @NonNull
    public final TextView bannerTime;

    @NonNull
    public final SelectableRoundedImageView ivImg;

    /**
     * Same object as rootView; bind takes it from the passed root rather than looking it up by id.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Only bind calls this constructor, so each field holds either a view found under the bound
     * root or the root itself.
     */
    private ItemLayoutCourseBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton bannerPlayBtn,
            @NonNull TextView bannerTime, @NonNull SelectableRoundedImageView ivImg, @NonNull LinearLayout root,
            @NonNull TextView tvAuthor, @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.bannerPlayBtn = bannerPlayBtn;
        this.bannerTime = bannerTime;
        this.ivImg = ivImg;
        this.root = root;
        this.tvAuthor = tvAuthor;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutCourseBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCourseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_course_banner, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCourseBannerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error can name the missing view.
        int id;
        // Three lookups run before the root cast below. A missing banner_play_btn, banner_time or
        // iv_img is therefore reported ahead of a root that is not a LinearLayout.
        missingId: {
            id = R.id.banner_play_btn;
            ImageButton bannerPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (bannerPlayBtn == null) {
                break missingId;
            }

            id = R.id.banner_time;
            TextView bannerTime = ViewBindings.findChildViewById(rootView, id);
            if (bannerTime == null) {
                break missingId;
            }

            id = R.id.iv_img;
            SelectableRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // This step has no lookup and no break, because a cast of a non-null view cannot yield
            // null. A root of another type throws ClassCastException here, before the remaining
            // lookups.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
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

            return new ItemLayoutCourseBannerBinding((LinearLayout) rootView, bannerPlayBtn, bannerTime, ivImg, root,
                    tvAuthor, tvTag, tvTitle, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
