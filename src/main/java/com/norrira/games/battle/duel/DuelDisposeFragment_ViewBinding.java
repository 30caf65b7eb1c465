/*
 * Wires a DuelDisposeFragment to its layout. The constructor finds each required view under
 * source, stores it in the fragment's fields, and attaches click listeners that all forward to the
 * fragment's single onViewClicked, so that method must tell the views apart by the View passed in.
 * The four clickable views are also kept in this object's own fields so unbind can detach their
 * listeners and then drop every reference. unbind works once per instance; a second call throws.
 */
package com.norrira.games.battle.duel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class DuelDisposeFragment_ViewBinding implements Unbinder {
    public DuelDisposeFragment target;

    /**
     * Held only so unbind can reach the clicked views again, including the two that never get a
     * fragment field.
     */
    public View view4pView;
    public View view2pView;
    public View closeView;
    public View ruleView;

    public DuelDisposeFragment_ViewBinding(final DuelDisposeFragment target, View source) {
        this.target = target;

        View view;
        target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_match, "field 'mRlMain'", RelativeLayout.class);
        // Looked up as a plain View first so one reference serves both the typed field and the
        // listener; castView throws if iv_4p is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_4p, "field 'mIv4p' and method 'onViewClicked'");
        target.mIv4p = Utils.castView(view, R.id.iv_4p, "field 'mIv4p'", ImageView.class);
        view4pView = view;
        // The debouncing listener ignores further clicks until its posted re-enable step runs, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlGameSelect = Utils.findRequiredViewAsType(source, R.id.rl_game_select, "field 'mRlGameSelect'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_2p, "field 'mIv2p' and method 'onViewClicked'");
        target.mIv2p = Utils.castView(view, R.id.iv_2p, "field 'mIv2p'", ImageView.class);
        view2pView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRtlViewPager = Utils.findRequiredViewAsType(source, R.id.vp_duel, "field 'mRtlViewPager'", RtlViewPager.class);
        target.mTv4p = Utils.findRequiredViewAsType(source, R.id.tv_4p, "field 'mTv4p'", TextView.class);
        target.mTvTeam = Utils.findRequiredViewAsType(source, R.id.tv_2p, "field 'mTvTeam'", TextView.class);
        // The close view has no fragment field; its only binding is this listener, reachable later
        // through closeView.
        view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_rule, "method 'onViewClicked'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DuelDisposeFragment target = this.target;
        // target is cleared right after this check, so a second unbind always ends at this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlMain = null;
        target.mIv4p = null;
        target.mRlGameSelect = null;
        target.mIv2p = null;
        target.mRtlViewPager = null;
        target.mTv4p = null;
        target.mTvTeam = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the fragment reachable after unbind.
        view4pView.setOnClickListener(null);
        view4pView = null;
        view2pView.setOnClickListener(null);
        view2pView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
