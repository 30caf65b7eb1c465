/*
 * Binds the room_item_gift_backpack layout to typed fields: a ConstraintLayout root holding a
 * check image, a chronometer, a gift image and two text views. inflate builds the layout and calls
 * bind. bind looks up each child by ID in a fixed order and throws if any is absent, so a returned
 * binding has every field set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;

public final class RoomItemGiftBackpackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedImageView checkView;

    @NonNull
    public final Chronometer chronometer;

    /**
     * itemView is the root itself rather than a child, so it and getRoot refer to the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final CustomTextView tvGiftBackName;

    @NonNull
    public final CustomTextView tvNum;

    private RoomItemGiftBackpackBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull CheckedImageView checkView, @NonNull Chronometer chronometer,
                                        @NonNull ConstraintLayout itemView, @NonNull ImageView ivGift,
                                        @NonNull CustomTextView tvGiftBackName, @NonNull CustomTextView tvNum) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.chronometer = chronometer;
        this.itemView = itemView;
        this.ivGift = ivGift;
        this.tvGiftBackName = tvGiftBackName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGiftBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is attached only through addView below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.room_item_gift_backpack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGiftBackpackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the first view that was not found. For example, if checkView is found
        // but chronometer is not, id holds R.id.chronometer when the error below is built.
        missingId:
        {
            id = R.id.checkView;
            // findChildViewById searches the views below the root, so null here means no child
            // with this ID exists.
            CheckedImageView checkView = (CheckedImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is this view. The cast fails if the root
            // is not a ConstraintLayout.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            id = R.id.ivGift;
            ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tvGiftBackName;
            CustomTextView tvGiftBackName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGiftBackName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new RoomItemGiftBackpackBinding((ConstraintLayout) rootView, checkView, chronometer,
                    itemView, ivGift, tvGiftBackName, tvNum);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
