/*
 * Wraps verification_fail_view, a layout with a LinearLayout root and one CustomTextView
 * tv_result. inflate creates the views, optionally adds them to a parent, and passes the root to
 * bind, which finds tv_result and builds the holder; callers may also call bind on views they
 * already have.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerificationFailViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView tvResult;

    private VerificationFailViewBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView tvResult) {
        this.rootView = rootView;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationFailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationFailViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can build layout params for the
        // root from it, and the root is added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.verification_fail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationFailViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_result;
            CustomTextView tvResult = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            return new VerificationFailViewBinding((LinearLayout) rootView, tvResult);
        }
        // Reached only after a break, so id is R.id.tv_result and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
