/*
 * Gives typed access to the two children of the guide_anim layout, whose root must be a
 * RelativeLayout. inflate inflates the layout and hands the root to bind. bind finds ivFinger and
 * then tvContent, stops at the first one missing and throws with its resource name.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Its constructor is private, so within this class instances come only from bind.
 */
public final class GuideAnimLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LudoSVGAView ivFinger;

    @NonNull
    public final CustomTextView tvContent;

    /**
     * bind is the only caller and has already checked both views for null.
     */
    private GuideAnimLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LudoSVGAView ivFinger,
            @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.ivFinger = ivFinger;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so parent only supplies LayoutParams. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.guide_anim_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideAnimLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // id is set before each lookup, so a break leaves it holding the id that was not
            // found. For example, a layout without tv_content is reported as tv_content.
            id = R.id.iv_finger;
            LudoSVGAView ivFinger = ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.tv_content;
            CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new GuideAnimLayoutBinding((RelativeLayout) rootView, ivFinger, tvContent);
        }
        // Converts the failed numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
