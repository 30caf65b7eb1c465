/*
 * Binds the ludo_filter_game_layout layout, whose root must be a LinearLayout, to typed fields.
 * inflate inflates the layout and passes its root to bind, which resolves thirteen children by id
 * in a fixed order and stops at the first missing one. These are a search button, two grids, five
 * linear layouts, four VipPlayerFilterView instances and a scroll view. rlMain is not looked up
 * but taken from the root itself, so rlMain and the value getRoot returns are the same object.
 * Instances come only from bind, so each field is set and non-null.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.vip.view.VipPlayerFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LudoFilterGameLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeButton btnSearch;

    @NonNull
    public final GridLayout gridCoinMode;

    @NonNull
    public final GridLayout gridPlayerMode;

    @NonNull
    public final LinearLayout llGameMode;

    @NonNull
    public final LinearLayout llLudoMode;

    @NonNull
    public final LinearLayout llMagicMode;

    @NonNull
    public final LinearLayout llPlayerMode;

    @NonNull
    public final LinearLayout llWatchMode;

    @NonNull
    public final VipPlayerFilterView mode2P;

    @NonNull
    public final VipPlayerFilterView mode4P;

    @NonNull
    public final VipPlayerFilterView modeAll;

    @NonNull
    public final VipPlayerFilterView modeTeam;

    /**
     * Refers to the same LinearLayout as rootView; both are filled from the argument of bind.
     */
    @NonNull
    public final LinearLayout rlMain;

    /**
     * Found as a descendant of the root, so this ScrollView sits inside the LinearLayout root
     * rather than being the root itself.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Private so that bind, after its null checks, is the only way to build an instance; bind
     * passes the root twice, as rootView and as rlMain.
     */
    private LudoFilterGameLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeButton btnSearch, @NonNull GridLayout gridCoinMode,
            @NonNull GridLayout gridPlayerMode, @NonNull LinearLayout llGameMode,
            @NonNull LinearLayout llLudoMode, @NonNull LinearLayout llMagicMode,
            @NonNull LinearLayout llPlayerMode, @NonNull LinearLayout llWatchMode,
            @NonNull VipPlayerFilterView mode2P, @NonNull VipPlayerFilterView mode4P,
            @NonNull VipPlayerFilterView modeAll, @NonNull VipPlayerFilterView modeTeam,
            @NonNull LinearLayout rlMain, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.gridCoinMode = gridCoinMode;
        this.gridPlayerMode = gridPlayerMode;
        this.llGameMode = llGameMode;
        this.llLudoMode = llLudoMode;
        this.llMagicMode = llMagicMode;
        this.llPlayerMode = llPlayerMode;
        this.llWatchMode = llWatchMode;
        this.mode2P = mode2P;
        this.mode4P = mode4P;
        this.modeAll = modeAll;
        this.modeTeam = modeTeam;
        this.rlMain = rlMain;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LudoFilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LudoFilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and bound,
        // while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.ludo_filter_game_layout, parent, false);
        // Requires a non-null parent; with parent null and attachToParent true, addView is called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LudoFilterGameLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below with id
        // still set; only a full pass reaches the return.
        missingId: {
            id = R.id.btn_search;
            StrokeButton btnSearch = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.grid_coin_mode;
            GridLayout gridCoinMode = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridCoinMode == null) {
                break missingId;
            }

            id = R.id.grid_player_mode;
            GridLayout gridPlayerMode = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridPlayerMode == null) {
                break missingId;
            }

            id = R.id.ll_game_mode;
            LinearLayout llGameMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGameMode == null) {
                break missingId;
            }

            id = R.id.ll_ludo_mode;
            LinearLayout llLudoMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLudoMode == null) {
                break missingId;
            }

            id = R.id.ll_magic_mode;
            LinearLayout llMagicMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMagicMode == null) {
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

            // The four filter views are checked in the order 2P, 4P, all, team; if several are
            // absent, only the first of them, mode_2_p, is named.
            id = R.id.mode_2_p;
            VipPlayerFilterView mode2P = (VipPlayerFilterView) ViewBindings.findChildViewById(rootView, id);
            if (mode2P == null) {
                break missingId;
            }

            id = R.id.mode_4_p;
            VipPlayerFilterView mode4P = (VipPlayerFilterView) ViewBindings.findChildViewById(rootView, id);
            if (mode4P == null) {
                break missingId;
            }

            id = R.id.mode_all;
            VipPlayerFilterView modeAll = (VipPlayerFilterView) ViewBindings.findChildViewById(rootView, id);
            if (modeAll == null) {
                break missingId;
            }

            id = R.id.mode_team;
            VipPlayerFilterView modeTeam = (VipPlayerFilterView) ViewBindings.findChildViewById(rootView, id);
            if (modeTeam == null) {
                break missingId;
            }

            // The root gets no lookup and no null check because findChildViewById searches beneath
            // rootView, so it is cast directly; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout rlMain = (LinearLayout) rootView;

            // Checked after rlMain is taken, so a missing scroll_view is reported only when every
            // earlier id was found.
            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new LudoFilterGameLayoutBinding((LinearLayout) rootView, btnSearch,
                    gridCoinMode, gridPlayerMode, llGameMode, llLudoMode, llMagicMode, llPlayerMode,
                    llWatchMode, mode2P, mode4P, modeAll, modeTeam, rlMain, scrollView);
        }
        // id holds whichever lookup failed, so the exception names exactly one missing view, in
        // the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
