/*
 * Wraps the room_item_fun_center_group_title layout, which is a single CustomTextView, so the root
 * and tvTitle are the same object. Either inflate overload builds the view and passes it to bind,
 * which checks it and casts it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemFunCenterGroupTitleBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView tvTitle;

    private RoomItemFunCenterGroupTitleBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemFunCenterGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemFunCenterGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching nothing here lets the inflater size the root with the
        // parent's layout params. Attaching happens below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_fun_center_group_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemFunCenterGroupTitleBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, which would otherwise produce a binding
        // holding null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CustomTextView tvTitle = (CustomTextView) rootView;

        return new RoomItemFunCenterGroupTitleBinding((CustomTextView) rootView, tvTitle);
    }
}
