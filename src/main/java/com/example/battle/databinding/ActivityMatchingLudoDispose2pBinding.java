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
 * Holds the views of activity_matching_ludo_dispose_2p, resolved once in bind. Every field is
 * final and set only when all required views were found.
 */
public final class ActivityMatchingLudoDispose2pBinding implements ViewBinding {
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
     * This is the root view itself, so it and getRoot() return the same object.
     */
    @NonNull
    public final RelativeLayout rlMatch;

    private ActivityMatchingLudoDispose2pBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull FrameLayout frameLayout, @NonNull GameOptionView gameOptionView2, @NonNull LudoSVGAView ludoSVGAView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.btLudo = strokeButton;
        this.flProp = frameLayout;
        this.gameOptionView = gameOptionView2;
        this.ivFinger = ludoSVGAView;
        this.ivProp = imageView;
        this.rlMatch = relativeLayout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each child by ID in a fixed order and stops at the first null result. Only that
     * first missing ID is reported; later ones are never checked.
     */
    @NonNull
    public static ActivityMatchingLudoDispose2pBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so the throw below names exactly the
        // view that came back null.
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
                            // The root must itself be a RelativeLayout. Any other root type fails
                            // here with ClassCastException instead of the missing-view message.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            return new ActivityMatchingLudoDispose2pBinding((RelativeLayout) view, strokeButton, frameLayout, gameOptionView2, ludoSVGAView, imageView, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMatchingLudoDispose2pBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching so bind always receives the inflated root rather than the parent.
     * A non-null parent still supplies layout params. When z is true, viewGroup must be non-null
     * or addView throws.
     */
    @NonNull
    public static ActivityMatchingLudoDispose2pBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_matching_ludo_dispose_2p, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
