/*
 * Attaches a JackarooVipRoomFragment to the views of its layout. The constructor resolves each
 * view by id, assigns the typed result to a fragment field and, for clickable views, registers a
 * debouncing listener that hands the click to the fragment's one onClick method. References to
 * those clickable views are kept on this binding so unbind can detach the listeners and clear the
 * fragment's view fields. Binding happens once after inflation, and unbind can succeed only once
 * after it.
 */
package com.norrira.games.battle.vip.jackaroo;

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
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipRoomMyView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

/**
 * As a ButterKnife Unbinder, this object lets the fragment drop every binding through one unbind
 * call.
 */
public class JackarooVipRoomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to refuse a second call.
   */
  public JackarooVipRoomFragment targetFragment;

  /**
   * Held only so unbind can clear the click listener on this view; every View field after it plays
   * the same role for another clickable view.
   */
  public View showAllView;

  public View hidePlayingView;

  public View allowWatchingView;

  public View idFilteringView;

  public View refreshView;

  public View mainView;

  public View closeView;

  public View propView;

  public View filterView;

  public View searchView;

  public View hostGameView;

  public View joinGameView;

  public View seatView;

  public View filterQuestionView;

  /**
   * Each lookup throws on a missing id or a view of the wrong class, naming the field or method it
   * was meant for. A mismatch between this code and the layout thus stops the binding immediately.
   * Assignments made before the throw remain on the fragment.
   */
  public JackarooVipRoomFragment_ViewBinding(final JackarooVipRoomFragment targetFragment,
      View source) {
    this.targetFragment = targetFragment;

    // Lookup and cast in one call, used where the view needs a field but no listener.
    targetFragment.mRcyRooms = Utils.findRequiredViewAsType(source, R.id.rcy_rooms, "field \'mRcyRooms\'", RecyclerView.class);
    targetFragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field \'smartRefreshLayout\'", SmartRefreshLayout.class);
    targetFragment.mRlHostGame = Utils.findRequiredViewAsType(source, R.id.rl_host_game, "field \'mRlHostGame\'", RelativeLayout.class);
    targetFragment.mTvSeated = Utils.findRequiredViewAsType(source, R.id.tv_seated, "field \'mTvSeated\'", StrokeTextView.class);
    targetFragment.mBtnHostGame = Utils.findRequiredViewAsType(source, R.id.btn_host_game, "field \'mBtnHostGame\'", StrokeTextView.class);
    targetFragment.mBtnJoinGame = Utils.findRequiredViewAsType(source, R.id.btn_join_game, "field \'mBtnJoinGame\'", StrokeTextView.class);
    // The found view is cast to JackarooVipRoomMyView, so the fragment field must be declared with
    // a type that accepts that class.
    targetFragment.mVipRoomMyView = Utils.findRequiredViewAsType(source, R.id.vip_my_room_view, "field \'mVipRoomMyView\'", JackarooVipRoomMyView.class);
    // Clickable views with a field are fetched untyped first. The untyped reference is saved for
    // unbind, and castView then produces the typed reference the fragment stores.
    View view = Utils.findRequiredView(source, R.id.tv_show_all, "field \'mTvShowAll\' and method \'onClick\'");
    targetFragment.mTvShowAll = Utils.castView(view, R.id.tv_show_all, "field \'mTvShowAll\'", TextView.class);
    showAllView = view;
    // All listeners share the fragment's onClick, which has to distinguish the source by the
    // clicked view. The debouncing wrapper suppresses rapid repeated taps before they arrive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_hide_playing, "field \'mTvHidePlaying\' and method \'onClick\'");
    targetFragment.mTvHidePlaying = Utils.castView(view2, R.id.tv_hide_playing, "field \'mTvHidePlaying\'", TextView.class);
    hidePlayingView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_allow_watching, "field \'mTvAllowWatching\' and method \'onClick\'");
    targetFragment.mTvAllowWatching = Utils.castView(view3, R.id.tv_allow_watching, "field \'mTvAllowWatching\'", TextView.class);
    allowWatchingView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.tv_id_filtering, "field \'mTvIdFiltering\' and method \'onClick\'");
    targetFragment.mTvIdFiltering = Utils.castView(view4, R.id.tv_id_filtering, "field \'mTvIdFiltering\'", TextView.class);
    idFilteringView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    // Requested with no target class, so it accepts any View and needs no cast.
    targetFragment.mDividerAllowWatch = Utils.findRequiredView(source, R.id.divider_allow_watch, "field \'mDividerAllowWatch\'");
    View view5 = Utils.findRequiredView(source, R.id.fl_refresh, "field \'mFlRefresh\' and method \'onClick\'");
    targetFragment.mFlRefresh = Utils.castView(view5, R.id.fl_refresh, "field \'mFlRefresh\'", FrameLayout.class);
    refreshView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.rl_main, "field \'mRlMain\' and method \'onClick\'");
    targetFragment.mRlMain = Utils.castView(view6, R.id.rl_main, "field \'mRlMain\'", RelativeLayout.class);
    mainView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    targetFragment.mSVGALogo = Utils.findRequiredViewAsType(source, R.id.svga_logo, "field \'mSVGALogo\'", LudoSVGAView.class);
    targetFragment.mSVGAbg = Utils.findRequiredViewAsType(source, R.id.svga_bg, "field \'mSVGAbg\'", LudoSVGAView.class);
    targetFragment.mLlNoSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_no_search_result, "field \'mLlNoSearchResult\'", LinearLayout.class);
    View view7 = Utils.findRequiredView(source, R.id.fl_close, "field \'mFlClose\' and method \'onClick\'");
    targetFragment.mFlClose = Utils.castView(view7, R.id.fl_close, "field \'mFlClose\'", FrameLayout.class);
    closeView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.ll_prop, "field \'mLlProp\' and method \'onClick\'");
    targetFragment.mLlProp = Utils.castView(view8, R.id.ll_prop, "field \'mLlProp\'", LinearLayout.class);
    propView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    targetFragment.mIvProp = Utils.findRequiredViewAsType(source, R.id.iv_prop, "field \'mIvProp\'", ImageView.class);
    // The filter and search icons, like the host, join, seat and filter-question views after them,
    // get no fragment field. The fragment meets them only as the argument to onClick, and the
    // binding's own references are what unbind uses to detach them.
    View view9 = Utils.findRequiredView(source, R.id.iv_filter, "method \'onClick\'");
    filterView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view10 = Utils.findRequiredView(source, R.id.iv_search, "method \'onClick\'");
    searchView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view11 = Utils.findRequiredView(source, R.id.fl_host_game, "method \'onClick\'");
    hostGameView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view12 = Utils.findRequiredView(source, R.id.fl_join_game, "method \'onClick\'");
    joinGameView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view13 = Utils.findRequiredView(source, R.id.ll_seat, "method \'onClick\'");
    seatView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
    View view14 = Utils.findRequiredView(source, R.id.id_filter_question, "method \'onClick\'");
    filterQuestionView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        targetFragment.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared straight away while the fragment's view fields
    // can still be nulled through the local.
    JackarooVipRoomFragment targetFragment = this.targetFragment;
    // Calling unbind twice throws instead of being ignored, so the caller must invoke it once.
    if (targetFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.targetFragment = null;
      // Every fragment view field the constructor assigned is nulled. This releases the view tree
      // while the fragment persists, and fragment code that reads these fields afterwards gets
      // null.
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
      // The listener is detached before the reference is dropped, because the anonymous listener
      // holds the fragment. Left on the view, it would keep the fragment reachable from the view
      // hierarchy.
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
      filterView.setOnClickListener(null);
      filterView = null;
      searchView.setOnClickListener(null);
      searchView = null;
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
