/*
 * Binds the room_view_monster_dead layout, which holds two LudoSVGAView animation views and an
 * empty-chest image and text alongside a ConstraintLayout Group. Instances come from inflate,
 * which inflates the layout and optionally attaches it, or from bind on an existing view. bind
 * checks the five children in order and builds the binding only when all exist; otherwise it
 * throws, naming the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewMonsterDeadBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
     * references rather than holding them as children; which ids it references is set in the
     * layout.
     */
    @NonNull
    public final Group monsterChestEmptyGroup;
    @NonNull
    public final AppCompatImageView monsterChestEmptyImageView;
    @NonNull
    public final CustomTextView monsterChestEmptyTextView;
    @NonNull
    public final LudoSVGAView monsterDeadSvga;
    @NonNull
    public final LudoSVGAView monsterTreasureChestSvga;
    /**
     * Returned by getRoot; bind fills it by casting the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private RoomViewMonsterDeadBinding(@NonNull ConstraintLayout rootView, @NonNull Group monsterChestEmptyGroup, @NonNull AppCompatImageView monsterChestEmptyImageView, @NonNull CustomTextView monsterChestEmptyTextView, @NonNull LudoSVGAView monsterDeadSvga, @NonNull LudoSVGAView monsterTreasureChestSvga) {
        this.rootView = rootView;
        this.monsterChestEmptyGroup = monsterChestEmptyGroup;
        this.monsterChestEmptyImageView = monsterChestEmptyImageView;
        this.monsterChestEmptyTextView = monsterChestEmptyTextView;
        this.monsterDeadSvga = monsterDeadSvga;
        this.monsterTreasureChestSvga = monsterTreasureChestSvga;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewMonsterDeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no layout parameters come from a parent and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewMonsterDeadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False here leaves attaching to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.room_view_monster_dead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomViewMonsterDeadBinding bind(@NonNull View rootView) {
        // Each assignment to id comes before its lookup so the exception reports the exact view
        // that failed; if monsterDeadSvga is missing, monsterTreasureChestSvga is never looked up
        // and monsterDeadSvga is the name reported.
        int id = R.id.monsterChestEmptyGroup;
        Group monsterChestEmptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (monsterChestEmptyGroup != null) {
            id = R.id.monsterChestEmptyImageView;
            AppCompatImageView monsterChestEmptyImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (monsterChestEmptyImageView != null) {
                id = R.id.monsterChestEmptyTextView;
                CustomTextView monsterChestEmptyTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (monsterChestEmptyTextView != null) {
                    id = R.id.monsterDeadSvga;
                    LudoSVGAView monsterDeadSvga = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                    if (monsterDeadSvga != null) {
                        id = R.id.monsterTreasureChestSvga;
                        LudoSVGAView monsterTreasureChestSvga = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                        if (monsterTreasureChestSvga != null) {
                            // Reached only after all five lookups succeed; the root cast throws
                            // ClassCastException if the layout root is not a ConstraintLayout.
                            return new RoomViewMonsterDeadBinding((ConstraintLayout) rootView, monsterChestEmptyGroup, monsterChestEmptyImageView, monsterChestEmptyTextView, monsterDeadSvga, monsterTreasureChestSvga);
                        }
                    }
                }
            }
        }
        // Uses the root's Resources to turn the integer id into its full package:type/entry
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
