/*
 * Binds a layout that consists only of a ChatAnnoView, exposing it through getRoot and through the
 * chatAnnoView field, which reference the same object. Inflation routes through bind, which only
 * checks for null and casts, so all behavior lives in ChatAnnoView itself.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ChatAnnoView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemChatAnnoBinding implements ViewBinding {
    @NonNull
    private final ChatAnnoView rootView;

    @NonNull
    public final ChatAnnoView chatAnnoView;

    private RoomItemChatAnnoBinding(@NonNull ChatAnnoView rootView, @NonNull ChatAnnoView chatAnnoView) {
        this.rootView = rootView;
        this.chatAnnoView = chatAnnoView;
    }

    @NonNull
    public static RoomItemChatAnnoBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException("rootView"), and a view of any other class
        // throws ClassCastException at the cast.
        if (rootView != null) {
            ChatAnnoView chatAnnoView = (ChatAnnoView) rootView;
            return new RoomItemChatAnnoBinding(chatAnnoView, chatAnnoView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoomItemChatAnnoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflater cannot apply the root
        // layout params from the XML.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ChatAnnoView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemChatAnnoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added to it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_chat_anno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
