/*
 * Binds the room_item_undercover_center_create layout, whose whole content is one
 * ItemUndercoverCenterCreateView at the root. The inflate overloads create it and pass the root to
 * bind, which checks it for null, casts it, and uses that single instance for both fields. No
 * child lookups happen, so the only failures are a null argument or a root of the wrong type.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.undercover.ItemUndercoverCenterCreateView;

public final class RoomItemUndercoverCenterCreateBinding implements ViewBinding {
    @NonNull
    private final ItemUndercoverCenterCreateView rootView;

    @NonNull
    public final ItemUndercoverCenterCreateView itemUndercoverCenterCreateView;

    private RoomItemUndercoverCenterCreateBinding(
        @NonNull ItemUndercoverCenterCreateView rootView,
        @NonNull ItemUndercoverCenterCreateView itemUndercoverCenterCreateView
    ) {
        this.rootView = rootView;
        this.itemUndercoverCenterCreateView = itemUndercoverCenterCreateView;
    }

    @Override
    @NonNull
    public ItemUndercoverCenterCreateView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemUndercoverCenterCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are created for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemUndercoverCenterCreateBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is never told to attach; attaching afterwards keeps the returned view the
        // layout root, which the cast in bind needs.
        View root = inflater.inflate(R.layout.room_item_undercover_center_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemUndercoverCenterCreateBinding bind(@NonNull View rootView) {
        // Guards the cast below, which would accept null, so a null argument fails here instead of
        // producing a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ItemUndercoverCenterCreateView itemUndercoverCenterCreateView = (ItemUndercoverCenterCreateView) rootView;
        return new RoomItemUndercoverCenterCreateBinding(
            itemUndercoverCenterCreateView,
            itemUndercoverCenterCreateView
        );
    }
}
