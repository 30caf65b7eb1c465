/*
 * Binds activity_matching_ludo_dispose_2p into typed public fields. inflate builds the layout
 * unattached, optionally adds it to a parent and passes it to bind. bind finds five children by ID
 * and uses the root itself as rlMatch. A missing child stops bind at that lookup with a
 * NullPointerException naming the ID, so every field of a returned binding is set.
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
     * Holds the root view, not a separately looked-up child, and getRoot returns the same object.
     */
    @NonNull
    public final RelativeLayout rlMatch;

    private ActivityMatchingLudoDispose2pBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btLudo, @NonNull FrameLayout flProp, @NonNull GameOptionView gameOptionView, @NonNull LudoSVGAView ivFinger, @NonNull ImageView ivProp, @NonNull RelativeLayout rlMatch) {
        this.rootView = rootView;
        this.btLudo = btLudo;
        this.flProp = flProp;
        this.gameOptionView = gameOptionView;
        this.ivFinger = ivFinger;
        this.ivProp = ivProp;
        this.rlMatch = rlMatch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each found view is cast to its field type, so a view with the expected ID but a different
     * class throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityMatchingLudoDispose2pBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so the throw below names exactly the
        // view that came back null.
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
                            // This is reached only after all five lookups succeed, and the cast
                            // requires the layout's root to be a RelativeLayout.
                            RelativeLayout rlMatch = (RelativeLayout) rootView;
                            return new ActivityMatchingLudoDispose2pBinding((RelativeLayout) rootView, btLudo, flProp, gameOptionView, ivFinger, ivProp, rlMatch);
                        }
                    }
                }
            }
        }
        // For example, with bt_ludo and fl_prop present but game_option_view absent, id is
        // R.id.game_option_view here, and getResourceName gives its full name in package:id/name
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMatchingLudoDispose2pBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params from a container and unattached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching so bind always receives the inflated root rather than the parent.
     * A non-null parent still supplies layout params. When attachToParent is true, parent must be
     * non-null or addView throws.
     */
    @NonNull
    public static ActivityMatchingLudoDispose2pBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_matching_ludo_dispose_2p, parent, false);
        if (attachToParent) {
            // This runs before bind, so if bind throws, root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
