/*
 * Holds the GameSideView that makes up the whole room_item_game layout, so getRoot and
 * gameSideView return one object. inflate creates the view, optionally adds it to a parent, and
 * hands it to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GameSideView;

public final class RoomItemGameBinding implements ViewBinding {
    @NonNull
    private final GameSideView rootView;

    @NonNull
    public final GameSideView gameSideView;

    private RoomItemGameBinding(@NonNull GameSideView rootView, @NonNull GameSideView gameSideView) {
        this.rootView = rootView;
        this.gameSideView = gameSideView;
    }

    @Override
    @NonNull
    public GameSideView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view, because the addView below does it.
        // That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a GameSideView.
        GameSideView gameSideView = (GameSideView) rootView;

        return new RoomItemGameBinding((GameSideView) rootView, gameSideView);
    }
}
