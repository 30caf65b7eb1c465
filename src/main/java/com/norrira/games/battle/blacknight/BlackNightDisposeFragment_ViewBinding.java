/*
 * Binds the fragment's views from the layout root into six fragment fields, and routes taps on
 * four images (4p, team, cha, rules) to the fragment's onViewClicked. Two of the tapped images
 * also fill fragment fields. The other two are held only here so unbind can detach their
 * listeners. unbind nulls the fields and listeners and throws if called a second time.
 */
package com.norrira.games.battle.blacknight;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class BlackNightDisposeFragment_ViewBinding implements Unbinder {
  public BlackNightDisposeFragment target;

  public View viewPiece4p;

  public View viewTeam;

  public View viewCha;

  public View viewRules;

  public BlackNightDisposeFragment_ViewBinding(final BlackNightDisposeFragment target,
      View source) {
    this.target = target;

    View view;
    // The cast checks that iv_4p is an ImageView; the same instance becomes the field, gets the
    // listener, and is stored in viewPiece4p.
    view = Utils.findRequiredView(source, R.id.iv_4p, "field 'mIv4p' and method 'onViewClicked'");
    target.mIv4p = Utils.castView(view, R.id.iv_4p, "field 'mIv4p'", ImageView.class);
    viewPiece4p = view;
    // The listener holds the final target parameter; the debouncing base drops repeat taps that
    // arrive during an earlier click's debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlGameSelect = Utils.findRequiredViewAsType(source, R.id.rl_game_select, "field 'mRlGameSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_team, "field 'mIvTeam' and method 'onViewClicked'");
    target.mIvTeam = Utils.castView(view, R.id.iv_team, "field 'mIvTeam'", ImageView.class);
    viewTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed as the RTL-aware pager class, so the lookup throws if the layout declares a different
    // pager class at this id.
    target.mRtlViewPager = Utils.findRequiredViewAsType(source, R.id.vp_team_4p, "field 'mRtlViewPager'", RtlViewPager.class);
    target.mTv4p = Utils.findRequiredViewAsType(source, R.id.tv_4p, "field 'mTv4p'", TextView.class);
    target.mTvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'mTvTeam'", TextView.class);
    // iv_cha and iv_rules are clickable only; the fragment has no field for them and must
    // recognise them in onViewClicked by the id of v.
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
    viewCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Same once-only guard: this.target is cleared before the fields, so a repeated call throws.
    BlackNightDisposeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv4p = null;
    target.mRlGameSelect = null;
    target.mIvTeam = null;
    target.mRtlViewPager = null;
    target.mTv4p = null;
    target.mTvTeam = null;

    // Listeners are detached after the fields are nulled; all four view fields were set by the
    // constructor, so none is null at this point.
    viewPiece4p.setOnClickListener(null);
    viewPiece4p = null;
    viewTeam.setOnClickListener(null);
    viewTeam = null;
    viewCha.setOnClickListener(null);
    viewCha = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
  }
}
