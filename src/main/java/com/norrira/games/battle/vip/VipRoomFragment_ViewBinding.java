/*
 * Connects a VipRoomFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id, stores it in a field on the fragment and, for the clickable views, installs
 * a debouncing listener that forwards the click to the fragment's single onClick method. The
 * binding keeps its own reference to the fragment and to every view that carries a listener. That
 * is what lets unbind null the fragment's view fields and detach those listeners later. The
 * constructor runs once the layout exists, and unbind may be called at most once after it.
 */
package com.norrira.games.battle.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.vip.view.VipRoomMyView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as a plain Unbinder and
 * release all bindings with one unbind call without knowing which views were bound.
 */
public class VipRoomFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind call is detected and rejected.
   */
  public VipRoomFragment targetFragment;

  /**
   * Kept only so unbind can find this view and remove its click listener; each View field below
   * serves the same purpose for one clickable view.
   */
  public View showHideView;

  public View showAllView;

  public View hidePlayingView;

  public View allowWatchingView;

  public View idFilteringView;

  public View refreshView;

  public View mainView;

  public View closeView;

  public View propView;

  public View hostGameView;

  public View joinGameView;

  public View seatView;

  public View filterQuestionView;

  /**
   * A missing id makes the lookup throw, and a view of the wrong class makes the cast throw, each
   * with the quoted field or method description in its message. A layout change therefore fails
   * here at bind time rather than as a null later. Fields assigned before such a failure stay set
   * on the fragment.
   */
  public VipRoomFragment_ViewBinding(final VipRoomFragment targetFragment, View source) {
    this.targetFragment = targetFragment;

    // findRequiredViewAsType does lookup and cast in one call; it is used for views that get a
    // fragment field but no click listener.
    targetFragment.mLlWatchSwitch = Utils.findRequiredViewAsType(source, R.id.ll_watch_switch, "field \'mLlWatchSwitch\'", LinearLayout.class);
    // Views that need both a field and a handler are found as a plain View first and cast in a
    // separate step. The untyped reference can then be kept for unbind while the typed one goes to
    // the fragment.
    View view = Utils.findRequiredView(source, R.id.iv_show_hide, "field \'mIvShowHide\' and method \'onClick\'");
    targetFragment.mIvShowHide = Utils.castView(view, R.id.iv_show_hide, "field \'mIvShowHide\'", ImageView.class);
    showHideView = view;
    // Every listener in this constructor calls the same onClick, so that method must tell the
    // views apart by the clicked view. The debouncing base class drops rapid repeated taps before
    // they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    targetFragment.mRcyRooms = Utils.findRequiredViewAsType(source, R.id.rcy_rooms, "field \'mRcyRooms\'", RecyclerView.class);
    targetFragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field \'smartRefreshLayout\'", SmartRefreshLayout.class);
    targetFragment.mRlHostGame = Utils.findRequiredViewAsType(source, R.id.rl_host_game, "field \'mRlHostGame\'", RelativeLayout.class);
    targetFragment.mTvSeated = Utils.findRequiredViewAsType(source, R.id.tv_seated, "field \'mTvSeated\'", StrokeTextView.class);
    targetFragment.mBtnHostGame = Utils.findRequiredViewAsType(source, R.id.btn_host_game, "field \'mBtnHostGame\'", StrokeTextView.class);
    targetFragment.mBtnJoinGame = Utils.findRequiredViewAsType(source, R.id.btn_join_game, "field \'mBtnJoinGame\'", StrokeTextView.class);
    // The fragment field must be able to hold a VipRoomMyView, because that is the class the found
    // view is cast to here.
    targetFragment.mVipRoomMyView = Utils.findRequiredViewAsType(source, R.id.vip_my_room_view, "field \'mVipRoomMyView\'", VipRoomMyView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_show_all, "field \'mTvShowAll\' and method \'onClick\'");
    targetFragment.mTvShowAll = Utils.castView(view2, R.id.tv_show_all, "field \'mTvShowAll\'", TextView.class);
    showAllView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_hide_playing, "field \'mTvHidePlaying\' and method \'onClick\'");
    targetFragment.mTvHidePlaying = Utils.castView(view3, R.id.tv_hide_playing, "field \'mTvHidePlaying\'", TextView.class);
    hidePlayingView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.tv_allow_watching, "field \'mTvAllowWatching\' and method \'onClick\'");
    targetFragment.mTvAllowWatching = Utils.castView(view4, R.id.tv_allow_watching, "field \'mTvAllowWatching\'", TextView.class);
    allowWatchingView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.tv_id_filtering, "field \'mTvIdFiltering\' and method \'onClick\'");
    targetFragment.mTvIdFiltering = Utils.castView(view5, R.id.tv_id_filtering, "field \'mTvIdFiltering\'", TextView.class);
    idFilteringView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    // Bound without a target class, so any View in the layout with this id satisfies it, and the
    // fragment field is typed as a plain View.
    targetFragment.mDividerAllowWatch = Utils.findRequiredView(source, R.id.divider_allow_watch, "field \'mDividerAllowWatch\'");
    View view6 = Utils.findRequiredView(source, R.id.fl_refresh, "field \'mFlRefresh\' and method \'onClick\'");
    targetFragment.mFlRefresh = Utils.castView(view6, R.id.fl_refresh, "field \'mFlRefresh\'", FrameLayout.class);
    refreshView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.rl_main, "field \'mRlMain\' and method \'onClick\'");
    targetFragment.mRlMain = Utils.castView(view7, R.id.rl_main, "field \'mRlMain\'", RelativeLayout.class);
    mainView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    targetFragment.mSVGALogo = Utils.findRequiredViewAsType(source, R.id.svga_logo, "field \'mSVGALogo\'", LudoSVGAView.class);
    targetFragment.mSVGAbg = Utils.findRequiredViewAsType(source, R.id.svga_bg, "field \'mSVGAbg\'", LudoSVGAView.class);
    targetFragment.mLlNoSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_no_search_result, "field \'mLlNoSearchResult\'", LinearLayout.class);
    View view8 = Utils.findRequiredView(source, R.id.fl_close, "field \'mFlClose\' and method \'onClick\'");
    targetFragment.mFlClose = Utils.castView(view8, R.id.fl_close, "field \'mFlClose\'", FrameLayout.class);
    closeView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view9 = Utils.findRequiredView(source, R.id.ll_prop, "field \'mLlProp\' and method \'onClick\'");
    targetFragment.mLlProp = Utils.castView(view9, R.id.ll_prop, "field \'mLlProp\'", LinearLayout.class);
    propView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    targetFragment.mIvProp = Utils.findRequiredViewAsType(source, R.id.iv_prop, "field \'mIvProp\'", ImageView.class);
    // This view gets no fragment field. The listener and the hostGameView reference are its only
    // links to this binding, and unbind is the only place that listener is removed. The same holds
    // for the join, seat and filter-question views below.
    View view10 = Utils.findRequiredView(source, R.id.fl_host_game, "method \'onClick\'");
    hostGameView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view11 = Utils.findRequiredView(source, R.id.fl_join_game, "method \'onClick\'");
    joinGameView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view12 = Utils.findRequiredView(source, R.id.ll_seat, "method \'onClick\'");
    seatView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view13 = Utils.findRequiredView(source, R.id.id_filter_question, "method \'onClick\'");
    filterQuestionView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fragment's view fields are
    // still reachable for nulling.
    VipRoomFragment targetFragment = this.targetFragment;
    // A second call finds the reference already cleared and throws rather than returning quietly,
    // so callers must unbind exactly once.
    if (targetFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.targetFragment = null;
      // Nulling each view field the constructor set lets the view hierarchy be reclaimed while the
      // fragment object lives on. Fragment code that reads these fields after unbind sees null.
      targetFragment.mLlWatchSwitch = null;
      targetFragment.mIvShowHide = null;
      targetFragment.mRcyRooms = null;
      targetFragment.smartRefreshLayout = null;
      targetFragment.mRlHostGame = null;
      targetFragment.mTvSeated = null;
      targetFragment.mBtnHostGame = null;
      targetFragment.mBtnJoinGame = null;
      targetFragment.mVipRoomMyView = null;
      targetFragment.mTvShowAll = null;
      targetFragment.mTvHidePlaying = null;
      targetFragment.mTvAllowWatching = null;
      targetFragment.mTvIdFiltering = null;
      targetFragment.mDividerAllowWatch = null;
      targetFragment.mFlRefresh = null;
      targetFragment.mRlMain = null;
      targetFragment.mSVGALogo = null;
      targetFragment.mSVGAbg = null;
      targetFragment.mLlNoSearchResult = null;
      targetFragment.mFlClose = null;
      targetFragment.mLlProp = null;
      targetFragment.mIvProp = null;
      // Each listener is removed before its reference is dropped. The anonymous listener captures
      // the fragment, so leaving it on the view would keep the fragment reachable through the
      // view.
      showHideView.setOnClickListener(null);
      showHideView = null;
      showAllView.setOnClickListener(null);
      showAllView = null;
      hidePlayingView.setOnClickListener(null);
      hidePlayingView = null;
      allowWatchingView.setOnClickListener(null);
      allowWatchingView = null;
      idFilteringView.setOnClickListener(null);
      idFilteringView = null;
      refreshView.setOnClickListener(null);
      refreshView = null;
      mainView.setOnClickListener(null);
      mainView = null;
      closeView.setOnClickListener(null);
      closeView = null;
      propView.setOnClickListener(null);
      propView = null;
      hostGameView.setOnClickListener(null);
      hostGameView = null;
      joinGameView.setOnClickListener(null);
      joinGameView = null;
      seatView.setOnClickListener(null);
      seatView = null;
      filterQuestionView.setOnClickListener(null);
      filterQuestionView = null;
    }
  }
}
