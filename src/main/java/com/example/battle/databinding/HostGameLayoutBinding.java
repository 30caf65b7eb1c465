/*
 * Gives typed access to the views of the host_game layout. bind looks up four children by id in a
 * fixed order and uses the RelativeLayout root itself as rlMain. inflate inflates the layout and
 * passes the root to bind, and an absent child makes bind throw with that child's resource name.
 * Both getRoot and rlMain return the same root object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HostGameLayoutBinding implements ViewBinding {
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
     * Not a child lookup: bind stores the root view here, so rlMain and getRoot refer to one
     * object.
     */
    @NonNull
    public final RelativeLayout rlMain;

    /**
     * Only stores the views; bind, its only caller, has already null-checked each one looked up by
     * id.
     */
    private HostGameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnCreate,
            @NonNull FrameLayout flProp, @NonNull GameOptionView gameOptionView, @NonNull ImageView ivProp,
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
    public static HostGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostGameLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so parent only shapes the root's LayoutParams. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.host_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostGameLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // Lookups run btn_create, fl_prop, game_option_view, iv_prop, and id keeps the latest
            // one. If fl_prop is absent, for example, the loop breaks with id = R.id.fl_prop.
            id = R.id.btn_create;
            StrokeButton btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.fl_prop;
            FrameLayout flProp = ViewBindings.findChildViewById(rootView, id);
            if (flProp == null) {
                break missingId;
            }

            id = R.id.game_option_view;
            GameOptionView gameOptionView = ViewBindings.findChildViewById(rootView, id);
            if (gameOptionView == null) {
                break missingId;
            }

            id = R.id.iv_prop;
            ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
            if (ivProp == null) {
                break missingId;
            }

            // Casting the root needs no null check because the root cannot be missing. A root of
            // another class throws ClassCastException here, after the four lookups have passed.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            return new HostGameLayoutBinding((RelativeLayout) rootView, btnCreate, flProp, gameOptionView, ivProp,
                    rlMain);
        }
        // Only the first absent view is named, even if several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
