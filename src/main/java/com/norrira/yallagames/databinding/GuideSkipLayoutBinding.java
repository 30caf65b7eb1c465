/*
 * Binds guide_skip_layout and holds only its LinearLayout root, since no child is looked up by ID.
 * inflate builds the tree detached, adds it to parent only when attachToParent is true, and hands
 * the root to bind.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

public final class GuideSkipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GuideSkipLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GuideSkipLayoutBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView. A root that isn't
        // a LinearLayout throws ClassCastException at the cast.
        if (rootView != null) {
            return new GuideSkipLayoutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static GuideSkipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideSkipLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only when attachToParent is true. A true attachToParent
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.guide_skip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
