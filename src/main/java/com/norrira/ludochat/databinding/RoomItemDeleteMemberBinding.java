/*
 * Holds typed references to the views of the room_item_delete_member layout: avatar, selection
 * icon, sex icon, level flag, and active and name texts under a ConstraintLayout root. bind looks
 * up the six children by id in declaration order, each with its own cast. It either returns a
 * complete binding or throws a NullPointerException that names the first id not found. The inflate
 * overloads build the layout, optionally attach it to a parent, and always finish in bind, so
 * every binding they return has all six views present.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemDeleteMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final LevelFlagView levelView;

    @NonNull
    public final CustomTextView tvActive;

    @NonNull
    public final CustomTextView tvName;

    private RoomItemDeleteMemberBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivHead, @NonNull ImageView ivSelect, @NonNull SexImageView ivSex, @NonNull LevelFlagView levelView, @NonNull CustomTextView tvActive, @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSelect = ivSelect;
        this.ivSex = ivSex;
        this.levelView = levelView;
        this.tvActive = tvActive;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemDeleteMemberBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups share one id variable, and each overwrites it just before searching, so on a
        // miss the block is left with id pointing at the absent view. For example, a layout with
        // ivHead, ivSelect and ivSex but no levelView throws with levelView's resource name, and
        // tvActive and tvName are never searched.
        missingId: {
            id = R.id.ivHead;
            RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivSex;
            SexImageView ivSex = (SexImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.levelView;
            // A view found under this id but of another class makes the cast throw a
            // ClassCastException instead of the missing-view error.
            LevelFlagView levelView = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.tvActive;
            CustomTextView tvActive = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The constructor receives the children in the order the fields are declared. Swapping
            // two same-typed arguments, such as tvActive and tvName, would still compile but would
            // wire the wrong views.
            return new RoomItemDeleteMemberBinding((ConstraintLayout) rootView, ivHead, ivSelect,
                    ivSex, levelView, tvActive, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters. Attachment happens
        // through addView, so the view passed to bind is always this layout's root.
        View root = inflater.inflate(R.layout.room_item_delete_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
