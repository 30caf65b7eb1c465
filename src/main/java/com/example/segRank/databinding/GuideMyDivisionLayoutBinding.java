/*
 * Binds the guide_my_division_layout, a FrameLayout root holding one round head image, and gives
 * typed access to that image. Both inflate methods inflate the layout and hand the result to bind,
 * which fails with an exception if iv_head is absent.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideMyDivisionLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    private GuideMyDivisionLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView ivHead) {
        this.rootView = rootView;
        this.ivHead = ivHead;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideMyDivisionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root's XML layout_ attributes are not applied without a parent, so the caller sets
        // layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideMyDivisionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_my_division_layout, parent, false);
        // When this is true, parent must not be null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideMyDivisionLayoutBinding bind(@NonNull View rootView) {
        // Only one view is required, so a plain null check replaces the labeled block used by
        // bindings with several views.
        int id = R.id.iv_head;
        CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
        if (ivHead == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException when the given root is not a FrameLayout.
        return new GuideMyDivisionLayoutBinding((FrameLayout) rootView, ivHead);
    }
}
