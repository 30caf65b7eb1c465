/*
 * Binds the view_stup_loading_progress layout, whose single view is a LoadingProgressView used
 * both as the root and as viewProcessLoading. Both inflate overloads inflate detached, attach to
 * the parent only when asked, and then call bind. bind checks for null and casts; it performs no
 * child lookups.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.common.R;
import com.norrira.games.common.view.LoadingProgressView;

public final class ViewStupLoadingProgressBinding implements ViewBinding {
    @NonNull
    private final LoadingProgressView rootView;

    @NonNull
    public final LoadingProgressView viewProcessLoading;

    private ViewStupLoadingProgressBinding(@NonNull LoadingProgressView rootView,
                                           @NonNull LoadingProgressView viewProcessLoading) {
        this.rootView = rootView;
        this.viewProcessLoading = viewProcessLoading;
    }

    @Override
    @NonNull
    public LoadingProgressView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStupLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStupLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned root is the LoadingProgressView itself;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_stup_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStupLoadingProgressBinding bind(@NonNull View rootView) {
        // The explicit null check fails fast with the parameter's name instead of failing later on
        // the cast or on a field access.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here; the same instance fills both
        // fields.
        LoadingProgressView viewProcessLoading = (LoadingProgressView) rootView;

        return new ViewStupLoadingProgressBinding((LoadingProgressView) rootView, viewProcessLoading);
    }
}
