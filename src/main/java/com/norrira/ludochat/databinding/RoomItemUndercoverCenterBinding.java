/*
 * Binds the room_item_undercover_center layout, whose root is itself an ItemUndercoverCenterView
 * and whose children are not looked up. inflate creates the layout, attaches it if asked, and
 * passes the root to bind. bind casts the view and stores that one object in both fields, so
 * getRoot and itemUndercoverCenterView return the same instance.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.undercover.ItemUndercoverCenterView;

public final class RoomItemUndercoverCenterBinding implements ViewBinding {
    @NonNull
    private final ItemUndercoverCenterView rootView;

    @NonNull
    public final ItemUndercoverCenterView itemUndercoverCenterView;

    private RoomItemUndercoverCenterBinding(
        @NonNull ItemUndercoverCenterView rootView,
        @NonNull ItemUndercoverCenterView itemUndercoverCenterView
    ) {
        this.rootView = rootView;
        this.itemUndercoverCenterView = itemUndercoverCenterView;
    }

    @Override
    @NonNull
    public ItemUndercoverCenterView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemUndercoverCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemUndercoverCenterBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching separately means bind always receives the inflated root, never the parent,
        // which its cast depends on.
        View root = inflater.inflate(R.layout.room_item_undercover_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemUndercoverCenterBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and the binding would hold
        // null; the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is some other view type.
        ItemUndercoverCenterView itemUndercoverCenterView = (ItemUndercoverCenterView) rootView;
        return new RoomItemUndercoverCenterBinding(
            itemUndercoverCenterView,
            itemUndercoverCenterView
        );
    }
}
