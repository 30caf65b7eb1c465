/*
 * Binds the room_dialog_room_top_card_presentation layout, whose root is a FrameLayout, to its
 * image view and its RecyclerView. The inflate overloads inflate the layout and delegate to bind.
 * Bind requires both children and throws an exception naming whichever id it failed to find first.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomTopCardPresentationBinding implements ViewBinding {
    @NonNull
    public final ImageView ivXDialog;
    @NonNull
    public final RecyclerView rvInstructions;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private RoomDialogRoomTopCardPresentationBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView ivXDialog, @NonNull final RecyclerView rvInstructions) {
        this.rootView = rootView;
        this.ivXDialog = ivXDialog;
        this.rvInstructions = rvInstructions;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogRoomTopCardPresentationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRoomTopCardPresentationBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root itself; when attachToParent
        // is true, the root is added to parent by hand, so parent must then be non-null.
        final View root = inflater.inflate(R.layout.room_dialog_room_top_card_presentation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogRoomTopCardPresentationBinding bind(@NonNull final View rootView) {
        int id;
        // If iv_x_dialog is absent, id stays at this value, so the error names it and
        // rv_instructions is never searched.
        id = R.id.iv_x_dialog;
        final ImageView ivXDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivXDialog != null) {
            id = R.id.rv_instructions;
            final RecyclerView rvInstructions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvInstructions != null) {
                // The root must be a FrameLayout or this cast throws ClassCastException, even
                // though both children were found.
                return new RoomDialogRoomTopCardPresentationBinding((FrameLayout) rootView, ivXDialog, rvInstructions);
            }
        }
        // Resolves whichever id failed into its resource name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
