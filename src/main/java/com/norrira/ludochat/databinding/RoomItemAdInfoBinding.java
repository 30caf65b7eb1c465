/*
 * Gives typed access to the views of the room_item_ad_info layout, whose root is a
 * DimensionRatioConstraintLayout. inflate builds the tree and passes the root to bind. bind casts
 * the root first and then looks up four children in turn, throwing a NullPointerException that
 * names the first missing ID. The root is exposed twice: through the public clRoom field and
 * through getRoot.
 */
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

public final class RoomItemAdInfoBinding implements ViewBinding {

    /**
     * clRoom is the same object as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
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

    private RoomItemAdInfoBinding(@NonNull DimensionRatioConstraintLayout rootView, @NonNull DimensionRatioConstraintLayout clRoom, @NonNull RoundImageView ivAd, @NonNull RoundImageView ivAdTag, @NonNull CustomTextView tvAdDesc, @NonNull CustomTextView tvAdName) {
        this.rootView = rootView;
        this.clRoom = clRoom;
        this.ivAd = ivAd;
        this.ivAdTag = ivAdTag;
        this.tvAdDesc = tvAdDesc;
        this.tvAdName = tvAdName;
    }

    @Override
    @NonNull
    public DimensionRatioConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemAdInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created with no parent, so it has no layout parameters from one until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemAdInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_ad_info, parent, false);
        // With attachToParent true, the root goes to the end of the parent's children through
        // addView(View).
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemAdInfoBinding bind(@NonNull View rootView) {
        // The cast runs before any child lookup, so a root of the wrong type fails with
        // ClassCastException before any missing-child check. The activity preview binding casts
        // its root last instead.
        DimensionRatioConstraintLayout clRoom = (DimensionRatioConstraintLayout) rootView;
        // These IDs use snake_case, and each R.id constant must match the layout's android:id
        // exactly, or the lookup returns null.
        RoundImageView ivAd = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ad);
        if (ivAd != null) {
            RoundImageView ivAdTag = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ad_tag);
            if (ivAdTag != null) {
                CustomTextView tvAdDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_ad_desc);
                if (tvAdDesc != null) {
                    CustomTextView tvAdName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_ad_name);
                    if (tvAdName != null) {
                        // clRoom is passed twice, once as the root and once as the clRoom field.
                        return new RoomItemAdInfoBinding(clRoom, clRoom, ivAd, ivAdTag, tvAdDesc, tvAdName);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_ad_name)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_ad_desc)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_ad_tag)));
        }
        // This is reached only when iv_ad, the first lookup, is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_ad)));
    }
}
