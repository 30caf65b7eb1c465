/*
 * Wraps the room_item_create_activity_trailer_tag layout, whose single view is a CustomTextView
 * that serves as both the root and tvTag. There are no children to look up, so bind only checks
 * for null and casts. inflate creates the layout and passes it to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemCreateActivityTrailerTagBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final CustomTextView tvTag;

    private RoomItemCreateActivityTrailerTagBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemCreateActivityTrailerTagBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a null root would yield a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CustomTextView fails this cast with a ClassCastException.
        CustomTextView tvTag = (CustomTextView) rootView;

        return new RoomItemCreateActivityTrailerTagBinding((CustomTextView) rootView, tvTag);
    }

    @NonNull
    public static RoomItemCreateActivityTrailerTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemCreateActivityTrailerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_create_activity_trailer_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
