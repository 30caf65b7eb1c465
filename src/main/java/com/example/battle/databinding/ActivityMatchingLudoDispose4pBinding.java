package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_matching_ludo_dispose_4p. It matches the 2p binding plus svgaImage,
 * and all fields are final and set only after every lookup succeeds.
 */
public final class ActivityMatchingLudoDispose4pBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeButton btLudo;
    @NonNull
    public final FrameLayout flProp;
    @NonNull
    public final GameOptionView gameOptionView;
    @NonNull
    public final LudoSVGAView ivFinger;
    @NonNull
    public final ImageView ivProp;
    /**
     * Same object as the root returned by getRoot(), not a separate child.
     */
    @NonNull
    public final RelativeLayout rlMatch;
    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * ivFinger and svgaImage share the type LudoSVGAView, so swapping their argument order still
     * compiles but binds each field to the other view.
     */
    private ActivityMatchingLudoDispose4pBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull FrameLayout frameLayout, @NonNull GameOptionView gameOptionView2, @NonNull LudoSVGAView ludoSVGAView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull LudoSVGAView ludoSVGAView2) {
        this.rootView = relativeLayout;
        this.btLudo = strokeButton;
        this.flProp = frameLayout;
        this.gameOptionView = gameOptionView2;
        this.ivFinger = ludoSVGAView;
        this.ivProp = imageView;
        this.rlMatch = relativeLayout2;
        this.svgaImage = ludoSVGAView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order and the first null ends the chain. Only that ID reaches the
     * exception message.
     */
    @NonNull
    public static ActivityMatchingLudoDispose4pBinding bind(@NonNull View view) {
        int i = R.id.bt_ludo;
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, i);
        if (strokeButton != null) {
            i = R.id.fl_prop;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.game_option_view;
                GameOptionView gameOptionView2 = (GameOptionView) ViewBindings.findChildViewById(view, i);
                if (gameOptionView2 != null) {
                    i = R.id.iv_finger;
                    LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                    if (ludoSVGAView != null) {
                        i = R.id.iv_prop;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            // The root cast happens before svgaImage is looked up. A root that is
                            // not a RelativeLayout fails with ClassCastException even if svgaImage
                            // is missing too.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            i = R.id.svgaImage;
                            LudoSVGAView ludoSVGAView2 = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                            if (ludoSVGAView2 != null) {
                                return new ActivityMatchingLudoDispose4pBinding((RelativeLayout) view, strokeButton, frameLayout, gameOptionView2, ludoSVGAView, imageView, relativeLayout, ludoSVGAView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. i still names the failing ID because it is reassigned
        // right before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMatchingLudoDispose4pBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated unattached so bind sees it directly. Passing z as true with a null
     * viewGroup throws at addView.
     */
    @NonNull
    public static ActivityMatchingLudoDispose4pBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_matching_ludo_dispose_4p, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
