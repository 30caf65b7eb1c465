/*
 * Holds typed references to the views of the dialog_other_user_info layout, so callers can reach
 * each view without their own findViewById calls. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required id below the root, casts each view to its declared type and passes them
 * all to the private constructor. The resulting object only stores references: it keeps no other
 * state and changes no view. If any required id is missing, bind stops at that id and throws
 * instead of returning a partly filled binding.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LeagueView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to the
 * views of the one root it was built from. Inflating the layout again needs a new binding.
 */
public final class DialogOtherUserInfoBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; it is the same object that is stored in
   * llUserInfo.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other child field, this is filled from the view with the matching R.id. It is never
   * null once construction succeeds, because bind throws before reaching the constructor when a
   * lookup fails.
   */
  @NonNull
  public final StrokeButton btnDeleteFriend;

  @NonNull
  public final ImageView iv1;

  /**
   * Bound from R.id.iv_10, while iv1 and iv2 come from ids without an underscore. Field names
   * follow the resource ids with underscores dropped and the following letter capitalised.
   */
  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivDomino;

  @NonNull
  public final ImageView ivInfoCountry;

  /**
   * Declared as LeagueView rather than ImageView despite its prefix, because bind casts the view
   * found under R.id.iv_league to LeagueView.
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
  public final LinearLayout llDomino;

  @NonNull
  public final LinearLayout llLudo;

  @NonNull
  public final LinearLayout llSheep;

  @NonNull
  public final LinearLayout llSnake;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlLeague;

  @NonNull
  public final CustomTextView tvId;

  @NonNull
  public final CustomTextView tvInfoGods;

  @NonNull
  public final CustomTextView tvInfoId;

  @NonNull
  public final CustomTextView tvInfoLevel;

  @NonNull
  public final CustomTextView tvInfoName;

  @NonNull
  public final CustomTextView tvLevelNum;

  @NonNull
  public final CustomTextView tvPlayerId;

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
  public final CustomTextView tvWinsNumSheepF;

  @NonNull
  public final CustomTextView tvWinsNumSnakeF;

  @NonNull
  public final CustomTextView tvWinsSheep;

  @NonNull
  public final CustomTextView tvWinsSheepNum;

  @NonNull
  public final CustomTextView tvWinsSnake;

  @NonNull
  public final CustomTextView tvWinsSnakeNum;

  /**
   * Looked up last in bind, so it is only assigned once every other required view has been found.
   */
  @NonNull
  public final HeadView userHeadImag;

  /**
   * Private, so bind is the only way to build an instance; it receives views that are already
   * checked for null and only stores the references.
   */
  private DialogOtherUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeButton btnDeleteFriend, @NonNull ImageView iv1, @NonNull ImageView iv10,
      @NonNull ImageView iv2, @NonNull ImageView iv7, @NonNull ImageView iv8,
      @NonNull ImageView iv9, @NonNull ImageView ivDomino, @NonNull ImageView ivInfoCountry,
      @NonNull LeagueView ivLeague, @NonNull ImageView ivLudo, @NonNull ImageView ivSettingInfo,
      @NonNull ImageView ivSheep, @NonNull ImageView ivSnake, @NonNull LinearLayout llDomino,
      @NonNull LinearLayout llLudo, @NonNull LinearLayout llSheep, @NonNull LinearLayout llSnake,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlLeague, @NonNull CustomTextView tvId,
      @NonNull CustomTextView tvInfoGods, @NonNull CustomTextView tvInfoId,
      @NonNull CustomTextView tvInfoLevel, @NonNull CustomTextView tvInfoName,
      @NonNull CustomTextView tvLevelNum, @NonNull CustomTextView tvPlayerId,
      @NonNull CustomTextView tvUserId2, @NonNull CustomTextView tvWin,
      @NonNull CustomTextView tvWinDomino, @NonNull CustomTextView tvWinRate,
      @NonNull CustomTextView tvWinRateDomino, @NonNull CustomTextView tvWinRateSheep,
      @NonNull CustomTextView tvWinRateSnake, @NonNull CustomTextView tvWinSheep,
      @NonNull CustomTextView tvWinSnake, @NonNull CustomTextView tvWins,
      @NonNull CustomTextView tvWins2, @NonNull CustomTextView tvWins3,
      @NonNull CustomTextView tvWinsDomino, @NonNull CustomTextView tvWinsNumDomino,
      @NonNull CustomTextView tvWinsNumLudo, @NonNull CustomTextView tvWinsNumSheepF,
      @NonNull CustomTextView tvWinsNumSnakeF, @NonNull CustomTextView tvWinsSheep,
      @NonNull CustomTextView tvWinsSheepNum, @NonNull CustomTextView tvWinsSnake,
      @NonNull CustomTextView tvWinsSnakeNum, @NonNull HeadView userHeadImag) {
    // Plain assignments with no checks, since bind has already rejected every null before calling
    // here.
    this.rootView = rootView;
    this.btnDeleteFriend = btnDeleteFriend;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivDomino = ivDomino;
    this.ivInfoCountry = ivInfoCountry;
    this.ivLeague = ivLeague;
    this.ivLudo = ivLudo;
    this.ivSettingInfo = ivSettingInfo;
    this.ivSheep = ivSheep;
    this.ivSnake = ivSnake;
    this.llDomino = llDomino;
    this.llLudo = llLudo;
    this.llSheep = llSheep;
    this.llSnake = llSnake;
    this.llUserInfo = llUserInfo;
    this.rl1 = rl1;
    this.rlLeague = rlLeague;
    this.tvId = tvId;
    this.tvInfoGods = tvInfoGods;
    this.tvInfoId = tvInfoId;
    this.tvInfoLevel = tvInfoLevel;
    this.tvInfoName = tvInfoName;
    this.tvLevelNum = tvLevelNum;
    this.tvPlayerId = tvPlayerId;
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
    this.tvWinsNumSheepF = tvWinsNumSheepF;
    this.tvWinsNumSnakeF = tvWinsNumSnakeF;
    this.tvWinsSheep = tvWinsSheep;
    this.tvWinsSheepNum = tvWinsSheepNum;
    this.tvWinsSnake = tvWinsSnake;
    this.tvWinsSnakeNum = tvWinsSnakeNum;
    this.userHeadImag = userHeadImag;
  }

  /**
   * Returns the outer LinearLayout, which callers add to a dialog or window; the return type is
   * narrowed from View to LinearLayout, as an override may do.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must place it.
   */
  @NonNull
  public static DialogOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced to add the
   * root. When false, parent may be null and only informs inflation.
   */
  @NonNull
  public static DialogOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not the parent, which bind
    // needs in order to cast it to LinearLayout. A given parent still supplies the layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.dialog_other_user_info, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same view tree as letting the inflater attach
      // it, while the value passed to bind stays the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, for example a root inflated elsewhere.
   * rootView must itself be a LinearLayout, or the casts to LinearLayout throw ClassCastException.
   */
  @NonNull
  public static DialogOtherUserInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the id that failed.
    int id;
    // Every break in this labeled block skips the constructor call and lands on the error code
    // after the block. Reaching the end of the block means all lookups succeeded.
    missingId: {
      id = R.id.btn_delete_friend;
      // Each cast is checked only at run time: if the view under this id has a different class,
      // the cast throws ClassCastException rather than taking the missing-id path.
      StrokeButton btnDeleteFriend = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFriend == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_10;
      ImageView iv10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ImageView iv9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_domino;
      ImageView ivDomino = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDomino == null) {
        break missingId;
      }

      id = R.id.iv_info_country;
      ImageView ivInfoCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCountry == null) {
        break missingId;
      }

      id = R.id.iv_league;
      LeagueView ivLeague = (LeagueView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.iv_ludo;
      ImageView ivLudo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLudo == null) {
        break missingId;
      }

      id = R.id.iv_setting_info;
      ImageView ivSettingInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingInfo == null) {
        break missingId;
      }

      id = R.id.iv_sheep;
      ImageView ivSheep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSheep == null) {
        break missingId;
      }

      id = R.id.iv_snake;
      ImageView ivSnake = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSnake == null) {
        break missingId;
      }

      id = R.id.ll_domino;
      LinearLayout llDomino = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDomino == null) {
        break missingId;
      }

      id = R.id.ll_ludo;
      LinearLayout llLudo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLudo == null) {
        break missingId;
      }

      id = R.id.ll_sheep;
      LinearLayout llSheep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSheep == null) {
        break missingId;
      }

      id = R.id.ll_snake;
      LinearLayout llSnake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSnake == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this step cannot trigger the
      // missing-id path.
      LinearLayout llUserInfo = (LinearLayout) rootView;

      // Lookups continue in a fixed order, and the first absent id ends the block, so later views
      // are never searched.
      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_league;
      RelativeLayout rlLeague = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeague == null) {
        break missingId;
      }

      id = R.id.tv_id;
      CustomTextView tvId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_info_gods;
      CustomTextView tvInfoGods = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGods == null) {
        break missingId;
      }

      id = R.id.tv_info_id;
      CustomTextView tvInfoId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoId == null) {
        break missingId;
      }

      id = R.id.tv_info_level;
      CustomTextView tvInfoLevel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLevel == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      CustomTextView tvInfoName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      CustomTextView tvLevelNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_player_id;
      CustomTextView tvPlayerId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerId == null) {
        break missingId;
      }

      id = R.id.tv_user_id2;
      CustomTextView tvUserId2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId2 == null) {
        break missingId;
      }

      id = R.id.tv_win;
      CustomTextView tvWin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_domino;
      CustomTextView tvWinDomino = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinDomino == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      CustomTextView tvWinRate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_domino;
      CustomTextView tvWinRateDomino = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateDomino == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_sheep;
      CustomTextView tvWinRateSheep = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateSheep == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_snake;
      CustomTextView tvWinRateSnake = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateSnake == null) {
        break missingId;
      }

      id = R.id.tv_win_sheep;
      CustomTextView tvWinSheep = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinSheep == null) {
        break missingId;
      }

      id = R.id.tv_win_snake;
      CustomTextView tvWinSnake = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinSnake == null) {
        break missingId;
      }

      id = R.id.tv_wins;
      CustomTextView tvWins = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      id = R.id.tv_wins2;
      CustomTextView tvWins2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWins2 == null) {
        break missingId;
      }

      id = R.id.tv_wins3;
      CustomTextView tvWins3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWins3 == null) {
        break missingId;
      }

      id = R.id.tv_wins_domino;
      CustomTextView tvWinsDomino = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsDomino == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_domino;
      CustomTextView tvWinsNumDomino = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumDomino == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_ludo;
      CustomTextView tvWinsNumLudo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumLudo == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_sheep_f;
      CustomTextView tvWinsNumSheepF = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumSheepF == null) {
        break missingId;
      }

      id = R.id.tv_wins_num_snake_f;
      CustomTextView tvWinsNumSnakeF = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsNumSnakeF == null) {
        break missingId;
      }

      id = R.id.tv_wins_sheep;
      CustomTextView tvWinsSheep = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsSheep == null) {
        break missingId;
      }

      id = R.id.tv_wins_sheep_num;
      CustomTextView tvWinsSheepNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsSheepNum == null) {
        break missingId;
      }

      id = R.id.tv_wins_snake;
      CustomTextView tvWinsSnake = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsSnake == null) {
        break missingId;
      }

      id = R.id.tv_wins_snake_num;
      CustomTextView tvWinsSnakeNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinsSnakeNum == null) {
        break missingId;
      }

      // Last required lookup. If it succeeds, no break has happened and the constructor call below
      // is reached.
      id = R.id.user_head_imag;
      HeadView userHeadImag = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadImag == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Most are CustomTextView,
      // so swapping two of them would still compile but bind the wrong views to the fields.
      return new DialogOtherUserInfoBinding((LinearLayout) rootView, btnDeleteFriend, iv1, iv10,
          iv2, iv7, iv8, iv9, ivDomino, ivInfoCountry, ivLeague, ivLudo, ivSettingInfo, ivSheep,
          ivSnake, llDomino, llLudo, llSheep, llSnake, llUserInfo, rl1, rlLeague, tvId, tvInfoGods,
          tvInfoId, tvInfoLevel, tvInfoName, tvLevelNum, tvPlayerId, tvUserId2, tvWin, tvWinDomino,
          tvWinRate, tvWinRateDomino, tvWinRateSheep, tvWinRateSnake, tvWinSheep, tvWinSnake,
          tvWins, tvWins2, tvWins3, tvWinsDomino, tvWinsNumDomino, tvWinsNumLudo, tvWinsNumSheepF,
          tvWinsNumSnakeF, tvWinsSheep, tvWinsSheepNum, tvWinsSnake, tvWinsSnakeNum, userHeadImag);
    }
    // Turns the failed numeric id into its resource name in package:type/entry form. For example,
    // if only tv_win is absent, every lookup before it succeeds, id holds R.id.tv_win when the
    // break happens, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, even when several are absent, so correcting the layout
    // may reveal further missing ids on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
