/*
 * Binds the views of the room_item_pk_top_contributors layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload produces a root view and hands it
 * to bind. bind resolves all twelve child IDs in a fixed order and fails on the first one that is
 * missing. The private constructor runs only after every lookup has succeeded, and getRoot returns
 * the ConstraintLayout that bind received.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoomMemberLevelView;
import com.norrira.ludochat.view.pk.PKHeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemPkTopContributorsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root it receives. A root of any other class
     * fails there with a ClassCastException before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier fields such as this one and subBottom are required just like visible children: if
     * either ID is absent from the layout, bind throws.
     */
    @NonNull
    public final Barrier barrierStart;

    @NonNull
    public final Space headSpace;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivSmallFlameTag;

    @NonNull
    public final View lineView;

    @NonNull
    public final PKHeadView pkHeadView;

    @NonNull
    public final RoomMemberLevelView roomMemberLevelView;

    @NonNull
    public final LudoSVGAView royalView;

    @NonNull
    public final Barrier subBottom;

    @NonNull
    public final CustomStrokeTextView tvName;

    @NonNull
    public final CustomStrokeTextView tvRank;

    @NonNull
    public final CustomStrokeTextView tvScore;

    /**
     * Private, so bind is the only way to build an instance, and every field below is known to be
     * non-null.
     */
    private RoomItemPkTopContributorsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierStart,
                                             @NonNull Space headSpace, @NonNull ImageView ivRank,
                                             @NonNull ImageView ivSmallFlameTag, @NonNull View lineView,
                                             @NonNull PKHeadView pkHeadView,
                                             @NonNull RoomMemberLevelView roomMemberLevelView,
                                             @NonNull LudoSVGAView royalView, @NonNull Barrier subBottom,
                                             @NonNull CustomStrokeTextView tvName,
                                             @NonNull CustomStrokeTextView tvRank,
                                             @NonNull CustomStrokeTextView tvScore) {
        this.rootView = rootView;
        this.barrierStart = barrierStart;
        this.headSpace = headSpace;
        this.ivRank = ivRank;
        this.ivSmallFlameTag = ivSmallFlameTag;
        this.lineView = lineView;
        this.pkHeadView = pkHeadView;
        this.roomMemberLevelView = roomMemberLevelView;
        this.royalView = royalView;
        this.subBottom = subBottom;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no parent to resolve against,
     * and the root stays detached until the caller adds it.
     */
    @NonNull
    public static RoomItemPkTopContributorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static RoomItemPkTopContributorsBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching on its own, while a given parent still
        // shapes the root's layout params. Attaching is done explicitly below, so every path ends
        // in the same bind call.
        View root = inflater.inflate(R.layout.room_item_pk_top_contributors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child among rootView's descendants in declaration order and returns a binding
     * only when all twelve are present.
     */
    @NonNull
    public static RoomItemPkTopContributorsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a failed lookup it still holds the ID of the view
        // that was not found.
        int id;
        // Any null lookup breaks out of this labeled block, skipping the return and landing on the
        // error code after it. For example, if ivRank is absent, id equals R.id.ivRank when the
        // block is left, and the two views already found are discarded.
        missingId: {
            id = R.id.barrierStart;
            Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
            if (barrierStart == null) {
                break missingId;
            }

            id = R.id.headSpace;
            Space headSpace = ViewBindings.findChildViewById(rootView, id);
            if (headSpace == null) {
                break missingId;
            }

            id = R.id.ivRank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.ivSmallFlameTag;
            ImageView ivSmallFlameTag = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallFlameTag == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.pkHeadView;
            PKHeadView pkHeadView = ViewBindings.findChildViewById(rootView, id);
            if (pkHeadView == null) {
                break missingId;
            }

            id = R.id.roomMemberLevelView;
            RoomMemberLevelView roomMemberLevelView = ViewBindings.findChildViewById(rootView, id);
            if (roomMemberLevelView == null) {
                break missingId;
            }

            id = R.id.royalView;
            LudoSVGAView royalView = ViewBindings.findChildViewById(rootView, id);
            if (royalView == null) {
                break missingId;
            }

            id = R.id.subBottom;
            Barrier subBottom = ViewBindings.findChildViewById(rootView, id);
            if (subBottom == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRank;
            CustomStrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tvScore;
            CustomStrokeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // bind accepts any View, but only a ConstraintLayout root gets past this cast.
            return new RoomItemPkTopContributorsBinding((ConstraintLayout) rootView, barrierStart,
                    headSpace, ivRank, ivSmallFlameTag, lineView, pkHeadView, roomMemberLevelView,
                    royalView, subBottom, tvName, tvRank, tvScore);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // ends in id/tvScore when only tvScore is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
