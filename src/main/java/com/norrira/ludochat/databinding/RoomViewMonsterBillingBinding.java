/*
 * Binds the room_view_monster_billing layout to typed fields for a divider, two LinearLayout
 * containers, a title ImageView and a stroke text view. Both inflate overloads inflate the layout
 * and forward its root to bind, and bind may also be called on a view inflated elsewhere. bind
 * looks up the five children in declaration order and stops at the first missing one, reporting
 * its resource name in a NullPointerException. The fields are final, so they keep the views found
 * at bind time.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewMonsterBillingBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind applies no cast to it and any view type under this id is
     * accepted.
     */
    @NonNull
    public final View monsterBillingDivider;
    @NonNull
    public final LinearLayout monsterBillingItemContainer;
    @NonNull
    public final LinearLayout monsterBillingItemContainer2;
    @NonNull
    public final ImageView monsterBillingTitle;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomStrokeTextView tvMonsterBillingCollect;

    private RoomViewMonsterBillingBinding(@NonNull ConstraintLayout rootView, @NonNull View monsterBillingDivider, @NonNull LinearLayout monsterBillingItemContainer, @NonNull LinearLayout monsterBillingItemContainer2, @NonNull ImageView monsterBillingTitle, @NonNull CustomStrokeTextView tvMonsterBillingCollect) {
        this.rootView = rootView;
        this.monsterBillingDivider = monsterBillingDivider;
        this.monsterBillingItemContainer = monsterBillingItemContainer;
        this.monsterBillingItemContainer2 = monsterBillingItemContainer2;
        this.monsterBillingTitle = monsterBillingTitle;
        this.tvMonsterBillingCollect = tvMonsterBillingCollect;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewMonsterBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is detached and has no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewMonsterBillingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the addView below does that when asked, and
        // it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.room_view_monster_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomViewMonsterBillingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure the message names the view not found; if
        // only monsterBillingItemContainer2 is missing, the first two lookups pass and its name is
        // reported.
        int id = R.id.monsterBillingDivider;
        View monsterBillingDivider = ViewBindings.findChildViewById(rootView, id);
        if (monsterBillingDivider != null) {
            id = R.id.monsterBillingItemContainer;
            LinearLayout monsterBillingItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (monsterBillingItemContainer != null) {
                id = R.id.monsterBillingItemContainer2;
                LinearLayout monsterBillingItemContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (monsterBillingItemContainer2 != null) {
                    id = R.id.monsterBillingTitle;
                    ImageView monsterBillingTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (monsterBillingTitle != null) {
                        id = R.id.tvMonsterBillingCollect;
                        CustomStrokeTextView tvMonsterBillingCollect = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvMonsterBillingCollect != null) {
                            // The root cast to ConstraintLayout happens last, after every child
                            // has been found, and throws ClassCastException for any other root
                            // type.
                            return new RoomViewMonsterBillingBinding((ConstraintLayout) rootView, monsterBillingDivider, monsterBillingItemContainer, monsterBillingItemContainer2, monsterBillingTitle, tvMonsterBillingCollect);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
