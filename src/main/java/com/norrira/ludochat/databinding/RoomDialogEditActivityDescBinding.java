/*
 * Binds the room_dialog_edit_activity_desc layout, whose root is a RelativeLayout, to two child
 * views: the FixEditText editText and the CustomTextView tvNum. inflate builds the tree and passes
 * it to bind. bind looks up editText first and tvNum second, and throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogEditActivityDescBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FixEditText editText;
    @NonNull
    public final CustomTextView tvNum;

    private RoomDialogEditActivityDescBinding(@NonNull RelativeLayout rootView, @NonNull FixEditText editText, @NonNull CustomTextView tvNum) {
        this.rootView = rootView;
        this.editText = editText;
        this.tvNum = tvNum;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogEditActivityDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogEditActivityDescBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached by the inflater, so the returned
        // view stays the layout root; attaching is done by hand below when requested.
        View root = inflater.inflate(R.layout.room_dialog_edit_activity_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogEditActivityDescBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID of the lookup that failed; it is R.id.editText when both views are
        // missing, because that lookup runs first.
        missingId:
        {
            id = R.id.editText;
            FixEditText editText = (FixEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tvNum;
            CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root's type is not checked by an ID lookup, so a root that is not a
            // RelativeLayout throws ClassCastException here, only after both lookups have
            // succeeded.
            return new RoomDialogEditActivityDescBinding((RelativeLayout) rootView, editText, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
