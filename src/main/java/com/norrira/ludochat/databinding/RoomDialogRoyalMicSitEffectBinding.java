/*
 * Wraps the room_dialog_royal_mic_sit_effect layout, a ConstraintLayout root holding an image, a
 * RecyclerView, a StrokeTextView and a CustomTextView. Callers inflate through either inflate
 * overload, or call bind on an existing tree. Bind looks up the four children in the order
 * iv_close, rv_mic_sit_effects, tv_confirm, tv_mic_sit_title. It returns a binding only if all
 * four exist.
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
 * Fields are final and public, set once from bind's lookups, so they stay tied to the tree that
 * was bound.
 */
public final class RoomDialogRoyalMicSitEffectBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvMicSitEffects;
    @NonNull
    public final StrokeTextView tvConfirm;
    @NonNull
    public final CustomTextView tvMicSitTitle;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes from bind with all four children already confirmed
     * non-null.
     */
    private RoomDialogRoyalMicSitEffectBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivClose, @NonNull final RecyclerView rvMicSitEffects, @NonNull final StrokeTextView tvConfirm, @NonNull final CustomTextView tvMicSitTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvMicSitEffects = rvMicSitEffects;
        this.tvConfirm = tvConfirm;
        this.tvMicSitTitle = tvMicSitTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogRoyalMicSitEffectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRoyalMicSitEffectBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Returns the layout root because attachToRoot is false, which leaves attachment to the
        // check below.
        final View root = inflater.inflate(R.layout.room_dialog_royal_mic_sit_effect, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogRoyalMicSitEffectBinding bind(@NonNull final View rootView) {
        // Left at the last id tried, so a failure at tv_confirm reports tv_confirm even though
        // iv_close and rv_mic_sit_effects were found.
        int id;
        id = R.id.iv_close;
        final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.rv_mic_sit_effects;
            final RecyclerView rvMicSitEffects = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMicSitEffects != null) {
                id = R.id.tv_confirm;
                // Throws ClassCastException if the view under tv_confirm is not a StrokeTextView.
                final StrokeTextView tvConfirm = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_mic_sit_title;
                    final CustomTextView tvMicSitTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMicSitTitle != null) {
                        // The cast of the root to ConstraintLayout happens last, after every child
                        // lookup has succeeded.
                        return new RoomDialogRoyalMicSitEffectBinding((ConstraintLayout) rootView, ivClose, rvMicSitEffects, tvConfirm, tvMicSitTitle);
                    }
                }
            }
        }
        // Resolves the remaining id to its package:type/entry resource name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
