/*
 * Binds room_item_face_emoji_panel, a layout whose root view is an EmojiFaceView with no
 * separately looked-up children. inflate creates the view and passes it to bind. bind wraps the
 * root as both getRoot and emojiFaceView, so the two always return the same instance.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.EmojiFaceView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemFaceEmojiPanelBinding implements ViewBinding {
    @NonNull
    public final EmojiFaceView emojiFaceView;
    @NonNull
    private final EmojiFaceView rootView;

    private RoomItemFaceEmojiPanelBinding(@NonNull EmojiFaceView rootView, @NonNull EmojiFaceView emojiFaceView) {
        this.rootView = rootView;
        this.emojiFaceView = emojiFaceView;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public EmojiFaceView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemFaceEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemFaceEmojiPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true the view is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.room_item_face_emoji_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemFaceEmojiPanelBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Any root that is not an EmojiFaceView fails this cast with a ClassCastException.
            EmojiFaceView emojiFaceView = (EmojiFaceView) rootView;
            return new RoomItemFaceEmojiPanelBinding(emojiFaceView, emojiFaceView);
        }
        throw new NullPointerException("rootView");
    }
}
