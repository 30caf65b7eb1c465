/*
 * Wires the jungle fragment's layout into its fields and click handler with Butter Knife, and
 * undoes that wiring on request. The constructor looks up each required view in the source
 * hierarchy, stores typed references on the fragment and routes clicks on four views to the
 * fragment's onViewClicked. unbind must be called at most once; it nulls the fragment's view
 * fields and detaches every listener the constructor attached.
 */
package com.norrira.games.battle.jungle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;

import com.example.battle.R;

public class JungleDisposeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    public JungleDisposeFragment target;

    /**
     * Kept here so unbind can remove the click listener, including for views the fragment holds no
     * field for.
     */
    public View iv4pView;
    public View iv2pView;

    public JungleDisposeFragment_ViewBinding(final JungleDisposeFragment target, View source) {
        this.target = target;

        target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_match, "field 'mRlMain'", RelativeLayout.class);
        View view;
        // The description string is only used in the exception message Butter Knife throws when a
        // required view is absent or of the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_4p, "field 'mIv4p' and method 'onViewClicked'");
        target.mIv4p = Utils.castView(view, R.id.iv_4p, "field 'mIv4p'", ImageView.class);
        iv4pView = view;
        // Each anonymous listener captures target, and all four clickable views call the same
        // onViewClicked, so the fragment must tell them apart by the clicked view's id; the
        // debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlGameSelect= Utils.findRequiredViewAsType(source, R.id.rl_game_select, "field 'mRlGameSelect'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_2p, "field 'mIv2p' and method 'onViewClicked'");
        target.mIv2p = Utils.castView(view, R.id.iv_2p, "field 'mIv2p'", ImageView.class);
        iv2pView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRtlViewPager = Utils.findRequiredViewAsType(source, R.id.vp_duel, "field 'mRtlViewPager'", RtlViewPager.class);
        target.mTv4p = Utils.findRequiredViewAsType(source, R.id.tv_4p, "field 'mTv4p'", TextView.class);
        target.mTvTeam = Utils.findRequiredViewAsType(source, R.id.tv_2p, "field 'mTvTeam'", TextView.class);
        // iv_cha and fl_rule are bound only for clicks, so their references live solely in this
        // class's fields.
        ivChaView = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
        ivChaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        flRuleView = Utils.findRequiredView(source, R.id.fl_rule, "method 'onViewClicked'");
        flRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public View flRuleView;
    public View ivChaView;

    @Override
    public void unbind() {
        JungleDisposeFragment target = this.target;
        // A second unbind fails fast here, before any field is touched, because target was already
        // nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlMain = null;
        target.mIv4p = null;
        target.mRlGameSelect=null;
        target.mIv2p = null;
        target.mRtlViewPager = null;
        target.mTv4p = null;
        target.mTvTeam = null;


        // Removing each listener drops the view's hold on the captured fragment, so a late click
        // can no longer reach a fragment whose fields are now null.
        iv4pView.setOnClickListener(null);
        iv4pView = null;
        iv2pView.setOnClickListener(null);
        iv2pView = null;
        ivChaView.setOnClickListener(null);
        ivChaView = null;
        flRuleView.setOnClickListener(null);
        flRuleView = null;
    }
}
