/*
 * Binds activity_matching_ludo_dispose_4p into typed public fields, like the 2p binding plus an
 * svgaImage view. inflate creates the view tree unattached, adds it to a parent on request and
 * hands it to bind. bind looks up six children by ID in order and takes the root itself as
 * rlMatch. The first missing child ends bind with a NullPointerException naming its ID, so a
 * returned binding has all fields set.
 */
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
     * Holds the root view itself, the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlMatch;
    /**
     * This is the one field this binding adds over the 2p binding, so the 4p layout must define
     * svgaImage or bind fails.
     */
    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * Private, so only bind calls it, after every lookup has returned non-null.
     */
    private ActivityMatchingLudoDispose4pBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btLudo, @NonNull FrameLayout flProp, @NonNull GameOptionView gameOptionView, @NonNull LudoSVGAView ivFinger, @NonNull ImageView ivProp, @NonNull RelativeLayout rlMatch, @NonNull LudoSVGAView svgaImage) {
        this.rootView = rootView;
        this.btLudo = btLudo;
        this.flProp = flProp;
        this.gameOptionView = gameOptionView;
        this.ivFinger = ivFinger;
        this.ivProp = ivProp;
        this.rlMatch = rlMatch;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each result is cast to its field type, so a view with the right ID but a different class
     * throws ClassCastException, not the missing-view error.
     */
    @NonNull
    public static ActivityMatchingLudoDispose4pBinding bind(@NonNull View rootView) {
        int id = R.id.bt_ludo;
        StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        if (btLudo != null) {
            id = R.id.fl_prop;
            FrameLayout flProp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flProp != null) {
                id = R.id.game_option_view;
                GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
                if (gameOptionView != null) {
                    id = R.id.iv_finger;
                    LudoSVGAView ivFinger = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                    if (ivFinger != null) {
                        id = R.id.iv_prop;
                        ImageView ivProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivProp != null) {
                            // This cast comes before the svgaImage lookup, so a root that is not a
                            // RelativeLayout fails here even when svgaImage is absent too.
                            RelativeLayout rlMatch = (RelativeLayout) rootView;
                            id = R.id.svgaImage;
                            LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                            if (svgaImage != null) {
                                // rootView is passed both as the root and as rlMatch.
                                return new ActivityMatchingLudoDispose4pBinding((RelativeLayout) rootView, btLudo, flProp, gameOptionView, ivFinger, ivProp, rlMatch, svgaImage);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. id still names the failing ID because it is reassigned
        // right before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMatchingLudoDispose4pBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a container and no attachment.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated unattached so bind sees it directly. Passing attachToParent as true with
     * a null parent throws at addView.
     */
    @NonNull
    public static ActivityMatchingLudoDispose4pBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_matching_ludo_dispose_4p, parent, false);
        if (attachToParent) {
            // This happens before bind, so if bind throws, root is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
