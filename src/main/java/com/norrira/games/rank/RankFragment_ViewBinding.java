/*
 * Attaches the views of the main ranking screen to RankFragment: the root, the title, a
 * MyRankView, the rules button, three guide containers, a guide frame, a CoverView with its skip
 * text and head frame, and a receive-notice frame. The rules and close buttons both forward
 * debounced clicks to onViewClicked. Construction throws if any id is missing from source or a
 * view has the wrong type. unbind may be called once and clears every field and both listeners.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.common.view.CoverView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.view.MyRankView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

public class RankFragment_ViewBinding implements Unbinder {
  public RankFragment target;

  public View viewRules;

  public View viewClose;

  public RankFragment_ViewBinding(final RankFragment target, View source) {
    this.target = target;

    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mMyRankView = Utils.findRequiredViewAsType(source, R.id.view_rank_my, "field 'mMyRankView'", MyRankView.class);
    View view;
    // The rules button is both a fragment field and a click target, so one lookup feeds castView
    // and the listener. viewRules keeps the view for unbind, because target.mIvRules is cleared
    // first.
    view = Utils.findRequiredView(source, R.id.iv_rules, "field 'mIvRules' and method 'onViewClicked'");
    target.mIvRules = Utils.castView(view, R.id.iv_rules, "field 'mIvRules'", ImageView.class);
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.guideRank1 = Utils.findRequiredViewAsType(source, R.id.guide_rank_1, "field 'guideRank1'", FrameLayout.class);
    target.guideRank2 = Utils.findRequiredViewAsType(source, R.id.guide_rank_2, "field 'guideRank2'", LinearLayout.class);
    target.guideRank3 = Utils.findRequiredViewAsType(source, R.id.guide_rank_3, "field 'guideRank3'", LinearLayout.class);
    target.mFlGuide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'mFlGuide'", FrameLayout.class);
    target.ffCover = Utils.findRequiredViewAsType(source, R.id.ff_cover, "field 'ffCover'", CoverView.class);
    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'mTvSkip'", CustomTextView.class);
    target.flCoverHead = Utils.findRequiredViewAsType(source, R.id.fl_cover_head, "field 'flCoverHead'", FrameLayout.class);
    target.mFlReceiveNotice = Utils.findRequiredViewAsType(source, R.id.fl_receive_notice, "field 'mFlReceiveNotice'", FrameLayout.class);
    // Close has no fragment field; viewClose is the only reference unbind can use to remove its
    // listener.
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
    RankFragment target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMain = null;
    target.mTvTitle = null;
    target.mMyRankView = null;
    target.mIvRules = null;
    target.guideRank1 = null;
    target.guideRank2 = null;
    target.guideRank3 = null;
    target.mFlGuide = null;
    target.ffCover = null;
    target.mTvSkip = null;
    target.flCoverHead = null;
    target.mFlReceiveNotice = null;

    // Listeners are removed after the fields are cleared, using the binding's own references,
    // because each listener holds the fragment.
    viewRules.setOnClickListener(null);
    viewRules = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
