/*
 * Turns the room_popup_joined_list layout into a holder with its ConstraintLayout root, two
 * FrameLayouts and three CustomTextViews, all required. inflate creates the tree from the resource
 * and passes it to bind, which can also be called directly on an existing view. bind resolves the
 * five children one after another and fails fast with a NullPointerException on the first id it
 * cannot find, so the fields of any returned holder are all non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPopupJoinedListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flPinToTop;

    @NonNull
    public final FrameLayout flUnJoinAndFollow;

    @NonNull
    public final CustomTextView tvOperationsTitle;

    @NonNull
    public final CustomTextView tvPinToTop;

    @NonNull
    public final CustomTextView tvUnJoinAndFollow;

    private RoomPopupJoinedListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flPinToTop, @NonNull FrameLayout flUnJoinAndFollow,
            @NonNull CustomTextView tvOperationsTitle, @NonNull CustomTextView tvPinToTop,
            @NonNull CustomTextView tvUnJoinAndFollow) {
        this.rootView = rootView;
        this.flPinToTop = flPinToTop;
        this.flUnJoinAndFollow = flUnJoinAndFollow;
        this.tvOperationsTitle = tvOperationsTitle;
        this.tvPinToTop = tvPinToTop;
        this.tvUnJoinAndFollow = tvUnJoinAndFollow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPopupJoinedListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the returned root has no parent until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPopupJoinedListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs;
        // attaching is done separately so that this stays true.
        View root = inflater.inflate(R.layout.room_popup_joined_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPopupJoinedListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left either by the return below or by a break, and the id last
        // assigned before a break is the one reported; if flPinToTop and flUnJoinAndFollow are
        // found but tvOperationsTitle is not, the error names tvOperationsTitle.
        missingId: {
            id = R.id.flPinToTop;
            FrameLayout flPinToTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPinToTop == null) {
                break missingId;
            }

            id = R.id.flUnJoinAndFollow;
            FrameLayout flUnJoinAndFollow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flUnJoinAndFollow == null) {
                break missingId;
            }

            id = R.id.tvOperationsTitle;
            CustomTextView tvOperationsTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperationsTitle == null) {
                break missingId;
            }

            id = R.id.tvPinToTop;
            CustomTextView tvPinToTop = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPinToTop == null) {
                break missingId;
            }

            id = R.id.tvUnJoinAndFollow;
            CustomTextView tvUnJoinAndFollow = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnJoinAndFollow == null) {
                break missingId;
            }

            // Only reached once all five children are present; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new RoomPopupJoinedListBinding((ConstraintLayout) rootView, flPinToTop,
                    flUnJoinAndFollow, tvOperationsTitle, tvPinToTop, tvUnJoinAndFollow);
        }
        // The resource name, not the raw integer, goes into the message, so the failing view is
        // readable from the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
