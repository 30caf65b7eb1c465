/*
 * Binds the dialog_item_celebrity_show_detail_reward layout, with a FrameLayout root, to ten typed
 * child fields of several view types, two of them LudoSVGAView. inflate parses the layout and
 * passes the root to bind. bind resolves each child by id in field order and constructs the holder
 * only after all ten are found. The first child not found ends binding with a NullPointerException
 * carrying that child's resource name. The root is cast to FrameLayout only after every lookup
 * succeeds.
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

public final class DialogItemCelebrityShowDetailRewardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HeadFrameView chestIvFrame;

    @NonNull
    public final FrameLayout flBadgeSvga;

    @NonNull
    public final BadgeDynamicView ivBadge;

    /**
     * One of two LudoSVGAView fields, told apart from ivSvgaIcon only by its id, iv_badge_svga.
     */
    @NonNull
    public final LudoSVGAView ivBadgeSvga;

    @NonNull
    public final ImageView ivDays;

    @NonNull
    public final ImageView ivLocalIcon;

    @NonNull
    public final ImageView ivNetIcon;

    /**
     * The second LudoSVGAView, bound from iv_svga_icon.
     */
    @NonNull
    public final LudoSVGAView ivSvgaIcon;

    @NonNull
    public final StrokeTextView stvDays;

    @NonNull
    public final StrokeTextView stvName;

    /**
     * Private; bind is the only caller, so all ten children are non-null whenever an instance
     * exists.
     */
    private DialogItemCelebrityShowDetailRewardBinding(@NonNull FrameLayout rootView,
            @NonNull HeadFrameView chestIvFrame, @NonNull FrameLayout flBadgeSvga,
            @NonNull BadgeDynamicView ivBadge, @NonNull LudoSVGAView ivBadgeSvga,
            @NonNull ImageView ivDays, @NonNull ImageView ivLocalIcon,
            @NonNull ImageView ivNetIcon, @NonNull LudoSVGAView ivSvgaIcon,
            @NonNull StrokeTextView stvDays, @NonNull StrokeTextView stvName) {
        this.rootView = rootView;
        this.chestIvFrame = chestIvFrame;
        this.flBadgeSvga = flBadgeSvga;
        this.ivBadge = ivBadge;
        this.ivBadgeSvga = ivBadgeSvga;
        this.ivDays = ivDays;
        this.ivLocalIcon = ivLocalIcon;
        this.ivNetIcon = ivNetIcon;
        this.ivSvgaIcon = ivSvgaIcon;
        this.stvDays = stvDays;
        this.stvName = stvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemCelebrityShowDetailRewardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemCelebrityShowDetailRewardBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout root, not parent, reaches bind. Any
        // attaching is done next with addView.
        View root = inflater.inflate(R.layout.dialog_item_celebrity_show_detail_reward, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemCelebrityShowDetailRewardBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Ten lookups run in this order. If n is the position of the first missing child, n
            // lookups are made and the rest never run. For example, a missing iv_days stops
            // binding after five lookups.
            id = R.id.chest_iv_frame;
            HeadFrameView chestIvFrame = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
            if (chestIvFrame == null) {
                break missingId;
            }

            id = R.id.fl_badge_svga;
            FrameLayout flBadgeSvga = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBadgeSvga == null) {
                break missingId;
            }

            id = R.id.iv_badge;
            BadgeDynamicView ivBadge = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.iv_badge_svga;
            LudoSVGAView ivBadgeSvga = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivBadgeSvga == null) {
                break missingId;
            }

            id = R.id.iv_days;
            ImageView ivDays = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDays == null) {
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

            id = R.id.iv_svga_icon;
            LudoSVGAView ivSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivSvgaIcon == null) {
                break missingId;
            }

            id = R.id.stv_days;
            StrokeTextView stvDays = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvDays == null) {
                break missingId;
            }

            id = R.id.stv_name;
            StrokeTextView stvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvName == null) {
                break missingId;
            }

            // The FrameLayout cast comes last, so a wrong root type surfaces only when all ten
            // children exist; otherwise the missing-view exception is thrown first.
            return new DialogItemCelebrityShowDetailRewardBinding((FrameLayout) rootView,
                    chestIvFrame, flBadgeSvga, ivBadge, ivBadgeSvga, ivDays, ivLocalIcon, ivNetIcon,
                    ivSvgaIcon, stvDays, stvName);
        }
        // Resolves the id held at the break into a name. For example, a missing stv_name, the last
        // lookup, gives a name ending in id/stv_name after nine successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
