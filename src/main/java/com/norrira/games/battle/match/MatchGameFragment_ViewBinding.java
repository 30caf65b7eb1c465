/*
 * Binds MatchGameFragment's layout with ButterKnife. Five views, including the two-player and
 * four-player match views, are looked up by id into fragment fields, and unbind resets them to
 * null. No click listeners are attached here, so unbind has only fields to clear and keeps no View
 * fields of its own.
 */
package com.norrira.games.battle.match;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.norrira.games.battle.match.view.FourMatchView;
import com.norrira.games.battle.match.view.TwoMatchView;

import butterknife.internal.Utils;

import com.example.battle.R;

public class MatchGameFragment_ViewBinding implements Unbinder {
  public MatchGameFragment target;

  public MatchGameFragment_ViewBinding(MatchGameFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException here with the field
    // named in the message.
    target.fourMatchView = Utils.findRequiredViewAsType(source, R.id.game_match_4, "field 'fourMatchView'", FourMatchView.class);
    target.twoMatchView = Utils.findRequiredViewAsType(source, R.id.game_match_2, "field 'twoMatchView'", TwoMatchView.class);
    target.ivCha = Utils.findRequiredViewAsType(source, R.id.iv_cha, "field 'ivCha'", ImageView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.absoluteLayout = Utils.findRequiredViewAsType(source, R.id.game_rl2, "field 'absoluteLayout'", AbsoluteLayout.class);
  }

  @Override
  public void unbind() {
    MatchGameFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fourMatchView = null;
    target.twoMatchView = null;
    target.ivCha = null;
    target.flMain = null;
    target.absoluteLayout = null;
  }
}
