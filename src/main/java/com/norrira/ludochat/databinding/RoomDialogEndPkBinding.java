/*
 * Holds the six required child views of the room_dialog_end_pk layout plus its ConstraintLayout
 * root. Both inflate overloads end in bind. bind fetches dialogClose, ivPK, tvEnd, tvEndTip,
 * tvPKTip and tvPKTitle in that order and stops at the first one absent, throwing a
 * NullPointerException with that view's resource name. Otherwise it returns a holder whose fields
 * are all final and set once by the private constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogEndPkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final ImageView ivPK;
    @NonNull
    public final CustomStrokeTextView tvEnd;
    @NonNull
    public final CustomTextView tvEndTip;
    @NonNull
    public final CustomTextView tvPKTip;
    @NonNull
    public final CustomTextView tvPKTitle;

    private RoomDialogEndPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogClose, @NonNull ImageView ivPK, @NonNull CustomStrokeTextView tvEnd, @NonNull CustomTextView tvEndTip, @NonNull CustomTextView tvPKTip, @NonNull CustomTextView tvPKTitle) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.ivPK = ivPK;
        this.tvEnd = tvEnd;
        this.tvEndTip = tvEndTip;
        this.tvPKTip = tvPKTip;
        this.tvPKTitle = tvPKTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogEndPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's own layout_ attributes are not applied until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogEndPkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself, not
        // parent.
        View root = inflater.inflate(R.layout.room_dialog_end_pk, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException before any
        // lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogEndPkBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each failed lookup jump straight to the throw, with id still set to that
        // lookup's ID.
        missingId:
        {
            id = R.id.dialogClose;
            ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.ivPK;
            ImageView ivPK = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPK == null) {
                break missingId;
            }

            id = R.id.tvEnd;
            // The cast throws ClassCastException, not the missing-view NullPointerException, if
            // the view with this ID is not a CustomStrokeTextView.
            CustomStrokeTextView tvEnd = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tvEndTip;
            CustomTextView tvEndTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndTip == null) {
                break missingId;
            }

            id = R.id.tvPKTip;
            CustomTextView tvPKTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPKTip == null) {
                break missingId;
            }

            id = R.id.tvPKTitle;
            CustomTextView tvPKTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPKTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout fails with
            // ClassCastException after all six lookups have passed.
            return new RoomDialogEndPkBinding((ConstraintLayout) rootView, dialogClose, ivPK, tvEnd, tvEndTip, tvPKTip,
                    tvPKTitle);
        }
        // For example, if tvEndTip is missing, id still holds R.id.tvEndTip, and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
