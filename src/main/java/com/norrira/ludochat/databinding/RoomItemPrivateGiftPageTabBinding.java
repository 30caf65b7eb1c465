/*
 * Binds the three children of room_item_private_gift_page_tab to typed fields. The inflate
 * overloads create the root unattached, add it to a parent only when asked, and pass it to bind.
 * bind requires ivGiftRedDot, ivGiftSort and tvGiftTab in that order and throws, naming the first
 * one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemPrivateGiftPageTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGiftRedDot;

    @NonNull
    public final ImageView ivGiftSort;

    @NonNull
    public final CustomTextView tvGiftTab;

    /**
     * Only bind calls this, after confirming none of the three views is null.
     */
    private RoomItemPrivateGiftPageTabBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView ivGiftRedDot,
                                              @NonNull ImageView ivGiftSort,
                                              @NonNull CustomTextView tvGiftTab) {
        this.rootView = rootView;
        this.ivGiftRedDot = ivGiftRedDot;
        this.ivGiftSort = ivGiftSort;
        this.tvGiftTab = tvGiftTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemPrivateGiftPageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent makes addView below throw a NullPointerException.
     */
    @NonNull
    public static RoomItemPrivateGiftPageTabBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the explicit addView below is the only attach step.
        View root = inflater.inflate(R.layout.room_item_private_gift_page_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemPrivateGiftPageTabBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block early with id set to that view's ID; the views found
        // before it are dropped.
        missingId: {
            id = R.id.ivGiftRedDot;
            ImageView ivGiftRedDot = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftRedDot == null) {
                break missingId;
            }

            id = R.id.ivGiftSort;
            ImageView ivGiftSort = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSort == null) {
                break missingId;
            }

            id = R.id.tvGiftTab;
            CustomTextView tvGiftTab = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTab == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails with ClassCastException here.
            return new RoomItemPrivateGiftPageTabBinding((ConstraintLayout) rootView, ivGiftRedDot,
                    ivGiftSort, tvGiftTab);
        }
        // The resource name gives the missing ID a readable form in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
