/*
 * Binds room_item_officical_picture, a ConstraintLayout holding a RoundImageView img, an ImageView
 * ivCheckMark and a CustomTextView tvTagName. inflate produces the tree and hands it to bind. bind
 * checks the three ids in order and builds the binding only when each resolves to a child view.
 * The binding holds no other state, so after creating it a caller only needs to read its fields.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemOfficicalPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as RoundImageView, so the child with this id must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView img;

    @NonNull
    public final ImageView ivCheckMark;

    @NonNull
    public final CustomTextView tvTagName;

    private RoomItemOfficicalPictureBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RoundImageView img, @NonNull ImageView ivCheckMark,
                                 @NonNull CustomTextView tvTagName) {
        this.rootView = rootView;
        this.img = img;
        this.ivCheckMark = ivCheckMark;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemOfficicalPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for callers with no container at hand.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemOfficicalPictureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_officical_picture, parent, false);
        if (attachToParent) {
            // Added only after inflation, so the parent gains the view once; parent must be
            // non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemOfficicalPictureBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives a single exit for every failed lookup. Reaching its end means
        // one of the three searches returned null.
        missingId: {
            id = R.id.img;
            RoundImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivCheckMark;
            ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckMark == null) {
                break missingId;
            }

            id = R.id.tvTagName;
            CustomTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            // Reached only when all three children are found; the root cast can still throw if the
            // root is not a ConstraintLayout.
            return new RoomItemOfficicalPictureBinding((ConstraintLayout) rootView, img,
                    ivCheckMark, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a present img with no ivCheckMark leaves id at R.id.ivCheckMark, and the
        // message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
