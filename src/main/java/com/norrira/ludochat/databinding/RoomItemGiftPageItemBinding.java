/*
 * Holds the GiftView that makes up all of room_item_gift_page_item and exposes it both through
 * getRoot and as giftView. inflate creates the view and optionally attaches it before bind casts
 * it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GiftView;

public final class RoomItemGiftPageItemBinding implements ViewBinding {
    @NonNull
    private final GiftView rootView;

    @NonNull
    public final GiftView giftView;

    private RoomItemGiftPageItemBinding(@NonNull GiftView rootView, @NonNull GiftView giftView) {
        this.rootView = rootView;
        this.giftView = giftView;
    }

    @Override
    @NonNull
    public GiftView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGiftPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the addView below is the only attachment. A null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.room_item_gift_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGiftPageItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Needed because casting null would succeed and leave giftView null in a binding
            // marked non-null.
            throw new NullPointerException("rootView");
        }

        GiftView giftView = (GiftView) rootView;

        return new RoomItemGiftPageItemBinding((GiftView) rootView, giftView);
    }
}
