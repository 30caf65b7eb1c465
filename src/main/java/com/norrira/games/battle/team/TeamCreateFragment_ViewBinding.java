/*
 * Wires a team-creation fragment to its inflated layout. The constructor looks up each required
 * view in the source hierarchy, stores some of them in the fragment's fields and routes clicks
 * from six views to the fragment's single onViewClicked handler. Each clickable view is also kept
 * in a field of this binding so that unbind can later detach its listener. The constructor needs
 * the layout to exist already, and unbind may run only once; together they mark the span in which
 * the fragment may use its view fields.
 */
package com.norrira.games.battle.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.battle.view.GameOptionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class TeamCreateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose null check uses it to reject a second call.
   */
  public TeamCreateFragment target;

  public View llPropView;

  public View ivCloseView;

  /**
   * Held only so unbind can remove its listener; bt_ludo, join_btn, fl_rule and bt_single have no
   * fragment field, so this binding holds the only reference to them.
   */
  public View btLudoView;

  public View joinBtnView;

  public View flRuleView;

  public View btSingleView;

  public TeamCreateFragment_ViewBinding(final TeamCreateFragment target, View source) {
    this.target = target;

    target.mGameOptionView = Utils.findRequiredViewAsType(source, R.id.game_option_view, "field 'mGameOptionView'", GameOptionView.class);
    View view;
    // The description string only feeds the exception message findRequiredView throws when the id
    // is absent from source, so a missing view fails here at bind time rather than as a later null
    // dereference.
    view = Utils.findRequiredView(source, R.id.ll_prop, "field 'mLlProp' and method 'onViewClicked'");
    target.mLlProp = Utils.castView(view, R.id.ll_prop, "field 'mLlProp'", LinearLayout.class);
    llPropView = view;
    // Debouncing drops further clicks until a runnable posted to the main thread re-enables them,
    // so a double tap calls onViewClicked once; the handler must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvProp = Utils.findRequiredViewAsType(source, R.id.iv_prop, "field 'mIvProp'", ImageView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRlShowContent = Utils.findRequiredViewAsType(source, R.id.rl_show_content, "field 'mRlShowContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_cha, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ludo, "method 'onViewClicked'");
    btLudoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_btn, "method 'onViewClicked'");
    joinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rule, "method 'onViewClicked'");
    flRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_single, "method 'onViewClicked'");
    btSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamCreateFragment target = this.target;
    // Checking before any field is touched makes a second unbind fail with this message instead of
    // a NullPointerException on the view fields below, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGameOptionView = null;
    target.mLlProp = null;
    target.mIvProp = null;
    target.mRlMain = null;
    target.mRlShowContent = null;
    target.mIvClose = null;

    // The listeners capture the constructor's target parameter, not this.target, so they still
    // reach the fragment until they are removed here.
    llPropView.setOnClickListener(null);
    llPropView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btLudoView.setOnClickListener(null);
    btLudoView = null;
    joinBtnView.setOnClickListener(null);
    joinBtnView = null;
    flRuleView.setOnClickListener(null);
    flRuleView = null;
    btSingleView.setOnClickListener(null);
    btSingleView = null;
  }
}
