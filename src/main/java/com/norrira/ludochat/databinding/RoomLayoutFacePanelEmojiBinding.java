/*
 * Wraps a FrameLayout-rooted layout holding one EmojiFaceView. inflate builds the tree, and bind
 * finds that view by id and returns a binding, or throws an exception that names the id when the
 * view is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.EmojiFaceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutFacePanelEmojiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmojiFaceView emojiFaceView;

    private RoomLayoutFacePanelEmojiBinding(@NonNull FrameLayout rootView,
            @NonNull EmojiFaceView emojiFaceView) {
        this.rootView = rootView;
        this.emojiFaceView = emojiFaceView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutFacePanelEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutFacePanelEmojiBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_layout_face_panel_emoji, parent, false);
        // With attachToParent true, a null parent makes addView throw; with false, the root comes
        // back unattached for the caller to place.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below the root for emojiFaceView; if it is missing, control leaves the labelled
     * block and the exception carries the resource name of R.id.emojiFaceView.
     */
    @NonNull
    public static RoomLayoutFacePanelEmojiBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.emojiFaceView;
            EmojiFaceView emojiFaceView = (EmojiFaceView) ViewBindings.findChildViewById(rootView, id);
            if (emojiFaceView == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a wrong root type with the child
            // present surfaces as ClassCastException rather than the missing-view message.
            return new RoomLayoutFacePanelEmojiBinding((FrameLayout) rootView, emojiFaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
