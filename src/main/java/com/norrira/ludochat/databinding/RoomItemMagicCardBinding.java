/*
 * Binds the room_item_magic_card item, a ConstraintLayout with a checked card image, an
 * AutoPageSVGAView label, a LudoSVGAView, a round head image and a cost text view. Both static
 * inflate methods create this layout and end in bind, which performs the lookups, so every
 * instance holds five non-null children. A missing child stops construction with a
 * NullPointerException naming that child's resource.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMagicCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedImageView civMagicCard;

    @NonNull
    public final AutoPageSVGAView ivMagicCardLabel;

    /**
     * Typed LudoSVGAView here, while the backpack item declares AutoPageSVGAView under the same
     * id; each bind casts to its own declared type.
     */
    @NonNull
    public final LudoSVGAView ivSVGAMagicCard;

    @NonNull
    public final RoundImageView rivMagicCardHead;

    @NonNull
    public final CustomTextView tvMagicCardCost;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private RoomItemMagicCardBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedImageView civMagicCard, @NonNull AutoPageSVGAView ivMagicCardLabel, @NonNull LudoSVGAView ivSVGAMagicCard, @NonNull RoundImageView rivMagicCardHead, @NonNull CustomTextView tvMagicCardCost) {
        this.rootView = rootView;
        this.civMagicCard = civMagicCard;
        this.ivMagicCardLabel = ivMagicCardLabel;
        this.ivSVGAMagicCard = ivSVGAMagicCard;
        this.rivMagicCardHead = rivMagicCardHead;
        this.tvMagicCardCost = tvMagicCardCost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemMagicCardBinding bind(@NonNull View rootView) {
        // Ends as the first absent id in the order civMagicCard, ivMagicCardLabel,
        // ivSVGAMagicCard, rivMagicCardHead, tvMagicCardCost. With only tvMagicCardCost absent,
        // the four earlier views are found and discarded before the throw.
        int missingId;
        CheckedImageView civMagicCard = (CheckedImageView) ViewBindings.findChildViewById(rootView, R.id.civMagicCard);
        if (civMagicCard == null) {
            missingId = R.id.civMagicCard;
        } else {
            AutoPageSVGAView ivMagicCardLabel = (AutoPageSVGAView) ViewBindings.findChildViewById(rootView, R.id.ivMagicCardLabel);
            if (ivMagicCardLabel == null) {
                missingId = R.id.ivMagicCardLabel;
            } else {
                LudoSVGAView ivSVGAMagicCard = (LudoSVGAView) ViewBindings.findChildViewById(rootView, R.id.ivSVGAMagicCard);
                if (ivSVGAMagicCard == null) {
                    missingId = R.id.ivSVGAMagicCard;
                } else {
                    RoundImageView rivMagicCardHead = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.rivMagicCardHead);
                    if (rivMagicCardHead == null) {
                        missingId = R.id.rivMagicCardHead;
                    } else {
                        CustomTextView tvMagicCardCost = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvMagicCardCost);
                        if (tvMagicCardCost != null) {
                            return new RoomItemMagicCardBinding((ConstraintLayout) rootView, civMagicCard, ivMagicCardLabel, ivSVGAMagicCard, rivMagicCardHead, tvMagicCardCost);
                        }
                        missingId = R.id.tvMagicCardCost;
                    }
                }
            }
        }
        // Resolved only on failure, so the success path does no resource-name work.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomItemMagicCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The card root comes back unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMagicCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_magic_card, parent, false);
        if (attachToParent) {
            // Done after inflation, so the returned binding is the same whether or not the row is
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
