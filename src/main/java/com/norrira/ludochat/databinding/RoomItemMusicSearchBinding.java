/*
 * Binds room_item_music_search, a LinearLayout with two CustomTextViews, tvFolderName and
 * tvFolderPath. bind resolves them in that order and builds the binding only when both exist.
 * Otherwise it throws with the missing id's resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMusicSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView tvFolderName;

    @NonNull
    public final CustomTextView tvFolderPath;

    private RoomItemMusicSearchBinding(@NonNull LinearLayout rootView,
                                 @NonNull CustomTextView tvFolderName,
                                 @NonNull CustomTextView tvFolderPath) {
        this.rootView = rootView;
        this.tvFolderName = tvFolderName;
        this.tvFolderPath = tvFolderPath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller is responsible for placing
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the layout's own root, which is
        // what bind expects.
        View root = inflater.inflate(R.layout.room_item_music_search, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemMusicSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id first keeps it correct for the error path if this lookup returns null.
            id = R.id.tvFolderName;
            CustomTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.tvFolderPath;
            CustomTextView tvFolderPath = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderPath == null) {
                break missingId;
            }

            // The root cast happens only after both children resolve.
            return new RoomItemMusicSearchBinding((LinearLayout) rootView, tvFolderName,
                    tvFolderPath);
        }
        // Example: a row with tvFolderName but no tvFolderPath reaches here with id equal to
        // R.id.tvFolderPath.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
