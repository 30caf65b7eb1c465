/*
 * Holds the room_item_emoji_title layout: a FrameLayout root containing one CustomTextView under
 * the id title. bind looks that view up and throws a NullPointerException with its resource name
 * if it is absent. Both inflate overloads create the layout and end in bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemEmojiTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id as a child, unlike the tag bindings, whose text view is the root itself.
     */
    @NonNull
    public final CustomTextView title;

    private RoomItemEmojiTitleBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemEmojiTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If there is no title child, the block breaks with id still set, and the error names
            // title.
            id = R.id.title;
            CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast even after the child has been
            // found.
            return new RoomItemEmojiTitleBinding((FrameLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only while attachToParent is false.
        View root = inflater.inflate(R.layout.room_item_emoji_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
