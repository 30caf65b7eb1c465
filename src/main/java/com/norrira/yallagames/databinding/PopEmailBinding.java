/*
 * Binds pop_email, whose whole layout is a single ImageView with no looked-up children, so the
 * binding only wraps and returns that root. The inflate overloads create it, optionally add it to
 * a parent, and pass it to bind.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

public final class PopEmailBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private PopEmailBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopEmailBinding bind(@NonNull View rootView) {
        // With no child ids to resolve, the only checks are this null test and the ImageView cast
        // below, which throws ClassCastException for any other view type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PopEmailBinding((ImageView) rootView);
    }
}
