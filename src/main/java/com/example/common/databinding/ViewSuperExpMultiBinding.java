/*
 * Binds the view_super_exp_multi layout, whose root is a SuperExpMultiView with no child views to
 * expose. The binding therefore holds only the typed root. The inflate overloads inflate detached,
 * attach when asked, and pass the result to bind.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.common.R;
import com.norrira.games.common.view.SuperExpMultiView;

public final class ViewSuperExpMultiBinding implements ViewBinding {
    @NonNull
    private final SuperExpMultiView rootView;

    private ViewSuperExpMultiBinding(@NonNull SuperExpMultiView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SuperExpMultiView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSuperExpMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSuperExpMultiBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root, which bind requires to be a
        // SuperExpMultiView.
        View root = inflater.inflate(R.layout.view_super_exp_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSuperExpMultiBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // After the null check the cast is the only validation; a root of another type throws
        // ClassCastException.
        return new ViewSuperExpMultiBinding((SuperExpMultiView) rootView);
    }
}
