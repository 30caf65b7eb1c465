/*
 * Holds a reference to the single ImageView iv_pic of the medal_pic_view layout, under a
 * FrameLayout root. Both inflate methods end in bind, which throws a NullPointerException naming
 * iv_pic when it is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedalPicViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPic;

    private MedalPicViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalPicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalPicViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.medal_pic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedalPicViewBinding bind(@NonNull View rootView) {
        // With only one required view, a plain if replaces the labeled block the other bindings
        // use.
        int id = R.id.iv_pic;
        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPic == null) {
            String missingName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        // The cast requires the root to be a FrameLayout; any other class throws
        // ClassCastException.
        return new MedalPicViewBinding((FrameLayout) rootView, ivPic);
    }
}
