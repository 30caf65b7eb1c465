/*
 * Binds the local multiplayer setup screen of a fragment to its views and clicks using Butter
 * Knife. The constructor resolves every required view from the source hierarchy in order, writing
 * typed references onto the fragment for logo, mode buttons, four player name inputs, player-count
 * rows and the match area. Ten views get listeners that all call the fragment's onViewClicked,
 * three of them bound for clicks only. unbind reverses this once: it nulls the fragment's fields,
 * then detaches each listener through the view references kept in this class.
 */
package com.norrira.games.battle.local;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.games.common.view.CustomTextView;

import com.example.battle.R;

public class LocalGameFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; the null check there relies on it to detect a
     * repeated call.
     */
    public LocalGameFragment target;

    public LocalGameFragment_ViewBinding(final LocalGameFragment target, View source) {
        this.target = target;

        // Lookups throw as soon as a required view is missing or mistyped, so a failure here
        // leaves the fragment with only the fields assigned before it.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        View view;
        // For views that are both a field and a click target, the raw view is fetched once, cast
        // for the fragment's field and also stored here for later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_cha, "field 'ivCha' and method 'onViewClicked'");
        target.ivCha = Utils.castView(view, R.id.iv_cha, "field 'ivCha'", ImageView.class);
        ivChaView = view;
        // Every clickable view in this class funnels into this one onViewClicked with the clicked
        // view, so the fragment's handler has to branch on the view id; the debouncing listener
        // ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bt_class, bt_master and bt_quick are cast to the project's CustomTextView, so the layout
        // must declare that type or the cast reports an error naming the field.
        view = Utils.findRequiredView(source, R.id.bt_class, "field 'btClass' and method 'onViewClicked'");
        target.btClass = Utils.castView(view, R.id.bt_class, "field 'btClass'", CustomTextView.class);
        btClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_master, "field 'btMaster' and method 'onViewClicked'");
        target.btMaster = Utils.castView(view, R.id.bt_master, "field 'btMaster'", CustomTextView.class);
        btMasterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_quick, "field 'btQuick' and method 'onViewClicked'");
        target.btQuick = Utils.castView(view, R.id.bt_quick, "field 'btQuick'", CustomTextView.class);
        btQuickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four player name inputs are plain field lookups with no listener, so unbind only
        // needs to null them.
        target.etP1Name = Utils.findRequiredViewAsType(source, R.id.et_p1_name, "field 'etP1Name'", EditText.class);
        target.etP2Name = Utils.findRequiredViewAsType(source, R.id.et_p2_name, "field 'etP2Name'", EditText.class);
        target.etP3Name = Utils.findRequiredViewAsType(source, R.id.et_p3_name, "field 'etP3Name'", EditText.class);
        target.etP4Name = Utils.findRequiredViewAsType(source, R.id.et_p4_name, "field 'etP4Name'", EditText.class);
        // The third and fourth player rows are held as containers only, without click handling.
        target.rlPlay3 = Utils.findRequiredViewAsType(source, R.id.rl_play3, "field 'rlPlay3'", RelativeLayout.class);
        target.rlPlay4 = Utils.findRequiredViewAsType(source, R.id.rl_play4, "field 'rlPlay4'", RelativeLayout.class);
        target.mTvPlay2Num = Utils.findRequiredViewAsType(source, R.id.tv_play2_num, "field 'mTvPlay2Num'", TextView.class);
        target.mTvPlay2Play = Utils.findRequiredViewAsType(source, R.id.tv_play2_play, "field 'mTvPlay2Play'", TextView.class);
        // Each player-count row pairs two text views, bound just above it, with a clickable
        // container; the same pattern repeats for three and four players.
        view = Utils.findRequiredView(source, R.id.ll_play2, "field 'mLlPlay2' and method 'onViewClicked'");
        target.mLlPlay2 = Utils.castView(view, R.id.ll_play2, "field 'mLlPlay2'", LinearLayout.class);
        llPlay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPlay3Num = Utils.findRequiredViewAsType(source, R.id.tv_play3_num, "field 'mTvPlay3Num'", TextView.class);
        target.mTvPlay3Play = Utils.findRequiredViewAsType(source, R.id.tv_play3_play, "field 'mTvPlay3Play'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_play3, "field 'mLlPlay3' and method 'onViewClicked'");
        target.mLlPlay3 = Utils.castView(view, R.id.ll_play3, "field 'mLlPlay3'", LinearLayout.class);
        llPlay3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPlay4Num = Utils.findRequiredViewAsType(source, R.id.tv_play4_num, "field 'mTvPlay4Num'", TextView.class);
        target.mTvPlay4Play = Utils.findRequiredViewAsType(source, R.id.tv_play4_play, "field 'mTvPlay4Play'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_play4, "field 'mLlPlay4' and method 'onViewClicked'");
        target.mLlPlay4 = Utils.castView(view, R.id.ll_play4, "field 'mLlPlay4'", LinearLayout.class);
        llPlay4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlMatch = Utils.findRequiredViewAsType(source, R.id.rl_match, "field 'mRlMatch'", RelativeLayout.class);
        // The load, play and help views have no field on the fragment; they are bound for clicks
        // only, so this class holds the sole reference used to detach them.
        view = Utils.findRequiredView(source, R.id.btn_local_load, "method 'onViewClicked'");
        btnLocalLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_local_play, "method 'onViewClicked'");
        btnLocalPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ludo_question, "method 'onViewClicked'");
        ivLudoQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LocalGameFragment target = this.target;
        // Throws on a second call because the first already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every fragment field the constructor assigned is cleared here, so any fragment code that
        // touches these views after unbind sees null.
        target.ivLogo = null;
        target.ivCha = null;
        target.btClass = null;
        target.btMaster = null;
        target.btQuick = null;
        target.etP1Name = null;
        target.etP2Name = null;
        target.etP3Name = null;
        target.etP4Name = null;
        target.rlPlay3 = null;
        target.rlPlay4 = null;
        target.mTvPlay2Num = null;
        target.mTvPlay2Play = null;
        target.mLlPlay2 = null;
        target.mTvPlay3Num = null;
        target.mTvPlay3Play = null;
        target.mLlPlay3 = null;
        target.mTvPlay4Num = null;
        target.mTvPlay4Play = null;
        target.mLlPlay4 = null;
        target.mRlMatch = null;

        // Each of the ten listeners holds the fragment, so clearing them here stops clicks from
        // reaching a fragment with null fields.
        ivChaView.setOnClickListener(null);
        ivChaView = null;
        btClassView.setOnClickListener(null);
        btClassView = null;
        btMasterView.setOnClickListener(null);
        btMasterView = null;
        btQuickView.setOnClickListener(null);
        btQuickView = null;
        llPlay2View.setOnClickListener(null);
        llPlay2View = null;
        llPlay3View.setOnClickListener(null);
        llPlay3View = null;
        llPlay4View.setOnClickListener(null);
        llPlay4View = null;
        btnLocalLoadView.setOnClickListener(null);
        btnLocalLoadView = null;
        btnLocalPlayView.setOnClickListener(null);
        btnLocalPlayView = null;
        ivLudoQuestionView.setOnClickListener(null);
        ivLudoQuestionView = null;
    }

    /**
     * Declared after the methods but assigned in the constructor before use; each is nulled in
     * unbind right after its listener is removed.
     */
    public View ivChaView;
    public View btClassView;
    public View btMasterView;
    public View btQuickView;
    public View llPlay2View;
    public View llPlay3View;
    public View llPlay4View;
    public View btnLocalLoadView;
    public View btnLocalPlayView;
    public View ivLudoQuestionView;
}
