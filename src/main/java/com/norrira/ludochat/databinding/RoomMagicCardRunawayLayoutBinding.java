/*
 * Wraps a layout whose root is itself a MagicCardRunawayView, so the single exposed field and the
 * root are the same object. Each inflate overload builds the view and passes it to bind, which
 * only checks for null and casts it. There are no child lookups, so no missing-view error can
 * occur here.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MagicCardRunawayView;

import androidx.viewbinding.ViewBinding;

public final class RoomMagicCardRunawayLayoutBinding implements ViewBinding {
    @NonNull
    private final MagicCardRunawayView rootView;

    @NonNull
    public final MagicCardRunawayView flMagicCardRunawayView;

    private RoomMagicCardRunawayLayoutBinding(@NonNull MagicCardRunawayView rootView, @NonNull MagicCardRunawayView flMagicCardRunawayView) {
        this.rootView = rootView;
        this.flMagicCardRunawayView = flMagicCardRunawayView;
    }

    @NonNull
    public static RoomMagicCardRunawayLayoutBinding bind(@NonNull View view) {
        // A null view throws with the message rootView. A non-null view that is not a
        // MagicCardRunawayView fails the cast with ClassCastException.
        if (view != null) {
            MagicCardRunawayView magicCardRunawayView = (MagicCardRunawayView) view;
            return new RoomMagicCardRunawayLayoutBinding(magicCardRunawayView, magicCardRunawayView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoomMagicCardRunawayLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomMagicCardRunawayLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater give the root layout params
        // from that parent without adding it. The addView below does the attaching, and only when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.room_magic_card_runaway_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MagicCardRunawayView getRoot() {
        return this.rootView;
    }
}
