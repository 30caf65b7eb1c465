/*
 * Binds the four children of room_item_playlist_name_edit to typed fields. Both inflate overloads
 * create the root detached, attach it only on request, and pass it to bind. bind looks up ivEdit,
 * ivPlaylist, tvPlaylistCount and tvPlaylistName in that order and throws, naming the first one
 * missing. Only bind calls the private constructor, so a returned binding has every view set.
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

public final class RoomItemPlaylistNameEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivPlaylist;

    @NonNull
    public final CustomTextView tvPlaylistCount;

    @NonNull
    public final CustomTextView tvPlaylistName;

    /**
     * Called solely from bind, once all four lookups returned non-null views.
     */
    private RoomItemPlaylistNameEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
                                            @NonNull ImageView ivPlaylist,
                                            @NonNull CustomTextView tvPlaylistCount,
                                            @NonNull CustomTextView tvPlaylistName) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.ivPlaylist = ivPlaylist;
        this.tvPlaylistCount = tvPlaylistCount;
        this.tvPlaylistName = tvPlaylistName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached for the caller to place.
     */
    @NonNull
    public static RoomItemPlaylistNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; otherwise addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static RoomItemPlaylistNameEditBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params while leaving the attach step to the
        // explicit addView.
        View root = inflater.inflate(R.layout.room_item_playlist_name_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemPlaylistNameEditBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block and skips the return, reaching the throw with id
        // still naming the view that failed.
        missingId: {
            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivPlaylist;
            ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylist == null) {
                break missingId;
            }

            id = R.id.tvPlaylistCount;
            CustomTextView tvPlaylistCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistCount == null) {
                break missingId;
            }

            id = R.id.tvPlaylistName;
            CustomTextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
            // children were found.
            return new RoomItemPlaylistNameEditBinding((ConstraintLayout) rootView, ivEdit,
                    ivPlaylist, tvPlaylistCount, tvPlaylistName);
        }
        // The resource name of the missing ID goes into the message so the failure points at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
