/*
 * Binds the dice selection item layout, exposing two image views, an SVGA animation view, an inner
 * RelativeLayout, a stroke-text name and a cover view. inflate turns the layout into a tree and
 * passes the root to bind, which checks six children in declaration order and builds the object
 * only if none is missing. Callers then work with the public fields directly; the binding holds
 * references only and adds no state or behaviour of its own.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiceSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LudoSVGAView ivBackground;

    @NonNull
    public final ImageView ivDice;

    @NonNull
    public final RelativeLayout rlDice;

    @NonNull
    public final StrokeTextView tvName;

    @NonNull
    public final View viewDiceCover;

    /**
     * Private so that instances come only from bind, where every view has been checked non-null.
     */
    private ItemDiceSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd, @NonNull LudoSVGAView ivBackground, @NonNull ImageView ivDice, @NonNull RelativeLayout rlDice, @NonNull StrokeTextView tvName, @NonNull View viewDiceCover) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivBackground = ivBackground;
        this.ivDice = ivDice;
        this.rlDice = rlDice;
        this.tvName = tvName;
        this.viewDiceCover = viewDiceCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it while the
        // add below stays optional.
        View root = inflater.inflate(R.layout.item_dice_selection, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiceSelectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_background;
            // Lookup order matters only for the error: when several children are missing, the
            // earliest in this sequence is the one named.
            LudoSVGAView ivBackground = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_dice;
            ImageView ivDice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDice == null) {
                break missingId;
            }

            id = R.id.rl_dice;
            RelativeLayout rlDice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_dice_cover;
            // Held as a plain View, so this lookup accepts any view type with the matching id.
            View viewDiceCover = ViewBindings.findChildViewById(rootView, id);
            if (viewDiceCover == null) {
                break missingId;
            }

            // The outer root is cast to RelativeLayout as well; a layout with another root type
            // fails here with ClassCastException.
            return new ItemDiceSelectionBinding((RelativeLayout) rootView, ivAdd, ivBackground,
                    ivDice, rlDice, tvName, viewDiceCover);
        }
        // With iv_dice absent, id holds R.id.iv_dice and getResourceName yields its full
        // package:id/iv_dice name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
