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
 * Holds the root FrameLayout and the two views the layout must contain. The constructor is
 * private, so instances come only from bind.
 */
public final class RoomCreatePlaylistsDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FixEditText etPlaylistName;

    @NonNull
    public final CustomTextView tvPlaylistLimit;

    private RoomCreatePlaylistsDialogBinding(@NonNull FrameLayout frameLayout,
            @NonNull FixEditText fixEditText, @NonNull CustomTextView customTextView) {
        this.rootView = frameLayout;
        this.etPlaylistName = fixEditText;
        this.tvPlaylistLimit = customTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomCreatePlaylistsDialogBinding bind(@NonNull View view) {
        // i always holds the id being looked up. When a lookup returns null, the exception below
        // names exactly the first missing view.
        int i = R.id.etPlaylistName;
        FixEditText fixEditText = (FixEditText) ViewBindings.findChildViewById(view, i);
        if (fixEditText != null) {
            i = R.id.tvPlaylistLimit;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
            if (customTextView != null) {
                // The cast throws ClassCastException if the layout's root element is not a
                // FrameLayout.
                return new RoomCreatePlaylistsDialogBinding((FrameLayout) view, fixEditText, customTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomCreatePlaylistsDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomCreatePlaylistsDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params and attaching happens
        // below. Passing z true with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.room_create_playlists_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
