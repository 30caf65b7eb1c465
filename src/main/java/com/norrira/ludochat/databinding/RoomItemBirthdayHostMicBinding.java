/*
 * Wraps a layout whose root is itself a BirthdayHostMicView. There are no child lookups: bind
 * checks the root for null, casts it, and uses that one view for both the root and the public
 * field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.birthday.BirthdayHostMicView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemBirthdayHostMicBinding implements ViewBinding {

    /**
     * birthdayHostMic is the same object as rootView, and getRoot returns that same view.
     */
    @NonNull
    public final BirthdayHostMicView birthdayHostMic;

    @NonNull
    private final BirthdayHostMicView rootView;

    private RoomItemBirthdayHostMicBinding(@NonNull BirthdayHostMicView rootView, @NonNull BirthdayHostMicView birthdayHostMic) {
        this.rootView = rootView;
        this.birthdayHostMic = birthdayHostMic;
    }

    @Override
    @NonNull
    public BirthdayHostMicView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemBirthdayHostMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemBirthdayHostMicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate builds the layout detached and hands the root to bind; it is attached only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_birthday_host_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemBirthdayHostMicBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null rootView is checked at run time and raises a
        // NullPointerException whose message is "rootView".
        if (rootView != null) {
            // The cast throws ClassCastException if the root is not a BirthdayHostMicView.
            BirthdayHostMicView birthdayHostMic = (BirthdayHostMicView) rootView;
            return new RoomItemBirthdayHostMicBinding(birthdayHostMic, birthdayHostMic);
        }
        throw new NullPointerException("rootView");
    }
}
