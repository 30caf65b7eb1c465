/*
 * Binds the room_common_indicator_title layout, whose top-level LinearLayout is itself exposed as
 * llSearchTitle alongside the tvSearchTitle text child. The inflate methods produce that root and
 * hand it to bind. bind casts the root, looks up the one child, and either returns the binding or
 * throws a NullPointerException naming tv_search_title.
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

public final class RoomCommonIndicatorTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llSearchTitle;
    @NonNull
    public final CustomTextView tvSearchTitle;
    /**
     * Refers to the same object as llSearchTitle, since bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    private RoomCommonIndicatorTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearchTitle, @NonNull CustomTextView tvSearchTitle) {
        this.rootView = rootView;
        this.llSearchTitle = llSearchTitle;
        this.tvSearchTitle = tvSearchTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomCommonIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomCommonIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that attaching depends only on attachToParent; parent must be
        // non-null when that flag is true.
        View root = inflater.inflate(R.layout.room_common_indicator_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomCommonIndicatorTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as llSearchTitle, so no lookup is made for it. The cast runs
            // before any lookup, so a root that is not a LinearLayout throws ClassCastException
            // rather than the missing-view error.
            LinearLayout llSearchTitle = (LinearLayout) rootView;
            id = R.id.tv_search_title;
            CustomTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTitle != null) {
                return new RoomCommonIndicatorTitleBinding(llSearchTitle, llSearchTitle, tvSearchTitle);
            }
            break missingId;
        }
        // Reached only when tv_search_title was not found, since it is the block's sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
