/*
 * Binds the ludo_host_game_layout layout, whose root must be a RelativeLayout, to a button, a
 * frame layout, a GameOptionView and an image view found by id. A fifth field, rlMain, is the root
 * itself. inflate inflates the layout and hands its root to bind. bind checks the four children in
 * order, throws on the first one missing, and otherwise builds the binding through the private
 * constructor.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LudoHostGameLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnCreate;

    @NonNull
    public final FrameLayout flProp;

    @NonNull
    public final GameOptionView gameOptionView;

    @NonNull
    public final ImageView ivProp;

    /**
     * Same object as rootView and the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlMain;

    private LudoHostGameLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeButton btnCreate, @NonNull FrameLayout flProp,
            @NonNull GameOptionView gameOptionView, @NonNull ImageView ivProp,
            @NonNull RelativeLayout rlMain) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.flProp = flProp;
        this.gameOptionView = gameOptionView;
        this.ivProp = ivProp;
        this.rlMain = rlMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LudoHostGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LudoHostGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and bound;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ludo_host_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LudoHostGameLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.btn_create;
            StrokeButton btnCreate = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.fl_prop;
            FrameLayout flProp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flProp == null) {
                break missingId;
            }

            id = R.id.game_option_view;
            GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
            if (gameOptionView == null) {
                break missingId;
            }

            id = R.id.iv_prop;
            // A view with this id but not an ImageView makes the cast throw ClassCastException
            // rather than the missing-view exception.
            ImageView ivProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProp == null) {
                break missingId;
            }

            // Taken from the argument instead of searched for, because the lookup only covers
            // views below rootView; a root that is not a RelativeLayout fails this cast with
            // ClassCastException.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            return new LudoHostGameLayoutBinding((RelativeLayout) rootView, btnCreate, flProp,
                    gameOptionView, ivProp, rlMain);
        }
        // Only reached by a break, so the message names the id of the first child, in lookup
        // order, that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
