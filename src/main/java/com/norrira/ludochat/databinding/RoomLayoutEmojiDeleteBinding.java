/*
 * Wraps a layout whose root is itself the only named view: bind casts the given view to
 * FrameLayout and stores that one object both as the root and as ivEmojiDelete.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomLayoutEmojiDeleteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout ivEmojiDelete;

    private RoomLayoutEmojiDeleteBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout ivEmojiDelete) {
        this.rootView = rootView;
        this.ivEmojiDelete = ivEmojiDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutEmojiDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutEmojiDeleteBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout params at this point; the next step decides
        // whether the view is actually added.
        View root = inflater.inflate(R.layout.room_layout_emoji_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutEmojiDeleteBinding bind(@NonNull View rootView) {
        // A Java caller can ignore @NonNull; this check turns a null argument into a
        // NullPointerException named "rootView" before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens; a root that is not a FrameLayout fails here with
        // ClassCastException.
        FrameLayout ivEmojiDelete = (FrameLayout) rootView;

        return new RoomLayoutEmojiDeleteBinding((FrameLayout) rootView, ivEmojiDelete);
    }
}
