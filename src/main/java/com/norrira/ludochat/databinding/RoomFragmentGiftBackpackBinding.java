/*
 * Gives typed access to the views of the room_fragment_gift_backpack layout, so callers need no
 * repeated ID lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * nine required child views by ID and hands them, with the ConstraintLayout root, to the private
 * constructor. A binding is returned only when every lookup succeeds, so no field of a built
 * instance is null. Otherwise bind throws and no binding exists.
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
import com.norrira.ludochat.view.GiftBackpackPanelView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentGiftBackpackBinding implements ViewBinding {
    /**
     * The layout's top-level view, reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GiftBackpackPanelView backpackView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final RoundImageView ivUserHead;

    @NonNull
    public final LinearLayout llSendNum;

    @NonNull
    public final LinearLayout llShowUsers;

    @NonNull
    public final View shadowView;

    @NonNull
    public final CustomTextView tvGiftNum;

    @NonNull
    public final CustomTextView tvSend;

    @NonNull
    public final CustomTextView tvUserName;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private RoomFragmentGiftBackpackBinding(@NonNull ConstraintLayout rootView,
            @NonNull GiftBackpackPanelView backpackView, @NonNull LinearLayout bottom,
            @NonNull RoundImageView ivUserHead, @NonNull LinearLayout llSendNum,
            @NonNull LinearLayout llShowUsers, @NonNull View shadowView,
            @NonNull CustomTextView tvGiftNum, @NonNull CustomTextView tvSend,
            @NonNull CustomTextView tvUserName) {
        this.rootView = rootView;
        this.backpackView = backpackView;
        this.bottom = bottom;
        this.ivUserHead = ivUserHead;
        this.llSendNum = llSendNum;
        this.llShowUsers = llShowUsers;
        this.shadowView = shadowView;
        this.tvGiftNum = tvGiftNum;
        this.tvSend = tvSend;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentGiftBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets the parent supply layout parameters
        // without attaching during inflation; parent must be non-null when attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.room_fragment_gift_backpack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentGiftBackpackBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out leaves id naming the
        // first missing view in this order; for example, if backpackView is found but bottom is
        // not, id holds R.id.bottom when the block is left.
        missingId: {
            id = R.id.backpackView;
            GiftBackpackPanelView backpackView = ViewBindings.findChildViewById(rootView, id);
            if (backpackView == null) {
                break missingId;
            }

            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.iv_user_head;
            RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.llSendNum;
            LinearLayout llSendNum = ViewBindings.findChildViewById(rootView, id);
            if (llSendNum == null) {
                break missingId;
            }

            id = R.id.llShowUsers;
            LinearLayout llShowUsers = ViewBindings.findChildViewById(rootView, id);
            if (llShowUsers == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            CustomTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvSend;
            CustomTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new RoomFragmentGiftBackpackBinding((ConstraintLayout) rootView, backpackView,
                    bottom, ivUserHead, llSendNum, llShowUsers, shadowView, tvGiftNum, tvSend,
                    tvUserName);
        }
        // Turns the numeric ID into its package:type/entry resource name, so the exception says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
