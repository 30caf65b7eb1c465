/*
 * Binds guide_head_description_layout, whose FrameLayout root fills both rootView and
 * ffGuideDescription and whose one looked-up child is tvContent. inflate builds the tree detached,
 * attaches it when asked, and passes the root to bind.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideHeadDescriptionLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout ffGuideDescription;

    @NonNull
    public final CustomTextView tvContent;

    private GuideHeadDescriptionLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout ffGuideDescription, @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.ffGuideDescription = ffGuideDescription;
        this.tvContent = tvContent;
    }

    @NonNull
    public static GuideHeadDescriptionLayoutBinding bind(@NonNull View rootView) {
        // Taken from the root by a cast rather than a lookup, so it is the same object getRoot
        // returns. A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout ffGuideDescription = (FrameLayout) rootView;
        CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent != null) {
            return new GuideHeadDescriptionLayoutBinding(ffGuideDescription, ffGuideDescription, tvContent);
        }
        // With a single lookup there is no id to track, so the message always names tv_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_content)));
    }

    @NonNull
    public static GuideHeadDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHeadDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches only when attachToParent is true. A true value with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.guide_head_description_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
