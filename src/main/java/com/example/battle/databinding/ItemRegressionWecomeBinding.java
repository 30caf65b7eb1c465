/*
 * Gives typed access to the views of the item_regression_wecome layout: a frame view, a content
 * container, an animated icon, two image views and a number label. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks the six children in field order and throws on
 * the first one missing, so a returned instance never holds a null field. Instances come only from
 * bind, since the constructor is private.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionWecomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HeadFrameView chestIvFrameElite;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LudoSVGAView ivEliteSvgaIcon;

    @NonNull
    public final ImageView ivLocalIcon;

    @NonNull
    public final ImageView ivNetIcon;

    @NonNull
    public final StrokeTextView stvNum;

    private ItemRegressionWecomeBinding(@NonNull RelativeLayout rootView,
            @NonNull HeadFrameView chestIvFrameElite, @NonNull FrameLayout flContent,
            @NonNull LudoSVGAView ivEliteSvgaIcon, @NonNull ImageView ivLocalIcon,
            @NonNull ImageView ivNetIcon, @NonNull StrokeTextView stvNum) {
        this.rootView = rootView;
        this.chestIvFrameElite = chestIvFrameElite;
        this.flContent = flContent;
        this.ivEliteSvgaIcon = ivEliteSvgaIcon;
        this.ivLocalIcon = ivLocalIcon;
        this.ivNetIcon = ivNetIcon;
        this.stvNum = stvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegressionWecomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegressionWecomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so the view passed to bind is the item root
        // even when a parent is given. Attaching happens afterwards, and only if asked, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_regression_wecome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegressionWecomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.chest_iv_frame_elite;
            // A view under this id that is not a HeadFrameView throws ClassCastException here
            // rather than being reported as missing.
            HeadFrameView chestIvFrameElite = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
            if (chestIvFrameElite == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_elite_svga_icon;
            LudoSVGAView ivEliteSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivEliteSvgaIcon == null) {
                break missingId;
            }

            id = R.id.iv_local_icon;
            ImageView ivLocalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocalIcon == null) {
                break missingId;
            }

            id = R.id.iv_net_icon;
            ImageView ivNetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNetIcon == null) {
                break missingId;
            }

            id = R.id.stv_num;
            StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvNum == null) {
                break missingId;
            }

            // Reached only when all six lookups found their view; a root of a type other than
            // RelativeLayout fails at this cast.
            return new ItemRegressionWecomeBinding((RelativeLayout) rootView, chestIvFrameElite,
                    flContent, ivEliteSvgaIcon, ivLocalIcon, ivNetIcon, stvNum);
        }
        // id holds the lookup that failed. For example, if fl_content is missing, the check on
        // chest_iv_frame_elite has already passed and the message names fl_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
