/*
 * Connects a VipRoomGameOptionView to the views inside a given root view. The constructor looks up
 * every view by id and stores fifteen of them in the target's fields. It also sends clicks from
 * twelve views to the target's single onViewClicked(View) method through debouncing listeners.
 * unbind() later clears those fifteen fields, removes all twelve listeners and drops the held
 * references, and it may succeed only once.
 */
package com.norrira.games.battle.vip.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

/**
 * The target field also marks whether the bindings are live. It is set in the constructor, and
 * unbind() sets it to null, which is how a repeat unbind() is detected.
 */
public class VipRoomGameOptionView_ViewBinding implements Unbinder {
  public VipRoomGameOptionView target;

  /**
   * Each of the View fields keeps the raw view whose click listener unbind() must remove. The
   * three question views have no field on the target, so these references are the only way back to
   * them.
   */
  public View btClassView;

  public View btMasterView;

  public View btQuickView;

  public View btDrawNameView;

  public View btFiveView;

  public View ivMagicCheckView;

  public View llMagicView;

  public View mIvAddView;

  public View mIvReduceView;

  public View ludoQuestionView;

  public View dominoQuestionView;

  public View magicQuestionView;

  /**
   * Every lookup is required: findRequiredView throws an IllegalStateException if the id is absent
   * from source, and castView throws one if the view has a different class. The description string
   * only feeds that error message, so a layout change that drops or retypes any of these ids fails
   * here, when the binding is built.
   */
  public VipRoomGameOptionView_ViewBinding(VipRoomGameOptionView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_class, "field 'btClass' and method 'onViewClicked'");
    target.btClass = Utils.castView(view, R.id.bt_class, "field 'btClass'", CustomTextView.class);
    btClassView = view;
    // All twelve listeners call the same onViewClicked, so the target has to tell the views apart
    // by v.getId(). The debouncing base class drops a repeat click that arrives before it has
    // re-enabled itself.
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
    view = Utils.findRequiredView(source, R.id.bt_draw_name, "field 'btDrawName' and method 'onViewClicked'");
    target.btDrawName = Utils.castView(view, R.id.bt_draw_name, "field 'btDrawName'", CustomTextView.class);
    btDrawNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_five, "field 'btFive' and method 'onViewClicked'");
    target.btFive = Utils.castView(view, R.id.bt_five, "field 'btFive'", CustomTextView.class);
    btFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvMoney is only looked up and cast; no listener is attached, so no View field is kept for
    // it.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_magic_select, "field 'ivMagicCheck' and method 'onViewClicked'");
    target.ivMagicCheck = Utils.castView(view, R.id.iv_magic_select, "field 'ivMagicCheck'", ImageView.class);
    ivMagicCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_magic, "field 'llMagic' and method 'onViewClicked'");
    // The ll_magic view is cast to RelativeLayout. If the layout declares it as a different class,
    // castView throws.
    target.llMagic = Utils.castView(view, R.id.ll_magic, "field 'llMagic'", RelativeLayout.class);
    llMagicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGameMode = Utils.findRequiredViewAsType(source, R.id.ll_game_mode, "field 'llGameMode'", LinearLayout.class);
    target.llLudoMode = Utils.findRequiredViewAsType(source, R.id.ll_ludo_mode, "field 'llLudoMode'", LinearLayout.class);
    target.llDominoMode = Utils.findRequiredViewAsType(source, R.id.ll_domino_mode, "field 'llDominoMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    mIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onViewClicked'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    mIvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlMoneyOption = Utils.findRequiredViewAsType(source, R.id.ll_money_option, "field 'mLlMoneyOption'", LinearLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", StrokeTextView.class);
    // The question views are bound only for their clicks. Their description names no field, and
    // nothing on the target is assigned.
    view = Utils.findRequiredView(source, R.id.ludo_question, "method 'onViewClicked'");
    ludoQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.domino_question, "method 'onViewClicked'");
    dominoQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.magic_question, "method 'onViewClicked'");
    magicQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipRoomGameOptionView target = this.target;
    // A second call reaches this check with target already null and throws instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a call that fails partway through still
    // counts as unbound.
    this.target = null;

    target.btClass = null;
    target.btMaster = null;
    target.btQuick = null;
    target.btDrawName = null;
    target.btFive = null;
    target.tvMoney = null;
    target.ivMagicCheck = null;
    target.llMagic = null;
    target.llGameMode = null;
    target.llLudoMode = null;
    target.llDominoMode = null;
    target.mIvAdd = null;
    target.mIvReduce = null;
    target.mLlMoneyOption = null;
    target.mTvDescription = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the target, so a view that stays attached would otherwise keep the option view reachable.
    btClassView.setOnClickListener(null);
    btClassView = null;
    btMasterView.setOnClickListener(null);
    btMasterView = null;
    btQuickView.setOnClickListener(null);
    btQuickView = null;
    btDrawNameView.setOnClickListener(null);
    btDrawNameView = null;
    btFiveView.setOnClickListener(null);
    btFiveView = null;
    ivMagicCheckView.setOnClickListener(null);
    ivMagicCheckView = null;
    llMagicView.setOnClickListener(null);
    llMagicView = null;
    mIvAddView.setOnClickListener(null);
    mIvAddView = null;
    mIvReduceView.setOnClickListener(null);
    mIvReduceView = null;
    ludoQuestionView.setOnClickListener(null);
    ludoQuestionView = null;
    dominoQuestionView.setOnClickListener(null);
    dominoQuestionView = null;
    magicQuestionView.setOnClickListener(null);
    magicQuestionView = null;
  }
}
