package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds activity_private_game_create_domino with the same fields as
 * ActivityGarreVoCreateBinding. Both layouts must keep these IDs and types.
 */
public final class ActivityGarreVoCreateDominoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeButton btCreateRoom;
    @NonNull
    public final GameOptionView gameOptionView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final StrokeButton joinBtn;
    @NonNull
    public final RelativeLayout rl2;
    /**
     * Refers to the root view, the same object getRoot() returns. rl2 is a separate child.
     */
    @NonNull
    public final RelativeLayout rlMatch;
    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * Same-typed parameters (StrokeButton, ImageView, RelativeLayout pairs) are matched only by
     * position. A swapped pair still compiles but binds each field to the other view.
     */
    private ActivityGarreVoCreateDominoBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull GameOptionView gameOptionView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull StrokeButton strokeButton2, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull LudoSVGAView ludoSVGAView) {
        this.rootView = relativeLayout;
        this.btCreateRoom = strokeButton;
        this.gameOptionView = gameOptionView2;
        this.ivClose = imageView;
        this.ivLogo = imageView2;
        this.joinBtn = strokeButton2;
        this.rl2 = relativeLayout2;
        this.rlMatch = relativeLayout3;
        this.svgaImage = ludoSVGAView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The first lookup that yields null stops the chain and jumps to the throw. The remaining IDs
     * stay unchecked.
     */
    @NonNull
    public static ActivityGarreVoCreateDominoBinding bind(@NonNull View view) {
        int i = R.id.bt_create_room;
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, i);
        if (strokeButton != null) {
            i = R.id.game_option_view;
            GameOptionView gameOptionView2 = (GameOptionView) ViewBindings.findChildViewById(view, i);
            if (gameOptionView2 != null) {
                i = R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_logo;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.join_btn;
                        StrokeButton strokeButton2 = (StrokeButton) ViewBindings.findChildViewById(view, i);
                        if (strokeButton2 != null) {
                            i = R.id.rl2;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                // A root of any type other than RelativeLayout fails here with
                                // ClassCastException, not with the missing-view message.
                                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                i = R.id.svgaImage;
                                LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                if (ludoSVGAView != null) {
                                    return new ActivityGarreVoCreateDominoBinding((RelativeLayout) view, strokeButton, gameOptionView2, imageView, imageView2, strokeButton2, relativeLayout, relativeLayout2, ludoSVGAView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The ID in i is the one whose lookup just returned null, since i is updated before every
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityGarreVoCreateDominoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated without attaching, and the parent only supplies layout params. If z is
     * true, viewGroup must not be null, or addView throws.
     */
    @NonNull
    public static ActivityGarreVoCreateDominoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_private_game_create_domino, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
