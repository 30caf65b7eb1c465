/*
 * Binds GameLudoDisposeFragment to its layout with ButterKnife. Five views go into fragment
 * fields, and bt_ludo and fl_prop, which are also stored, both forward clicks to the fragment's
 * onViewClicked. unbind nulls the fields and removes the two listeners through the View fields
 * kept for that purpose, and it may run only once.
 */
package com.norrira.games.battle.match.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class GameLudoDisposeFragment_ViewBinding implements Unbinder {
  public GameLudoDisposeFragment target;

  public View viewBtLudo;

  public View viewFlProp;

  public GameLudoDisposeFragment_ViewBinding(final GameLudoDisposeFragment target, View source) {
    this.target = target;

    View view;
    target.mGameOptionView = Utils.findRequiredViewAsType(source, R.id.game_option_view, "field 'mGameOptionView'", GameOptionView.class);
    target.mIvFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'mIvFinger'", ImageView.class);
    // bt_ludo is fetched once as a View, cast to StrokeButton for mBtnLudo and reused for the
    // listener, so a different view type under that id fails in castView.
    view = Utils.findRequiredView(source, R.id.bt_ludo, "field 'mBtnLudo' and method 'onViewClicked'");
    target.mBtnLudo = Utils.castView(view, R.id.bt_ludo, "field 'mBtnLudo'", StrokeButton.class);
    viewBtLudo = view;
    // Both listeners call onViewClicked with the tapped view, which is the only way the handler
    // can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_prop, "field 'mFlProp' and method 'onViewClicked'");
    target.mFlProp = Utils.castView(view, R.id.fl_prop, "field 'mFlProp'", FrameLayout.class);
    viewFlProp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvProp = Utils.findRequiredViewAsType(source, R.id.iv_prop, "field 'mIvProp'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameLudoDisposeFragment target = this.target;
    // Nulling this.target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGameOptionView = null;
    target.mIvFinger = null;
    target.mBtnLudo = null;
    target.mFlProp = null;
    target.mIvProp = null;

    // Removing the listeners releases the fragment they captured as target.
    viewBtLudo.setOnClickListener(null);
    viewBtLudo = null;
    viewFlProp.setOnClickListener(null);
    viewFlProp = null;
  }
}
