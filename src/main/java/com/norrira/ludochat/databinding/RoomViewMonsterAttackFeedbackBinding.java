/*
 * Holds direct references to the views of the room_view_monster_attack_feedback layout, so callers
 * can update them without repeated lookups. An instance comes from either inflate overload, which
 * inflates the layout and passes its root to bind, or from calling bind directly on a view
 * inflated elsewhere. bind resolves all seven child views by id in a fixed order and only then
 * builds the instance through the private constructor, so every public field is non-null once
 * construction succeeds. The root must be a ConstraintLayout, since bind casts it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewMonsterAttackFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout comboContainer;
    @NonNull
    public final ImageView ivComboContentBg;
    @NonNull
    public final ImageView ivComboTextTag;
    @NonNull
    public final Space monsterAnchor;
    /**
     * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Space spaceDamageVertical;
    @NonNull
    public final CustomStrokeTextView tvComboNum;
    @NonNull
    public final CustomStrokeTextView tvDamage;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private RoomViewMonsterAttackFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout comboContainer, @NonNull ImageView ivComboContentBg, @NonNull ImageView ivComboTextTag, @NonNull Space monsterAnchor, @NonNull Space spaceDamageVertical, @NonNull CustomStrokeTextView tvComboNum, @NonNull CustomStrokeTextView tvDamage) {
        this.rootView = rootView;
        this.comboContainer = comboContainer;
        this.ivComboContentBg = ivComboContentBg;
        this.ivComboTextTag = ivComboTextTag;
        this.monsterAnchor = monsterAnchor;
        this.spaceDamageVertical = spaceDamageVertical;
        this.tvComboNum = tvComboNum;
        this.tvDamage = tvDamage;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewMonsterAttackFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root detached and without
        // parent-derived layout parameters, so the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewMonsterAttackFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout parameters are built for
        // it; attaching is done by hand below, so parent must be non-null whenever attachToParent
        // is true, or addView throws.
        View root2 = inflater.inflate(R.layout.room_view_monster_attack_feedback, root, false);
        if (attachToParent) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static RoomViewMonsterAttackFeedbackBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a lookup returns null the exception
        // below names that view; for example, if only tvComboNum is absent, the first five lookups
        // pass and the message ends with the tvComboNum resource name.
        int id = R.id.comboContainer;
        // findChildViewById searches the children of rootView, not rootView itself, and the cast
        // throws ClassCastException if the view found under this id has another type.
        ConstraintLayout comboContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (comboContainer != null) {
            id = R.id.iv_combo_content_bg;
            ImageView ivComboContentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivComboContentBg != null) {
                id = R.id.iv_combo_text_tag;
                ImageView ivComboTextTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivComboTextTag != null) {
                    id = R.id.monsterAnchor;
                    Space monsterAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
                    if (monsterAnchor != null) {
                        id = R.id.space_damage_vertical;
                        Space spaceDamageVertical = (Space) ViewBindings.findChildViewById(rootView, id);
                        if (spaceDamageVertical != null) {
                            id = R.id.tvComboNum;
                            CustomStrokeTextView tvComboNum = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvComboNum != null) {
                                id = R.id.tvDamage;
                                CustomStrokeTextView tvDamage = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDamage != null) {
                                    // Reached only when all seven lookups found a view; the cast
                                    // of rootView here means a root that is not a ConstraintLayout
                                    // fails even when every child is present.
                                    return new RoomViewMonsterAttackFeedbackBinding((ConstraintLayout) rootView, comboContainer, ivComboContentBg, ivComboTextTag, monsterAnchor, spaceDamageVertical, tvComboNum, tvDamage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends in this NullPointerException, never in a null field.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
