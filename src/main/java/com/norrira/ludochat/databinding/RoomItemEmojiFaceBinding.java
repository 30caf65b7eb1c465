/*
 * Holds the room_item_emoji_face layout: a FrameLayout root with one ImageView found under the id
 * iv_face and exposed as ivFace. inflate creates the layout and calls bind, which returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemEmojiFaceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFace;

    private RoomItemEmojiFaceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFace) {
        this.rootView = rootView;
        this.ivFace = ivFace;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemEmojiFaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is iv_face while the field is ivFace. Renaming the id in the layout
            // requires changing this reference, or the code no longer compiles.
            id = R.id.iv_face;
            ImageView ivFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFace == null) {
                break missingId;
            }

            return new RoomItemEmojiFaceBinding((FrameLayout) rootView, ivFace);
        }
        // Reached only when ivFace was not found, so the message always names iv_face.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemEmojiFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemEmojiFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is returned unattached and the caller must add it.
        View root = inflater.inflate(R.layout.room_item_emoji_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
