/*
 * Gives typed access to the room_fragment_magic_card layout, whose only bound view is its
 * MagicCardPanel root. inflate builds the tree and bind casts it, so getRoot and magicCardPanel
 * return the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MagicCardPanel;

import androidx.viewbinding.ViewBinding;

public final class RoomFragmentMagicCardBinding implements ViewBinding {
    @NonNull
    private final MagicCardPanel rootView;

    @NonNull
    public final MagicCardPanel magicCardPanel;

    private RoomFragmentMagicCardBinding(@NonNull MagicCardPanel rootView,
            @NonNull MagicCardPanel magicCardPanel) {
        this.rootView = rootView;
        this.magicCardPanel = magicCardPanel;
    }

    @Override
    @NonNull
    public MagicCardPanel getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentMagicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentMagicCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.room_fragment_magic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentMagicCardBinding bind(@NonNull View rootView) {
        // No child lookup happens here to report a missing ID, so the only check is this null
        // test, which throws with the parameter name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MagicCardPanel throws ClassCastException here.
        MagicCardPanel magicCardPanel = (MagicCardPanel) rootView;

        return new RoomFragmentMagicCardBinding((MagicCardPanel) rootView, magicCardPanel);
    }
}
