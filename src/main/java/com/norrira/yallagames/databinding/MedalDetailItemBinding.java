/*
 * Holds direct references to the nineteen child views of the medal_detail_item layout, under a
 * FrameLayout root. Both inflate methods inflate the layout and hand its root to bind, which is
 * also the entry point for a root inflated elsewhere. bind finds each required id in the order the
 * fields are declared, casts it to the field's type, and calls the private constructor only when
 * every lookup succeeds. A missing view ends the process with a NullPointerException that names
 * the first absent id. A view of the wrong class ends it with a ClassCastException at that view's
 * cast.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * views under the single root it was built from.
 */
public final class MedalDetailItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StrokeButton btShare;

    @NonNull
    public final CustomTextView ctvTimeBronze;

    @NonNull
    public final CustomTextView ctvTimeGold;

    @NonNull
    public final CustomTextView ctvTimeSilver;

    @NonNull
    public final CustomTextView ctvUnlockBronze;

    @NonNull
    public final CustomTextView ctvUnlockGold;

    @NonNull
    public final CustomTextView ctvUnlockSilver;

    /**
     * The three fl_anim fields are FrameLayouts, while the image fields below use two different
     * classes.
     */
    @NonNull
    public final FrameLayout flAnimBronze;

    @NonNull
    public final FrameLayout flAnimGold;

    @NonNull
    public final FrameLayout flAnimSilver;

    /**
     * ivBronze and ivSilver are ImageView, but ivGold and ivPic are BadgeDynamicView. Changing the
     * view class of any of these in the layout means changing this field's type, the constructor
     * parameter and the cast in bind together.
     */
    @NonNull
    public final ImageView ivBronze;

    @NonNull
    public final BadgeDynamicView ivGold;

    @NonNull
    public final BadgeDynamicView ivPic;

    @NonNull
    public final ImageView ivSilver;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llProcess;

    /**
     * A LudoSVGAView, and the only field of that class here; its cast in bind must match the
     * layout tag.
     */
    @NonNull
    public final LudoSVGAView svgBgLight;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final CustomTextView tvLimit;

    /**
     * tvName is a StrokeTextView, while every other text field is a CustomTextView.
     */
    @NonNull
    public final StrokeTextView tvName;

    /**
     * Private, so instances come only from bind, which passes only views it has already found and
     * cast.
     */
    private MedalDetailItemBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btShare,
            @NonNull CustomTextView ctvTimeBronze, @NonNull CustomTextView ctvTimeGold,
            @NonNull CustomTextView ctvTimeSilver, @NonNull CustomTextView ctvUnlockBronze,
            @NonNull CustomTextView ctvUnlockGold, @NonNull CustomTextView ctvUnlockSilver,
            @NonNull FrameLayout flAnimBronze, @NonNull FrameLayout flAnimGold, @NonNull FrameLayout flAnimSilver,
            @NonNull ImageView ivBronze, @NonNull BadgeDynamicView ivGold, @NonNull BadgeDynamicView ivPic,
            @NonNull ImageView ivSilver, @NonNull LinearLayout llMain, @NonNull LinearLayout llProcess,
            @NonNull LudoSVGAView svgBgLight, @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvLimit,
            @NonNull StrokeTextView tvName) {
        this.rootView = rootView;
        this.btShare = btShare;
        this.ctvTimeBronze = ctvTimeBronze;
        this.ctvTimeGold = ctvTimeGold;
        this.ctvTimeSilver = ctvTimeSilver;
        this.ctvUnlockBronze = ctvUnlockBronze;
        this.ctvUnlockGold = ctvUnlockGold;
        this.ctvUnlockSilver = ctvUnlockSilver;
        this.flAnimBronze = flAnimBronze;
        this.flAnimGold = flAnimGold;
        this.flAnimSilver = flAnimSilver;
        this.ivBronze = ivBronze;
        this.ivGold = ivGold;
        this.ivPic = ivPic;
        this.ivSilver = ivSilver;
        this.llMain = llMain;
        this.llProcess = llProcess;
        this.svgBgLight = svgBgLight;
        this.tvDescription = tvDescription;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no container supplies layout params for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalDetailItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view below lets a non-null parent
        // shape the root's layout params while the flag decides attachment. attachToParent true
        // with a null parent throws in addView.
        View root = inflater.inflate(R.layout.medal_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedalDetailItemBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the throw after it can still read the last
        // id that was tried.
        int id;
        // Each null lookup breaks out here and skips the constructor. For example, if ll_main is
        // absent, every earlier lookup succeeds, id holds ll_main, and the message ends in
        // id/ll_main.
        missingId: {
            id = R.id.bt_share;
            StrokeButton btShare = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btShare == null) {
                break missingId;
            }

            id = R.id.ctv_time_bronze;
            CustomTextView ctvTimeBronze = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeBronze == null) {
                break missingId;
            }

            id = R.id.ctv_time_gold;
            CustomTextView ctvTimeGold = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeGold == null) {
                break missingId;
            }

            id = R.id.ctv_time_silver;
            CustomTextView ctvTimeSilver = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeSilver == null) {
                break missingId;
            }

            id = R.id.ctv_unlock_bronze;
            CustomTextView ctvUnlockBronze = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvUnlockBronze == null) {
                break missingId;
            }

            id = R.id.ctv_unlock_gold;
            CustomTextView ctvUnlockGold = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvUnlockGold == null) {
                break missingId;
            }

            id = R.id.ctv_unlock_silver;
            CustomTextView ctvUnlockSilver = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvUnlockSilver == null) {
                break missingId;
            }

            id = R.id.fl_anim_bronze;
            FrameLayout flAnimBronze = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAnimBronze == null) {
                break missingId;
            }

            id = R.id.fl_anim_gold;
            FrameLayout flAnimGold = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAnimGold == null) {
                break missingId;
            }

            id = R.id.fl_anim_silver;
            FrameLayout flAnimSilver = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAnimSilver == null) {
                break missingId;
            }

            id = R.id.iv_bronze;
            ImageView ivBronze = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBronze == null) {
                break missingId;
            }

            id = R.id.iv_gold;
            // The cast must match the view's class in the layout; a mismatch throws
            // ClassCastException here rather than the NullPointerException reached through the
            // label.
            BadgeDynamicView ivGold = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            BadgeDynamicView ivPic = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_silver;
            ImageView ivSilver = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSilver == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_process;
            LinearLayout llProcess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProcess == null) {
                break missingId;
            }

            id = R.id.svg_bg_light;
            LudoSVGAView svgBgLight = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgBgLight == null) {
                break missingId;
            }

            id = R.id.tv_description;
            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            CustomTextView tvLimit = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout root, checked only after all nineteen children
            // are found.
            return new MedalDetailItemBinding((FrameLayout) rootView, btShare, ctvTimeBronze, ctvTimeGold,
                    ctvTimeSilver, ctvUnlockBronze, ctvUnlockGold, ctvUnlockSilver, flAnimBronze, flAnimGold,
                    flAnimSilver, ivBronze, ivGold, ivPic, ivSilver, llMain, llProcess, svgBgLight, tvDescription,
                    tvLimit, tvName);
        }
        // getResourceName gives the id's full package:type/entry name, so the message identifies
        // the exact missing view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
