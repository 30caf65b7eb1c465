/*
 * Collects the views of the room_item_rank_center_room layout into one object with typed, final,
 * non-null fields: three numbered sets of Group, frame ImageView and RoundImageView, plus ivBg and
 * tvRankName. Both inflate methods end in bind, which can also be called on an existing view tree.
 * bind looks each child up by id in a fixed order and builds the binding only when every one is
 * found, otherwise it throws naming the first missing id; getRoot then returns the top-level
 * ConstraintLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemRankCenterRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group groupAvatarTop1;
    @NonNull
    public final Group groupAvatarTop2;
    @NonNull
    public final Group groupAvatarTop3;
    @NonNull
    public final ImageView ivAvatarFrameTop1;
    @NonNull
    public final ImageView ivAvatarFrameTop2;
    @NonNull
    public final ImageView ivAvatarFrameTop3;
    @NonNull
    public final RoundImageView ivAvatarTop1;
    @NonNull
    public final RoundImageView ivAvatarTop2;
    @NonNull
    public final RoundImageView ivAvatarTop3;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final CustomTextView tvRankName;
    private RoomItemRankCenterRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupAvatarTop1, @NonNull Group groupAvatarTop2,
            @NonNull Group groupAvatarTop3, @NonNull ImageView ivAvatarFrameTop1,
            @NonNull ImageView ivAvatarFrameTop2, @NonNull ImageView ivAvatarFrameTop3,
            @NonNull RoundImageView ivAvatarTop1, @NonNull RoundImageView ivAvatarTop2,
            @NonNull RoundImageView ivAvatarTop3, @NonNull ImageView ivBg,
            @NonNull CustomTextView tvRankName) {
        this.rootView = rootView;
        this.groupAvatarTop1 = groupAvatarTop1;
        this.groupAvatarTop2 = groupAvatarTop2;
        this.groupAvatarTop3 = groupAvatarTop3;
        this.ivAvatarFrameTop1 = ivAvatarFrameTop1;
        this.ivAvatarFrameTop2 = ivAvatarFrameTop2;
        this.ivAvatarFrameTop3 = ivAvatarFrameTop3;
        this.ivAvatarTop1 = ivAvatarTop1;
        this.ivAvatarTop2 = ivAvatarTop2;
        this.ivAvatarTop3 = ivAvatarTop3;
        this.ivBg = ivBg;
        this.tvRankName = tvRankName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemRankCenterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRankCenterRoomBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so it returns the layout root rather than the parent, which
        // bind needs; the parent still supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.room_item_rank_center_room, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemRankCenterRoomBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks the view up under rootView and breaks out of this labelled
        // block at the first null. For example, if groupAvatarTop1 and groupAvatarTop2 exist but
        // groupAvatarTop3 does not, the block is left with id equal to R.id.groupAvatarTop3 and
        // the later eight lookups are skipped.
        missingId: {
            id = R.id.groupAvatarTop1;
            Group groupAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
            if (groupAvatarTop1 == null) {
                break missingId;
            }
            id = R.id.groupAvatarTop2;
            Group groupAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
            if (groupAvatarTop2 == null) {
                break missingId;
            }
            id = R.id.groupAvatarTop3;
            Group groupAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
            if (groupAvatarTop3 == null) {
                break missingId;
            }
            id = R.id.ivAvatarFrameTop1;
            ImageView ivAvatarFrameTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarFrameTop1 == null) {
                break missingId;
            }
            id = R.id.ivAvatarFrameTop2;
            ImageView ivAvatarFrameTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarFrameTop2 == null) {
                break missingId;
            }
            id = R.id.ivAvatarFrameTop3;
            ImageView ivAvatarFrameTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarFrameTop3 == null) {
                break missingId;
            }
            id = R.id.ivAvatarTop1;
            RoundImageView ivAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTop1 == null) {
                break missingId;
            }
            id = R.id.ivAvatarTop2;
            RoundImageView ivAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTop2 == null) {
                break missingId;
            }
            id = R.id.ivAvatarTop3;
            RoundImageView ivAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTop3 == null) {
                break missingId;
            }
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.tvRankName;
            CustomTextView tvRankName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankName == null) {
                break missingId;
            }
            // Arguments must keep the constructor's order; the numbered sets share types, so
            // swapping Top1 and Top2 views would still compile but bind them to the wrong fields.
            return new RoomItemRankCenterRoomBinding((ConstraintLayout) rootView,
                    groupAvatarTop1, groupAvatarTop2,
                    groupAvatarTop3, ivAvatarFrameTop1,
                    ivAvatarFrameTop2, ivAvatarFrameTop3,
                    ivAvatarTop1, ivAvatarTop2,
                    ivAvatarTop3, ivBg,
                    tvRankName);
        }
        // Turns the id kept from the failed step into its package:id/entry resource name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
