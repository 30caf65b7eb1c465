/*
 * Wraps room_no_edit_welcome_msg, a layout whose root is a single CustomTextView with no children
 * to look up, so bind only checks for null and casts the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomNoEditWelcomeMsgBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    private RoomNoEditWelcomeMsgBinding(@NonNull CustomTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomNoEditWelcomeMsgBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null argument, so a null root fails here with the
        // message rootView instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type raises ClassCastException here.
        return new RoomNoEditWelcomeMsgBinding((CustomTextView) rootView);
    }

    @NonNull
    public static RoomNoEditWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomNoEditWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_no_edit_welcome_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
