package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes no child views and carries only the root FrameLayout of
 * R.layout.guide_head_finger_layout.
 */
public final class GuideHeadFingerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private GuideHeadFingerLayoutBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static GuideHeadFingerLayoutBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A non-null view
        // that is not a FrameLayout throws ClassCastException instead.
        if (view != null) {
            return new GuideHeadFingerLayoutBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static GuideHeadFingerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GuideHeadFingerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached, then attaches only when z is true. A true z with a null viewGroup
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.guide_head_finger_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
