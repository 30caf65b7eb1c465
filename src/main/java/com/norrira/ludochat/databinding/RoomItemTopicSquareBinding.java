/*
 * Gives typed access to the five children of the room_item_topic_square layout. inflate creates
 * the layout, attaches it to the parent when asked, and passes the root to bind. bind looks each
 * child up by id in field order and throws, naming the first one that is absent. Only when all
 * five are found is the binding built around the root, which bind casts to ConstraintLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RhythmView;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomItemTopicSquareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivRoomHeader;

    @NonNull
    public final ImageView ivTopicSquareBg;

    @NonNull
    public final RhythmView rhythmView;

    @NonNull
    public final CustomTextView tvOnlineNum;

    @NonNull
    public final CustomTextView tvTopicTitle;

    private RoomItemTopicSquareBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RoundImageView ivRoomHeader,
        @NonNull ImageView ivTopicSquareBg,
        @NonNull RhythmView rhythmView,
        @NonNull CustomTextView tvOnlineNum,
        @NonNull CustomTextView tvTopicTitle
    ) {
        this.rootView = rootView;
        this.ivRoomHeader = ivRoomHeader;
        this.ivTopicSquareBg = ivTopicSquareBg;
        this.rhythmView = rhythmView;
        this.tvOnlineNum = tvOnlineNum;
        this.tvTopicTitle = tvTopicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemTopicSquareBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is done by hand below rather than by the inflater, so the returned view is
        // always the inflated layout root and can be handed straight to bind.
        View root = inflater.inflate(R.layout.room_item_topic_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemTopicSquareBinding bind(@NonNull View rootView) {

        // Holds the id of the current lookup so the exception below can name the view that stopped
        // the chain.
        int id = R.id.ivRoomHeader;
        missingId: {
            RoundImageView ivRoomHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomHeader == null) {
                break missingId;
            }

            id = R.id.ivTopicSquareBg;
            ImageView ivTopicSquareBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicSquareBg == null) {
                break missingId;
            }

            id = R.id.rhythmView;
            RhythmView rhythmView = ViewBindings.findChildViewById(rootView, id);
            if (rhythmView == null) {
                break missingId;
            }

            id = R.id.tv_online_num;
            CustomTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            id = R.id.tvTopicTitle;
            CustomTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the missing-view message.
            return new RoomItemTopicSquareBinding(
                (ConstraintLayout) rootView,
                ivRoomHeader,
                ivTopicSquareBg,
                rhythmView,
                tvOnlineNum,
                tvTopicTitle
            );
        }
        // Reached only by a break: if rhythmView is absent, id is still R.id.rhythmView and its
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
