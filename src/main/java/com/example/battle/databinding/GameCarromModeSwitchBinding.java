/*
 * Inflates or wraps the carrom mode-switch layout and looks up its child views once, so callers
 * reach them as fields instead of searching by id. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and then pass the root to bind. bind
 * checks the required ids in a fixed order and throws at the first one that is absent, so it
 * builds no binding while a view is missing. The root itself must be a RelativeLayout, or bind
 * fails with ClassCastException.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.game_carrom_mode_switch. rlMatch and the root are the same
 * RelativeLayout object, so a change made through one shows in the other.
 */
public final class GameCarromModeSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flRule;

    @NonNull
    public final ImageView iv2p;

    @NonNull
    public final ImageView iv4p;

    @NonNull
    public final ImageView ivCha;

    @NonNull
    public final RelativeLayout rlGameSelect;

    @NonNull
    public final RelativeLayout rlMatch;

    @NonNull
    public final StrokeTextView tv2p;

    @NonNull
    public final StrokeTextView tv4p;

    @NonNull
    public final RtlViewPager vpDuel;

    /**
     * Private, so every instance comes from bind after all eight child lookups have succeeded.
     */
    private GameCarromModeSwitchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flRule, @NonNull ImageView iv2p, @NonNull ImageView iv4p,
            @NonNull ImageView ivCha, @NonNull RelativeLayout rlGameSelect,
            @NonNull RelativeLayout rlMatch, @NonNull StrokeTextView tv2p, @NonNull StrokeTextView tv4p,
            @NonNull RtlViewPager vpDuel) {
        this.rootView = rootView;
        this.flRule = flRule;
        this.iv2p = iv2p;
        this.iv4p = iv4p;
        this.ivCha = ivCha;
        this.rlGameSelect = rlGameSelect;
        this.rlMatch = rlMatch;
        this.tv2p = tv2p;
        this.tv4p = tv4p;
        this.vpDuel = vpDuel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCarromModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCarromModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and that root is the view bind must receive.
        View root = inflater.inflate(R.layout.game_carrom_mode_switch, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCarromModeSwitchBinding bind(@NonNull View rootView) {
        // id keeps the id looked up last, so after a break it names the view that was absent.
        int id;
        // Each failed lookup breaks out of this labeled block to the single error path below.
        missingId: {
            id = R.id.fl_rule;
            // A view that has this id but a different type fails this cast with ClassCastException
            // and does not reach the error path.
            FrameLayout flRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRule == null) {
                break missingId;
            }

            id = R.id.iv_2p;
            ImageView iv2p = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv2p == null) {
                break missingId;
            }

            id = R.id.iv_4p;
            ImageView iv4p = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv4p == null) {
                break missingId;
            }

            id = R.id.iv_cha;
            ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCha == null) {
                break missingId;
            }

            id = R.id.rl_game_select;
            RelativeLayout rlGameSelect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGameSelect == null) {
                break missingId;
            }

            // The root layout itself serves as the match container
            RelativeLayout rlMatch = (RelativeLayout) rootView;

            id = R.id.tv_2p;
            StrokeTextView tv2p = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv2p == null) {
                break missingId;
            }

            id = R.id.tv_4p;
            StrokeTextView tv4p = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv4p == null) {
                break missingId;
            }

            id = R.id.vp_duel;
            RtlViewPager vpDuel = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpDuel == null) {
                break missingId;
            }

            return new GameCarromModeSwitchBinding((RelativeLayout) rootView, flRule, iv2p, iv4p,
                    ivCha, rlGameSelect, rlMatch, tv2p, tv4p, vpDuel);
        }
        // getResourceName gives the id's full resource name, so a missing tv_2p yields a message
        // ending in id/tv_2p.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
