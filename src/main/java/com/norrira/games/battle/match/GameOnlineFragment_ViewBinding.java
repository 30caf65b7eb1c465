/*
 * Binds GameOnlineFragment to its layout with ButterKnife. Two ImageViews and an RtlViewPager go
 * into fragment fields, and rl_btn_2p, rl_btn_4p and iv_close all send clicks to the fragment's
 * onClick. The three View fields exist only so unbind can remove those listeners, and unbind may
 * run once.
 */
package com.norrira.games.battle.match;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class GameOnlineFragment_ViewBinding implements Unbinder {
  public GameOnlineFragment target;

  public View viewBtn2p;

  public View viewBtn4p;

  public View viewClose;

  public GameOnlineFragment_ViewBinding(final GameOnlineFragment target, View source) {
    this.target = target;

    View view;
    target.bg2pIcon = Utils.findRequiredViewAsType(source, R.id.iv_bg_2p_ic, "field 'bg2pIcon'", ImageView.class);
    target.bg4pIcon = Utils.findRequiredViewAsType(source, R.id.iv_bg_4p_ic, "field 'bg4pIcon'", ImageView.class);
    // vp_online must be an RtlViewPager, or the typed lookup throws IllegalStateException, just as
    // it does for a missing id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_online, "field 'viewPager'", RtlViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_2p, "method 'onClick'");
    viewBtn2p = view;
    // All three buttons share onClick, so the fragment tells them apart by the view passed as p0.
    // The debouncing base class drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_4p, "method 'onClick'");
    viewBtn4p = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameOnlineFragment target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg2pIcon = null;
    target.bg4pIcon = null;
    target.viewPager = null;

    // Detaching the listeners drops their captured reference to the fragment.
    viewBtn2p.setOnClickListener(null);
    viewBtn2p = null;
    viewBtn4p.setOnClickListener(null);
    viewBtn4p = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
