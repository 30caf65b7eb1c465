package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ChatAnnoView;

import androidx.viewbinding.ViewBinding;

/**
 * The root of the layout is a ChatAnnoView, exposed both as getRoot() and as chatAnnoView, so no
 * child lookups are needed.
 */
public final class RoomItemChatAnnoBinding implements ViewBinding {
    @NonNull
    private final ChatAnnoView rootView;

    @NonNull
    public final ChatAnnoView chatAnnoView;

    private RoomItemChatAnnoBinding(@NonNull ChatAnnoView chatAnnoView2, @NonNull ChatAnnoView chatAnnoView3) {
        this.rootView = chatAnnoView2;
        this.chatAnnoView = chatAnnoView3;
    }

    @NonNull
    public static RoomItemChatAnnoBinding bind(@NonNull View view) {
        // A null view throws with the message "rootView". A root of any other type fails at the
        // cast.
        if (view != null) {
            ChatAnnoView chatAnnoView2 = (ChatAnnoView) view;
            return new RoomItemChatAnnoBinding(chatAnnoView2, chatAnnoView2);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoomItemChatAnnoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ChatAnnoView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemChatAnnoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here. The view is added to it only when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.room_item_chat_anno, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
