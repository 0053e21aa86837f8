/*
 * Binds the item_live_back_list layout, whose LinearLayout root holds a time text view, a rounded
 * picture and a tag text view. inflate builds the view tree and passes it to bind. bind resolves
 * the three children by id and throws a NullPointerException naming the first one that is absent.
 * The root is exposed twice, once through getRoot and once through the public root field.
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

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;

/**
 * A view binding for the layout {@code item_live_back_list}.
 */
public final class ItemLiveBackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bannerTime;

    @NonNull
    public final SelectableRoundedImageView ivPic;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTag;

    private ItemLiveBackListBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerTime,
            @NonNull SelectableRoundedImageView ivPic, @NonNull LinearLayout root,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.bannerTime = bannerTime;
        this.ivPic = ivPic;
        this.root = root;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveBackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root. The parent only supplies layout params,
        // and attaching happens below.
        View root = inflater.inflate(R.layout.item_live_back_list, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBackListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first null. If banner_time and tv_tag are both absent,
            // banner_time is the one reported.
            id = R.id.banner_time;
            TextView bannerTime = ViewBindings.findChildViewById(rootView, id);
            if (bannerTime == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            SelectableRoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // This cast runs after the banner_time and iv_pic lookups but before tv_tag. So a root
            // that is not a LinearLayout throws ClassCastException even when tv_tag is missing.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new ItemLiveBackListBinding((LinearLayout) rootView, bannerTime, ivPic, root,
                    tvTag);
        }
        // id names the first missing view, e.g. "Missing required view with ID:
        // com.ralreza.health:id/tv_tag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
