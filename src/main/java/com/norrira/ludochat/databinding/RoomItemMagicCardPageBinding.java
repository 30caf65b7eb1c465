/*
 * Binds the room_item_magic_card_page layout, whose root is itself a RecyclerView, so the holder
 * carries only that root and bind performs no child lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemMagicCardPageBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private RoomItemMagicCardPageBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemMagicCardPageBinding bind(@NonNull View rootView) {
        // This check enforces the @NonNull contract at run time. No child can be missing here, so
        // this and the cast below are bind's only failure points.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than RecyclerView throws ClassCastException.
        return new RoomItemMagicCardPageBinding((RecyclerView) rootView);
    }

    @NonNull
    public static RoomItemMagicCardPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMagicCardPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_magic_card_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
