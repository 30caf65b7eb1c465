/*
 * Gives typed access to five children of the room_item_undercover_center_eliminated layout: an
 * image view, two plain text views, a stroked text view and a chronometer. inflate creates the
 * layout, attaches it to the parent on request, and hands the root to bind. bind looks the
 * children up by id in declaration order, leaves at the first null result, and throws with that
 * id's resource name. When all five are present, it casts the root to ConstraintLayout and builds
 * the binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeChronometer;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomItemUndercoverCenterEliminatedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivUndercoverEliHead;

    @NonNull
    public final CustomTextView tvUndercoverEliName;

    @NonNull
    public final CustomTextView tvUndercoverEliNum;

    @NonNull
    public final CustomStrokeTextView tvUndercoverEliRole;

    @NonNull
    public final CustomStrokeChronometer tvUndercoverEliTxt;

    /**
     * Fields are assigned once here and never change, so a binding keeps pointing at the views it
     * was built with, even if they are later removed from the hierarchy.
     */
    private RoomItemUndercoverCenterEliminatedBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RoundImageView ivUndercoverEliHead,
        @NonNull CustomTextView tvUndercoverEliName,
        @NonNull CustomTextView tvUndercoverEliNum,
        @NonNull CustomStrokeTextView tvUndercoverEliRole,
        @NonNull CustomStrokeChronometer tvUndercoverEliTxt
    ) {
        this.rootView = rootView;
        this.ivUndercoverEliHead = ivUndercoverEliHead;
        this.tvUndercoverEliName = tvUndercoverEliName;
        this.tvUndercoverEliNum = tvUndercoverEliNum;
        this.tvUndercoverEliRole = tvUndercoverEliRole;
        this.tvUndercoverEliTxt = tvUndercoverEliTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemUndercoverCenterEliminatedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from inflation, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemUndercoverCenterEliminatedBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is kept out of the inflater call so the returned view is the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.room_item_undercover_center_eliminated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemUndercoverCenterEliminatedBinding bind(@NonNull View rootView) {

        // id tracks the current lookup; after a break it identifies the first view not found.
        int id = R.id.ivUndercoverEliHead;
        missingId: {
            RoundImageView ivUndercoverEliHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUndercoverEliHead == null) {
                break missingId;
            }

            id = R.id.tvUndercoverEliName;
            CustomTextView tvUndercoverEliName = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverEliName == null) {
                break missingId;
            }

            id = R.id.tvUndercoverEliNum;
            CustomTextView tvUndercoverEliNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverEliNum == null) {
                break missingId;
            }

            id = R.id.tvUndercoverEliRole;
            CustomStrokeTextView tvUndercoverEliRole = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverEliRole == null) {
                break missingId;
            }

            id = R.id.tvUndercoverEliTxt;
            CustomStrokeChronometer tvUndercoverEliTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverEliTxt == null) {
                break missingId;
            }

            // All five children have been found when this line runs; the root cast can still fail
            // with ClassCastException.
            return new RoomItemUndercoverCenterEliminatedBinding(
                (ConstraintLayout) rootView,
                ivUndercoverEliHead,
                tvUndercoverEliName,
                tvUndercoverEliNum,
                tvUndercoverEliRole,
                tvUndercoverEliTxt
            );
        }
        // Raised as a NullPointerException: if only tvUndercoverEliRole is absent, its resource
        // name is reported and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
