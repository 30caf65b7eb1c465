/*
 * Inflates or wraps the room_hook_view layout and holds its ConstraintLayout root plus two
 * ImageViews, a RoundImageView and a CustomTextView. bind looks up the four children one after
 * another and returns a binding only when none is missing; otherwise it throws, so callers never
 * receive a partly filled instance.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomHookViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final RoundImageView rivHookHeader;

    @NonNull
    public final CustomTextView tvHookName;

    private RoomHookViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivStart, @NonNull RoundImageView rivHookHeader, @NonNull CustomTextView tvHookName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivStart = ivStart;
        this.rivHookHeader = rivHookHeader;
        this.tvHookName = tvHookName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomHookViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomHookViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_hook_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomHookViewBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup; when the nested checks fall through it still
        // holds the id whose lookup returned null, e.g. rivHookHeader if ivClose and ivStart were
        // both found.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.ivStart;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart != null) {
                id = R.id.rivHookHeader;
                RoundImageView rivHookHeader = ViewBindings.findChildViewById(rootView, id);
                if (rivHookHeader != null) {
                    id = R.id.tvHookName;
                    CustomTextView tvHookName = ViewBindings.findChildViewById(rootView, id);
                    if (tvHookName != null) {
                        // The constructor only stores references, so binding changes no view
                        // state.
                        return new RoomHookViewBinding((ConstraintLayout) rootView, ivClose, ivStart, rivHookHeader, tvHookName);
                    }
                }
            }
        }
        // A missing child ends in this NullPointerException carrying the resource name instead of
        // a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
