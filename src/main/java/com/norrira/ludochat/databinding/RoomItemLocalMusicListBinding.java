/*
 * Wraps the room_item_local_music_list row in a holder of typed view references; the row is a
 * ConstraintLayout with a selection image and text views for a track's name and singer. inflate
 * creates the view tree and passes it to bind. bind looks up each required child by id in turn,
 * and either returns the filled holder or throws for the first child that is absent.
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

public final class RoomItemLocalMusicListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final CustomTextView tvMusicName;

    @NonNull
    public final CustomTextView tvMusicSinger;

    private RoomItemLocalMusicListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect, @NonNull CustomTextView tvMusicName, @NonNull CustomTextView tvMusicSinger) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvMusicName = tvMusicName;
        this.tvMusicSinger = tvMusicSinger;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemLocalMusicListBinding bind(@NonNull View rootView) {
        // Each path that reaches the throw below sets this to the id of the first required view
        // whose lookup returned null; views after that one are not searched.
        int missingId;
        ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSelect);
        if (ivSelect == null) {
            missingId = R.id.ivSelect;
        } else {
            CustomTextView tvMusicName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvMusicName);
            if (tvMusicName == null) {
                missingId = R.id.tvMusicName;
            } else {
                CustomTextView tvMusicSinger = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvMusicSinger);
                if (tvMusicSinger != null) {
                    return new RoomItemLocalMusicListBinding((ConstraintLayout) rootView, ivSelect, tvMusicName, tvMusicSinger);
                }
                missingId = R.id.tvMusicSinger;
            }
        }
        // Converts the numeric id to its resource name so the exception names the missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomItemLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemLocalMusicListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true. The parent still supplies layout
        // params, and addView below does the attaching, so bind always gets the row root.
        View root = inflater.inflate(R.layout.room_item_local_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
