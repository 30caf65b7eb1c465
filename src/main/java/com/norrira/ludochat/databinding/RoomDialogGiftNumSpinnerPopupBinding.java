/*
 * Holds typed references to the room_dialog_gift_num_spinner_popup layout's ConstraintLayout root
 * and its two required children, so callers do not repeat id lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each child by id and wraps them in one
 * object whose fields never change, or it throws naming the first view it could not find.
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

public final class RoomDialogGiftNumSpinnerPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvGiftNum;

    @NonNull
    public final ImageView vLine;

    private RoomDialogGiftNumSpinnerPopupBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull CustomTextView tvGiftNum,
                                                 @NonNull ImageView vLine) {
        this.rootView = rootView;
        this.tvGiftNum = tvGiftNum;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGiftNumSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGiftNumSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // it makes inflate return the layout's own root rather than the parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.room_dialog_gift_num_spinner_popup, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogGiftNumSpinnerPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each step sets id before it searches, so a break leaves id naming the first view not
        // found; if both children were missing, tv_gift_num is reported and vLine is never looked
        // up.
        missingId: {
            id = R.id.tv_gift_num;
            // findChildViewById searches only below the root, so the root's own id can't satisfy a
            // lookup.
            CustomTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.vLine;
            ImageView vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // raises ClassCastException here instead of the missing-view error.
            return new RoomDialogGiftNumSpinnerPopupBinding((ConstraintLayout) rootView, tvGiftNum,
                    vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
