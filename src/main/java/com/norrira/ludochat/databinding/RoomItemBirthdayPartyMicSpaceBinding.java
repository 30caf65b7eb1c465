/*
 * Holds a layout whose root is a bare Space and which has no other bound views, so the binding
 * carries only the root. inflate creates the view and passes it to bind, which checks it for null
 * and casts it to Space.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemBirthdayPartyMicSpaceBinding implements ViewBinding {
    @NonNull
    private final Space rootView;

    private RoomItemBirthdayPartyMicSpaceBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static RoomItemBirthdayPartyMicSpaceBinding bind(@NonNull View rootView) {
        // Null input throws NullPointerException("rootView"), and a view that is not a Space
        // throws ClassCastException at the cast.
        if (rootView != null) {
            return new RoomItemBirthdayPartyMicSpaceBinding((Space) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoomItemBirthdayPartyMicSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the inflater applies no root layout
        // params from the XML.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public Space getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemBirthdayPartyMicSpaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_birthday_party_mic_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
