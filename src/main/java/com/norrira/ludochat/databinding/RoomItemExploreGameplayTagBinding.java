/*
 * Binds the single-view layout room_item_explore_gameplay_tag, whose root is itself the
 * CustomTextView exposed as tvTagName. Callers either inflate, which creates the view and passes
 * it to bind, or call bind directly on an existing view. Both paths yield a binding whose getRoot
 * and tvTagName refer to the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemExploreGameplayTagBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;
    @NonNull
    public final CustomTextView tvTagName;

    private RoomItemExploreGameplayTagBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTagName) {
        this.rootView = rootView;
        this.tvTagName = tvTagName;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public CustomTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemExploreGameplayTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemExploreGameplayTagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params.
        // Attaching is done separately below, so passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.room_item_explore_gameplay_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemExploreGameplayTagBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            CustomTextView customTextView = (CustomTextView) rootView;
            return new RoomItemExploreGameplayTagBinding(customTextView, customTextView);
        }
        throw new NullPointerException("rootView");
    }
}
