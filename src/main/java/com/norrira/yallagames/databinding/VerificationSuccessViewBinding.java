/*
 * Wraps verification_success_view, whose only bound view is its LinearLayout root; no child is
 * looked up, so bind just checks for null and casts.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

public final class VerificationSuccessViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private VerificationSuccessViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.verification_success_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationSuccessViewBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into an exception named rootView even though
        // the parameter is marked non-null; a non-null view that is not a LinearLayout fails at
        // the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VerificationSuccessViewBinding((LinearLayout) rootView);
    }
}
