/*
 * Binds the guide_show_rank_rules_layout, whose root is a FrameLayout holding an SVGA finger
 * animation and a content text view. Both inflate methods end in bind, which looks up iv_finger
 * and then tv_content. bind returns a binding only if both are found, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideShowRankRulesLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LudoSVGAView ivFinger;

    @NonNull
    public final CustomTextView tvContent;

    private GuideShowRankRulesLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LudoSVGAView ivFinger, @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.ivFinger = ivFinger;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideShowRankRulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout_ attributes are not converted into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideShowRankRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when attachToParent is true the view is added
        // below, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.guide_show_rank_rules_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideShowRankRulesLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so iv_finger is the id reported when both views are absent.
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

            // The cast throws ClassCastException unless the root is a FrameLayout, even after both
            // lookups succeeded.
            return new GuideShowRankRulesLayoutBinding((FrameLayout) rootView, ivFinger,
                    tvContent);
        }
        // id holds the id whose lookup returned null, because it is reassigned before each lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
