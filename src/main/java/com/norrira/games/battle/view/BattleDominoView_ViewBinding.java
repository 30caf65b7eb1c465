/*
 * Binds the views of a BattleDominoView layout to its fields and routes clicks on seven views to
 * one click method: the 2p, 4p, friends, private, test and championship entries, plus the
 * go-to-ludo icon. The constructor runs every lookup against the source root and stores each
 * clickable view in its own handle field. unbind nulls the target's fields, then removes and drops
 * each listener through those handles. The title, content and test-image views are bound without
 * listeners.
 */
package com.norrira.games.battle.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class BattleDominoView_ViewBinding implements Unbinder {
  public BattleDominoView target;

  /**
   * One retained handle per clickable view. unbind needs these because it has already nulled the
   * target fields, and viewGoToLudo has no target field at all.
   */
  public View view2p;

  public View view4p;

  public View viewFriends;

  public View viewPrivate;

  public View viewDominoTest;

  public View viewChampionship;

  public View viewGoToLudo;

  public BattleDominoView_ViewBinding(final BattleDominoView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if the id is missing the error says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.iv_domino_2p, "field 'm2PLudoSVGAView' and method 'click'");
    target.m2PLudoSVGAView = Utils.castView(view, R.id.iv_domino_2p, "field 'm2PLudoSVGAView'", LudoSVGAView.class);
    view2p = view;
    // All seven listeners call the same target.click, so the view passed in is the only thing that
    // tells the entries apart. A new entry needs an id, a handle field, a listener here and a
    // matching detach in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_domino_4p, "field 'm4PLudoSVGAView' and method 'click'");
    target.m4PLudoSVGAView = Utils.castView(view, R.id.iv_domino_4p, "field 'm4PLudoSVGAView'", LudoSVGAView.class);
    view4p = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_domino_friends, "field 'mFriendsLudoSVGAView' and method 'click'");
    target.mFriendsLudoSVGAView = Utils.castView(view, R.id.iv_domino_friends, "field 'mFriendsLudoSVGAView'", LudoSVGAView.class);
    viewFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_domino_private, "field 'mPrivateLudoSVGAView' and method 'click'");
    target.mPrivateLudoSVGAView = Utils.castView(view, R.id.iv_domino_private, "field 'mPrivateLudoSVGAView'", LudoSVGAView.class);
    viewPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The title, content and test image are stored as fields only, and no listener is set on them
    // here.
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", LudoSVGAView.class);
    view = Utils.findRequiredView(source, R.id.rl_domino_2p_test, "field 'mRlDominoTest' and method 'click'");
    target.mRlDominoTest = Utils.castView(view, R.id.rl_domino_2p_test, "field 'mRlDominoTest'", RelativeLayout.class);
    viewDominoTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mDomino2pTest = Utils.findRequiredViewAsType(source, R.id.iv_domino_2p_test, "field 'mDomino2pTest'", LudoSVGAView.class);
    view = Utils.findRequiredView(source, R.id.iv_domino_championship, "field 'mChampionshipLudoSVGAView' and method 'click'");
    target.mChampionshipLudoSVGAView = Utils.castView(view, R.id.iv_domino_championship, "field 'mChampionshipLudoSVGAView'", LudoSVGAView.class);
    viewChampionship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound for its click only, with no field on the target, so this handle is the sole reference
    // unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_go_to_ludo, "method 'click'");
    viewGoToLudo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BattleDominoView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m2PLudoSVGAView = null;
    target.m4PLudoSVGAView = null;
    target.mFriendsLudoSVGAView = null;
    target.mPrivateLudoSVGAView = null;
    target.mIvTitle = null;
    target.mRlDominoTest = null;
    target.mRlContent = null;
    target.mDomino2pTest = null;
    target.mChampionshipLudoSVGAView = null;

    // Each listener holds the target through the final constructor parameter, so detaching them
    // removes that reference from the views back to the target. Every handle set in the
    // constructor must appear here, or unbind would leave a listener attached.
    view2p.setOnClickListener(null);
    view2p = null;
    view4p.setOnClickListener(null);
    view4p = null;
    viewFriends.setOnClickListener(null);
    viewFriends = null;
    viewPrivate.setOnClickListener(null);
    viewPrivate = null;
    viewDominoTest.setOnClickListener(null);
    viewDominoTest = null;
    viewChampionship.setOnClickListener(null);
    viewChampionship = null;
    viewGoToLudo.setOnClickListener(null);
    viewGoToLudo = null;
  }
}
