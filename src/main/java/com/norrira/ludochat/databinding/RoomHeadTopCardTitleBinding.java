/*
 * Wraps the room_head_top_card_title layout, whose FrameLayout root is the only view this binding
 * exposes; inflate builds the view and hands it to bind, which only checks it for null and casts
 * it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomHeadTopCardTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private RoomHeadTopCardTitleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomHeadTopCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomHeadTopCardTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; attaching happens through addView so it can
        // be skipped when attachToParent is false.
        View root = inflater.inflate(R.layout.room_head_top_card_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomHeadTopCardTitleBinding bind(@NonNull View rootView) {
        // No child lookups are needed, so a null root is the only failure checked before the
        // FrameLayout cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RoomHeadTopCardTitleBinding((FrameLayout) rootView);
    }
}
