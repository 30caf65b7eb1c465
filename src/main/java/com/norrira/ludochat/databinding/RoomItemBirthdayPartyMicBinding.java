/*
 * Wraps a layout whose root is itself a RecyclerView, and exposes that one view both through
 * getRoot and through the public rvBirthdayPartyMic field. Callers either inflate the layout,
 * optionally adding it to a parent, or bind a view that is already inflated. Both paths end in
 * bind, which checks the view for null, casts it and builds the holder.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemBirthdayPartyMicBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final RecyclerView rvBirthdayPartyMic;

    private RoomItemBirthdayPartyMicBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvBirthdayPartyMic) {
        this.rootView = rootView;
        this.rvBirthdayPartyMic = rvBirthdayPartyMic;
    }

    @NonNull
    public static RoomItemBirthdayPartyMicBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView". A
        // non-null view of another class fails at the cast with ClassCastException.
        if (rootView != null) {
            RecyclerView rvBirthdayPartyMic = (RecyclerView) rootView;
            return new RoomItemBirthdayPartyMicBinding(rvBirthdayPartyMic, rvBirthdayPartyMic);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoomItemBirthdayPartyMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemBirthdayPartyMicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent still supplies layout params, and is
        // attached below only when attachToParent is true. With attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.room_item_birthday_party_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
