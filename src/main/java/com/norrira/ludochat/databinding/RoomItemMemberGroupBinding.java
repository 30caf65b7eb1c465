/*
 * Binds the room_item_member_group layout by resolving six child views under its root and keeping
 * them as final fields. Callers either inflate the layout through one of the inflate overloads,
 * which then call bind, or pass an existing root to bind. In both cases the first missing id,
 * checked in field order, stops the binding with an exception that names it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class RoomItemMemberGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flValue;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivItemMemberBg;

    @NonNull
    public final CustomTextView tvTaskDesc;

    @NonNull
    public final CustomTextView tvTaskName;

    @NonNull
    public final CustomTextView tvValue;

    private RoomItemMemberGroupBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flValue,
                                       @NonNull ImageView img, @NonNull ImageView ivItemMemberBg,
                                       @NonNull CustomTextView tvTaskDesc, @NonNull CustomTextView tvTaskName,
                                       @NonNull CustomTextView tvValue) {
        this.rootView = rootView;
        this.flValue = flValue;
        this.img = img;
        this.ivItemMemberBg = ivItemMemberBg;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskName = tvTaskName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMemberGroupBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that finds nothing breaks out here, and the shared throw after the block
        // reports whatever id last held.
        missingId:
        {
            id = R.id.flValue;
            // Every field here comes from a child lookup. The root is cast only when the binding
            // is built, so a root that is not a ConstraintLayout passes all six lookups and then
            // fails with ClassCastException at construction.
            FrameLayout flValue = ViewBindings.findChildViewById(rootView, id);
            if (flValue == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivItemMemberBg;
            ImageView ivItemMemberBg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMemberBg == null) {
                break missingId;
            }

            id = R.id.tvTaskDesc;
            CustomTextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDesc == null) {
                break missingId;
            }

            id = R.id.tvTaskName;
            CustomTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // This runs only after all six views were found, so no field of the result is null.
            return new RoomItemMemberGroupBinding((ConstraintLayout) rootView, flValue, img, ivItemMemberBg,
                    tvTaskDesc, tvTaskName, tvValue);
        }
        // id still holds the value assigned just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads like "Missing required view with ID: com.norrira.ludochat:id/tvValue".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMemberGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates against the parent for layout params without attaching, then attaches by hand
        // when asked. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.room_item_member_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
