/*
 * Binds the room_view_monster_billing_item layout, whose views are inflated straight into a
 * caller-supplied parent instead of into a root of their own. The single inflate overload requires
 * that parent: the layout's content is added to it and the parent itself becomes the binding root.
 * bind then finds the award name, gift background, gift count and gift icon by id, throwing a
 * NullPointerException that names the first one absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewMonsterBillingItemBinding implements ViewBinding {
    @NonNull
    public final StrokeTextView monsterAwardName;
    @NonNull
    public final ImageView monsterGiftBg;
    @NonNull
    public final StrokeTextView monsterGiftCount;
    @NonNull
    public final ImageView monsterGiftIcon;
    /**
     * Typed as View because the root is whatever view was passed to bind, which after inflate is
     * the parent.
     */
    @NonNull
    private final View rootView;

    private RoomViewMonsterBillingItemBinding(@NonNull View rootView, @NonNull StrokeTextView monsterAwardName, @NonNull ImageView monsterGiftBg, @NonNull StrokeTextView monsterGiftCount, @NonNull ImageView monsterGiftIcon) {
        this.rootView = rootView;
        this.monsterAwardName = monsterAwardName;
        this.monsterGiftBg = monsterGiftBg;
        this.monsterGiftCount = monsterGiftCount;
        this.monsterGiftIcon = monsterGiftIcon;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewMonsterBillingItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check throws a NullPointerException with the message "parent" before any
        // inflation happens.
        if (parent != null) {
            // The two-argument inflate with a non-null root attaches the inflated content to
            // parent immediately, so each call adds another copy of these views to parent.
            inflater.inflate(R.layout.room_view_monster_billing_item, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static RoomViewMonsterBillingItemBinding bind(@NonNull View rootView) {
        int id = R.id.monsterAwardName;
        StrokeTextView monsterAwardName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
        if (monsterAwardName != null) {
            id = R.id.monsterGiftBg;
            ImageView monsterGiftBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (monsterGiftBg != null) {
                id = R.id.monsterGiftCount;
                StrokeTextView monsterGiftCount = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                if (monsterGiftCount != null) {
                    id = R.id.monsterGiftIcon;
                    ImageView monsterGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (monsterGiftIcon != null) {
                        // No cast is applied to rootView here, so any view type may serve as the
                        // root.
                        return new RoomViewMonsterBillingItemBinding(rootView, monsterAwardName, monsterGiftBg, monsterGiftCount, monsterGiftIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
