/*
 * Binds guide_head_finger_layout, a layout with no views bound by ID, so the binding holds only
 * the FrameLayout root. inflate builds the tree detached, adds it to the parent only when asked,
 * and passes the root to bind.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

public final class GuideHeadFingerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private GuideHeadFingerLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GuideHeadFingerLayoutBinding bind(@NonNull View rootView) {
        // A null rootView is rejected with a NullPointerException whose message is rootView. A
        // non-null view that isn't a FrameLayout throws ClassCastException at the cast.
        if (rootView != null) {
            return new GuideHeadFingerLayoutBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static GuideHeadFingerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHeadFingerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only when attachToParent is true. A true attachToParent
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.guide_head_finger_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
