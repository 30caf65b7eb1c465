/*
 * Binds the save-image dialog layout, a LinearLayout holding the two text views tvCancelDown and
 * tvDownImage, to typed fields. inflate produces an unattached root, adds it to a parent only when
 * asked, and passes it to bind. bind looks up both views and throws with the first missing id
 * instead of building a partial binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSaveImageDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView tvCancelDown;

    @NonNull
    public final CustomTextView tvDownImage;

    private RoomSaveImageDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView tvCancelDown, @NonNull CustomTextView tvDownImage) {
        this.rootView = rootView;
        this.tvCancelDown = tvCancelDown;
        this.tvDownImage = tvDownImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSaveImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSaveImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_save_image_dialog_layout, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomSaveImageDialogLayoutBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its id.
        int id;
        missingId: {
            // If this lookup fails, the second view is never checked and the error names only this
            // id.
            id = R.id.tv_cancel_down;
            CustomTextView tvCancelDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelDown == null) {
                break missingId;
            }

            id = R.id.tv_down_image;
            CustomTextView tvDownImage = ViewBindings.findChildViewById(rootView, id);
            if (tvDownImage == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new RoomSaveImageDialogLayoutBinding((LinearLayout) rootView, tvCancelDown,
                    tvDownImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
