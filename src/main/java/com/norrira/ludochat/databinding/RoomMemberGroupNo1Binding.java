/*
 * Binds the room_member_group_no1 layout: a ConstraintLayout root holding one RoundImageView and
 * two text views, all three required. Both inflate overloads end in bind, which checks the
 * children in a fixed order and either returns a binding whose fields stay fixed or throws, naming
 * the first missing ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.RoomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomMemberGroupNo1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivNoHead;

    @NonNull
    public final CustomTextView tvNoClubPoint;

    @NonNull
    public final RoomStrokeTextView tvNoName;

    private RoomMemberGroupNo1Binding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivNoHead, @NonNull CustomTextView tvNoClubPoint, @NonNull RoomStrokeTextView tvNoName) {
        this.rootView = rootView;
        this.ivNoHead = ivNoHead;
        this.tvNoClubPoint = tvNoClubPoint;
        this.tvNoName = tvNoName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMemberGroupNo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMemberGroupNo1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view to parent afterwards, so bind always
        // receives the layout root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.room_member_group_no1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMemberGroupNo1Binding bind(@NonNull View rootView) {
        int id;
        // A failed null check skips the rest of the block with id left at the failing lookup; for
        // example, a missing tvNoClubPoint leaves id equal to R.id.tvNoClubPoint for the message
        // below, even though ivNoHead was found first.
        missingId: {
            id = R.id.ivNoHead;
            RoundImageView ivNoHead = ViewBindings.findChildViewById(rootView, id);
            if (ivNoHead != null) {
                id = R.id.tvNoClubPoint;
                CustomTextView tvNoClubPoint = ViewBindings.findChildViewById(rootView, id);
                if (tvNoClubPoint != null) {
                    id = R.id.tvNoName;
                    RoomStrokeTextView tvNoName = ViewBindings.findChildViewById(rootView, id);
                    if (tvNoName != null) {
                        // The root cast runs only after all three lookups succeed, and throws
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new RoomMemberGroupNo1Binding((ConstraintLayout) rootView, ivNoHead, tvNoClubPoint, tvNoName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
