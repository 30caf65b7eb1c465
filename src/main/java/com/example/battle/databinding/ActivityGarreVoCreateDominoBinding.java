/*
 * Binds the views of activity_private_game_create_domino into typed public fields through the same
 * path as the non-domino binding. inflate creates the view tree unattached, adds it to parent only
 * when asked, then calls bind. bind resolves seven children by ID one after another and reuses the
 * root as rlMatch. Any missing child stops the chain at that point and a NullPointerException
 * names its ID, so a returned binding has every field set.
 */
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
    /**
     * Returned by getRoot, and the same object as rlMatch.
     */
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
    @NonNull
    public final RelativeLayout rlMatch;
    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * a null check.
     */
    private ActivityGarreVoCreateDominoBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btCreateRoom, @NonNull GameOptionView gameOptionView, @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull StrokeButton joinBtn, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlMatch, @NonNull LudoSVGAView svgaImage) {
        this.rootView = rootView;
        this.btCreateRoom = btCreateRoom;
        this.gameOptionView = gameOptionView;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.joinBtn = joinBtn;
        this.rl2 = rl2;
        this.rlMatch = rlMatch;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order: bt_create_room, game_option_view, iv_close, iv_logo, join_btn,
     * rl2, then svgaImage. For example, if iv_close and iv_logo are both missing, only iv_close is
     * reported, because the chain stops at the first null.
     */
    @NonNull
    public static ActivityGarreVoCreateDominoBinding bind(@NonNull View rootView) {
        int id = R.id.bt_create_room;
        StrokeButton btCreateRoom = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        if (btCreateRoom != null) {
            id = R.id.game_option_view;
            GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
            if (gameOptionView != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.iv_logo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLogo != null) {
                        id = R.id.join_btn;
                        StrokeButton joinBtn = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
                        if (joinBtn != null) {
                            id = R.id.rl2;
                            RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rl2 != null) {
                                // The root is taken as rlMatch without a lookup, and this cast
                                // throws ClassCastException if the root is not a RelativeLayout.
                                RelativeLayout rlMatch = (RelativeLayout) rootView;
                                id = R.id.svgaImage;
                                LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                if (svgaImage != null) {
                                    // The root is passed twice, as rootView and as rlMatch.
                                    return new ActivityGarreVoCreateDominoBinding((RelativeLayout) rootView, btCreateRoom, gameOptionView, ivClose, ivLogo, joinBtn, rl2, rlMatch, svgaImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The ID in id is the one whose lookup just returned null, since id is updated before every
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityGarreVoCreateDominoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root receives no layout params from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated without attaching, and the parent only supplies layout params. If
     * attachToParent is true, parent must not be null, or addView throws.
     */
    @NonNull
    public static ActivityGarreVoCreateDominoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_private_game_create_domino, parent, false);
        if (attachToParent) {
            // This runs before bind, so if bind throws, root is already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
