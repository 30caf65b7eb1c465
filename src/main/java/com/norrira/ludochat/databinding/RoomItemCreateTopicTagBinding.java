/*
 * Wraps the room_item_create_topic_tag layout, a lone CustomTextView exposed both as the root and
 * as tvTag. bind guards against a null root and casts it, and both inflate overloads create the
 * layout from the inflater and end in bind.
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

public final class RoomItemCreateTopicTagBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView tvTag;

    private RoomItemCreateTopicTagBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemCreateTopicTagBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what keeps the non-null fields from being
        // filled with null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CustomTextView tvTag = (CustomTextView) rootView;

        return new RoomItemCreateTopicTagBinding((CustomTextView) rootView, tvTag);
    }

    @NonNull
    public static RoomItemCreateTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemCreateTopicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is the CustomTextView itself. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.room_item_create_topic_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
