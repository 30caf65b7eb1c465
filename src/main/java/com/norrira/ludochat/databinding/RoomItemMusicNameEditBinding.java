/*
 * Binds room_item_music_name_edit, a ConstraintLayout holding an ImageView ivEdit and name and
 * singer text views. inflate builds the tree from that layout and passes it to bind. bind resolves
 * ivEdit, tvMusicName and tvMusicSinger in that order. It either returns a binding holding all
 * three or throws, naming the first id not found.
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

public final class RoomItemMusicNameEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null once constructed, since bind calls the constructor only after every lookup
     * succeeds.
     */
    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final CustomTextView tvMusicName;

    @NonNull
    public final CustomTextView tvMusicSinger;

    private RoomItemMusicNameEditBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView ivEdit,
                                 @NonNull CustomTextView tvMusicName,
                                 @NonNull CustomTextView tvMusicSinger) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.tvMusicName = tvMusicName;
        this.tvMusicSinger = tvMusicSinger;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMusicNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater supplies no container layout params, so the root's
        // layout_ attributes have no effect until the view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMusicNameEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent. Attaching is handled below.
        View root = inflater.inflate(R.layout.room_item_music_name_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemMusicNameEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivEdit;
            // The lookup skips the root itself and searches its descendants. A match of another
            // class fails on assignment with ClassCastException.
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tvMusicName;
            CustomTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tvMusicSinger;
            CustomTextView tvMusicSinger = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicSinger == null) {
                break missingId;
            }

            return new RoomItemMusicNameEditBinding((ConstraintLayout) rootView, ivEdit, tvMusicName,
                    tvMusicSinger);
        }
        // getResourceName turns the numeric id back into its package:id/name form so the message
        // is readable. For example, a layout lacking tvMusicName yields that name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
