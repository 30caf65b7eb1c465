/*
 * Gives typed access to the room_item_magic_card_backpack item, a ConstraintLayout containing a
 * Chronometer, a CheckedImageView, an AutoPageSVGAView, an image and a count text view. inflate
 * turns the layout resource into views and calls bind. bind resolves the five children in a fixed
 * order and throws on the first one that is absent. The holder keeps these references, so callers
 * update the views through the fields rather than by id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMagicCardBackpackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final CheckedImageView civMagicCard;

    @NonNull
    public final AutoPageSVGAView ivSVGAMagicCard;

    /**
     * Declared as a plain ImageView here, while RoomItemMagicCardBinding declares RoundImageView
     * under the same id; the cast in bind follows this declared type.
     */
    @NonNull
    public final ImageView rivMagicCardHead;

    @NonNull
    public final CustomTextView tvNum;

    private RoomItemMagicCardBackpackBinding(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer, @NonNull CheckedImageView civMagicCard, @NonNull AutoPageSVGAView ivSVGAMagicCard, @NonNull ImageView rivMagicCardHead, @NonNull CustomTextView tvNum) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.civMagicCard = civMagicCard;
        this.ivSVGAMagicCard = ivSVGAMagicCard;
        this.rivMagicCardHead = rivMagicCardHead;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemMagicCardBackpackBinding bind(@NonNull View rootView) {
        // Set to the first missing id in the order chronometer, civMagicCard, ivSVGAMagicCard,
        // rivMagicCardHead, tvNum. If both civMagicCard and tvNum are absent, only civMagicCard is
        // reported.
        int missingId;
        Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.chronometer);
        if (chronometer == null) {
            missingId = R.id.chronometer;
        } else {
            CheckedImageView civMagicCard = (CheckedImageView) ViewBindings.findChildViewById(rootView, R.id.civMagicCard);
            if (civMagicCard == null) {
                missingId = R.id.civMagicCard;
            } else {
                // The cast follows the declared type. If the layout placed another view class
                // under this id, the lookup would succeed and the cast would throw
                // ClassCastException.
                AutoPageSVGAView ivSVGAMagicCard = (AutoPageSVGAView) ViewBindings.findChildViewById(rootView, R.id.ivSVGAMagicCard);
                if (ivSVGAMagicCard == null) {
                    missingId = R.id.ivSVGAMagicCard;
                } else {
                    ImageView rivMagicCardHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rivMagicCardHead);
                    if (rivMagicCardHead == null) {
                        missingId = R.id.rivMagicCardHead;
                    } else {
                        CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvNum);
                        if (tvNum != null) {
                            return new RoomItemMagicCardBackpackBinding((ConstraintLayout) rootView, chronometer, civMagicCard, ivSVGAMagicCard, rivMagicCardHead, tvNum);
                        }
                        missingId = R.id.tvNum;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomItemMagicCardBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMagicCardBackpackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent argument only supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.room_item_magic_card_backpack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
