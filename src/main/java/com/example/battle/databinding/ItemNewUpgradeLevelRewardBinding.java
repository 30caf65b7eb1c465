/*
 * Gives typed access to the views of the item_new_upgrade_level_reward layout. The inflate
 * overloads inflate it and pass the root to bind. bind finds five children by id, fails on the
 * first missing one, and otherwise builds the binding through the private constructor, so every
 * field of an instance is non-null.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewUpgradeLevelRewardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRewardTag;

    @NonNull
    public final LudoSVGAView ivSvgaIcon;

    @NonNull
    public final FrameLayout rlBg;

    @NonNull
    public final StrokeTextView stvNum;

    private ItemNewUpgradeLevelRewardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivRewardTag,
            @NonNull LudoSVGAView ivSvgaIcon, @NonNull FrameLayout rlBg,
            @NonNull StrokeTextView stvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRewardTag = ivRewardTag;
        this.ivSvgaIcon = ivSvgaIcon;
        this.rlBg = rlBg;
        this.stvNum = stvNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUpgradeLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUpgradeLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left false so the returned view is the layout root; with attachToParent
        // true, a null parent fails on addView below.
        View root = inflater.inflate(R.layout.item_new_upgrade_level_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUpgradeLevelRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // A found view of the wrong class fails this cast with ClassCastException rather than
            // counting as missing.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_reward_tag;
            ImageView ivRewardTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRewardTag == null) {
                break missingId;
            }

            id = R.id.iv_svga_icon;
            LudoSVGAView ivSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivSvgaIcon == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            FrameLayout rlBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.stv_num;
            StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvNum == null) {
                break missingId;
            }

            // Reached only when none of the five lookups returned null.
            return new ItemNewUpgradeLevelRewardBinding((FrameLayout) rootView, ivIcon, ivRewardTag,
                    ivSvgaIcon, rlBg, stvNum);
        }
        // id is the lookup that broke out, so the message names the first missing view in field
        // order, e.g. the resource name for iv_reward_tag when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
