/*
 * Binds the room_member_club layout, whose ConstraintLayout root holds an SVGA view and a club
 * text view. bind requires both children, then builds the binding around the cast root. The
 * inflate overloads create the layout and pass its root to bind, attaching it to the parent only
 * on request.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMemberClubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LudoSVGAView ludoSVGAView;

    @NonNull
    public final CustomTextView tvClub;

    private RoomMemberClubBinding(@NonNull ConstraintLayout rootView, @NonNull LudoSVGAView ludoSVGAView, @NonNull CustomTextView tvClub) {
        this.rootView = rootView;
        this.ludoSVGAView = ludoSVGAView;
        this.tvClub = tvClub;
    }

    @NonNull
    public static RoomMemberClubBinding bind(@NonNull View view) {
        // ludoSVGAView is checked first, so if both views are missing the error names ludoSVGAView
        // and tvClub is never searched.
        int id = R.id.ludoSVGAView;
        LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, id);
        if (ludoSVGAView != null) {
            id = R.id.tvClub;
            CustomTextView tvClub = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (tvClub != null) {
                // The root is cast only after both lookups succeed. A missing child is therefore
                // reported even if the root is not a ConstraintLayout.
                return new RoomMemberClubBinding((ConstraintLayout) view, ludoSVGAView, tvClub);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomMemberClubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomMemberClubBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when non-null, supplies layout params only; addView below does the attaching
        // when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.room_member_club, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
