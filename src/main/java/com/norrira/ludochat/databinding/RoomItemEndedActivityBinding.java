/*
 * Holds typed references to the room_item_ended_activity layout: a poster image, a plain view
 * named line and two text views under a ConstraintLayout root. bind resolves ivPoster, line,
 * tvContent and tvState by id in that order and returns a binding only when all four exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing one.
 * The inflate overloads create the layout, optionally attach it, and pass its root to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemEndedActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivPoster;

    /**
     * Typed as View, so any view class under this id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final CustomTextView tvContent;

    @NonNull
    public final CustomTextView tvState;

    private RoomItemEndedActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivPoster, @NonNull View line, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvState) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.line = line;
        this.tvContent = tvContent;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemEndedActivityBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If ivPoster and line exist but tvContent does not, the
        // block is left with id equal to R.id.tvContent, the message names tvContent, and tvState
        // is never searched.
        missingId: {
            id = R.id.ivPoster;
            RoundImageView ivPoster = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvContent;
            CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvState;
            CustomTextView tvState = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Argument order matches field order. tvContent and tvState share a type, so swapping
            // them would still compile but would bind the wrong views.
            return new RoomItemEndedActivityBinding((ConstraintLayout) rootView, ivPoster, line, tvContent, tvState);
        }
        // getResourceName converts the stored numeric id into the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemEndedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated standalone and returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemEndedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as this layout's root, which
        // bind expects. Attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.room_item_ended_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
