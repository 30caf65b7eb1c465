/*
 * Holds the room_item_earnings layout, a LinearLayout root with one AutoPageGifImageView child
 * named ivEarning. bind finds that child by id and throws a NullPointerException naming it if it
 * is absent. The inflate overloads create the layout and pass its root to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.AutoPageGifImageView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemEarningsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoPageGifImageView ivEarning;

    private RoomItemEarningsBinding(@NonNull LinearLayout rootView, @NonNull AutoPageGifImageView ivEarning) {
        this.rootView = rootView;
        this.ivEarning = ivEarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemEarningsBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labelled block has one exit: either ivEarning is found and the
        // binding is returned, or id is R.id.ivEarning when the error is built.
        missingId: {
            id = R.id.ivEarning;
            AutoPageGifImageView ivEarning = (AutoPageGifImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEarning == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and any other root type fails this cast.
            return new RoomItemEarningsBinding((LinearLayout) rootView, ivEarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the LinearLayout root because attachToRoot is false. addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
