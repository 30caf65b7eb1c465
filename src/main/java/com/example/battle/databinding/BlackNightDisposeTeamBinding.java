/*
 * Binds the views of the black_night_dispose_team layout, whose top view is a RelativeLayout, to
 * typed final fields. The inflate overloads build the layout unattached, add it to parent only
 * when asked, and pass the new view to bind. bind looks up nine descendants by id in declared
 * order and stops at the first absent one with a NullPointerException naming it. It casts the root
 * to RelativeLayout only when building the binding.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackNightDisposeTeamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btLudo;

    @NonNull
    public final GameOptionView gameOptionView;

    /**
     * Declared as a plain View, so no cast is applied and any view type with this id is accepted.
     */
    @NonNull
    public final View ivDivider;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final StrokeButton joinBtn;

    @NonNull
    public final RelativeLayout rlJoin;

    @NonNull
    public final LinearLayout rlMain;

    @NonNull
    public final CustomTextView tvDes;

    /**
     * bind expects the ViewStub itself. After ViewStub inflation the stub leaves its parent, so
     * bind has to run before the stub is inflated.
     */
    @NonNull
    public final ViewStub vsSuperExp;

    private BlackNightDisposeTeamBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeButton btLudo, @NonNull GameOptionView gameOptionView,
            @NonNull View ivDivider, @NonNull ImageView ivLogo, @NonNull StrokeButton joinBtn,
            @NonNull RelativeLayout rlJoin, @NonNull LinearLayout rlMain,
            @NonNull CustomTextView tvDes, @NonNull ViewStub vsSuperExp) {
        this.rootView = rootView;
        this.btLudo = btLudo;
        this.gameOptionView = gameOptionView;
        this.ivDivider = ivDivider;
        this.ivLogo = ivLogo;
        this.joinBtn = joinBtn;
        this.rlJoin = rlJoin;
        this.rlMain = rlMain;
        this.tvDes = tvDes;
        this.vsSuperExp = vsSuperExp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackNightDisposeTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the result is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackNightDisposeTeamBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated view, not parent, is returned and bound;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.black_night_dispose_team, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackNightDisposeTeamBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
missingId: {
            id = R.id.bt_ludo;
            StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btLudo == null) {
                break missingId;
            }

            id = R.id.game_option_view;
            GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
            if (gameOptionView == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            View ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Example: with the first four views present and join_btn absent, id is R.id.join_btn
            // at the break, and nothing from rl_join onward is checked.
            id = R.id.join_btn;
            StrokeButton joinBtn = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) {
                break missingId;
            }

            id = R.id.rl_join;
            RelativeLayout rlJoin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlJoin == null) {
                break missingId;
            }

            id = R.id.rl_main;
            LinearLayout rlMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.tv_des;
            CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.vs_super_exp;
            ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsSuperExp == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup. A root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view exception.
            return new BlackNightDisposeTeamBinding((RelativeLayout) rootView, btLudo,
                    gameOptionView, ivDivider, ivLogo, joinBtn, rlJoin, rlMain, tvDes, vsSuperExp);
        }
        // Turns the id of the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
