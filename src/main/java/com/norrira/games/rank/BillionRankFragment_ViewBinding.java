/*
 * Looks up the views of a ranking screen inside a given root view, stores them in fields of the
 * fragment, and sends clicks on six of them to the fragment's single onViewClicked handler; unbind
 * undoes all of it. The constructor needs the inflated layout, since every lookup is required and
 * a missing id or a wrong view type throws with the quoted field name. The screen has three stand
 * slots, each with a name, head, number, privilege flag and badge, plus a bottom row for one
 * entry, a list, and close and rules buttons. The binding holds the fragment and the six clickable
 * views until unbind, which may run only once.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

public class BillionRankFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  public BillionRankFragment target;

  /**
   * The three stand containers, the bottom row and the close and rules buttons are kept here as
   * well as in the fragment. unbind clears the fragment's fields first and still needs these views
   * to detach their listeners.
   */
  public View viewStand1;

  public View viewStand2;

  public View viewStand3;

  public View viewBottomInfo;

  public View viewClose;

  public View viewRules;

  /**
   * source is the inflated root that is searched for each id. target must declare every field
   * assigned below with a type that is compatible with the class given, or the cast fails.
   */
  public BillionRankFragment_ViewBinding(final BillionRankFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception that is raised when the id is absent
    // from source.
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRcvRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_rank, "field 'mRcvRank'", RecyclerView.class);
    target.mStvStandName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mStvStandName1'", LoopGradientTextView.class);
    target.mHvStandHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'mHvStandHead1'", HeadView.class);
    target.mCtvStandNum1 = Utils.findRequiredViewAsType(source, R.id.ctv_num1, "field 'mCtvStandNum1'", CustomTextView.class);
    target.mIvStandVipTag1 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag1, "field 'mIvStandVipTag1'", PrivilegeFlagView.class);
    target.mBadgeView1 = Utils.findRequiredViewAsType(source, R.id.badge_view_1, "field 'mBadgeView1'", BadgeView.class);
    target.mStvStandName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mStvStandName2'", LoopGradientTextView.class);
    target.mHvStandHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'mHvStandHead2'", HeadView.class);
    target.mCtvStandNum2 = Utils.findRequiredViewAsType(source, R.id.ctv_num2, "field 'mCtvStandNum2'", CustomTextView.class);
    target.mIvStandVipTag2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag2, "field 'mIvStandVipTag2'", PrivilegeFlagView.class);
    target.mBadgeView2 = Utils.findRequiredViewAsType(source, R.id.badge_view_2, "field 'mBadgeView2'", BadgeView.class);
    target.mStvStandName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mStvStandName3'", LoopGradientTextView.class);
    target.mHvStandHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'mHvStandHead3'", HeadView.class);
    target.mCtvStandNum3 = Utils.findRequiredViewAsType(source, R.id.ctv_num3, "field 'mCtvStandNum3'", CustomTextView.class);
    target.mIvStandVipTag3 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag3, "field 'mIvStandVipTag3'", PrivilegeFlagView.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener. The description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.fl_star_1, "field 'mRlStand1' and method 'onViewClicked'");
    target.mRlStand1 = Utils.castView(view, R.id.fl_star_1, "field 'mRlStand1'", LinearLayout.class);
    viewStand1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step it posts after a click, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on unchanged, so the one handler can tell which of the six
        // views fired.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_star_2, "field 'mRlStand2' and method 'onViewClicked'");
    target.mRlStand2 = Utils.castView(view, R.id.fl_star_2, "field 'mRlStand2'", LinearLayout.class);
    viewStand2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_star_3, "field 'mRlStand3' and method 'onViewClicked'");
    target.mRlStand3 = Utils.castView(view, R.id.fl_star_3, "field 'mRlStand3'", LinearLayout.class);
    viewStand3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The third badge is bound after the stand containers. The order of lookups does not matter,
    // because each call searches source on its own.
    target.mBadgeView3 = Utils.findRequiredViewAsType(source, R.id.badge_view_3, "field 'mBadgeView3'", BadgeView.class);
    target.mStvBottomRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mStvBottomRank'", StrokeTextView.class);
    target.mHvBottomHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHvBottomHead'", HeadView.class);
    target.mCtvBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_earning, "field 'mCtvBottomNum'", StrokeTextView.class);
    target.mCtvBottomName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mCtvBottomName'", LoopGradientTextView.class);
    target.mIvBottomCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mIvBottomCountry'", ImageView.class);
    target.mBadgeView = Utils.findRequiredViewAsType(source, R.id.badge_view, "field 'mBadgeView'", BadgeView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_info, "field 'mRlBottomInfo' and method 'onViewClicked'");
    target.mRlBottomInfo = Utils.castView(view, R.id.rl_bottom_info, "field 'mRlBottomInfo'", RelativeLayout.class);
    viewBottomInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvStandVipBottom = Utils.findRequiredViewAsType(source, R.id.iv_vip_bottom, "field 'mIvStandVipBottom'", PrivilegeFlagView.class);
    // The close and rules buttons have no fragment field. Only the listener and the binding's own
    // reference keep hold of them.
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
    // Reads target into a local before clearing it, so the fields below can still be reached.
    BillionRankFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // itself lives on.
    target.mRlMain = null;
    target.mRcvRank = null;
    target.mStvStandName1 = null;
    target.mHvStandHead1 = null;
    target.mCtvStandNum1 = null;
    target.mIvStandVipTag1 = null;
    target.mBadgeView1 = null;
    target.mStvStandName2 = null;
    target.mHvStandHead2 = null;
    target.mCtvStandNum2 = null;
    target.mIvStandVipTag2 = null;
    target.mBadgeView2 = null;
    target.mStvStandName3 = null;
    target.mHvStandHead3 = null;
    target.mCtvStandNum3 = null;
    target.mIvStandVipTag3 = null;
    target.mRlStand1 = null;
    target.mRlStand2 = null;
    target.mRlStand3 = null;
    target.mBadgeView3 = null;
    target.mStvBottomRank = null;
    target.mHvBottomHead = null;
    target.mCtvBottomNum = null;
    target.mCtvBottomName = null;
    target.mIvBottomCountry = null;
    target.mBadgeView = null;
    target.mRlBottomInfo = null;
    target.mIvStandVipBottom = null;

    // Removing each listener drops the anonymous listener that captured the fragment, so the views
    // no longer keep it alive. These fields are non-null here because the constructor either set
    // all of them or threw.
    viewStand1.setOnClickListener(null);
    viewStand1 = null;
    viewStand2.setOnClickListener(null);
    viewStand2 = null;
    viewStand3.setOnClickListener(null);
    viewStand3 = null;
    viewBottomInfo.setOnClickListener(null);
    viewBottomInfo = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
  }
}
