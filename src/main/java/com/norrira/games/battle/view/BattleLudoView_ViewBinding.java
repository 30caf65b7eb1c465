/*
 * Binds the BattleLudoView layout: twelve views go into target fields, and seven views get
 * debounced listeners that all call the target's click. Those seven are the 2p, 4p, friends,
 * local, championship and test entries, plus the go-to-domino icon. The constructor resolves
 * everything against the source root in one pass and keeps its own handle for each clickable view.
 * unbind nulls the fields, then removes each listener through those handles. Binding must happen
 * before the fields are read, and unbind may run only once.
 */
package com.norrira.games.battle.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class BattleLudoView_ViewBinding implements Unbinder {
  public BattleLudoView target;

  /**
   * One handle per clickable view. These are needed because unbind clears the matching target
   * fields first, and viewGoToDomino has no target field.
   */
  public View view2p;

  public View view4p;

  public View viewFriends;

  public View viewLocal;

  public View viewChampionship;

  public View viewLudoTest;

  public View viewGoToDomino;

  public BattleLudoView_ViewBinding(final BattleLudoView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws if the found view is not the requested type.
    view = Utils.findRequiredView(source, R.id.iv_ludo_2p, "field 'm2PLudoSVGAView' and method 'click'");
    target.m2PLudoSVGAView = Utils.castView(view, R.id.iv_ludo_2p, "field 'm2PLudoSVGAView'", LudoSVGAView.class);
    view2p = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ludo_4p, "field 'm4PLudoSVGAView' and method 'click'");
    target.m4PLudoSVGAView = Utils.castView(view, R.id.iv_ludo_4p, "field 'm4PLudoSVGAView'", LudoSVGAView.class);
    view4p = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The iv_ludo_friends view is stored in mPrivateLudoSVGAView, so code that reads that field
    // gets this view.
    view = Utils.findRequiredView(source, R.id.iv_ludo_friends, "field 'mPrivateLudoSVGAView' and method 'click'");
    target.mPrivateLudoSVGAView = Utils.castView(view, R.id.iv_ludo_friends, "field 'mPrivateLudoSVGAView'", LudoSVGAView.class);
    viewFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ludo_local, "field 'mLocalLudoSVGAView' and method 'click'");
    target.mLocalLudoSVGAView = Utils.castView(view, R.id.iv_ludo_local, "field 'mLocalLudoSVGAView'", LudoSVGAView.class);
    viewLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ludo_championship, "field 'mChampionshipLudoSVGAView' and method 'click'");
    target.mChampionshipLudoSVGAView = Utils.castView(view, R.id.iv_ludo_championship, "field 'mChampionshipLudoSVGAView'", LudoSVGAView.class);
    viewChampionship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These three views are stored as fields only, and no listener is set on them here.
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_ludo_logo, "field 'mIvTitle'", LudoSVGAView.class);
    target.mTvLocal = Utils.findRequiredViewAsType(source, R.id.tv_ludo_local, "field 'mTvLocal'", StrokeTextView.class);
    target.mIvFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'mIvFinger'", LudoSVGAView.class);
    // The test entry is a FrameLayout. Its inner image and finger are bound separately below as
    // fields only, so the click listener sits on the container.
    view = Utils.findRequiredView(source, R.id.fl_ludo_2p_test, "field 'mFlLudoTest' and method 'click'");
    target.mFlLudoTest = Utils.castView(view, R.id.fl_ludo_2p_test, "field 'mFlLudoTest'", FrameLayout.class);
    viewLudoTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mLudo2pTest = Utils.findRequiredViewAsType(source, R.id.iv_ludo_2p_test, "field 'mLudo2pTest'", LudoSVGAView.class);
    target.mIvFingerTest = Utils.findRequiredViewAsType(source, R.id.iv_finger_test, "field 'mIvFingerTest'", LudoSVGAView.class);
    // Bound for its click only, and no target field holds it.
    view = Utils.findRequiredView(source, R.id.iv_go_to_domino, "method 'click'");
    viewGoToDomino = view;
    // As with every listener here, click receives the tapped view, which is all it has to tell
    // this icon from the six entries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BattleLudoView target = this.target;
    // The first unbind sets target to null, so a second one throws here before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m2PLudoSVGAView = null;
    target.m4PLudoSVGAView = null;
    target.mPrivateLudoSVGAView = null;
    target.mLocalLudoSVGAView = null;
    target.mChampionshipLudoSVGAView = null;
    target.mIvTitle = null;
    target.mTvLocal = null;
    target.mIvFinger = null;
    target.mFlLudoTest = null;
    target.mRlContent = null;
    target.mLudo2pTest = null;
    target.mIvFingerTest = null;

    // Each anonymous listener captures the target, so detaching it cuts the path from these views
    // back to the target. A handle added in the constructor needs a matching line here.
    view2p.setOnClickListener(null);
    view2p = null;
    view4p.setOnClickListener(null);
    view4p = null;
    viewFriends.setOnClickListener(null);
    viewFriends = null;
    viewLocal.setOnClickListener(null);
    viewLocal = null;
    viewChampionship.setOnClickListener(null);
    viewChampionship = null;
    viewLudoTest.setOnClickListener(null);
    viewLudoTest = null;
    viewGoToDomino.setOnClickListener(null);
    viewGoToDomino = null;
  }
}
