package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.DimensionRatioConstraintLayout;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_item_ad_info, whose root is also exposed as the public field clRoom.
 */
public final class RoomItemAdInfoBinding implements ViewBinding {

    @NonNull
    public final DimensionRatioConstraintLayout clRoom;

    @NonNull
    public final RoundImageView ivAd;

    @NonNull
    public final RoundImageView ivAdTag;

    @NonNull
    private final DimensionRatioConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvAdDesc;

    @NonNull
    public final CustomTextView tvAdName;

    /**
     * The first two parameters receive the same view: one becomes the private root, the other
     * clRoom.
     */
    private RoomItemAdInfoBinding(@NonNull DimensionRatioConstraintLayout dimensionRatioConstraintLayout, @NonNull DimensionRatioConstraintLayout dimensionRatioConstraintLayout2, @NonNull RoundImageView roundImageView, @NonNull RoundImageView roundImageView2, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2) {
        this.rootView = dimensionRatioConstraintLayout;
        this.clRoom = dimensionRatioConstraintLayout2;
        this.ivAd = roundImageView;
        this.ivAdTag = roundImageView2;
        this.tvAdDesc = customTextView;
        this.tvAdName = customTextView2;
    }

    @Override
    @NonNull
    public DimensionRatioConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemAdInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomItemAdInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.room_item_ad_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomItemAdInfoBinding bind(@NonNull View view) {
        // The root is cast before any lookup. A root of another type therefore fails with
        // ClassCastException before any missing child is reported.
        DimensionRatioConstraintLayout dimensionRatioConstraintLayout = (DimensionRatioConstraintLayout) view;
        // Resource ids here are snake case (iv_ad, iv_ad_tag, tv_ad_desc, tv_ad_name) while fields
        // are camel case. The pairing exists only in these lookups.
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_ad);
        if (roundImageView != null) {
            RoundImageView roundImageView2 = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_ad_tag);
            if (roundImageView2 != null) {
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_ad_desc);
                if (customTextView != null) {
                    CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_ad_name);
                    if (customTextView2 != null) {
                        // Passing the root twice makes clRoom and getRoot() the same object.
                        return new RoomItemAdInfoBinding(dimensionRatioConstraintLayout, dimensionRatioConstraintLayout, roundImageView, roundImageView2, customTextView, customTextView2);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_ad_name)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_ad_desc)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_ad_tag)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_ad)));
    }
}
