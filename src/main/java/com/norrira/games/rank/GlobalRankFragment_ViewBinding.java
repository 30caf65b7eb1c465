/*
 * Connects a ranking screen to GlobalRankFragment: the root layout fills mRlMain, and taps on the
 * close and rules buttons reach onViewClicked through debounced listeners. Every lookup is
 * required, so a missing id throws while the constructor runs. unbind works once, then throws on
 * any later call.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

public class GlobalRankFragment_ViewBinding implements Unbinder {
  public GlobalRankFragment target;

  public View viewClose;

  public View viewRules;

  public GlobalRankFragment_ViewBinding(final GlobalRankFragment target, View source) {
    this.target = target;

    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    View view;
    // There is no fragment field for close; viewClose is the only reference to it, kept so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GlobalRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMain = null;

    // Detaching the listeners releases the fragment that each anonymous listener captured.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
  }
}
