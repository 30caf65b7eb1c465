/*
 * Binds the room_list_item_explore_new_star layout: a ConstraintLayout root with a RoundImageView,
 * a LinearLayout, a RhythmView and a CustomTextView beneath it. inflate creates the view tree and
 * hands it to bind. bind looks the four children up in field order and constructs the binding only
 * once all are found. The first missing child ends the lookup with a NullPointerException carrying
 * that child's resource name, so later children are never searched.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RhythmView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomListItemExploreNewStarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivStarsImage;

    @NonNull
    public final LinearLayout llRoomStateLive;

    @NonNull
    public final RhythmView rhythmView;

    @NonNull
    public final CustomTextView tvOnlineNum;

    private RoomListItemExploreNewStarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivStarsImage, @NonNull LinearLayout llRoomStateLive,
            @NonNull RhythmView rhythmView, @NonNull CustomTextView tvOnlineNum) {
        this.rootView = rootView;
        this.ivStarsImage = ivStarsImage;
        this.llRoomStateLive = llRoomStateLive;
        this.rhythmView = rhythmView;
        this.tvOnlineNum = tvOnlineNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomListItemExploreNewStarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomListItemExploreNewStarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a parent can size the root without the inflater adding it.
        // The addView call below attaches only when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.room_list_item_explore_new_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomListItemExploreNewStarBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in "id" for the error below.
        int id;
        missingId: {
            // Each id is stored before its lookup so the error path reports exactly the view that
            // failed. For example, with iv_stars_image and ll_room_state_live present but
            // rhythmView absent, the message names rhythmView and tv_online_num is not searched.
            id = R.id.iv_stars_image;
            RoundImageView ivStarsImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStarsImage == null) {
                break missingId;
            }

            id = R.id.ll_room_state_live;
            LinearLayout llRoomStateLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoomStateLive == null) {
                break missingId;
            }

            id = R.id.rhythmView;
            RhythmView rhythmView = (RhythmView) ViewBindings.findChildViewById(rootView, id);
            if (rhythmView == null) {
                break missingId;
            }

            id = R.id.tv_online_num;
            CustomTextView tvOnlineNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RoomListItemExploreNewStarBinding((ConstraintLayout) rootView, ivStarsImage,
                    llRoomStateLive, rhythmView, tvOnlineNum);
        }
        // Reached only by a break, so id always holds the resource that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
