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

/**
 * Binding for room_item_admin_right, with three required children under a ConstraintLayout root.
 */
public final class RoomItemAdminRightBinding implements ViewBinding {

    @NonNull
    public final View line1;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView swRight;

    @NonNull
    public final CustomTextView tvRight;

    private RoomItemAdminRightBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull CheckedTextView checkedTextView, @NonNull CustomTextView customTextView) {
        this.rootView = constraintLayout;
        this.line1 = view;
        this.swRight = checkedTextView;
        this.tvRight = customTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemAdminRightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomItemAdminRightBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attaching is left to addView below. Passing z as true with a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.room_item_admin_right, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomItemAdminRightBinding bind(@NonNull View view) {
        // line1 is kept as a plain View, so any view type under that id passes. swRight and
        // tvRight must match their cast types, or a ClassCastException is thrown.
        View line1 = ViewBindings.findChildViewById(view, R.id.line1);
        if (line1 != null) {
            CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, R.id.swRight);
            if (checkedTextView != null) {
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRight);
                if (customTextView != null) {
                    // The root must be a ConstraintLayout, and the cast is unchecked.
                    return new RoomItemAdminRightBinding((ConstraintLayout) view, line1, checkedTextView, customTextView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvRight)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.swRight)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.line1)));
    }
}
