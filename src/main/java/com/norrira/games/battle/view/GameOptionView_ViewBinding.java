/*
 * Connects a GameOptionView to the views found under a source view. The constructor looks up each
 * view by resource id, casts it to its expected type and stores it in a field of the target. For
 * each clickable view it installs a debouncing listener that forwards the click to
 * target.onViewClicked, and it also keeps that view in a field here. unbind reverses this exactly
 * once: it clears the target's view fields, detaches every listener and drops the references, so
 * the target must not touch those fields afterwards.
 */
package com.norrira.games.battle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import com.example.battle.R;

/**
 * One instance belongs to one target. It lives from the constructor until unbind, and any later
 * unbind call fails.
 */
public class GameOptionView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its marker that the
     * bindings were already cleared.
     */
    public GameOptionView target;

    /**
     * These fields hold every view that received a click listener, kept apart from the target's
     * fields for two reasons. The four question views have no target field at all, and unbind
     * clears the target's fields before it reaches the listeners, so it needs its own references
     * to detach them.
     */
    public View viewBtClass;
    public View viewBtMaster;
    public View viewBtQuick;
    public View viewBtArrow;
    public View viewBtDrawName;
    public View viewBtFive;
    public View viewIvMagicSelect;
    public View viewLlMagic;
    public View viewLlBanAudience;
    public View viewIvAdd;
    public View viewIvReduce;
    public View viewLlPlay2;
    public View viewLlPlay4;
    public View viewLudoQuestion;
    public View viewDominoQuestion;
    public View viewMagicQuestion;
    public View viewFlExpQuestion;

    /**
     * Each lookup is required. If an id is missing under source, or the view found is not the
     * expected class, ButterKnife's Utils throws an exception whose message includes the quoted
     * description, and binding stops at that view.
     */
    public GameOptionView_ViewBinding(final GameOptionView target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable view, so one view can be cast, stored and
        // given a listener in the same step.
        View view;
        // The description names both the field and the handler method. A missing bt_class
        // therefore produces an error that mentions the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.bt_class, "field 'btClass' and method 'onViewClicked'");
        target.btClass = Utils.castView(view, R.id.bt_class, "field 'btClass'", CustomTextView.class);
        viewBtClass = view;
        // DebouncingOnClickListener suppresses a click that arrives while an earlier one is still
        // being handled. This guards against double taps firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding forwards to this same method with the
                // clicked view as its argument. The target must therefore tell the sources apart
                // itself.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_master, "field 'btMaster' and method 'onViewClicked'");
        target.btMaster = Utils.castView(view, R.id.bt_master, "field 'btMaster'", CustomTextView.class);
        viewBtMaster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_quick, "field 'btQuick' and method 'onViewClicked'");
        target.btQuick = Utils.castView(view, R.id.bt_quick, "field 'btQuick'", CustomTextView.class);
        viewBtQuick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_arrow, "field 'btArrow' and method 'onViewClicked'");
        target.btArrow = Utils.castView(view, R.id.bt_arrow, "field 'btArrow'", CustomTextView.class);
        viewBtArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The animated view is only assigned to its field. It gets no listener, so it has no entry
        // among the listener fields and unbind only nulls it on the target.
        target.svgaArrowHot = Utils.findRequiredViewAsType(source, R.id.svg_hot, "field 'svgaArrowHot'", LudoSVGAView.class);
        view = Utils.findRequiredView(source, R.id.bt_draw_name, "field 'btDrawName' and method 'onViewClicked'");
        target.btDrawName = Utils.castView(view, R.id.bt_draw_name, "field 'btDrawName'", CustomTextView.class);
        viewBtDrawName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_five, "field 'btFive' and method 'onViewClicked'");
        target.btFive = Utils.castView(view, R.id.bt_five, "field 'btFive'", CustomTextView.class);
        viewBtFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The money text and coin icon are display-only. They are bound by type without a click
        // handler.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", CustomTextView.class);
        target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
        // The id iv_magic_select binds to the field ivMagicCheck. The listener field here follows
        // the id's name, not the target's field name.
        view = Utils.findRequiredView(source, R.id.iv_magic_select, "field 'ivMagicCheck' and method 'onViewClicked'");
        target.ivMagicCheck = Utils.castView(view, R.id.iv_magic_select, "field 'ivMagicCheck'", ImageView.class);
        viewIvMagicSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The magic row container is clickable as well as its check icon. A tap on either one
        // reaches onViewClicked, each with its own view as the argument.
        view = Utils.findRequiredView(source, R.id.ll_magic, "field 'llMagic' and method 'onViewClicked'");
        target.llMagic = Utils.castView(view, R.id.ll_magic, "field 'llMagic'", RelativeLayout.class);
        viewLlMagic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ban-audience check icon has no listener. Only its container row, bound next, handles
        // clicks for that option.
        target.ivBanAudienceCheck = Utils.findRequiredViewAsType(source, R.id.iv_ban_audience_select, "field 'ivBanAudienceCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ban_audience, "field 'llBanAudience' and method 'onViewClicked'");
        target.llBanAudience = Utils.castView(view, R.id.ll_ban_audience, "field 'llBanAudience'", RelativeLayout.class);
        viewLlBanAudience = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three mode layouts are bound only as containers, with no click handling.
        target.llGameMode = Utils.findRequiredViewAsType(source, R.id.ll_game_mode, "field 'llGameMode'", LinearLayout.class);
        target.llLudoMode = Utils.findRequiredViewAsType(source, R.id.ll_ludo_mode, "field 'llLudoMode'", LinearLayout.class);
        target.llDominoMode = Utils.findRequiredViewAsType(source, R.id.ll_domino_mode, "field 'llDominoMode'", LinearLayout.class);
        // The add and reduce icons both report to the same handler. The handler sees the tapped
        // icon as its argument.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onViewClicked'");
        target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
        viewIvReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlMoneyOption = Utils.findRequiredViewAsType(source, R.id.ll_money_option, "field 'mLlMoneyOption'", LinearLayout.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", StrokeTextView.class);
        target.mLlSelectNum = Utils.findRequiredViewAsType(source, R.id.ll_select_num_mode, "field 'mLlSelectNum'", LinearLayout.class);
        // The two player-count rows are clickable. The number and label texts inside them, bound
        // after them, are not.
        view = Utils.findRequiredView(source, R.id.ll_play2, "field 'mLlPlay2' and method 'onViewClicked'");
        target.mLlPlay2 = Utils.castView(view, R.id.ll_play2, "field 'mLlPlay2'", LinearLayout.class);
        viewLlPlay2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play4, "field 'mLlPlay4' and method 'onViewClicked'");
        target.mLlPlay4 = Utils.castView(view, R.id.ll_play4, "field 'mLlPlay4'", LinearLayout.class);
        viewLlPlay4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPLay2Num = Utils.findRequiredViewAsType(source, R.id.tv_play2_num, "field 'mTvPLay2Num'", TextView.class);
        target.mTvPLay2Play = Utils.findRequiredViewAsType(source, R.id.tv_play2_play, "field 'mTvPLay2Play'", TextView.class);
        target.mTvPLay4Num = Utils.findRequiredViewAsType(source, R.id.tv_play4_num, "field 'mTvPLay4Num'", TextView.class);
        target.mTvPLay4Play = Utils.findRequiredViewAsType(source, R.id.tv_play4_play, "field 'mTvPLay4Play'", TextView.class);
        // The generic id tv2 binds to the field mTvChooseBet. Renaming either the id or the field
        // requires updating this lookup.
        target.mTvChooseBet = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTvChooseBet'", TextView.class);
        // Question views are bound only for their click. The description mentions just the method,
        // and no field on the target receives them, so viewLudoQuestion and its three siblings are
        // the only references kept.
        view = Utils.findRequiredView(source, R.id.ludo_question, "method 'onViewClicked'");
        viewLudoQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.domino_question, "method 'onViewClicked'");
        viewDominoQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.magic_question, "method 'onViewClicked'");
        viewMagicQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last clickable view. After it, every listener field is non-null, which
        // unbind relies on when it dereferences each one without a check.
        view = Utils.findRequiredView(source, R.id.fl_exp_question, "method 'onViewClicked'");
        viewFlExpQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up. A second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    public void unbind() {
        // A local copy lets the field be cleared first, while the local is still used to reach the
        // target's fields below.
        GameOptionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other work means a repeated call fails at the check above
        // instead of dereferencing listener fields that are already null.
        this.target = null;

        // Every field the constructor assigned on the target is reset here. Afterwards any target
        // code that reads one of these fields gets null.
        target.btClass = null;
        target.btMaster = null;
        target.btQuick = null;
        target.btArrow = null;
        target.svgaArrowHot = null;
        target.btDrawName = null;
        target.btFive = null;
        target.tvMoney = null;
        target.ivCoin = null;
        target.ivMagicCheck = null;
        target.llMagic = null;
        target.ivBanAudienceCheck = null;
        target.llBanAudience = null;
        target.llGameMode = null;
        target.llLudoMode = null;
        target.llDominoMode = null;
        target.mIvAdd = null;
        target.mIvReduce = null;
        target.mLlMoneyOption = null;
        target.mTvDescription = null;
        target.mLlSelectNum = null;
        target.mLlPlay2 = null;
        target.mLlPlay4 = null;
        target.mTvPLay2Num = null;
        target.mTvPLay2Play = null;
        target.mTvPLay4Num = null;
        target.mTvPLay4Play = null;
        target.mTvChooseBet = null;

        // Each listener holds the target through its anonymous class. Detaching it stops later
        // clicks from reaching an unbound target, and nulling this field drops the binding's own
        // reference to the view.
        viewBtClass.setOnClickListener(null);
        viewBtClass = null;
        viewBtMaster.setOnClickListener(null);
        viewBtMaster = null;
        viewBtQuick.setOnClickListener(null);
        viewBtQuick = null;
        viewBtArrow.setOnClickListener(null);
        viewBtArrow = null;
        viewBtDrawName.setOnClickListener(null);
        viewBtDrawName = null;
        viewBtFive.setOnClickListener(null);
        viewBtFive = null;
        viewIvMagicSelect.setOnClickListener(null);
        viewIvMagicSelect = null;
        viewLlMagic.setOnClickListener(null);
        viewLlMagic = null;
        viewLlBanAudience.setOnClickListener(null);
        viewLlBanAudience = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewIvReduce.setOnClickListener(null);
        viewIvReduce = null;
        viewLlPlay2.setOnClickListener(null);
        viewLlPlay2 = null;
        viewLlPlay4.setOnClickListener(null);
        viewLlPlay4 = null;
        // The four question views are cleared only here, since the target never held them.
        viewLudoQuestion.setOnClickListener(null);
        viewLudoQuestion = null;
        viewDominoQuestion.setOnClickListener(null);
        viewDominoQuestion = null;
        viewMagicQuestion.setOnClickListener(null);
        viewMagicQuestion = null;
        viewFlExpQuestion.setOnClickListener(null);
        viewFlExpQuestion = null;
    }
}
