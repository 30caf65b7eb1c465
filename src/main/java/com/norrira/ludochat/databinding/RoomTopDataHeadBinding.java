/*
 * Gives typed access to the views of the room_top_data_head layout, whose ConstraintLayout root
 * holds three TopNo1View slots, a podium image and four guidelines. inflate creates the layout and
 * passes its root to bind, or a caller passes an existing root to bind directly. bind checks each
 * child by id in a fixed order and builds the instance only when all of them are present. The root
 * is also exposed as topHead.
 */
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

public final class RoomTopDataHeadBinding implements ViewBinding {
    /**
     * Guidelines are kept as fields like any other view, though they are only positioning helpers
     * inside the ConstraintLayout.
     */
    @NonNull
    public final Guideline endLine;
    @NonNull
    public final ImageView ivPodium;
    @NonNull
    public final Guideline line1;
    @NonNull
    public final Guideline line2;
    /**
     * nvNo1, nvNo2 and nvNo3 share one type and differ only by the id used to find them.
     */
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
     * rootView and topHead receive the same object from bind, so rootView and
     * topHead are always identical.
     */
    private RoomTopDataHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endLine, @NonNull ImageView ivPodium, @NonNull Guideline line1, @NonNull Guideline line2, @NonNull TopNo1View nvNo1, @NonNull TopNo1View nvNo2, @NonNull TopNo1View nvNo3, @NonNull Guideline startLine, @NonNull ConstraintLayout topHead) {
        this.rootView = rootView;
        this.endLine = endLine;
        this.ivPodium = ivPodium;
        this.line1 = line1;
        this.line2 = line2;
        this.nvNo1 = nvNo1;
        this.nvNo2 = nvNo2;
        this.nvNo3 = nvNo3;
        this.startLine = startLine;
        this.topHead = topHead;
    }

    /**
     * Returns the same object as topHead.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopDataHeadBinding bind(@NonNull View rootView) {
        // id keeps the id tried last, so the exception reports the first missing child in this
        // order. Guidelines are checked like any other view, so removing one from the layout
        // breaks bind.
        int id = R.id.end_line;
        Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (endLine != null) {
            id = R.id.iv_podium;
            ImageView ivPodium = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPodium != null) {
                id = R.id.line1;
                Guideline line1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (line1 != null) {
                    id = R.id.line2;
                    Guideline line2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (line2 != null) {
                        id = R.id.nv_no1;
                        TopNo1View nvNo1 = (TopNo1View) ViewBindings.findChildViewById(rootView, id);
                        if (nvNo1 != null) {
                            id = R.id.nv_no2;
                            TopNo1View nvNo2 = (TopNo1View) ViewBindings.findChildViewById(rootView, id);
                            if (nvNo2 != null) {
                                id = R.id.nv_no3;
                                TopNo1View nvNo3 = (TopNo1View) ViewBindings.findChildViewById(rootView, id);
                                if (nvNo3 != null) {
                                    id = R.id.start_line;
                                    Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (startLine != null) {
                                        // topHead is not looked up by id; the root itself is cast,
                                        // so a root that is not a ConstraintLayout throws
                                        // ClassCastException here after all checks pass.
                                        ConstraintLayout topHead = (ConstraintLayout) rootView;
                                        return new RoomTopDataHeadBinding(topHead, endLine, ivPodium, line1, line2, nvNo1, nvNo2, nvNo3, startLine, topHead);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without nv_no2 passes
        // the first five checks, and the message names nv_no2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomTopDataHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomTopDataHeadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so bind sees it directly. It is added to parent only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.room_top_data_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
