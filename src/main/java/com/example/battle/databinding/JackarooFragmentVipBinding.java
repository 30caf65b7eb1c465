/*
 * Inflates the jackaroo_fragment_vip layout and resolves its child views by resource id into
 * final, non-null fields, so callers can reach each view without calling findViewById themselves.
 * Both inflate overloads lead into bind, which looks up every required child in a fixed order and
 * only then calls the private constructor. If any lookup fails, bind throws a NullPointerException
 * naming the resource of the first missing id instead of returning a partial binding. No state is
 * shared after construction; an instance is only a set of references into one inflated view tree.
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
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipRoomMyView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is tied to exactly one view tree, the one passed to bind. Inflating again produces
 * a new instance whose fields point at different views.
 */
public final class JackarooFragmentVipBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which getRoot returns. It is the same object as rlMain,
   * because bind casts the root for both.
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
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNoSearchResult;

  @NonNull
  public final LinearLayout llProp;

  /**
   * The field type comes from the view at this id in the layout. bind assigns the generic lookup
   * result to a FrameLayout, so a different view class at ll_seat would throw ClassCastException
   * there rather than a missing-view error.
   */
  @NonNull
  public final FrameLayout llSeat;

  @NonNull
  public final LinearLayout llWatchSwitch;

  @NonNull
  public final RecyclerView rcyRooms;

  @NonNull
  public final RelativeLayout rlHostGame;

  /**
   * Unlike the other fields, this is not looked up by id. It is the root view itself, so it is
   * always identical to getRoot().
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
  public final JackarooVipRoomMyView vipMyRoomView;

  /**
   * Private, so bind is the only way to build an instance. Because bind checks every lookup for
   * null first, no field can hold null.
   */
  private JackarooFragmentVipBinding(@NonNull TouchListenRelativeLayout rootView,
      @NonNull StrokeTextView btnHostGame, @NonNull StrokeTextView btnJoinGame,
      @NonNull View dividerAllowWatch, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flHostGame,
      @NonNull FrameLayout flJoinGame, @NonNull FrameLayout flRefresh,
      @NonNull LinearLayout idFilterQuestion, @NonNull ImageView ivFilter,
      @NonNull ImageView ivProp, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llNoSearchResult, @NonNull LinearLayout llProp,
      @NonNull FrameLayout llSeat, @NonNull LinearLayout llWatchSwitch, @NonNull RecyclerView rcyRooms,
      @NonNull RelativeLayout rlHostGame, @NonNull TouchListenRelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull FragmentStateBindSVGAImageView svgaBg, @NonNull FragmentStateBindSVGAImageView svgaLogo,
      @NonNull CustomTextView tvAllowWatching, @NonNull CustomTextView tvHidePlaying,
      @NonNull CustomTextView tvIdFiltering, @NonNull StrokeTextView tvSeated,
      @NonNull CustomTextView tvShowAll, @NonNull JackarooVipRoomMyView vipMyRoomView) {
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
    this.ivFilter = ivFilter;
    this.ivProp = ivProp;
    this.ivSearch = ivSearch;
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

  @Override
  @NonNull
  public TouchListenRelativeLayout getRoot() {
    // The return type is narrowed to TouchListenRelativeLayout, so callers can use touch-layout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static JackarooFragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_* attributes into
    // LayoutParams. Those attributes are dropped until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackarooFragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater returns
    // the parent instead of the layout root, and bind would then search the wrong tree. The parent
    // is still passed so the root's LayoutParams are built from the XML.
    View root = inflater.inflate(R.layout.jackaroo_fragment_vip, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so the returned binding's root is already in the parent's
    // hierarchy when the caller receives it.
    return bind(root);
  }

  @NonNull
  public static JackarooFragmentVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labelled block: the success path returns from inside it. Control reaches the code after
    // the block only through a break, and by then id holds the failing resource id.
    missingId: {
      // id is overwritten before every lookup. When a break fires, it still names the view that
      // was just searched for, not an earlier one.
      id = R.id.btn_host_game;
      // findChildViewById searches the views below rootView, not rootView itself, which is why
      // rlMain is taken from the root directly further down. A null result means no descendant has
      // this id.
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

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // The lookups run in a fixed order, so the error reports only the first absent id in this
      // sequence. Views later in the sequence may be missing too.
      id = R.id.rl_host_game;
      RelativeLayout rlHostGame = ViewBindings.findChildViewById(rootView, id);
      if (rlHostGame == null) {
        break missingId;
      }

      // This cast is unchecked. A root that is not a TouchListenRelativeLayout throws
      // ClassCastException, even though every lookup before it succeeded.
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

      // The two SVGA views share a type and are told apart only by id. Swapping the ids in the
      // layout would go unnoticed here.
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
      JackarooVipRoomMyView vipMyRoomView = ViewBindings.findChildViewById(rootView, id);
      if (vipMyRoomView == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both this argument and rlMain are the same
      // reference, so getRoot() and rlMain can be used interchangeably.
      return new JackarooFragmentVipBinding((TouchListenRelativeLayout) rootView, btnHostGame,
          btnJoinGame, dividerAllowWatch, flBottom, flClose, flHostGame, flJoinGame, flRefresh,
          idFilterQuestion, ivFilter, ivProp, ivSearch, llNoSearchResult, llProp, llSeat,
          llWatchSwitch, rcyRooms, rlHostGame, rlMain, rlTitle, smartRefresh, svgaBg, svgaLogo,
          tvAllowWatching, tvHidePlaying, tvIdFiltering, tvSeated, tvShowAll, vipMyRoomView);
    }
    // getResourceName gives the full package:type/entry form. For example, if smart_refresh were
    // absent, the message would end with the app package followed by ":id/smart_refresh". That
    // makes the failing view identifiable without looking up the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers in inflate or a fragment need no try block, but a
    // layout without one of the required ids fails immediately rather than yielding a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
