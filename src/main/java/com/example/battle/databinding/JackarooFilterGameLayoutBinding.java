/*
 * Gives typed access to the views of the jackaroo_filter_game_layout layout: a search button, a
 * coin-mode grid, four mode rows and three player-count filter views. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up nine children by id, throws on the
 * first missing one, then reuses the root as rlMain. Every field of a returned instance is
 * therefore non-null, and since the constructor is private, bind is the only way to build one.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.vip.view.VipPlayerFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JackarooFilterGameLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnSearch;

    @NonNull
    public final GridLayout gridCoinMode;

    @NonNull
    public final LinearLayout llGameMode;

    @NonNull
    public final LinearLayout llJackarooMode;

    @NonNull
    public final LinearLayout llPlayerMode;

    @NonNull
    public final LinearLayout llWatchMode;

    @NonNull
    public final VipPlayerFilterView playNum2;

    @NonNull
    public final VipPlayerFilterView playNum4;

    @NonNull
    public final VipPlayerFilterView playNumAll;

    @NonNull
    public final RelativeLayout rlMain;

    private JackarooFilterGameLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeButton btnSearch, @NonNull GridLayout gridCoinMode,
            @NonNull LinearLayout llGameMode, @NonNull LinearLayout llJackarooMode,
            @NonNull LinearLayout llPlayerMode, @NonNull LinearLayout llWatchMode,
            @NonNull VipPlayerFilterView playNum2, @NonNull VipPlayerFilterView playNum4,
            @NonNull VipPlayerFilterView playNumAll, @NonNull RelativeLayout rlMain) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.gridCoinMode = gridCoinMode;
        this.llGameMode = llGameMode;
        this.llJackarooMode = llJackarooMode;
        this.llPlayerMode = llPlayerMode;
        this.llWatchMode = llWatchMode;
        this.playNum2 = playNum2;
        this.playNum4 = playNum4;
        this.playNumAll = playNumAll;
        this.rlMain = rlMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JackarooFilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JackarooFilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so the root, not the parent, reaches bind. A given parent
        // still supplies layout params; attaching then happens only on request.
        View root = inflater.inflate(R.layout.jackaroo_filter_game_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JackarooFilterGameLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_search;
            // A view under this id whose class does not match fails the cast with
            // ClassCastException, not with the missing-view message.
            StrokeButton btnSearch = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.grid_coin_mode;
            GridLayout gridCoinMode = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridCoinMode == null) {
                break missingId;
            }

            id = R.id.ll_game_mode;
            LinearLayout llGameMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGameMode == null) {
                break missingId;
            }

            id = R.id.ll_jackaroo_mode;
            LinearLayout llJackarooMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llJackarooMode == null) {
                break missingId;
            }

            id = R.id.ll_player_mode;
            LinearLayout llPlayerMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPlayerMode == null) {
                break missingId;
            }

            id = R.id.ll_watch_mode;
            LinearLayout llWatchMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWatchMode == null) {
                break missingId;
            }

            id = R.id.play_num_2;
            // play_num_2, play_num_4 and play_num_all are three separate views of one type; each
            // is checked on its own, so a layout lacking any one of them fails.
            VipPlayerFilterView playNum2 = (VipPlayerFilterView) ViewBindings.findChildViewById(rootView, id);
            if (playNum2 == null) {
                break missingId;
            }

            id = R.id.play_num_4;
            VipPlayerFilterView playNum4 = (VipPlayerFilterView) ViewBindings.findChildViewById(rootView, id);
            if (playNum4 == null) {
                break missingId;
            }

            id = R.id.play_num_all;
            VipPlayerFilterView playNumAll = (VipPlayerFilterView) ViewBindings.findChildViewById(rootView, id);
            if (playNumAll == null) {
                break missingId;
            }

            // This cast comes after all lookups, so a root that is not a RelativeLayout fails only
            // once every child has been found; a missing child is reported first.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            // rlMain and the first argument are the same root, so both fields point at one view.
            return new JackarooFilterGameLayoutBinding((RelativeLayout) rootView, btnSearch,
                    gridCoinMode, llGameMode, llJackarooMode, llPlayerMode, llWatchMode, playNum2,
                    playNum4, playNumAll, rlMain);
        }
        // id holds the lookup that broke out; if, say, ll_watch_mode is missing, the first five
        // checks have passed and the message names ll_watch_mode by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
