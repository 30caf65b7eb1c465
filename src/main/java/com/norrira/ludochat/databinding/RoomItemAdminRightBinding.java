/*
 * Gives typed access to the three child views of the room_item_admin_right layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind finds line1, swRight
 * and tvRight in that order and throws a NullPointerException naming the first one missing. Once
 * all are found, it casts the root and builds the binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemAdminRightBinding implements ViewBinding {

    /**
     * line1 is typed as plain View, so any view class carrying this ID is accepted without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * swRight is a CheckedTextView, so its on or off state is read and set through its checked
     * flag rather than through a switch widget.
     */
    @NonNull
    public final CheckedTextView swRight;

    @NonNull
    public final CustomTextView tvRight;

    private RoomItemAdminRightBinding(@NonNull ConstraintLayout rootView, @NonNull View line1, @NonNull CheckedTextView swRight, @NonNull CustomTextView tvRight) {
        this.rootView = rootView;
        this.line1 = line1;
        this.swRight = swRight;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemAdminRightBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is neither given parent layout parameters nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemAdminRightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below. Passing attachToParent as true with a null parent
        // throws.
        View root = inflater.inflate(R.layout.room_item_admin_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemAdminRightBinding bind(@NonNull View rootView) {
        // No cast is needed here. A null result stops the chain at once, before swRight and
        // tvRight are looked up.
        View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
        if (line1 != null) {
            CheckedTextView swRight = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.swRight);
            if (swRight != null) {
                CustomTextView tvRight = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRight);
                if (tvRight != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found, so a root of another type throws ClassCastException here.
                    return new RoomItemAdminRightBinding((ConstraintLayout) rootView, line1, swRight, tvRight);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRight)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.swRight)));
        }
        // This is reached only when line1, the first lookup, is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.line1)));
    }
}
