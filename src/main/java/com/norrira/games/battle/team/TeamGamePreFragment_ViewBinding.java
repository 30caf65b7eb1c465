/*
 * Binds a pre-game team fragment to its layout. Required views are looked up in the source
 * hierarchy and assigned to the fragment's fields, and three of them forward debounced clicks to
 * the fragment's onViewClicked. Views that get listeners are also kept in this binding so that
 * unbind can strip those listeners after clearing the fragment's fields. A binding allows one
 * unbind; after it the fragment's view fields are null and must not be used.
 */
package com.norrira.games.battle.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.room.view.TeamSeatView;
import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class TeamGamePreFragment_ViewBinding implements Unbinder {
  public TeamGamePreFragment target;

  /**
   * Same view as the fragment's mStrokeButton, kept here because unbind nulls that field before it
   * removes listeners.
   */
  public View strokeButtonView;

  public View ivShareView;

  public View ivCancelView;

  public TeamGamePreFragment_ViewBinding(final TeamGamePreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field from this description
    // if the id is missing or the view is not of the given class.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mLlPreAdd = Utils.findRequiredViewAsType(source, R.id.ll_pre_add, "field 'mLlPreAdd'", LinearLayout.class);
    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw View is needed afterwards for the listener and for strokeButtonView.
    view = Utils.findRequiredView(source, R.id.bt_ludo, "field 'mStrokeButton' and method 'onViewClicked'");
    target.mStrokeButton = Utils.castView(view, R.id.bt_ludo, "field 'mStrokeButton'", StrokeButton.class);
    strokeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler, so onViewClicked has to tell bt_ludo,
        // iv_share and iv_cha apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.mPeopleSeatView1 = Utils.findRequiredViewAsType(source, R.id.seat_view_1, "field 'mPeopleSeatView1'", TeamSeatView.class);
    target.mPeopleSeatView2 = Utils.findRequiredViewAsType(source, R.id.seat_view_2, "field 'mPeopleSeatView2'", TeamSeatView.class);
    target.mTvTeamCode = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvTeamCode'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'mTvRank'", CustomTextView.class);
    target.mTvReadyStart = Utils.findRequiredViewAsType(source, R.id.tv_ready_start, "field 'mTvReadyStart'", StrokeTextView.class);
    target.mTvReadyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_ready_time, "field 'mTvReadyStartTime'", StrokeTextView.class);
    target.mLlReadyStart = Utils.findRequiredViewAsType(source, R.id.fl_ready_start, "field 'mLlReadyStart'", LinearLayout.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    // iv_cha gets a listener but no fragment field; ivCancelView is the only reference this
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamGamePreFragment target = this.target;
    // A second unbind throws here, before the view fields below, which are null by then, could be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mLlPreAdd = null;
    target.mStrokeButton = null;
    target.mPeopleSeatView1 = null;
    target.mPeopleSeatView2 = null;
    target.mTvTeamCode = null;
    target.mIvShare = null;
    target.mTvRank = null;
    target.mTvReadyStart = null;
    target.mTvReadyStartTime = null;
    target.mLlReadyStart = null;
    target.mRlMain = null;

    // Removing listeners drops each view's reference to the fragment, which the anonymous
    // listeners hold through the constructor's final target parameter.
    strokeButtonView.setOnClickListener(null);
    strokeButtonView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
