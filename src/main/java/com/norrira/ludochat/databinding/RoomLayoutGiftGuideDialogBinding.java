/*
 * Wraps a layout whose LinearLayout root is also its one named view, llGiftGuideDialog; bind does
 * no id lookup, only a null check and a cast.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomLayoutGiftGuideDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGiftGuideDialog;

    private RoomLayoutGiftGuideDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGiftGuideDialog) {
        this.rootView = rootView;
        this.llGiftGuideDialog = llGiftGuideDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutGiftGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutGiftGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent, when non-null, lends layout params here; the view is added by the next step or
        // left for the caller.
        View root = inflater.inflate(R.layout.room_layout_gift_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutGiftGuideDialogBinding bind(@NonNull View rootView) {
        // Java callers can still pass null despite @NonNull; this turns that into a
        // NullPointerException named "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as rootView, exposed under its layout name; a root that is not a
        // LinearLayout throws ClassCastException.
        LinearLayout llGiftGuideDialog = (LinearLayout) rootView;

        return new RoomLayoutGiftGuideDialogBinding((LinearLayout) rootView, llGiftGuideDialog);
    }
}
