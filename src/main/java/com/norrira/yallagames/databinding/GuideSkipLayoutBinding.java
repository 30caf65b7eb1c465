package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes no child views and carries only the root LinearLayout of R.layout.guide_skip_layout.
 */
public final class GuideSkipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GuideSkipLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static GuideSkipLayoutBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A non-null view
        // that is not a LinearLayout throws ClassCastException instead.
        if (view != null) {
            return new GuideSkipLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static GuideSkipLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GuideSkipLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached, then attaches only when z is true. A true z with a null viewGroup
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.guide_skip_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
