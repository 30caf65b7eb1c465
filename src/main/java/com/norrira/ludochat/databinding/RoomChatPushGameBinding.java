/*
 * Exposes the ivGame image and the tvGame and tvJoin text views of the room_chat_push_game layout.
 * inflate adds that layout directly to a required parent and then binds using the parent as root,
 * so getRoot returns the container the caller supplied rather than a new view. bind looks up the
 * three IDs in order and throws a NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChatPushGameBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGame;
    @NonNull
    public final CustomTextView tvGame;
    @NonNull
    public final CustomTextView tvJoin;
    @NonNull
    private final View rootView;

    private RoomChatPushGameBinding(@NonNull View rootView, @NonNull ImageView ivGame, @NonNull CustomTextView tvGame, @NonNull CustomTextView tvJoin) {
        this.rootView = rootView;
        this.ivGame = ivGame;
        this.tvGame = tvGame;
        this.tvJoin = tvJoin;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomChatPushGameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check is explicit because @NonNull does not stop a null at runtime. Without a parent
        // there is nothing to attach the content to or to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflater's return value is ignored; lookups run against parent, which now contains
        // the added content.
        inflater.inflate(R.layout.room_chat_push_game, parent);
        return bind(parent);
    }

    @NonNull
    public static RoomChatPushGameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivGame;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame != null) {
                id = R.id.tvGame;
                CustomTextView tvGame = ViewBindings.findChildViewById(rootView, id);
                if (tvGame != null) {
                    id = R.id.tvJoin;
                    CustomTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
                    if (tvJoin != null) {
                        return new RoomChatPushGameBinding(rootView, ivGame, tvGame, tvJoin);
                    }
                }
            }
            // Reached after the first failed lookup, with id set to R.id.ivGame, R.id.tvGame or
            // R.id.tvJoin depending on which view was missing.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
