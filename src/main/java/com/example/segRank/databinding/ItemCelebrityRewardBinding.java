/*
 * Wraps a view tree inflated from item_celebrity_reward and keeps direct references to seven of
 * its child views, so callers read them as fields instead of looking them up again. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind looks up each
 * child by id and calls the private constructor only when every lookup succeeds. A missing child
 * makes bind throw a NullPointerException naming that id, so removing or renaming one of these ids
 * in the layout fails at bind time rather than at first use.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCelebrityRewardBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    @androidx.annotation.NonNull
    public final HeadFrameView chestIvFrame;
    @androidx.annotation.NonNull
    public final FrameLayout flContent;
    @androidx.annotation.NonNull
    public final BadgeDynamicView ivBadge;
    @androidx.annotation.NonNull
    public final ImageView ivLocalIcon;
    @androidx.annotation.NonNull
    public final ImageView ivNetIcon;
    @androidx.annotation.NonNull
    public final LudoSVGAView ivSvgaIcon;
    @androidx.annotation.NonNull
    public final StrokeTextView stvDays;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the fields are final and never change afterwards.
     */
    private ItemCelebrityRewardBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull final HeadFrameView chestIvFrame, @androidx.annotation.NonNull final FrameLayout flContent, @androidx.annotation.NonNull final BadgeDynamicView ivBadge, @androidx.annotation.NonNull final ImageView ivLocalIcon, @androidx.annotation.NonNull final ImageView ivNetIcon, @androidx.annotation.NonNull final LudoSVGAView ivSvgaIcon, @androidx.annotation.NonNull final StrokeTextView stvDays) {
        this.rootView = rootView;
        this.chestIvFrame = chestIvFrame;
        this.flContent = flContent;
        this.ivBadge = ivBadge;
        this.ivLocalIcon = ivLocalIcon;
        this.ivNetIcon = ivNetIcon;
        this.ivSvgaIcon = ivSvgaIcon;
        this.stvDays = stvDays;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCelebrityRewardBinding bind(@androidx.annotation.NonNull final View rootView) {
        // id holds the view that is being looked up, so the error names the missing one
        int id = R.id.chest_iv_frame;
        // Each cast assumes the layout gives this id a compatible view class; another class throws
        // ClassCastException here instead of the missing-view error.
        final HeadFrameView headFrameView = (HeadFrameView)ViewBindings.findChildViewById(rootView, id);
        if (headFrameView != null) {
            id = R.id.fl_content;
            final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.iv_badge;
                final BadgeDynamicView badgeDynamicView = (BadgeDynamicView)ViewBindings.findChildViewById(rootView, id);
                if (badgeDynamicView != null) {
                    id = R.id.iv_local_icon;
                    final ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.iv_net_icon;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = R.id.iv_svga_icon;
                            final LudoSVGAView ludoSVGAView = (LudoSVGAView)ViewBindings.findChildViewById(rootView, id);
                            if (ludoSVGAView != null) {
                                id = R.id.stv_days;
                                final StrokeTextView strokeTextView = (StrokeTextView)ViewBindings.findChildViewById(rootView, id);
                                if (strokeTextView != null) {
                                    // Reached only when all seven lookups found a view; the root
                                    // itself must be a FrameLayout or this cast throws
                                    // ClassCastException.
                                    return new ItemCelebrityRewardBinding((FrameLayout)rootView, headFrameView, frameLayout, badgeDynamicView, imageView, imageView2, ludoSVGAView, strokeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if chest_iv_frame and fl_content are found but iv_badge is not, id is
        // R.id.iv_badge and the message ends with its full resource name in package:id/iv_badge
        // form.
        final String resourceName = rootView.getResources().getResourceName(id);
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    @androidx.annotation.NonNull
    public static ItemCelebrityRewardBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCelebrityRewardBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true; viewGroup only supplies the
        // root's LayoutParams. The explicit addView below does the attaching, and it fails with
        // NullPointerException if viewGroup is null.
        final View inflate = layoutInflater.inflate(R.layout.item_celebrity_reward, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is added before bind runs, so if bind throws, the inflated view is already a
        // child of viewGroup.
        return bind(inflate);
    }
}
