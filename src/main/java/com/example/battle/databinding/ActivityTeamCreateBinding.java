package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_team_create. All fifteen fields are final and are only set after
 * every required child has been found.
 */
public final class ActivityTeamCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeButton btLudo;
    @NonNull
    public final StrokeButton btSingle;
    @NonNull
    public final FrameLayout flRule;
    @NonNull
    public final GameOptionView gameOptionView;
    @NonNull
    public final ImageView ivCha;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivProp;
    @NonNull
    public final StrokeButton joinBtn;
    @NonNull
    public final LinearLayout llProp;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final RelativeLayout rlBtn;
    /**
     * This is the root view itself, equal to getRoot(). The other RelativeLayout fields (rl2,
     * rlBtn, rlShowContent) are children found by ID.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlShowContent;
    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * Argument order must match field order exactly. There are three StrokeButtons, three
     * ImageViews and five RelativeLayouts, so a misplaced argument of the same type still compiles
     * and binds the wrong view.
     */
    private ActivityTeamCreateBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull StrokeButton strokeButton2, @NonNull FrameLayout frameLayout, @NonNull GameOptionView gameOptionView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull StrokeButton strokeButton3, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull LudoSVGAView ludoSVGAView) {
        this.rootView = relativeLayout;
        this.btLudo = strokeButton;
        this.btSingle = strokeButton2;
        this.flRule = frameLayout;
        this.gameOptionView = gameOptionView2;
        this.ivCha = imageView;
        this.ivLogo = imageView2;
        this.ivProp = imageView3;
        this.joinBtn = strokeButton3;
        this.llProp = linearLayout;
        this.rl2 = relativeLayout2;
        this.rlBtn = relativeLayout3;
        this.rlMain = relativeLayout4;
        this.rlShowContent = relativeLayout5;
        this.svgaImage = ludoSVGAView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks twelve child IDs in a fixed order and stops at the first null. Only that ID is
     * reported, so fixing one missing view can reveal the next on a later run.
     */
    @NonNull
    public static ActivityTeamCreateBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that, at the throw, it still names the lookup that
        // failed.
        int i = R.id.bt_ludo;
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, i);
        if (strokeButton != null) {
            i = R.id.bt_single;
            StrokeButton strokeButton2 = (StrokeButton) ViewBindings.findChildViewById(view, i);
            if (strokeButton2 != null) {
                i = R.id.fl_rule;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.game_option_view;
                    GameOptionView gameOptionView2 = (GameOptionView) ViewBindings.findChildViewById(view, i);
                    if (gameOptionView2 != null) {
                        i = R.id.iv_cha;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.iv_logo;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.iv_prop;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView3 != null) {
                                    i = R.id.join_btn;
                                    StrokeButton strokeButton3 = (StrokeButton) ViewBindings.findChildViewById(view, i);
                                    if (strokeButton3 != null) {
                                        i = R.id.ll_prop;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.rl2;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout != null) {
                                                i = R.id.rl_btn;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout2 != null) {
                                                    // The root is cast after rl_btn and before
                                                    // rl_show_content. A non-RelativeLayout root throws
                                                    // ClassCastException here, even when later children
                                                    // are missing.
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                                    i = R.id.rl_show_content;
                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout4 != null) {
                                                        i = R.id.svgaImage;
                                                        LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                                        if (ludoSVGAView != null) {
                                                            // rl_btn goes to rlBtn, the root goes to rlMain, and
                                                            // rl_show_content goes to rlShowContent. Moving any
                                                            // of these shifts which RelativeLayout each field
                                                            // holds.
                                                            return new ActivityTeamCreateBinding((RelativeLayout) view, strokeButton, strokeButton2, frameLayout, gameOptionView2, imageView, imageView2, imageView3, strokeButton3, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, ludoSVGAView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, never after a successful construction.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching so bind receives the inflated root, while a given parent still
     * supplies layout params. If z is true and viewGroup is null, addView throws
     * NullPointerException. If z is false, the caller is responsible for adding the root to a
     * parent.
     */
    @NonNull
    public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_team_create, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
