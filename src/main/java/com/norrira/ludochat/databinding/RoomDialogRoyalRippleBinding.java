/*
 * Holds typed references for the room_dialog_royal_ripple layout, a ConstraintLayout root with an
 * image, the rv_ripples RecyclerView, a StrokeTextView and a CustomTextView. Inflate creates the
 * tree and calls bind, which resolves the four children by id. Bind throws an exception naming the
 * first absent child, so a caller never receives a binding with a null field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding; getRoot narrows the return type to ConstraintLayout.
 */
public final class RoomDialogRoyalRippleBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvRipples;
    @NonNull
    public final StrokeTextView tvConfirm;
    @NonNull
    public final CustomTextView tvRipplesTitle;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private RoomDialogRoyalRippleBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivClose, @NonNull final RecyclerView rvRipples, @NonNull final StrokeTextView tvConfirm, @NonNull final CustomTextView tvRipplesTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvRipples = rvRipples;
        this.tvConfirm = tvConfirm;
        this.tvRipplesTitle = tvRipplesTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogRoyalRippleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRoyalRippleBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false yields this layout's root; if attachToParent is true, the root is
        // added to parent, which then must not be null.
        final View root = inflater.inflate(R.layout.room_dialog_royal_ripple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere, provided its root is a ConstraintLayout that contains
     * all four ids.
     */
    @NonNull
    public static RoomDialogRoyalRippleBinding bind(@NonNull final View rootView) {
        // For example, if only tv_ripples_title is missing, id ends holding that value, so the
        // message names it.
        int id;
        id = R.id.iv_close;
        final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.rv_ripples;
            final RecyclerView rvRipples = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRipples != null) {
                id = R.id.tv_confirm;
                final StrokeTextView tvConfirm = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_ripples_title;
                    final CustomTextView tvRipplesTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvRipplesTitle != null) {
                        // Reached only when all four lookups succeed; any earlier null skips
                        // straight to the throw below.
                        return new RoomDialogRoyalRippleBinding((ConstraintLayout) rootView, ivClose, rvRipples, tvConfirm, tvRipplesTitle);
                    }
                }
            }
        }
        // Gives the message a readable resource name instead of the raw integer id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
