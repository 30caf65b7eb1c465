/*
 * Wraps the view tree of the dialog_player_info layout so callers reach its child views through
 * typed final fields instead of repeated lookups. Either inflate method builds the tree and hands
 * its root to bind. bind looks up each required child by resource id in a fixed order and passes
 * them all to the private constructor. If any lookup comes back empty, bind stops at the first
 * absent view and throws a NullPointerException naming that id, so a returned binding has every
 * field set. The root must be a LinearLayout and also fills the llUserInfo field; each inflate or
 * bind call returns a new binding.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LeagueView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so instances come only from bind, called directly or through
 * inflate. It keeps references to the views and no other state, and the views stay owned by
 * whatever dialog or parent holds the root.
 */
public final class DialogPlayerInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as llUserInfo, because bind
   * fills both from its one rootView argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks for the life of this
   * binding.
   */
  @NonNull
  public final StrokeButton btnDeleteFriend;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivDomino;

  @NonNull
  public final ImageView ivInfoCountry;

  /**
   * Typed as LeagueView rather than ImageView despite its prefix. bind's lookup takes its type
   * from this declaration, so the layout element with this id must be a LeagueView or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LeagueView ivLeague;

  @NonNull
  public final ImageView ivLudo;

  @NonNull
  public final ImageView ivSettingInfo;

  @NonNull
  public final ImageView ivSheep;

  @NonNull
  public final ImageView ivSnake;

  @NonNull
  public final LinearLayout llBtnAddFriend;

  @NonNull
  public final LinearLayout llDomino;

  @NonNull
  public final LinearLayout llLudo;

  @NonNull
  public final LinearLayout llSheep;

  @NonNull
  public final LinearLayout llSnake;

  /**
   * Not looked up by id like its neighbours: bind casts the root itself into this field, so this
   * field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlLeague;

  @NonNull
  public final RelativeLayout rlPlayerId;

  @NonNull
  public final StrokeTextView tvAddFriend;

  @NonNull
  public final CustomTextView tvIdNum;

  @NonNull
  public final CustomTextView tvInfoGods;

  @NonNull
  public final CustomTextView tvInfoId;

  @NonNull
  public final CustomTextView tvInfoLevel;

  @NonNull
  public final CustomTextView tvInfoName;

  @NonNull
  public final CustomTextView tvInfoPlayerId;

  @NonNull
  public final CustomTextView tvLevelNum;

  @NonNull
  public final CustomTextView tvUserId2;

  @NonNull
  public final CustomTextView tvWin;

  @NonNull
  public final CustomTextView tvWinDomino;

  @NonNull
  public final CustomTextView tvWinRate;

  @NonNull
  public final CustomTextView tvWinRateDomino;

  @NonNull
  public final CustomTextView tvWinRateSheep;

  @NonNull
  public final CustomTextView tvWinRateSnake;

  @NonNull
  public final CustomTextView tvWinSheep;

  @NonNull
  public final CustomTextView tvWinSnake;

  @NonNull
  public final CustomTextView tvWins;

  @NonNull
  public final CustomTextView tvWins2;

  @NonNull
  public final CustomTextView tvWins3;

  @NonNull
  public final CustomTextView tvWinsDomino;

  @NonNull
  public final CustomTextView tvWinsNumDomino;

  @NonNull
  public final CustomTextView tvWinsNumLudo;

  @NonNull
  public final CustomTextView tvWinsNumSheep;

  @NonNull
  public final CustomTextView tvWinsNumSheepF;

  @NonNull
  public final CustomTextView tvWinsNumSnake;

  @NonNull
  public final CustomTextView tvWinsNumSnakeF;

  @NonNull
  public final CustomTextView tvWinsSheep;

  @NonNull
  public final CustomTextView tvWinsSnake;

  /**
   * The last view bind looks up, so its absence is reported only when every earlier required view
   * was found.
   */
  @NonNull
  public final HeadView userHeadImag;

  /**
   * Only stores its arguments. Many neighbouring parameters share a type, so the argument order at
   * bind's return must match this parameter order exactly; swapping two same-typed arguments would
   * still compile but wire the wrong view to a field.
   */
  private DialogPlayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeButton btnDeleteFriend, @NonNull ImageView iv10, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull ImageView iv9,
      @NonNull ImageView ivAddFriend, @NonNull ImageView ivDomino,
      @NonNull ImageView ivInfoCountry, @NonNull LeagueView ivLeague, @NonNull ImageView ivLudo,
      @NonNull ImageView ivSettingInfo, @NonNull ImageView ivSheep, @NonNull ImageView ivSnake,
      @NonNull LinearLayout llBtnAddFriend, @NonNull LinearLayout llDomino,
      @NonNull LinearLayout llLudo, @NonNull LinearLayout llSheep, @NonNull LinearLayout llSnake,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlLeague, @NonNull RelativeLayout rlPlayerId,
      @NonNull StrokeTextView tvAddFriend, @NonNull CustomTextView tvIdNum,
      @NonNull CustomTextView tvInfoGods, @NonNull CustomTextView tvInfoId,
      @NonNull CustomTextView tvInfoLevel, @NonNull CustomTextView tvInfoName,
      @NonNull CustomTextView tvInfoPlayerId, @NonNull CustomTextView tvLevelNum,
      @NonNull CustomTextView tvUserId2, @NonNull CustomTextView tvWin,
      @NonNull CustomTextView tvWinDomino, @NonNull CustomTextView tvWinRate,
      @NonNull CustomTextView tvWinRateDomino, @NonNull CustomTextView tvWinRateSheep,
      @NonNull CustomTextView tvWinRateSnake, @NonNull CustomTextView tvWinSheep,
      @NonNull CustomTextView tvWinSnake, @NonNull CustomTextView tvWins,
      @NonNull CustomTextView tvWins2, @NonNull CustomTextView tvWins3,
      @NonNull CustomTextView tvWinsDomino, @NonNull CustomTextView tvWinsNumDomino,
      @NonNull CustomTextView tvWinsNumLudo, @NonNull CustomTextView tvWinsNumSheep,
      @NonNull CustomTextView tvWinsNumSheepF, @NonNull CustomTextView tvWinsNumSnake,
      @NonNull CustomTextView tvWinsNumSnakeF, @NonNull CustomTextView tvWinsSheep,
      @NonNull CustomTextView tvWinsSnake, @NonNull HeadView userHeadImag) {
    this.rootView = rootView;
    this.btnDeleteFriend = btnDeleteFriend;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivAddFriend = ivAddFriend;
    this.ivDomino = ivDomino;
    this.ivInfoCountry = ivInfoCountry;
    this.ivLeague = ivLeague;
    this.ivLudo = ivLudo;
    this.ivSettingInfo = ivSettingInfo;
    this.ivSheep = ivSheep;
    this.ivSnake = ivSnake;
    this.llBtnAddFriend = llBtnAddFriend;
    this.llDomino = llDomino;
    this.llLudo = llLudo;
    this.llSheep = llSheep;
    this.llSnake = llSnake;
    this.llUserInfo = llUserInfo;
    this.rl1 = rl1;
    this.rlLeague = rlLeague;
    this.rlPlayerId = rlPlayerId;
    this.tvAddFriend = tvAddFriend;
    this.tvIdNum = tvIdNum;
    this.tvInfoGods = tvInfoGods;
    this.tvInfoId = tvInfoId;
    this.tvInfoLevel = tvInfoLevel;
    this.tvInfoName = tvInfoName;
    this.tvInfoPlayerId = tvInfoPlayerId;
    this.tvLevelNum = tvLevelNum;
    this.tvUserId2 = tvUserId2;
    this.tvWin = tvWin;
    this.tvWinDomino = tvWinDomino;
    this.tvWinRate = tvWinRate;
    this.tvWinRateDomino = tvWinRateDomino;
    this.tvWinRateSheep = tvWinRateSheep;
    this.tvWinRateSnake = tvWinRateSnake;
    this.tvWinSheep = tvWinSheep;
    this.tvWinSnake = tvWinSnake;
    this.tvWins = tvWins;
    this.tvWins2 = tvWins2;
    this.tvWins3 = tvWins3;
    this.tvWinsDomino = tvWinsDomino;
    this.tvWinsNumDomino = tvWinsNumDomino;
    this.tvWinsNumLudo = tvWinsNumLudo;
    this.tvWinsNumSheep = tvWinsNumSheep;
    this.tvWinsNumSheepF = tvWinsNumSheepF;
    this.tvWinsNumSnake = tvWinsNumSnake;
    this.tvWinsNumSnakeF = tvWinsNumSnakeF;
    this.tvWinsSheep = tvWinsSheep;
    this.tvWinsSnake = tvWinsSnake;
    this.userHeadImag = userHeadImag;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the layout_
    // attributes on the root element are dropped; a container that adds the root later supplies
    // its own default params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced at addView
   * below.
   */
  @NonNull
  public static DialogPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted. A non-null parent still lets the
    // inflater build layout params for the root, while the attach is done as a separate step
    // below.
    View root = inflater.inflate(R.layout.dialog_player_info, parent, false);
    if (attachToParent) {
      // Attaching comes before binding, so if bind then throws, the new root is already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only trees built by inflate in this
   * class. Every lookup goes through ViewBindings.findChildViewById, which searches the
   * descendants of rootView and not rootView itself.
   */
  @NonNull
  public static DialogPlayerInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before each lookup, so after a break it
    // still holds the id whose lookup failed. The error path after the block reads it to build the
    // message.
    int id;
    // The labelled block replaces a chain of nested ifs. Each break skips past the successful
    // return to the error path, so code after the block runs only when some required view is
    // absent.
    missingId: {
      id = R.id.btn_delete_friend;
      // Lookups run in this fixed order and the first null ends the search. For example, if
      // btn_delete_friend and iv_10 are found but iv2 is not, id is left holding R.id.iv2 and none
      // of the later ids are queried.
      StrokeButton btnDeleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFriend == null) {
        break missingId;
      }

      id = R.id.iv_10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_add_friend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.iv_domino;
      ImageView ivDomino = ViewBindings.findChildViewById(rootView, id);
      if (ivDomino == null) {
        break missingId;
      }

      id = R.id.iv_info_country;
      ImageView ivInfoCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCountry == null) {
        break missingId;
      }

      id = R.id.iv_league;
      LeagueView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.iv_ludo;
      ImageView ivLudo = ViewBindings.findChildViewById(rootView, id);
      if (ivLudo == null) {
        break missingId;
      }

      id = R.id.iv_setting_info;
      ImageView ivSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingInfo == null) {
        break missingId;
      }

      id = R.id.iv_sheep;
      ImageView ivSheep = ViewBindings.findChildViewById(rootView, id);
      if (ivSheep == null) {
        break missingId;
      }

      id = R.id.iv_snake;
      ImageView ivSnake = ViewBindings.findChildViewById(rootView, id);
      if (ivSnake == null) {
        break missingId;
      }

      id = R.id.ll_btn_add_friend;
      LinearLayout llBtnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_domino;
      LinearLayout llDomino = ViewBindings.findChildViewById(rootView, id);
      if (llDomino == null) {
        break missingId;
      }

      id = R.id.ll_ludo;
      LinearLayout llLudo = ViewBindings.findChildViewById(rootView, id);
      if (llLudo == null) {
        break missingId;
      }

      id = R.id.ll_sheep;
      LinearLayout llSheep = ViewBindings.findChildViewById(rootView, id);
      if (llSheep == null) {
        break missingId;
      }

      id = R.id.ll_snake;
      LinearLayout llSnake = ViewBindings.findChildViewById(rootView, id);
      if (llSnake == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because the child search would never match
      // rootView itself. This cast runs only after the twenty lookups above succeed, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llUserInfo = (LinearLayout) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_league;
      RelativeLayout rlLeague = ViewBindings.findChildViewById(rootView, id);
      if (rlLeague == null) {
        break missingId;
      }

      id = R.id.rl_player_id;
      RelativeLayout rlPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerId == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      StrokeTextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      CustomTextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_info_gods;
      CustomTextView tvInfoGods = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGods == null) {
        break missingId;
      }

      id = R.id.tv_info_id;
      CustomTextView tvInfoId = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoId == null) {
        break missingId;
      }

      id = R.id.tv_info_level;
      CustomTextView tvInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLevel == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      CustomTextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_player_id;
      CustomTextView tvInfoPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPlayerId == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      CustomTextView tvLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_user_id2;
      CustomTextView tvUserId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId2 == null) {
        break missingId;
      }

      id = R.id.tv_win;
      CustomTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_domino;
      CustomTextView tvWinDomino = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDomino == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      CustomTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_domino;
      CustomTextView tvWinRateDomino = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateDomino == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_sheep;
      CustomTextView tvWinRateSheep = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateSheep == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_snake;
      CustomTextView tvWinRateSnake = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateSnake == null) {
        break missingId;
      }

      id = R.id.tv_win_sheep;
      CustomTextView tvWinSheep = ViewBindings.findChildViewById(rootView, id);
      if (tvWinSheep == null) {
        break missingId;
      }

      id = R.id.tv_win_snake;
      CustomTextView tvWinSnake = ViewBindings.findChildViewById(rootView, id);
      if (tvWinSnake == null) {
        break missingId;
      }

      id = R.id.tv_wins;
      CustomTextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      id = R.id.tv_wins2;
      CustomTextView tvWins2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWins2 == null) {
        break missingId;
      }

      id = R.id.tv_wins3;
      CustomTextView tvWins3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWins3 == null) {
        break missingId;
      }

      id = R.id.tv_wins_domino;
      CustomTextView tvWinsDomino = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsDomino == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_domino;
      CustomTextView tvWinsNumDomino = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumDomino == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_ludo;
      CustomTextView tvWinsNumLudo = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumLudo == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_sheep;
      CustomTextView tvWinsNumSheep = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumSheep == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_sheep_f;
      CustomTextView tvWinsNumSheepF = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumSheepF == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_snake;
      CustomTextView tvWinsNumSnake = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumSnake == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_snake_f;
      CustomTextView tvWinsNumSnakeF = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumSnakeF == null) {
        break missingId;
      }

      id = R.id.tv_wins_sheep;
      CustomTextView tvWinsSheep = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsSheep == null) {
        break missingId;
      }

      id = R.id.tv_wins_snake;
      CustomTextView tvWinsSnake = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsSnake == null) {
        break missingId;
      }

      // Last required lookup: getting past this check means every constructor argument is
      // non-null.
      id = R.id.user_head_imag;
      HeadView userHeadImag = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImag == null) {
        break missingId;
      }

      // Passes the same cast root twice, first as rootView and again as llUserInfo. This argument
      // list must stay in step with the constructor's parameter order whenever a view is added or
      // removed.
      return new DialogPlayerInfoBinding((LinearLayout) rootView, btnDeleteFriend, iv10, iv2, iv3,
          iv7, iv8, iv9, ivAddFriend, ivDomino, ivInfoCountry, ivLeague, ivLudo, ivSettingInfo,
          ivSheep, ivSnake, llBtnAddFriend, llDomino, llLudo, llSheep, llSnake, llUserInfo, rl1,
          rlLeague, rlPlayerId, tvAddFriend, tvIdNum, tvInfoGods, tvInfoId, tvInfoLevel,
          tvInfoName, tvInfoPlayerId, tvLevelNum, tvUserId2, tvWin, tvWinDomino, tvWinRate,
          tvWinRateDomino, tvWinRateSheep, tvWinRateSnake, tvWinSheep, tvWinSnake, tvWins, tvWins2,
          tvWins3, tvWinsDomino, tvWinsNumDomino, tvWinsNumLudo, tvWinsNumSheep, tvWinsNumSheepF,
          tvWinsNumSnake, tvWinsNumSnakeF, tvWinsSheep, tvWinsSnake, userHeadImag);
    }
    // getResourceName turns the failed integer id into its full name in package:type/entry form,
    // with an entry such as id/iv2. The message therefore names the layout id instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch an absent view.
    // The layout and this class must change together whenever a required id is added, renamed or
    // removed, or binding fails here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
