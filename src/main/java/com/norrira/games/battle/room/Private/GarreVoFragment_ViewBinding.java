/*
 * Connects a GarreVoFragment to its inflated layout. The constructor finds each view by id in
 * source, stores it in a fragment field, and gives the clickable views debounced listeners that
 * forward to the fragment's onViewClicked. This object keeps its own references to those clickable
 * views so that unbind can detach their listeners later. The constructor needs a view tree that
 * holds every listed id, and unbind may be called only once after it.
 */
package com.norrira.games.battle.room.Private;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.room.view.PeopleSeatView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

/**
 * Binds sixteen views into GarreVoFragment fields and sends clicks on start, close, share and
 * the ll_bind row to onViewClicked. unbind reverses all of this.
 */
public class GarreVoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. Set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public GarreVoFragment target;

  /**
   * Held only so unbind can remove its listener, because the ll_bind row has no fragment field.
   */
  public View bindView;

  public View closeView;

  public View shareView;

  public View startView;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from source or the
   * view has the wrong class. The fragment therefore never receives a null or miscast view from
   * here.
   */
  public GarreVoFragment_ViewBinding(final GarreVoFragment target, View source) {
    this.target = target;

    target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", CustomTextView.class);
    target.ivGameImage = Utils.findRequiredViewAsType(source, R.id.iv_game_image, "field 'ivGameImage'", ImageView.class);
    target.peopleSeatView1 = Utils.findRequiredViewAsType(source, R.id.seat_view_1, "field 'peopleSeatView1'", PeopleSeatView.class);
    target.peopleSeatView2 = Utils.findRequiredViewAsType(source, R.id.seat_view_2, "field 'peopleSeatView2'", PeopleSeatView.class);
    target.peopleSeatView3 = Utils.findRequiredViewAsType(source, R.id.seat_view_3, "field 'peopleSeatView3'", PeopleSeatView.class);
    target.peopleSeatView4 = Utils.findRequiredViewAsType(source, R.id.seat_view_4, "field 'peopleSeatView4'", PeopleSeatView.class);
    View view;
    // A view that is both a field and a click target is found as a plain View first. The same
    // reference is then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", StrokeTextView.class);
    startView = view;
    // Debouncing ignores a rapid second tap instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this one handler, so onViewClicked has to tell the sources
        // apart, for example by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.ffStart = Utils.findRequiredViewAsType(source, R.id.ff_start, "field 'ffStart'", FrameLayout.class);
    target.svgFlash = Utils.findRequiredViewAsType(source, R.id.svg_flash, "field 'svgFlash'", LudoSVGAView.class);
    target.tvWaiting = Utils.findRequiredViewAsType(source, R.id.tv_waiting_start, "field 'tvWaiting'", CustomTextView.class);
    target.mRlPrivatePolicy = Utils.findRequiredViewAsType(source, R.id.rl_private_policy, "field 'mRlPrivatePolicy'", RelativeLayout.class);
    target.mRlInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'mRlInvite'", LinearLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mFlStart = Utils.findRequiredViewAsType(source, R.id.fl_start, "field 'mFlStart'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; the fragment gets no reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_bind, "method 'onViewClicked'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GarreVoFragment target = this.target;
    // The first call nulls target just below, so any repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not use any of these fields, since they no longer point at
    // views.
    target.tvRoomId = null;
    target.ivGameImage = null;
    target.peopleSeatView1 = null;
    target.peopleSeatView2 = null;
    target.peopleSeatView3 = null;
    target.peopleSeatView4 = null;
    target.startBtn = null;
    target.ffStart = null;
    target.svgFlash = null;
    target.tvWaiting = null;
    target.mRlPrivatePolicy = null;
    target.mRlInvite = null;
    target.mLlMain = null;
    target.mFlStart = null;
    target.ivClose = null;
    target.ivShare = null;

    // Each anonymous listener captures target, so removing the listeners drops the views' hold on
    // the fragment.
    startView.setOnClickListener(null);
    startView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
