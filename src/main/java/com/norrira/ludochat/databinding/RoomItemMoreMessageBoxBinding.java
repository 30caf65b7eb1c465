/*
 * Wraps the room_item_more_message_box layout. Its root is itself a RoomMoreMessageBoxView, so no
 * child lookup happens and the same object is exposed through getRoot and the public
 * clContainerMore field. Callers either inflate a fresh view or bind one they already hold.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomMoreMessageBoxView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemMoreMessageBoxBinding implements ViewBinding {
    @NonNull
    private final RoomMoreMessageBoxView rootView;

    @NonNull
    public final RoomMoreMessageBoxView clContainerMore;

    private RoomItemMoreMessageBoxBinding(@NonNull RoomMoreMessageBoxView rootView,
                                 @NonNull RoomMoreMessageBoxView clContainerMore) {
        this.rootView = rootView;
        this.clContainerMore = clContainerMore;
    }

    @Override
    @NonNull
    public RoomMoreMessageBoxView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMoreMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMoreMessageBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_more_message_box, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating with attachToRoot false. Parent must
            // therefore be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemMoreMessageBoxBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the view passed in is not a
        // RoomMoreMessageBoxView.
        RoomMoreMessageBoxView viewRoot = (RoomMoreMessageBoxView) rootView;

        return new RoomItemMoreMessageBoxBinding((RoomMoreMessageBoxView) rootView, viewRoot);
    }
}
