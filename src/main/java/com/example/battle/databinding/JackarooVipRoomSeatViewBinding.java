/*
 * Gives typed access to the six child views of the jackaroo_vip_room_seat_view layout: a head
 * view, three images and two text views of custom types. inflate adds the layout's views to a
 * parent the caller supplies and binds that parent. bind looks up each id in a fixed order and
 * builds the binding only if none is missing. The first absent id raises a NullPointerException
 * that names it.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JackarooVipRoomSeatViewBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; through inflate that is the caller's parent, not a
     * newly created view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final ImageView ivKick;

    @NonNull
    public final ImageView ivVs;

    @NonNull
    public final CustomTextView tvLeft;

    @NonNull
    public final LoopGradientTextView tvName;

    private JackarooVipRoomSeatViewBinding(@NonNull View rootView, @NonNull HeadView headView,
            @NonNull ImageView ivInvite, @NonNull ImageView ivKick, @NonNull ImageView ivVs,
            @NonNull CustomTextView tvLeft, @NonNull LoopGradientTextView tvName) {
        this.rootView = rootView;
        this.headView = headView;
        this.ivInvite = ivInvite;
        this.ivKick = ivKick;
        this.ivVs = ivVs;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the inflated views to parent and returns parent, so bind
     * searches the whole parent, including children it held before.
     */
    @NonNull
    public static JackarooVipRoomSeatViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null explicitly, because the annotation alone would let a null reach the
        // inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.jackaroo_vip_room_seat_view, parent);
        return bind(parent);
    }

    @NonNull
    public static JackarooVipRoomSeatViewBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so that the error message can name exactly the
        // one that failed.
        int id;
        missingId: {
            id = R.id.head_view;
            // A view found under this id but of a different class fails with ClassCastException at
            // the cast, not with the missing-view message.
            HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.iv_invite;
            ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInvite == null) {
                break missingId;
            }

            id = R.id.iv_kick;
            ImageView ivKick = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivKick == null) {
                break missingId;
            }

            id = R.id.iv_vs;
            ImageView ivVs = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVs == null) {
                break missingId;
            }

            // Example: if head_view, iv_invite, iv_kick and iv_vs are present but tv_left is not,
            // the break leaves with id set to R.id.tv_left, and tv_name is never looked up.
            id = R.id.tv_left;
            CustomTextView tvLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed, so no field of the result is null.
            return new JackarooVipRoomSeatViewBinding(rootView, headView, ivInvite, ivKick, ivVs,
                    tvLeft, tvName);
        }
        // Converts the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
