/*
 * Wraps room_item_gift_page, whose whole layout is one RecyclerView, so the binding exposes only
 * that root and has no child fields. The inflate overloads build the view, and bind checks it and
 * casts it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomItemGiftPageBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private RoomItemGiftPageBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. Attaching is left to addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_gift_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGiftPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a RecyclerView.
        return new RoomItemGiftPageBinding((RecyclerView) rootView);
    }
}
