/*
 * Finds the all-rank list screen's main layout, title label, rules icon, receive-notice container
 * and rank list in the fragment's root view and stores them on the fragment. The rules and close
 * icons send their clicks to the fragment's onViewClicked. Both icons are kept in fields so unbind
 * can detach them, and unbind throws if it runs a second time.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

public class AllRankListFragment_ViewBinding implements Unbinder {
  public AllRankListFragment target;

  public View viewRules;

  public View viewClose;

  public AllRankListFragment_ViewBinding(final AllRankListFragment target, View source) {
    this.target = target;

    View view;
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    // The rules icon is fetched once as a View and cast to ImageView for the fragment field, and
    // that same instance gets the listener, so the field and the click source are one object.
    view = Utils.findRequiredView(source, R.id.iv_rules, "field 'mIvRules' and method 'onViewClicked'");
    target.mIvRules = Utils.castView(view, R.id.iv_rules, "field 'mIvRules'", ImageView.class);
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFlReceiveNotice = Utils.findRequiredViewAsType(source, R.id.fl_receive_notice, "field 'mFlReceiveNotice'", FrameLayout.class);
    target.mRecvRank = Utils.findRequiredViewAsType(source, R.id.rcv_rank, "field 'mRecvRank'", RecyclerView.class);
    // Close is only a click source; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AllRankListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRlMain = null;
    target.mTvTitle = null;
    target.mIvRules = null;
    target.mFlReceiveNotice = null;
    target.mRecvRank = null;

    // Removing the listeners stops late taps from calling onViewClicked on a fragment whose view
    // fields are now null.
    viewRules.setOnClickListener(null);
    viewRules = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
