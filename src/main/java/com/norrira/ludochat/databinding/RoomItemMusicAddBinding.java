/*
 * Binds room_item_music_add, a LinearLayout row holding an ImageView ivSelect and two
 * CustomTextViews for name and singer. bind checks the three children in order, starting with
 * ivSelect, and stops at the first one that is absent. Only when all three resolve is the root
 * cast and the binding built. The fields are final, so a binding always points at the views of a
 * single inflated row.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMusicAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final CustomTextView tvMusicName;

    @NonNull
    public final CustomTextView tvMusicSinger;

    private RoomItemMusicAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
                                 @NonNull CustomTextView tvMusicName,
                                 @NonNull CustomTextView tvMusicSinger) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvMusicName = tvMusicName;
        this.tvMusicSinger = tvMusicSinger;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMusicAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater compute layout params for the row even though the view
        // is not attached yet.
        View root = inflater.inflate(R.layout.room_item_music_add, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemMusicAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivSelect;
            // The generic return type is inferred from the variable. A view with this id but a
            // different class therefore fails with ClassCastException on assignment.
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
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

            // The LinearLayout cast runs only after all lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new RoomItemMusicAddBinding((LinearLayout) rootView, ivSelect, tvMusicName,
                    tvMusicSinger);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource of the first missing id; for example, tvMusicSinger when
        // the other two exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
