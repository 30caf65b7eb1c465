/*
 * Binds room_item_gift views that are inflated directly into a parent supplied by the caller, and
 * that parent becomes the binding's root. bind then finds the gift image, switcher, tag image,
 * SVGA label, level text and lock view by ID. It throws, naming the first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;
import com.norrira.ludochat.view.switcher.CustomSwitcher;

public final class RoomItemGiftBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container the caller passed in, not a view
     * from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckedImageView civGiftView;

    @NonNull
    public final CustomSwitcher customSwitcher;

    @NonNull
    public final ImageView itemPrivateChatGiftTagIv;

    @NonNull
    public final LudoSVGAView ivGiftLabel;

    @NonNull
    public final CustomTextView tvGiftLevel;

    @NonNull
    public final View vMemberGiftLock;

    private RoomItemGiftBinding(@NonNull View rootView, @NonNull CheckedImageView civGiftView,
                                @NonNull CustomSwitcher customSwitcher,
                                @NonNull ImageView itemPrivateChatGiftTagIv, @NonNull LudoSVGAView ivGiftLabel,
                                @NonNull CustomTextView tvGiftLevel, @NonNull View vMemberGiftLock) {
        this.rootView = rootView;
        this.civGiftView = civGiftView;
        this.customSwitcher = customSwitcher;
        this.itemPrivateChatGiftTagIv = itemPrivateChatGiftTagIv;
        this.ivGiftLabel = ivGiftLabel;
        this.tvGiftLevel = tvGiftLevel;
        this.vMemberGiftLock = vMemberGiftLock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this two-argument form exists, since the layout's views must be added to a parent; no
     * detached variant is offered.
     */
    @NonNull
    public static RoomItemGiftBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate call attaches the inflated content to parent at once,
        // so no addView follows.
        inflater.inflate(R.layout.room_item_gift, parent);
        // Binding starts from parent, so the child lookups search everything under it, including
        // any views the parent already held.
        return bind(parent);
    }

    @NonNull
    public static RoomItemGiftBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so when a lookup fails and breaks out, id still
        // identifies that view. For example, a missing tvGiftLevel leaves id at R.id.tvGiftLevel.
        missingId:
        {
            id = R.id.civGiftView;
            CheckedImageView civGiftView = (CheckedImageView) ViewBindings.findChildViewById(rootView, id);
            if (civGiftView == null) {
                break missingId;
            }

            id = R.id.customSwitcher;
            CustomSwitcher customSwitcher = (CustomSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (customSwitcher == null) {
                break missingId;
            }

            id = R.id.item_private_chat_gift_tag_iv;
            ImageView itemPrivateChatGiftTagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemPrivateChatGiftTagIv == null) {
                break missingId;
            }

            id = R.id.ivGiftLabel;
            LudoSVGAView ivGiftLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftLabel == null) {
                break missingId;
            }

            id = R.id.tvGiftLevel;
            CustomTextView tvGiftLevel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGiftLevel == null) {
                break missingId;
            }

            id = R.id.vMemberGiftLock;
            // Kept as plain View, so no cast can fail here; only its presence is required.
            View vMemberGiftLock = ViewBindings.findChildViewById(rootView, id);
            if (vMemberGiftLock == null) {
                break missingId;
            }

            return new RoomItemGiftBinding(rootView, civGiftView, customSwitcher,
                    itemPrivateChatGiftTagIv, ivGiftLabel, tvGiftLevel, vMemberGiftLock);
        }
        // The message carries the resource name of the missing ID rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
