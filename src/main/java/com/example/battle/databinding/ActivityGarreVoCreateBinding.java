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
 * Holds the views of activity_private_game_create. Fields are final and set only after every
 * required child has been found.
 */
public final class ActivityGarreVoCreateBinding implements ViewBinding {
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
     * Bound to the root view itself, while rl2 is a child found by ID. The two are never the same
     * object.
     */
    @NonNull
    public final RelativeLayout rlMatch;
    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * Two StrokeButtons, two ImageViews and two RelativeLayouts are passed by position. Reordering
     * same-typed arguments compiles silently and binds the wrong views.
     */
    private ActivityGarreVoCreateBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull GameOptionView gameOptionView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull StrokeButton strokeButton2, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull LudoSVGAView ludoSVGAView) {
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
     * Checks IDs in a fixed order and gives up at the first null. Later children are not looked
     * up, so only one missing ID is ever reported.
     */
    @NonNull
    public static ActivityGarreVoCreateBinding bind(@NonNull View view) {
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
                                // The root must be a RelativeLayout. Otherwise this cast throws
                                // ClassCastException before svgaImage is even checked.
                                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                i = R.id.svgaImage;
                                LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                if (ludoSVGAView != null) {
                                    return new ActivityGarreVoCreateBinding((RelativeLayout) view, strokeButton, gameOptionView2, imageView, imageView2, strokeButton2, relativeLayout, relativeLayout2, ludoSVGAView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID assigned just before the failing lookup, so the message names the view
        // that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityGarreVoCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates unattached so the returned root is the inflated view, not the parent. With z true,
     * viewGroup must be non-null or addView throws.
     */
    @NonNull
    public static ActivityGarreVoCreateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_private_game_create, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
