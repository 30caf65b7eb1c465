/*
 * Binds room_item_face_panel_indicator, a FrameLayout root that contains an ImageView with ID
 * nivFaceIndicator. inflate creates the tree and calls bind. bind exposes the root both as getRoot
 * and as flFace, and succeeds only when the indicator child is found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemFacePanelIndicatorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flFace;
    @NonNull
    public final ImageView nivFaceIndicator;
    @NonNull
    private final FrameLayout rootView;

    private RoomItemFacePanelIndicatorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFace, @NonNull ImageView nivFaceIndicator) {
        this.rootView = rootView;
        this.flFace = flFace;
        this.nivFaceIndicator = nivFaceIndicator;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemFacePanelIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemFacePanelIndicatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the parent only contributes layout params;
        // attachment happens below when requested.
        View root = inflater.inflate(R.layout.room_item_face_panel_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemFacePanelIndicatorBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with a
        // ClassCastException even if the indicator exists.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int i = R.id.nivFaceIndicator;
        ImageView nivFaceIndicator = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (nivFaceIndicator != null) {
            return new RoomItemFacePanelIndicatorBinding(frameLayout, frameLayout, nivFaceIndicator);
        }
        // Reached only when nivFaceIndicator is absent, so the message always names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
