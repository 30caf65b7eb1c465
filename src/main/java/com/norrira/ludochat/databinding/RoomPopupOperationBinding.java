/*
 * Maps the room_popup_operation layout to a holder with its ConstraintLayout root, two
 * FrameLayouts and three CustomTextViews. Inflation and binding are split: inflate only creates
 * and optionally attaches the tree, while bind looks up every required child by id. A bind call
 * either yields a holder with every field set or throws at the first missing child, so callers
 * never see a holder with a null field.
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

public final class RoomPopupOperationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flNotInterested;

    @NonNull
    public final FrameLayout flReport;

    @NonNull
    public final CustomTextView tvNotInterested;

    @NonNull
    public final CustomTextView tvOperationsTitle;

    @NonNull
    public final CustomTextView tvReport;

    private RoomPopupOperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flNotInterested, @NonNull FrameLayout flReport,
            @NonNull CustomTextView tvNotInterested, @NonNull CustomTextView tvOperationsTitle,
            @NonNull CustomTextView tvReport) {
        this.rootView = rootView;
        this.flNotInterested = flNotInterested;
        this.flReport = flReport;
        this.tvNotInterested = tvNotInterested;
        this.tvOperationsTitle = tvOperationsTitle;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPopupOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPopupOperationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's root even when a parent is given; the
        // parent then only shapes the root's layout params.
        View root = inflater.inflate(R.layout.room_popup_operation, parent, false);
        // addView is called on parent without a null check, so attachToParent true requires a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPopupOperationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order flNotInterested, flReport, tvNotInterested, tvOperationsTitle,
        // tvReport; only the first missing one is reported, because a break skips every later
        // step.
        missingId: {
            id = R.id.flNotInterested;
            FrameLayout flNotInterested = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flNotInterested == null) {
                break missingId;
            }

            id = R.id.flReport;
            FrameLayout flReport = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flReport == null) {
                break missingId;
            }

            id = R.id.tvNotInterested;
            CustomTextView tvNotInterested = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotInterested == null) {
                break missingId;
            }

            id = R.id.tvOperationsTitle;
            CustomTextView tvOperationsTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperationsTitle == null) {
                break missingId;
            }

            id = R.id.tvReport;
            CustomTextView tvReport = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // All five children were found; the root cast needs the top element to be a
            // ConstraintLayout.
            return new RoomPopupOperationBinding((ConstraintLayout) rootView, flNotInterested,
                    flReport, tvNotInterested, tvOperationsTitle, tvReport);
        }
        // getResourceName resolves the id held at the break into its full name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
