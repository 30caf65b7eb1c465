package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.ludochat.view.toprank.TopNo1View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

/**
 * Typed handles to room_top_data_head. The three TopNo1View slots and four Guidelines are required
 * children, and topHead is the root view itself.
 */
public final class RoomTopDataHeadBinding implements ViewBinding {
    @NonNull
    public final Guideline endLine;
    @NonNull
    public final ImageView ivPodium;
    @NonNull
    public final Guideline line1;
    @NonNull
    public final Guideline line2;
    @NonNull
    public final TopNo1View nvNo1;
    @NonNull
    public final TopNo1View nvNo2;
    @NonNull
    public final TopNo1View nvNo3;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline startLine;
    @NonNull
    public final ConstraintLayout topHead;

    /**
     * constraintLayout and constraintLayout2 receive the same object from bind, so rootView and
     * topHead are always identical.
     */
    private RoomTopDataHeadBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TopNo1View topNo1View, @NonNull TopNo1View topNo1View2, @NonNull TopNo1View topNo1View3, @NonNull Guideline guideline4, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.endLine = guideline;
        this.ivPodium = imageView;
        this.line1 = guideline2;
        this.line2 = guideline3;
        this.nvNo1 = topNo1View;
        this.nvNo2 = topNo1View2;
        this.nvNo3 = topNo1View3;
        this.startLine = guideline4;
        this.topHead = constraintLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopDataHeadBinding bind(@NonNull View view) {
        // i keeps the id tried last, so the exception reports the first missing child in this
        // order. Guidelines are checked like any other view, so removing one from the layout
        // breaks bind.
        int i = R.id.end_line;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.iv_podium;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.line1;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = R.id.line2;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline3 != null) {
                        i = R.id.nv_no1;
                        TopNo1View topNo1View = (TopNo1View) ViewBindings.findChildViewById(view, i);
                        if (topNo1View != null) {
                            i = R.id.nv_no2;
                            TopNo1View topNo1View2 = (TopNo1View) ViewBindings.findChildViewById(view, i);
                            if (topNo1View2 != null) {
                                i = R.id.nv_no3;
                                TopNo1View topNo1View3 = (TopNo1View) ViewBindings.findChildViewById(view, i);
                                if (topNo1View3 != null) {
                                    i = R.id.start_line;
                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                                    if (guideline4 != null) {
                                        // No lookup is made for topHead. The root is cast and
                                        // passed for both rootView and topHead, and a
                                        // non-ConstraintLayout root throws ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        return new RoomTopDataHeadBinding(constraintLayout, guideline, imageView, guideline2, guideline3, topNo1View, topNo1View2, topNo1View3, guideline4, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomTopDataHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomTopDataHeadBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The root is inflated detached so bind sees it directly. It is added to viewGroup only
        // when z is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.room_top_data_head, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
