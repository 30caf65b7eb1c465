/*
 * Binds room_item_pass, whose root is a RoomPassEnterSideView. With no children to look up, the
 * same root object fills both rootView and roomPassEnterSideView.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomPassEnterSideView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemPassBinding implements ViewBinding {
    @NonNull
    private final RoomPassEnterSideView rootView;

    @NonNull
    public final RoomPassEnterSideView roomPassEnterSideView;

    private RoomItemPassBinding(@NonNull RoomPassEnterSideView rootView,
                                 @NonNull RoomPassEnterSideView roomPassEnterSideView) {
        this.rootView = rootView;
        this.roomPassEnterSideView = roomPassEnterSideView;
    }

    @Override
    @NonNull
    public RoomPassEnterSideView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemPassBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not the parent. If
        // attachToParent is true and parent is null, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.room_item_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemPassBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException with the message rootView before
        // either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a RoomPassEnterSideView.
        RoomPassEnterSideView viewRoot = (RoomPassEnterSideView) rootView;

        return new RoomItemPassBinding((RoomPassEnterSideView) rootView, viewRoot);
    }
}
