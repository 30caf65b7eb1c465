package com.norrira.games.rank;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import viewbinding.ClickListener;
import viewbinding.ViewBindingUtils;

import resources.RankResourceIds;

/**
 * Binds mRlMain of a FriendRankFragment and sends clicks on iv_close and iv_rules to
 * target.onViewClicked.
 */
public class FriendRankFragment_ViewBinding implements Unbinder {
  public FriendRankFragment target;

  public View viewClose;

  public View viewRules;

  public FriendRankFragment_ViewBinding(final FriendRankFragment target, View source) {
    this.target = target;

    target.mRlMain = ViewBindingUtils.findRequiredViewAsType(source, RankResourceIds.rl_main, "field 'mRlMain'", RelativeLayout.class);
    View view;
    view = ViewBindingUtils.findRequiredView(source, RankResourceIds.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, RankResourceIds.iv_rules, "method 'onViewClicked'");
    viewRules = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FriendRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMain = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
  }
}
