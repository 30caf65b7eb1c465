/*
 * Binds the view_album_select layout, whose root is itself a StrokeButton, so this binding holds
 * that one view twice: as the root and as btnSend. Both inflate overloads end in bind, which only
 * checks for null and casts, since there are no child views to look up.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;

public final class ViewAlbumSelectBinding implements ViewBinding {
    @NonNull
    private final StrokeButton rootView;

    @NonNull
    public final StrokeButton btnSend;

    private ViewAlbumSelectBinding(@NonNull StrokeButton rootView,
                                   @NonNull StrokeButton btnSend) {
        this.rootView = rootView;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public StrokeButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, so the returned root is
        // the inflated button and not the parent; if attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.view_album_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlbumSelectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is any other type; the same object is
        // then passed for both fields.
        StrokeButton btnSend = (StrokeButton) rootView;

        return new ViewAlbumSelectBinding((StrokeButton) rootView, btnSend);
    }
}
