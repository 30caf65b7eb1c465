/*
 * The constructor needs a view tree that holds every listed id. It fills four fragment fields and
 * keeps the three clickable views in this object so that unbind can later remove their debounced
 * listeners. Calling unbind nulls the fields and clears the listeners, and any further unbind
 * throws.
 */
package com.norrira.games.battle.snake;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

/**
 * Binds the option view, start button, logo and main layout into SnakeCreateFragment. Clicks on
 * start, iv_cha and fl_rule go to handleClick.
 */
public class SnakeCreateFragment_ViewBinding implements Unbinder {
  public SnakeCreateFragment target;

  public View startView;

  public View ruleView;

  public View chaView;

  public SnakeCreateFragment_ViewBinding(final SnakeCreateFragment target, View source) {
    this.target = target;

    target.mGameOptionView = Utils.findRequiredViewAsType(source, R.id.game_option_view, "field 'mGameOptionView'", GameOptionView.class);
    View view;
    // The quoted text only labels lookup errors. Whatever method name it mentions, the listener
    // below calls handleClick.
    view = Utils.findRequiredView(source, R.id.bt_ludo, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = Utils.castView(view, R.id.bt_ludo, "field 'mBtnStart'", StrokeButton.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // handleClick receives the clicked view, so the fragment must branch on its id to tell
        // start, iv_cha and fl_rule apart.
        target.handleClick(p0);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    // iv_cha and fl_rule are bound only for clicks; each has no field, just a reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
    chaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SnakeCreateFragment target = this.target;
    // Throws on a repeat call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGameOptionView = null;
    target.mBtnStart = null;
    target.mIvLogo = null;
    target.mRlMain = null;

    // Removing listeners releases the anonymous classes that capture target, so the views no
    // longer reference the fragment.
    startView.setOnClickListener(null);
    startView = null;
    chaView.setOnClickListener(null);
    chaView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
