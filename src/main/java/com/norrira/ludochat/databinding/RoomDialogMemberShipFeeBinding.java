/*
 * Binds the room_dialog_member_ship_fee layout, whose LinearLayout root holds the single
 * FixEditText referenced here. inflate builds the view and passes it to bind, which looks up that
 * field by id and throws a NullPointerException naming the id if it is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMemberShipFeeBinding implements ViewBinding {
    /**
     * This is the only child that bind requires. Any other views in the layout are reachable only
     * through getRoot.
     */
    @NonNull
    public final FixEditText etMemberFee;

    @NonNull
    private final LinearLayout rootView;

    private RoomDialogMemberShipFeeBinding(@NonNull LinearLayout rootView,
            @NonNull FixEditText etMemberFee) {
        this.rootView = rootView;
        this.etMemberFee = etMemberFee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogMemberShipFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogMemberShipFeeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching is a separate step, and when
        // attachToParent is true it requires a non-null parent.
        View root = inflater.inflate(R.layout.room_dialog_member_ship_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogMemberShipFeeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // With one lookup, leaving the block always means et_member_fee was not found.
        missingId: {
            id = R.id.et_member_fee;
            FixEditText etMemberFee = ViewBindings.findChildViewById(rootView, id);
            if (etMemberFee == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new RoomDialogMemberShipFeeBinding((LinearLayout) rootView, etMemberFee);
        }
        // The name of the missing id is resolved from the root's own resources for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
