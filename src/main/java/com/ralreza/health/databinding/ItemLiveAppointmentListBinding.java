/*
 * Binds the item_live_appointment_list layout, a card-rooted row with one rounded image, two plain
 * ImageViews, three LinearLayouts, one RelativeLayout and five text views. inflate builds the view
 * tree from the layout resource and passes it to bind, which can also be used on its own with a
 * tree inflated elsewhere. bind resolves the twelve children by id in a fixed order and constructs
 * the binding only after all of them are found. The first child that is absent ends the lookups
 * and is named in a NullPointerException.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding for the layout {@code item_live_appointment_list}.
 */
public final class ItemLiveAppointmentListBinding implements ViewBinding {
    @NonNull
    private final YcCardView rootView;

    @NonNull
    public final SelectableRoundedImageView ivImage;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llViewLive;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so every binding comes from bind after all twelve children have
     * been found.
     */
    private ItemLiveAppointmentListBinding(@NonNull YcCardView rootView,
            @NonNull SelectableRoundedImageView ivImage, @NonNull ImageView ivImg,
            @NonNull ImageView ivShare, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llViewLive,
            @NonNull RelativeLayout rlImage, @NonNull TextView tvAppointment,
            @NonNull TextView tvCount, @NonNull TextView tvShare, @NonNull TextView tvStartTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivImg = ivImg;
        this.ivShare = ivShare;
        this.llBottom = llBottom;
        this.llTitle = llTitle;
        this.llViewLive = llViewLive;
        this.rlImage = rlImage;
        this.tvAppointment = tvAppointment;
        this.tvCount = tvCount;
        this.tvShare = tvShare;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public YcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). Without a parent, the root's own layout params
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root instead of the parent. Any
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.item_live_appointment_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveAppointmentListBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so the error path after the labeled block can name
        // it.
        int id;
        missingId: {
            // The order decides which id is reported. For example, if tv_count and tv_title are
            // both absent, the message names tv_count, the ninth lookup, and tv_title is never
            // tried.
            id = R.id.iv_image;
            SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_view_live;
            LinearLayout llViewLive = ViewBindings.findChildViewById(rootView, id);
            if (llViewLive == null) {
                break missingId;
            }

            id = R.id.rl_image;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.tv_appointment;
            TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointment == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root's type is first checked at this cast. A root of another type throws
            // ClassCastException only after all twelve lookups have succeeded.
            return new ItemLiveAppointmentListBinding((YcCardView) rootView, ivImage, ivImg, ivShare,
                    llBottom, llTitle, llViewLive, rlImage, tvAppointment, tvCount, tvShare,
                    tvStartTime, tvTitle);
        }
        // Example: "Missing required view with ID: com.ralreza.health:id/tv_start_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
