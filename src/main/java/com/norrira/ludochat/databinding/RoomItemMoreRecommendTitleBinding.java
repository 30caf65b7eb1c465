/*
 * Holds the root LinearLayout of room_item_more_recommend_title. The binding exposes no child
 * views, so bind only checks for null and casts.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemMoreRecommendTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RoomItemMoreRecommendTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMoreRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMoreRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here. Attaching is left to the
        // next step, so both inflate paths end in the same bind call.
        View root = inflater.inflate(R.layout.room_item_more_recommend_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemMoreRecommendTitleBinding bind(@NonNull View rootView) {
        // A null view fails fast with a NullPointerException naming the argument, instead of
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new RoomItemMoreRecommendTitleBinding((LinearLayout) rootView);
    }
}
