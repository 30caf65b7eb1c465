/*
 * Binds the views of the activity_private_game_create layout into typed public fields. inflate
 * builds the view tree without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind looks up seven children by ID in a fixed order and also exposes the root itself as
 * rlMatch. The first lookup that returns null ends the chain and throws a NullPointerException
 * naming that ID, so a binding only exists when every field is filled.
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
 * Instances come only from bind, because the constructor is private, and the fields are final and
 * set once there.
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
     * This is not looked up by ID: bind assigns the root view here, so rlMatch and getRoot return
     * the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlMatch;
    @NonNull
    public final LudoSVGAView svgaImage;

    private ActivityGarreVoCreateBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btCreateRoom, @NonNull GameOptionView gameOptionView, @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull StrokeButton joinBtn, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlMatch, @NonNull LudoSVGAView svgaImage) {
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
     * Each lookup searches the descendants of rootView and casts the result to the field type. A
     * view with the right ID but another class throws ClassCastException rather than the
     * missing-view error. rootView itself must be a RelativeLayout for the casts that build
     * rlMatch and the root.
     */
    @NonNull
    public static ActivityGarreVoCreateBinding bind(@NonNull View rootView) {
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
                                // This cast happens before the svgaImage lookup, so a root that is
                                // not a RelativeLayout fails here even if svgaImage is also
                                // absent.
                                RelativeLayout rlMatch = (RelativeLayout) rootView;
                                id = R.id.svgaImage;
                                LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                if (svgaImage != null) {
                                    return new ActivityGarreVoCreateBinding((RelativeLayout) rootView, btCreateRoom, gameOptionView, ivClose, ivLogo, joinBtn, rl2, rlMatch, svgaImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID assigned just before the failing lookup, so the message names the view
        // that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityGarreVoCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and nothing
        // is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates unattached so the returned root is the inflated view, not the parent. With
     * attachToParent true, parent must be non-null or addView throws.
     */
    @NonNull
    public static ActivityGarreVoCreateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_private_game_create, parent, false);
        if (attachToParent) {
            // This runs before bind, so if bind throws, the view is already attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
