/*
 * Gives typed access to the seven required child views of the room_dialog_room_take_mic layout. An
 * inflate overload inflates the layout and passes the root to bind. Bind finds each child by id in
 * a fixed order, then either builds the binding or throws naming the first id not found. The root
 * is reachable only through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomTakeMicBinding implements ViewBinding {
    @NonNull
    public final CustomTextView inviteMic;
    /**
     * A ConstraintLayout Group, like lockMicGroup, so toggling its visibility changes every view
     * the layout assigns to it.
     */
    @NonNull
    public final Group inviteMicGroup;
    @NonNull
    public final CustomTextView lockMic;
    @NonNull
    public final Group lockMicGroup;
    @NonNull
    public final CustomTextView takeMic;
    @NonNull
    public final View vDialogMic;
    @NonNull
    public final View vLine2;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so only bind creates instances, and only after every argument has been
     * null-checked.
     */
    private RoomDialogRoomTakeMicBinding(@NonNull final ConstraintLayout rootView, @NonNull final CustomTextView inviteMic, @NonNull final Group inviteMicGroup, @NonNull final CustomTextView lockMic, @NonNull final Group lockMicGroup, @NonNull final CustomTextView takeMic, @NonNull final View vDialogMic, @NonNull final View vLine2) {
        this.rootView = rootView;
        this.inviteMic = inviteMic;
        this.inviteMicGroup = inviteMicGroup;
        this.lockMic = lockMic;
        this.lockMicGroup = lockMicGroup;
        this.takeMic = takeMic;
        this.vDialogMic = vDialogMic;
        this.vLine2 = vLine2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogRoomTakeMicBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRoomTakeMicBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; attaching is done by
        // hand below so the same root reaches bind either way.
        final View root = inflater.inflate(R.layout.room_dialog_room_take_mic, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogRoomTakeMicBinding bind(@NonNull final View rootView) {
        // Tracks the id being looked up; on failure it still holds the first absent id, because
        // each later lookup is skipped.
        int id;
        id = R.id.inviteMic;
        final CustomTextView inviteMic = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (inviteMic != null) {
            id = R.id.inviteMicGroup;
            final Group inviteMicGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (inviteMicGroup != null) {
                id = R.id.lockMic;
                final CustomTextView lockMic = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (lockMic != null) {
                    id = R.id.lockMicGroup;
                    final Group lockMicGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (lockMicGroup != null) {
                        id = R.id.takeMic;
                        final CustomTextView takeMic = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (takeMic != null) {
                            id = R.id.v_dialog_mic;
                            // A plain View lookup with no cast, so any view type under
                            // v_dialog_mic satisfies it.
                            final View vDialogMic = ViewBindings.findChildViewById(rootView, id);
                            if (vDialogMic != null) {
                                id = R.id.vLine2;
                                final View vLine2 = ViewBindings.findChildViewById(rootView, id);
                                if (vLine2 != null) {
                                    // The root is cast only after all seven children are found; a
                                    // root of another type throws ClassCastException here.
                                    return new RoomDialogRoomTakeMicBinding((ConstraintLayout) rootView, inviteMic, inviteMicGroup, lockMic, lockMicGroup, takeMic, vDialogMic, vLine2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id to its package:type/entry name so the message is readable instead of a
        // raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
