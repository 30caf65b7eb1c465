/*
 * Binds the activity_shade layout, whose root FrameLayout is also exposed as ffGame. bind only
 * casts the given view and does no child lookups, so it fails only on a null or non-FrameLayout
 * root.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.common.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShadeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout ffGame;

    private ActivityShadeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ffGame) {
        this.rootView = rootView;
        this.ffGame = ffGame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShadeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShadeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params; passing
        // attachToParent as true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_shade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShadeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityShadeBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
