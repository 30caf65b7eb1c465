/*
 * Wraps the temp_game_hall layout, whose root must be a FrameLayout, in a holder that exposes only
 * that root. Both inflate overloads end in bind, so a caller can inflate fresh views or wrap views
 * it already has.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

public final class TempGameHallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private TempGameHallBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TempGameHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static TempGameHallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from parent's layout
        // params; the root is added by hand only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.temp_game_hall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TempGameHallBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new TempGameHallBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
