/*
 * Fills a PassTaskFragment's view fields from an inflated layout and sends taps on six controls to
 * the fragment's onViewClicked handler. Five of those controls are also stored in fragment fields,
 * checked with castView. The sixth, view_bottom_tip, is kept only in this binding so its listener
 * can be removed. unbind() is meant to run once: it nulls the fragment fields, detaches all six
 * listeners and throws IllegalStateException if called again.
 */
package com.norrira.games.events.pass;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.games.events.R;

public class PassTaskFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null in unbind() to mark the bindings as cleared.
   */
  public PassTaskFragment target;

  // Views with click listeners, released in unbind()
  public View viewTopToUpgrade;

  public View viewQuestion;

  public View viewClose;

  public View viewGain;

  public View viewUpgrade;

  public View viewBottomTip;

  /**
   * source must contain every id below; a missing id or a view of the wrong class throws
   * IllegalStateException naming the field.
   */
  public PassTaskFragment_ViewBinding(final PassTaskFragment target, View source) {
    this.target = target;

    View view;
    target.mRcvTask = Utils.findRequiredViewAsType(source, R.id.rcv_task, "field 'mRcvTask'", RecyclerView.class);
    // PassTaskProgressView belongs to this package, so it needs no import; the view at pt_progress
    // must be of that class.
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.pt_progress, "field 'mProgressView'", PassTaskProgressView.class);
    target.mFlBottomTip = Utils.findRequiredViewAsType(source, R.id.fl_bottom_tip, "field 'mFlBottomTip'", FrameLayout.class);
    target.mStvBottomTip = Utils.findRequiredViewAsType(source, R.id.stv_bottom_tip, "field 'mStvBottomTip'", StrokeTextView.class);
    target.mCtvItemRewardTip = Utils.findRequiredViewAsType(source, R.id.ctv_item_reward_tip, "field 'mCtvItemRewardTip'", CustomTextView.class);
    target.mStvActivityTime = Utils.findRequiredViewAsType(source, R.id.stv_activity_time, "field 'mStvActivityTime'", StrokeTextView.class);
    // A view that is both a field and a click target is found once. castView checks its class, and
    // the same instance is kept for listener removal. The message names both uses so a missing id
    // reports each.
    view = Utils.findRequiredView(source, R.id.stv_top_to_upgrade, "field 'mStvTopToUpgrade' and method 'onViewClicked'");
    target.mStvTopToUpgrade = Utils.castView(view, R.id.stv_top_to_upgrade, "field 'mStvTopToUpgrade'", StrokeTextView.class);
    viewTopToUpgrade = view;
    // Debounced like the other controls, so a repeated tap before the listener re-enables is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Android's ViewStub replaces itself when inflated, so these fields keep referring to the stub
    // objects, not the inflated content.
    target.mVsTopFreeKey = Utils.findRequiredViewAsType(source, R.id.view_stub_top_free_key, "field 'mVsTopFreeKey'", ViewStub.class);
    target.mVsTopEliteKey = Utils.findRequiredViewAsType(source, R.id.view_stub_top_elite_key, "field 'mVsTopEliteKey'", ViewStub.class);
    target.mIvBottomTip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'mIvBottomTip'", ImageView.class);
    target.mIvBottomTipLocal = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip_local, "field 'mIvBottomTipLocal'", ImageView.class);
    target.mHeadFrameViewBottom = Utils.findRequiredViewAsType(source, R.id.head_view_bottom, "field 'mHeadFrameViewBottom'", HeadFrameView.class);
    target.mCsvMiddleUpgrade = Utils.findRequiredViewAsType(source, R.id.csv_middle_upgrade, "field 'mCsvMiddleUpgrade'", LudoSVGAView.class);
    target.mFlMiddleUpgrade = Utils.findRequiredViewAsType(source, R.id.fl_middle_upgrade, "field 'mFlMiddleUpgrade'", FrameLayout.class);
    target.mFlPayingUpgradeAnim = Utils.findRequiredViewAsType(source, R.id.fl_playing_upgrade_anim, "field 'mFlPayingUpgradeAnim'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'mIvQuestion' and method 'onViewClicked'");
    target.mIvQuestion = Utils.castView(view, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlTopTime = Utils.findRequiredViewAsType(source, R.id.fl_top_time, "field 'mFlTopTime'", FrameLayout.class);
    target.mIvTopFreeKeyStatic = Utils.findRequiredViewAsType(source, R.id.iv_top_free_key_static, "field 'mIvTopFreeKeyStatic'", ImageView.class);
    target.mIvTopEliteKeyStatic = Utils.findRequiredViewAsType(source, R.id.iv_top_elite_key_static, "field 'mIvTopEliteKeyStatic'", ImageView.class);
    target.mFlPassInvalid = Utils.findRequiredViewAsType(source, R.id.fl_pass_invalid, "field 'mFlPassInvalid'", FrameLayout.class);
    // The description string records the field name mFlPGainExps, which is what an error reports
    // for a missing fl_gain view.
    view = Utils.findRequiredView(source, R.id.fl_gain, "field 'mFlPGainExps' and method 'onViewClicked'");
    target.mFlPGainExps = Utils.castView(view, R.id.fl_gain, "field 'mFlPGainExps'", FrameLayout.class);
    viewGain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_upgrade, "field 'mViewUpgrade' and method 'onViewClicked'");
    // mViewUpgrade is typed as a plain View, so the found view is assigned directly with no
    // castView class check.
    target.mViewUpgrade = view;
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_bottom_tip gets no fragment field, so viewBottomTip is its only reference here.
    view = Utils.findRequiredView(source, R.id.view_bottom_tip, "method 'onViewClicked'");
    viewBottomTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before it is cleared so the fragment's fields can still be
    // nulled.
    PassTaskFragment target = this.target;
    // A repeated unbind() fails here rather than calling setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared in full, including the five clickable controls also stored
    // below.
    target.mRcvTask = null;
    target.mProgressView = null;
    target.mFlBottomTip = null;
    target.mStvBottomTip = null;
    target.mCtvItemRewardTip = null;
    target.mStvActivityTime = null;
    target.mStvTopToUpgrade = null;
    target.mVsTopFreeKey = null;
    target.mVsTopEliteKey = null;
    target.mIvBottomTip = null;
    target.mIvBottomTipLocal = null;
    target.mHeadFrameViewBottom = null;
    target.mCsvMiddleUpgrade = null;
    target.mFlMiddleUpgrade = null;
    target.mFlPayingUpgradeAnim = null;
    target.mIvQuestion = null;
    target.mIvClose = null;
    target.mFlTopTime = null;
    target.mIvTopFreeKeyStatic = null;
    target.mIvTopEliteKeyStatic = null;
    target.mFlPassInvalid = null;
    target.mFlPGainExps = null;
    target.mViewUpgrade = null;

    // Removing each listener breaks the link from the view to the captured fragment, and the
    // stored view references are then dropped.
    viewTopToUpgrade.setOnClickListener(null);
    viewTopToUpgrade = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewGain.setOnClickListener(null);
    viewGain = null;
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewBottomTip.setOnClickListener(null);
    viewBottomTip = null;
  }
}
