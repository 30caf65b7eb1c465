/*
 * Gives typed access to the views of the item_new_upgrade_next_level_reward layout. Its five child
 * ids and view types match those of the level-reward binding, so the same R.id constants find the
 * children here in a different layout. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks each child in turn and fails on the first missing one, so a built instance
 * has every field non-null.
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

public final class ItemNewUpgradeNextLevelRewardBinding implements ViewBinding {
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

    private ItemNewUpgradeNextLevelRewardBinding(@NonNull FrameLayout rootView,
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
    public static ItemNewUpgradeNextLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUpgradeNextLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that bind receives it and not the parent; attaching
        // follows by hand, and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_new_upgrade_next_level_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUpgradeNextLevelRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // The cast trusts the layout: a view of another class under this id throws
            // ClassCastException.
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

            // Reached only after all five lookups succeed; the root cast here fails if the layout
            // root is not a FrameLayout.
            return new ItemNewUpgradeNextLevelRewardBinding((FrameLayout) rootView, ivIcon,
                    ivRewardTag, ivSvgaIcon, rlBg, stvNum);
        }
        // Because id is updated just before each lookup, it names the first missing view; the
        // message carries the full resource name, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
