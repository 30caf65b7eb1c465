/*
 * Gives typed access to the ivGameIcon image and the tvGameContent text of the
 * room_chat_item_game_view layout. inflate adds the layout's content straight into a required
 * parent and binds over that parent, so getRoot returns the caller's container. bind fails with a
 * NullPointerException naming the first of the two IDs it cannot find.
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

public final class RoomChatItemGameViewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final CustomTextView tvGameContent;
    @NonNull
    private final View rootView;

    private RoomChatItemGameViewBinding(@NonNull View rootView, @NonNull ImageView ivGameIcon, @NonNull CustomTextView tvGameContent) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.tvGameContent = tvGameContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomChatItemGameViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front, because the content can only be attached to, and
        // searched under, an existing group.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.room_chat_item_game_view, parent);
        return bind(parent);
    }

    @NonNull
    public static RoomChatItemGameViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivGameIcon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon != null) {
                id = R.id.tvGameContent;
                CustomTextView tvGameContent = ViewBindings.findChildViewById(rootView, id);
                if (tvGameContent != null) {
                    // rootView is kept uncast as a plain View, so this binding accepts whatever
                    // container the layout was added to.
                    return new RoomChatItemGameViewBinding(rootView, ivGameIcon, tvGameContent);
                }
            }
            break missingId;
        }
        // id is R.id.ivGameIcon if the icon was missing; otherwise it is R.id.tvGameContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
