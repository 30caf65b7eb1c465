/*
 * Holds typed references to the views of the fragment_vip layout, whose root is a
 * TouchListenRelativeLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent; only when all are found does it call the private constructor. The result is a set of
 * final fields fixed at construction, so callers read views from the binding instead of searching
 * the hierarchy themselves. The binding keeps no other state.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.vip.view.VipRoomMyView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * The view that was inflated or passed to bind; it is the same object stored in rlMain, because
   * bind uses the root itself for that field.
   */
  @NonNull
  private final TouchListenRelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnHostGame;

  @NonNull
  public final StrokeTextView btnJoinGame;

  @NonNull
  public final View dividerAllowWatch;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flHostGame;

  @NonNull
  public final FrameLayout flJoinGame;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final LinearLayout idFilterQuestion;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final LinearLayout llNoSearchResult;

  @NonNull
  public final LinearLayout llProp;

  @NonNull
  public final FrameLayout llSeat;

  @NonNull
  public final LinearLayout llWatchSwitch;

  @NonNull
  public final RecyclerView rcyRooms;

  @NonNull
  public final RelativeLayout rlHostGame;

  /**
   * Not found by id like the other fields: bind casts the root view to this type, so this field
   * and getRoot return the same instance.
   */
  @NonNull
  public final TouchListenRelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final FragmentStateBindSVGAImageView svgaBg;

  @NonNull
  public final FragmentStateBindSVGAImageView svgaLogo;

  @NonNull
  public final CustomTextView tvAllowWatching;

  @NonNull
  public final CustomTextView tvHidePlaying;

  @NonNull
  public final CustomTextView tvIdFiltering;

  @NonNull
  public final StrokeTextView tvSeated;

  @NonNull
  public final CustomTextView tvShowAll;

  @NonNull
  public final VipRoomMyView vipMyRoomView;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter after checking each lookup; each field then stays fixed for the life of the binding.
   */
  private FragmentVipBinding(@NonNull TouchListenRelativeLayout rootView,
      @NonNull StrokeTextView btnHostGame, @NonNull StrokeTextView btnJoinGame,
      @NonNull View dividerAllowWatch, @NonNull FrameLayout flBottom, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flHostGame, @NonNull FrameLayout flJoinGame,
      @NonNull FrameLayout flRefresh, @NonNull LinearLayout idFilterQuestion,
      @NonNull ImageView ivProp, @NonNull ImageView ivShowHide,
      @NonNull LinearLayout llNoSearchResult, @NonNull LinearLayout llProp,
      @NonNull FrameLayout llSeat, @NonNull LinearLayout llWatchSwitch,
      @NonNull RecyclerView rcyRooms, @NonNull RelativeLayout rlHostGame,
      @NonNull TouchListenRelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull FragmentStateBindSVGAImageView svgaBg,
      @NonNull FragmentStateBindSVGAImageView svgaLogo, @NonNull CustomTextView tvAllowWatching,
      @NonNull CustomTextView tvHidePlaying, @NonNull CustomTextView tvIdFiltering,
      @NonNull StrokeTextView tvSeated, @NonNull CustomTextView tvShowAll,
      @NonNull VipRoomMyView vipMyRoomView) {
    this.rootView = rootView;
    this.btnHostGame = btnHostGame;
    this.btnJoinGame = btnJoinGame;
    this.dividerAllowWatch = dividerAllowWatch;
    this.flBottom = flBottom;
    this.flClose = flClose;
    this.flHostGame = flHostGame;
    this.flJoinGame = flJoinGame;
    this.flRefresh = flRefresh;
    this.idFilterQuestion = idFilterQuestion;
    this.ivProp = ivProp;
    this.ivShowHide = ivShowHide;
    this.llNoSearchResult = llNoSearchResult;
    this.llProp = llProp;
    this.llSeat = llSeat;
    this.llWatchSwitch = llWatchSwitch;
    this.rcyRooms = rcyRooms;
    this.rlHostGame = rlHostGame;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.svgaBg = svgaBg;
    this.svgaLogo = svgaLogo;
    this.tvAllowWatching = tvAllowWatching;
    this.tvHidePlaying = tvHidePlaying;
    this.tvIdFiltering = tvIdFiltering;
    this.tvSeated = tvSeated;
    this.tvShowAll = tvShowAll;
    this.vipMyRoomView = vipMyRoomView;
  }

  /**
   * Returns the root declared with its concrete TouchListenRelativeLayout type, so callers need no
   * cast to use its own methods.
   */
  @Override
  @NonNull
  public TouchListenRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with attachToParent true, the parent is
   * dereferenced to add the root.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params but the root is not yet a child; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    // The root is attached before bind runs, so if bind then throws for a missing view, the root
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on one produced by inflate,
   * as long as the root is a TouchListenRelativeLayout.
   */
  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labelled block can end in only two ways: the return at its end once all lookups succeed,
    // or a break that falls through to the exception below with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_host_game;
      StrokeTextView btnHostGame = ViewBindings.findChildViewById(rootView, id);
      if (btnHostGame == null) {
        break missingId;
      }

      id = R.id.btn_join_game;
      StrokeTextView btnJoinGame = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGame == null) {
        break missingId;
      }

      id = R.id.divider_allow_watch;
      View dividerAllowWatch = ViewBindings.findChildViewById(rootView, id);
      if (dividerAllowWatch == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_host_game;
      FrameLayout flHostGame = ViewBindings.findChildViewById(rootView, id);
      if (flHostGame == null) {
        break missingId;
      }

      id = R.id.fl_join_game;
      FrameLayout flJoinGame = ViewBindings.findChildViewById(rootView, id);
      if (flJoinGame == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.id_filter_question;
      LinearLayout idFilterQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idFilterQuestion == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.iv_show_hide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.ll_no_search_result;
      LinearLayout llNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_prop;
      LinearLayout llProp = ViewBindings.findChildViewById(rootView, id);
      if (llProp == null) {
        break missingId;
      }

      id = R.id.ll_seat;
      FrameLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.ll_watch_switch;
      LinearLayout llWatchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llWatchSwitch == null) {
        break missingId;
      }

      id = R.id.rcy_rooms;
      RecyclerView rcyRooms = ViewBindings.findChildViewById(rootView, id);
      if (rcyRooms == null) {
        break missingId;
      }

      id = R.id.rl_host_game;
      RelativeLayout rlHostGame = ViewBindings.findChildViewById(rootView, id);
      if (rlHostGame == null) {
        break missingId;
      }

      // The root is not searched for: findChildViewById looks only among the descendants of
      // rootView, so the root is cast directly. A root of another type fails here with a
      // ClassCastException, after the earlier lookups have already succeeded.
      TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      FragmentStateBindSVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.svga_logo;
      FragmentStateBindSVGAImageView svgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (svgaLogo == null) {
        break missingId;
      }

      id = R.id.tv_allow_watching;
      CustomTextView tvAllowWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowWatching == null) {
        break missingId;
      }

      id = R.id.tv_hide_playing;
      CustomTextView tvHidePlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvHidePlaying == null) {
        break missingId;
      }

      id = R.id.tv_id_filtering;
      CustomTextView tvIdFiltering = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFiltering == null) {
        break missingId;
      }

      id = R.id.tv_seated;
      StrokeTextView tvSeated = ViewBindings.findChildViewById(rootView, id);
      if (tvSeated == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.vip_my_room_view;
      VipRoomMyView vipMyRoomView = ViewBindings.findChildViewById(rootView, id);
      if (vipMyRoomView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives a null
      // view.
      return new FragmentVipBinding((TouchListenRelativeLayout) rootView, btnHostGame, btnJoinGame,
          dividerAllowWatch, flBottom, flClose, flHostGame, flJoinGame, flRefresh,
          idFilterQuestion, ivProp, ivShowHide, llNoSearchResult, llProp, llSeat, llWatchSwitch,
          rcyRooms, rlHostGame, rlMain, rlTitle, smartRefresh, svgaBg, svgaLogo, tvAllowWatching,
          tvHidePlaying, tvIdFiltering, tvSeated, tvShowAll, vipMyRoomView);
    }
    // Turns the numeric id of the first failed lookup into its resource name, so the message shows
    // which view is missing; lookups after the failed one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
