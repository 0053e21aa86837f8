/*
 * Binds the item_live_lately_banner_list layout: a LinearLayout root containing a YcCardView, a
 * rounded picture, a tag icon, a tag container and three text views. inflate builds the view tree
 * and passes it to bind. bind resolves the seven children by id in a fixed order and builds the
 * binding only when all of them are present. Here the card is a child found by id, not the root,
 * and the root is exposed twice, through getRoot and through the root field.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

/**
 * A view binding for the layout {@code item_live_lately_banner_list}.
 */
public final class ItemLiveLatelyBannerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bannerAuthor;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final YcCardView cv;

    @NonNull
    public final SelectableRoundedImageView ivPic;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTag;

    /**
     * The constructor is private, so a binding only exists after bind has found all seven
     * children.
     */
    private ItemLiveLatelyBannerListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bannerAuthor, @NonNull TextView bannerTitle, @NonNull YcCardView cv,
            @NonNull SelectableRoundedImageView ivPic, @NonNull ImageView ivTag,
            @NonNull LinearLayout llTag, @NonNull LinearLayout root, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.bannerAuthor = bannerAuthor;
        this.bannerTitle = bannerTitle;
        this.cv = cv;
        this.ivPic = ivPic;
        this.ivTag = ivTag;
        this.llTag = llTag;
        this.root = root;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveLatelyBannerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The row is not attached, and no parent supplies
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveLatelyBannerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that inflate returns the layout root. Attaching
        // is done separately with addView.
        View root = inflater.inflate(R.layout.item_live_lately_banner_list, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveLatelyBannerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // banner_author is checked first. If banner_author and tv_tag are both absent, only
            // banner_author is reported.
            id = R.id.banner_author;
            TextView bannerAuthor = ViewBindings.findChildViewById(rootView, id);
            if (bannerAuthor == null) {
                break missingId;
            }

            id = R.id.banner_title;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            id = R.id.cv;
            YcCardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            SelectableRoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            // The root is cast here, after six lookups and before tv_tag. A root that is not a
            // LinearLayout throws ClassCastException at this point.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once as root.
            return new ItemLiveLatelyBannerListBinding((LinearLayout) rootView, bannerAuthor,
                    bannerTitle, cv, ivPic, ivTag, llTag, root, tvTag);
        }
        // Example: "Missing required view with ID: com.ralreza.health:id/cv" when the card child is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
