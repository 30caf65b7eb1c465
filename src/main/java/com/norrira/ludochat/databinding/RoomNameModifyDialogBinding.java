/*
 * Gives typed access to the two views of room_name_modify_dialog, etRoomName and tvRoomNameNum,
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind, which
 * finds both children by ID and either returns the holder or throws NullPointerException naming
 * the first missing ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomNameModifyDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FixEditText etRoomName;

    @NonNull
    public final CustomTextView tvRoomNameNum;

    private RoomNameModifyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FixEditText etRoomName,
            @NonNull CustomTextView tvRoomNameNum) {
        this.rootView = rootView;
        this.etRoomName = etRoomName;
        this.tvRoomNameNum = tvRoomNameNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout; the cast runs only once both lookups succeed, so a
     * missing child is reported before a wrong root type can fail.
     */
    @NonNull
    public static RoomNameModifyDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // etRoomName is checked first, so if both views are absent the message names
            // etRoomName.
            id = R.id.etRoomName;
            FixEditText etRoomName = ViewBindings.findChildViewById(rootView, id);
            if (etRoomName == null) {
                break missingId;
            }

            id = R.id.tvRoomNameNum;
            CustomTextView tvRoomNameNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNameNum == null) {
                break missingId;
            }

            return new RoomNameModifyDialogBinding((ConstraintLayout) rootView, etRoomName, tvRoomNameNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomNameModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomNameModifyDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters here; attaching happens through addView
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_name_modify_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
