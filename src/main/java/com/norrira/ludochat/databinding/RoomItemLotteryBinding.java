/*
 * Holds typed references to the four views of the room_item_lottery row, under a LinearLayout
 * root: a crown image, a round head image, a send image and a name text. bind checks them in that
 * order and builds the holder only when all four are found. inflate is the usual entry point and
 * ends in bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemLotteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final CustomTextView tvName;

    private RoomItemLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCrown, @NonNull RoundImageView ivHead, @NonNull ImageView ivSend, @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.ivCrown = ivCrown;
        this.ivHead = ivHead;
        this.ivSend = ivSend;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemLotteryBinding bind(@NonNull View rootView) {
        // Receives the id of whichever of ivCrown, ivHead, ivSend and tvName is found missing
        // first. For example, with ivHead absent it gets R.id.ivHead, and ivSend and tvName are
        // never looked up.
        int missingId;
        ImageView ivCrown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCrown);
        if (ivCrown == null) {
            missingId = R.id.ivCrown;
        } else {
            RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.ivHead);
            if (ivHead == null) {
                missingId = R.id.ivHead;
            } else {
                ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSend);
                if (ivSend == null) {
                    missingId = R.id.ivSend;
                } else {
                    CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                    if (tvName != null) {
                        // The cast needs a LinearLayout root; any other root type throws
                        // ClassCastException here instead of the missing-view error.
                        return new RoomItemLotteryBinding((LinearLayout) rootView, ivCrown, ivHead, ivSend, tvName);
                    }
                    missingId = R.id.tvName;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent, so the inflater has no parent layout params to
        // apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemLotteryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
