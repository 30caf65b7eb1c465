/*
 * Binds room_item_gift_pannel, a ConstraintLayout root holding one RecyclerView. inflate builds
 * the view and passes it to bind, which finds the RecyclerView by ID and throws, naming that ID,
 * if it is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemGiftPannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGiftPanel;

    private RoomItemGiftPannelBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView rvGiftPanel) {
        this.rootView = rootView;
        this.rvGiftPanel = rvGiftPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGiftPannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGiftPannelBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below. The parent is passed so the root receives layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_gift_pannel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGiftPannelBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup the block has a single failure exit: a missing rvGiftPanel leaves
        // id at R.id.rvGiftPanel for the message.
        missingId:
        {
            id = R.id.rvGiftPanel;
            // The search covers views below the root, so the RecyclerView must be a descendant,
            // not the root itself.
            RecyclerView rvGiftPanel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvGiftPanel == null) {
                break missingId;
            }

            return new RoomItemGiftPannelBinding((ConstraintLayout) rootView, rvGiftPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
