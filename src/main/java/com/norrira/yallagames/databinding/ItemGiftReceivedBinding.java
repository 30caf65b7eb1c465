/*
 * Binds the received-gift item layout, a ConstraintLayout root holding an ImageView and a
 * CustomTextView. inflate builds the tree and optionally adds it to a parent, then bind finds both
 * children by id and builds the object, throwing if either is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftReceivedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final CustomTextView tvNum;

    /**
     * Only bind calls this, after both children have been found.
     */
    private ItemGiftReceivedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift, @NonNull CustomTextView tvNum) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and its layout params from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_received, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftReceivedBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.iv_gift;
            ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tv_num;
            // A view under tv_num that is not a CustomTextView makes this cast throw
            // ClassCastException.
            CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout root, or it throws ClassCastException.
            return new ItemGiftReceivedBinding((ConstraintLayout) rootView, ivGift, tvNum);
        }
        // If iv_gift is found but tv_num is not, id still holds R.id.tv_num here, and its full
        // resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
