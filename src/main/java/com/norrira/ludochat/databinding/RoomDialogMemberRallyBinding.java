/*
 * Binds the room_dialog_member_rally layout and exposes only its ConstraintLayout root, because no
 * child views are referenced. inflate and bind therefore do no id lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomDialogMemberRallyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RoomDialogMemberRallyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogMemberRallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogMemberRallyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_dialog_member_rally, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogMemberRallyBinding bind(@NonNull View rootView) {
        // There are no lookups here, so a null rootView would pass the cast unnoticed and give a
        // binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout fails here with ClassCastException.
        return new RoomDialogMemberRallyBinding((ConstraintLayout) rootView);
    }
}
