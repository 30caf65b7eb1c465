/*
 * Binds the room_item_manager_playlist row, a ConstraintLayout with a start image, a selection
 * image and text views for a playlist's name and number. inflate creates the row and passes it to
 * bind. bind fills the holder only after all four lookups succeed, and otherwise throws on the
 * first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemManagerPlaylistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlaylistItemStart;

    /**
     * Shares the id ivSelect with RoomItemLocalMusicListBinding. Lookups are scoped to each
     * binding's own root, so the two rows do not collide.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final CustomTextView tvPlaylistName;

    @NonNull
    public final CustomTextView tvPlaylistNum;

    private RoomItemManagerPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlaylistItemStart, @NonNull ImageView ivSelect, @NonNull CustomTextView tvPlaylistName, @NonNull CustomTextView tvPlaylistNum) {
        this.rootView = rootView;
        this.ivPlaylistItemStart = ivPlaylistItemStart;
        this.ivSelect = ivSelect;
        this.tvPlaylistName = tvPlaylistName;
        this.tvPlaylistNum = tvPlaylistNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemManagerPlaylistBinding bind(@NonNull View rootView) {
        // Receives the first absent id in the order ivPlaylistItemStart, ivSelect, tvPlaylistName,
        // tvPlaylistNum. With only tvPlaylistNum absent, the message names tvPlaylistNum after
        // three successful lookups.
        int missingId;
        ImageView ivPlaylistItemStart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlaylistItemStart);
        if (ivPlaylistItemStart == null) {
            missingId = R.id.ivPlaylistItemStart;
        } else {
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSelect);
            if (ivSelect == null) {
                missingId = R.id.ivSelect;
            } else {
                CustomTextView tvPlaylistName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvPlaylistName);
                if (tvPlaylistName == null) {
                    missingId = R.id.tvPlaylistName;
                } else {
                    CustomTextView tvPlaylistNum = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvPlaylistNum);
                    if (tvPlaylistNum != null) {
                        // The root must be a ConstraintLayout for this cast, matching the type
                        // getRoot returns.
                        return new RoomItemManagerPlaylistBinding((ConstraintLayout) rootView, ivPlaylistItemStart, ivSelect, tvPlaylistName, tvPlaylistNum);
                    }
                    missingId = R.id.tvPlaylistNum;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomItemManagerPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemManagerPlaylistBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row stays detached at this step; the parent is used only for layout params.
        View root = inflater.inflate(R.layout.room_item_manager_playlist, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
