/*
 * Binds the match_cash_game_people layout, whose root must be a RelativeLayout, to eight child
 * views. These are two image views, a linear layout, two CashGameMatchWaitingView instances, a
 * nested RelativeLayout, a StrokeTextView and a LudoSVGAView. inflate inflates the layout and
 * passes its root to bind. bind looks each child up by id in declaration order and throws on the
 * first that is missing, so a returned binding always has all nine references set. No state is
 * kept beyond these final fields.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.match.view.CashGameMatchWaitingView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchCashGamePeopleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final ImageView ivLogoTwoMatch;

    @NonNull
    public final LinearLayout llRound;

    /**
     * matchTwoView1 and matchTwoView2 share a type and are told apart only by their ids,
     * match_two_view_1 and match_two_view_2.
     */
    @NonNull
    public final CashGameMatchWaitingView matchTwoView1;

    @NonNull
    public final CashGameMatchWaitingView matchTwoView2;

    /**
     * Unlike the root, this RelativeLayout is a descendant found by the rl_bg id, so it and
     * rootView are distinct views.
     */
    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final StrokeTextView stvRound;

    @NonNull
    public final LudoSVGAView svgaImage;

    private MatchCashGamePeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv0,
            @NonNull ImageView ivLogoTwoMatch, @NonNull LinearLayout llRound,
            @NonNull CashGameMatchWaitingView matchTwoView1,
            @NonNull CashGameMatchWaitingView matchTwoView2, @NonNull RelativeLayout rlBg,
            @NonNull StrokeTextView stvRound, @NonNull LudoSVGAView svgaImage) {
        this.rootView = rootView;
        this.iv0 = iv0;
        this.ivLogoTwoMatch = ivLogoTwoMatch;
        this.llRound = llRound;
        this.matchTwoView1 = matchTwoView1;
        this.matchTwoView2 = matchTwoView2;
        this.rlBg = rlBg;
        this.stvRound = stvRound;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchCashGamePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchCashGamePeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToRoot is false so the returned view
        // is the layout root that bind expects.
        View root = inflater.inflate(R.layout.match_cash_game_people, parent, false);
        // Requires a non-null parent; with parent null and attachToParent true, addView is called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchCashGamePeopleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // The first lookup; if iv0 is absent nothing else is checked and the message names
            // iv0.
            id = R.id.iv0;
            ImageView iv0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv_logo_two_match;
            ImageView ivLogoTwoMatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTwoMatch == null) {
                break missingId;
            }

            id = R.id.ll_round;
            LinearLayout llRound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRound == null) {
                break missingId;
            }

            id = R.id.match_two_view_1;
            // The cast is checked only at runtime: a view with this id but of another type throws
            // ClassCastException, not the missing-view exception.
            CashGameMatchWaitingView matchTwoView1 = (CashGameMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
            if (matchTwoView1 == null) {
                break missingId;
            }

            id = R.id.match_two_view_2;
            CashGameMatchWaitingView matchTwoView2 = (CashGameMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
            if (matchTwoView2 == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.stv_round;
            StrokeTextView stvRound = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvRound == null) {
                break missingId;
            }

            id = R.id.svga_image;
            LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new MatchCashGamePeopleBinding((RelativeLayout) rootView, iv0, ivLogoTwoMatch,
                    llRound, matchTwoView1, matchTwoView2, rlBg, stvRound, svgaImage);
        }
        // getResourceName turns the failed id into a name of the form package:id/entry; if the
        // layout lacks both stv_round and svga_image, only stv_round appears because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
