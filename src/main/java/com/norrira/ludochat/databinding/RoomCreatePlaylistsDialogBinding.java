/*
 * Binds the views of the room_create_playlists_dialog layout, which are a FixEditText and a
 * CustomTextView under a FrameLayout root. Callers can inflate the layout through either inflate
 * overload, which ends in bind, or pass an already inflated root straight to bind. In both paths,
 * bind resolves each child by id and returns a binding only when every child is present; otherwise
 * it throws.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, so every field holds a view that was found under the root at
 * bind time.
 */
public final class RoomCreatePlaylistsDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FixEditText etPlaylistName;

    @NonNull
    public final CustomTextView tvPlaylistLimit;

    private RoomCreatePlaylistsDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FixEditText etPlaylistName, @NonNull CustomTextView tvPlaylistLimit) {
        this.rootView = rootView;
        this.etPlaylistName = etPlaylistName;
        this.tvPlaylistLimit = tvPlaylistLimit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomCreatePlaylistsDialogBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. When a lookup returns null, the exception below
        // names exactly the first missing view.
        int id = R.id.etPlaylistName;
        FixEditText etPlaylistName = (FixEditText) ViewBindings.findChildViewById(rootView, id);
        if (etPlaylistName != null) {
            id = R.id.tvPlaylistLimit;
            CustomTextView tvPlaylistLimit = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistLimit != null) {
                // The cast to FrameLayout throws ClassCastException if the bound root is a
                // different view type, even after both children were found.
                return new RoomCreatePlaylistsDialogBinding((FrameLayout) rootView, etPlaylistName, tvPlaylistLimit);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomCreatePlaylistsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomCreatePlaylistsDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and attaching happens
        // below. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.room_create_playlists_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
