/*
 * Wraps a toast-style layout with a FrameLayout root, an inner FrameLayout named frame and a
 * CustomTextView for the message. inflate builds the tree and optionally adds it to a parent. bind
 * looks up frame, then tv_toast, and fails with the resource name of the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutGiftTipToastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id below the root, so it is held separately from rootView.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final CustomTextView tvToast;

    private RoomLayoutGiftTipToastBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frame, @NonNull CustomTextView tvToast) {
        this.rootView = rootView;
        this.frame = frame;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutGiftTipToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutGiftTipToastBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_layout_gift_tip_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutGiftTipToastBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // The id resource is named tv_toast while the field is tvToast; the lookup must use
            // the underscored id.
            id = R.id.tv_toast;
            CustomTextView tvToast = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root is then cast to FrameLayout.
            return new RoomLayoutGiftTipToastBinding((FrameLayout) rootView, frame, tvToast);
        }
        // Example: if frame is present but tv_toast is not, id still holds R.id.tv_toast when the
        // block breaks, so the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
