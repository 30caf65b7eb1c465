/*
 * Wraps a layout whose root is a GiftRunwayView with no named children, so the binding holds only
 * that root, and getRoot returns it typed as GiftRunwayView.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.runway.GiftRunwayView;

import androidx.viewbinding.ViewBinding;

public final class RoomLayoutGiftRunAwayBinding implements ViewBinding {
    @NonNull
    private final GiftRunwayView rootView;

    private RoomLayoutGiftRunAwayBinding(@NonNull GiftRunwayView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GiftRunwayView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutGiftRunAwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutGiftRunAwayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that adding to parent can depend on attachToParent below.
        View root = inflater.inflate(R.layout.room_layout_gift_run_away, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutGiftRunAwayBinding bind(@NonNull View rootView) {
        // Null guard giving a named exception before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check on the view's type; any other root type throws
        // ClassCastException.
        return new RoomLayoutGiftRunAwayBinding((GiftRunwayView) rootView);
    }
}
