package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is itself the RecyclerView, so getRoot() and rvBirthdayPartyMic
 * return the same instance.
 */
public final class RoomItemBirthdayPartyMicBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvBirthdayPartyMic;

    private RoomItemBirthdayPartyMicBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.rvBirthdayPartyMic = recyclerView2;
    }

    @NonNull
    public static RoomItemBirthdayPartyMicBinding bind(@NonNull View view) {
        // A null view fails with the message "rootView". A root that is not a RecyclerView fails
        // at the cast with ClassCastException.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new RoomItemBirthdayPartyMicBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoomItemBirthdayPartyMicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemBirthdayPartyMicBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached so the parent still supplies layout params, and is
        // attached below only when z is true. With z true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.room_item_birthday_party_mic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
