/*
 * Binds room_list_item_royal_mic_sit, whose ConstraintLayout root also serves as
 * clContainerRoyalMicSit. The other five fields are three ImageViews, a RoundImageView and a
 * LudoSVGAView found under that root. inflate creates the tree and passes it to bind. bind casts
 * the root, then looks up the five children in field order and builds the binding only if every
 * one is found. The first missing child stops the lookups with a NullPointerException naming it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomListItemRoyalMicSitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainerRoyalMicSit;

    @NonNull
    public final ImageView ivDividingLineEnd;

    @NonNull
    public final ImageView ivMicSitSelect;

    @NonNull
    public final RoundImageView ivRoyalHead;

    @NonNull
    public final ImageView ivRoyalStaticMicSit;

    @NonNull
    public final LudoSVGAView svgaRoyalMicSitEffect;

    private RoomListItemRoyalMicSitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainerRoyalMicSit,
            @NonNull ImageView ivDividingLineEnd, @NonNull ImageView ivMicSitSelect,
            @NonNull RoundImageView ivRoyalHead, @NonNull ImageView ivRoyalStaticMicSit,
            @NonNull LudoSVGAView svgaRoyalMicSitEffect) {
        this.rootView = rootView;
        this.clContainerRoyalMicSit = clContainerRoyalMicSit;
        this.ivDividingLineEnd = ivDividingLineEnd;
        this.ivMicSitSelect = ivMicSitSelect;
        this.ivRoyalHead = ivRoyalHead;
        this.ivRoyalStaticMicSit = ivRoyalStaticMicSit;
        this.svgaRoyalMicSitEffect = svgaRoyalMicSitEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomListItemRoyalMicSitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomListItemRoyalMicSitBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a list's parent can provide layout params without adding the
        // view. attachToParent adds it explicitly and then requires a non-null parent.
        View root = inflater.inflate(R.layout.room_list_item_royal_mic_sit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomListItemRoyalMicSitBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in "id" for the error below.
        int id;
        missingId: {
            // Cast first with no null check; a root that is not a ConstraintLayout throws
            // ClassCastException before any child lookup.
            ConstraintLayout clContainerRoyalMicSit = (ConstraintLayout) rootView;

            // Lookups run from iv_dividing_line_end to svga_royal_mic_sit_effect. For example, if
            // iv_royal_head is absent, the two image views before it were found, id holds
            // R.id.iv_royal_head, and the last two are never searched.
            id = R.id.iv_dividing_line_end;
            ImageView ivDividingLineEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDividingLineEnd == null) {
                break missingId;
            }

            id = R.id.iv_mic_sit_select;
            ImageView ivMicSitSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMicSitSelect == null) {
                break missingId;
            }

            id = R.id.iv_royal_head;
            RoundImageView ivRoyalHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalHead == null) {
                break missingId;
            }

            id = R.id.iv_royal_static_mic_sit;
            ImageView ivRoyalStaticMicSit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalStaticMicSit == null) {
                break missingId;
            }

            id = R.id.svga_royal_mic_sit_effect;
            LudoSVGAView svgaRoyalMicSitEffect = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyalMicSitEffect == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null, so every field of the new
            // binding is set.
            return new RoomListItemRoyalMicSitBinding((ConstraintLayout) rootView,
                    clContainerRoyalMicSit, ivDividingLineEnd, ivMicSitSelect, ivRoyalHead,
                    ivRoyalStaticMicSit, svgaRoyalMicSitEffect);
        }
        // Only a break reaches here, so id names the one view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
