/*
 * Binds GameDisposeFragment to its layout with ButterKnife. The constructor copies five views into
 * the fragment's fields and routes clicks on three views to its onViewClicked, and unbind undoes
 * both. The View fields keep the click sources so unbind can detach their listeners, including
 * iv_cha and bt_ludo, which the fragment itself never stores.
 */
package com.norrira.games.battle.match;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.norrira.games.battle.view.GameOptionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class GameDisposeFragment_ViewBinding implements Unbinder {
  public GameDisposeFragment target;

  public View viewFlProp;

  public View viewIvCha;

  public View viewBtLudo;

  public GameDisposeFragment_ViewBinding(final GameDisposeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException quoting its description when the id is absent
    // from source, so a layout that does not match fails at bind time rather than at first use.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.mGameOptionView = Utils.findRequiredViewAsType(source, R.id.game_option_view, "field 'mGameOptionView'", GameOptionView.class);
    target.mIvFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'mIvFinger'", ImageView.class);
    // fl_prop is found once as a plain View, then cast for the field and reused for the listener;
    // a view under that id that is not a FrameLayout fails in castView.
    view = Utils.findRequiredView(source, R.id.fl_prop, "field 'mFlProp' and method 'onViewClicked'");
    target.mFlProp = Utils.castView(view, R.id.fl_prop, "field 'mFlProp'", FrameLayout.class);
    viewFlProp = view;
    // All three click sources call the same handler, so the view passed as p0 is the only thing
    // that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvProp = Utils.findRequiredViewAsType(source, R.id.iv_prop, "field 'mIvProp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
    viewIvCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ludo, "method 'onViewClicked'");
    viewBtLudo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameDisposeFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.mGameOptionView = null;
    target.mIvFinger = null;
    target.mFlProp = null;
    target.mIvProp = null;

    // Each listener captures target, so removing it stops the view from keeping the fragment
    // reachable.
    viewFlProp.setOnClickListener(null);
    viewFlProp = null;
    viewIvCha.setOnClickListener(null);
    viewIvCha = null;
    viewBtLudo.setOnClickListener(null);
    viewBtLudo = null;
  }
}
