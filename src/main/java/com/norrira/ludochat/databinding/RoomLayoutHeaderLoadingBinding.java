/*
 * Wraps a loading header: a FrameLayout root holding a ProgressBar found by the id head_loading.
 * inflate builds the tree, and bind returns a binding once the ProgressBar is found, or throws an
 * exception naming the missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutHeaderLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only exposed here; showing, hiding or animating the ProgressBar is left to the caller.
     */
    @NonNull
    public final ProgressBar headLoading;

    private RoomLayoutHeaderLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar headLoading) {
        this.rootView = rootView;
        this.headLoading = headLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_layout_header_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If head_loading is absent, the block breaks and getResourceName resolves R.id.head_loading
     * for the message; rootView must also be a FrameLayout, or the cast at the return throws
     * ClassCastException.
     */
    @NonNull
    public static RoomLayoutHeaderLoadingBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.head_loading;
            ProgressBar headLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (headLoading == null) {
                break missingId;
            }

            return new RoomLayoutHeaderLoadingBinding((FrameLayout) rootView, headLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
