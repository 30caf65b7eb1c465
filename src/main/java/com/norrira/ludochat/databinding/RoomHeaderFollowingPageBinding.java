/*
 * Wraps the room_header_following_page layout and exposes only its LinearLayout root; both inflate
 * overloads end in bind, which performs no child lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomHeaderFollowingPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RoomHeaderFollowingPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomHeaderFollowingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root has no parent and no layout
        // parameters derived from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomHeaderFollowingPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_header_following_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomHeaderFollowingPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a LinearLayout; a view of another type makes
        // it throw ClassCastException.
        return new RoomHeaderFollowingPageBinding((LinearLayout) rootView);
    }
}
