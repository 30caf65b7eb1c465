/*
 * Binds the room_view_dice layout, attached into a caller-supplied parent, to two SVGA dice views,
 * a Guideline and a progress bar. inflate attaches the layout's views to parent and then binds
 * against parent, so getRoot returns the parent. bind checks dice, diceFront, guideline and pbLoad
 * in that order. The first null stops the lookups, and its ID becomes the resource name in the
 * thrown NullPointerException.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.svga.ItemAutoPageSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewDiceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ItemAutoPageSVGAView dice;

    @NonNull
    public final ItemAutoPageSVGAView diceFront;

    /**
     * A Guideline is itself a View, so it is found by ID like any other child and must be present
     * for bind to succeed.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ProgressBar pbLoad;

    private RoomViewDiceBinding(@NonNull View rootView, @NonNull ItemAutoPageSVGAView dice,
            @NonNull ItemAutoPageSVGAView diceFront, @NonNull Guideline guideline,
            @NonNull ProgressBar pbLoad) {
        this.rootView = rootView;
        this.dice = dice;
        this.diceFront = diceFront;
        this.guideline = guideline;
        this.pbLoad = pbLoad;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomViewDiceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent", because the annotation alone does not block a null
        // argument at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches into parent, so the bind call that follows can find these children under it.
        inflater.inflate(R.layout.room_view_dice, parent);
        return RoomViewDiceBinding.bind(parent);
    }

    @NonNull
    public static RoomViewDiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dice;
            ItemAutoPageSVGAView dice = (ItemAutoPageSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (dice == null) {
                break missingId;
            }

            id = R.id.diceFront;
            ItemAutoPageSVGAView diceFront = (ItemAutoPageSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (diceFront == null) {
                break missingId;
            }

            // Each cast assumes the view under the ID has the declared type; a different view type
            // throws ClassCastException rather than the missing-view NullPointerException.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.pbLoad;
            ProgressBar pbLoad = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoad == null) {
                break missingId;
            }

            return new RoomViewDiceBinding(rootView, dice, diceFront, guideline, pbLoad);
        }
        // Reached only through a break; the successful path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
