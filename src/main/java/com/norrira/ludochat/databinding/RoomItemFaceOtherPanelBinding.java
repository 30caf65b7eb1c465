/*
 * Binds room_item_face_other_panel, a layout made of a single GifFaceView that is exposed only
 * through getRoot. inflate builds the view and delegates to bind, which performs no child lookups
 * and just wraps the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GifFaceView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemFaceOtherPanelBinding implements ViewBinding {
    @NonNull
    private final GifFaceView rootView;

    private RoomItemFaceOtherPanelBinding(@NonNull GifFaceView rootView) {
        this.rootView = rootView;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public GifFaceView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemFaceOtherPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemFaceOtherPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the view is added after inflation, so a null parent in that
        // case fails at addView.
        View root = inflater.inflate(R.layout.room_item_face_other_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemFaceOtherPanelBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // A root of another view type causes a ClassCastException here.
            return new RoomItemFaceOtherPanelBinding((GifFaceView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
