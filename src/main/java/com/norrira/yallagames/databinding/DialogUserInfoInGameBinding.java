/*
 * Declares the data-binding contract for the dialog_user_info_in_game layout: final references to
 * its views, a set of layout variables, and static factories. The views are handed in once through
 * the constructor and never reassigned. Each variable has a protected field, a public getter that
 * returns that field, and an abstract setter whose body lives in a concrete subclass; nothing in
 * this class writes the fields. Every inflate and bind factory funnels into ViewDataBinding with
 * this layout id, using DataBindingUtil's default component unless a component is supplied.
 */
package com.norrira.yallagames.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CommonDialogHeader;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LeagueView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameWinRate;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.yallagames.R;

/**
 * Abstract because the setters are supplied by a subclass. Callers normally get an instance from
 * the static inflate and bind methods, since the constructor needs the binding component, the root
 * and the count of observed local fields.
 */
public abstract class DialogUserInfoInGameBinding extends ViewDataBinding {
  @NonNull
  public final CommonDialogHeader commonHeader;

  @NonNull
  public final FrameLayout flOtherUserIntroduce;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivCopyOther;

  @NonNull
  public final ImageView ivDomino;

  @NonNull
  public final ImageView ivLudo;

  @NonNull
  public final ImageView ivNoGift;

  @NonNull
  public final ImageView ivOtherCountryFlag;

  @NonNull
  public final HeadView ivOtherHeadView;

  @NonNull
  public final ImageView ivOtherSex;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivSnake;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llLevelSexCountry;

  @NonNull
  public final LinearLayout llMedalList;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOtherHeadName;

  @NonNull
  public final LinearLayout llOtherIdName;

  @NonNull
  public final LinearLayout llWinRate;

  @NonNull
  public final CustomTextView otherNameId;

  /**
   * rcyGiftList is a RecyclerView, which displays no items until an adapter and a layout manager
   * are set on it; this binding sets neither.
   */
  @NonNull
  public final RecyclerView rcyGiftList;

  @NonNull
  public final RelativeLayout rlDiamonds;

  @NonNull
  public final RelativeLayout rlDominoWinRate;

  @NonNull
  public final RelativeLayout rlGolds;

  @NonNull
  public final RelativeLayout rlInfoOther;

  @NonNull
  public final RelativeLayout rlLeague;

  @NonNull
  public final RelativeLayout rlLudoWinRate;

  @NonNull
  public final RelativeLayout rlSnakeWinRate;

  @NonNull
  public final CustomTextView roomGift;

  @NonNull
  public final LudoSVGAView svgaOtherUniqueId;

  @NonNull
  public final StrokeTextView tvAddFriend;

  @NonNull
  public final CustomTextView tvOtherId;

  @NonNull
  public final StrokeTextView tvOtherIntroduce;

  @NonNull
  public final LevelFlagView tvOtherLevel;

  @NonNull
  public final LoopGradientTextView tvOtherName;

  @NonNull
  public final CustomTextView tvWin;

  @NonNull
  public final CustomTextView tvWinDomino;

  @NonNull
  public final CustomTextView tvWinRate;

  @NonNull
  public final CustomTextView tvWinRateDomino;

  @NonNull
  public final CustomTextView tvWinRateSnake;

  @NonNull
  public final CustomTextView tvWinSnake;

  @NonNull
  public final CustomTextView tvWins;

  @NonNull
  public final CustomTextView tvWinsDomino;

  @NonNull
  public final CustomTextView tvWinsNumDomino;

  @NonNull
  public final CustomTextView tvWinsNumLudo;

  @NonNull
  public final CustomTextView tvWinsNumSnake;

  @NonNull
  public final CustomTextView tvWinsSnake;

  @NonNull
  public final LeagueView userLeagueView;

  /**
   * viewDivider and the other divider fields are typed as plain View, so the constructor accepts
   * any view type for them.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerHorizontal1;

  @NonNull
  public final View viewDividerHorizontal2;

  @NonNull
  public final View viewDividerHorizontal3;

  @NonNull
  public final View viewDividerOther1;

  @NonNull
  public final View viewDividerOther2;

  /**
   * Layout variables start out null: no code in this class assigns them, so each getter returns
   * null until a subclass's setter has stored a value.
   */
  protected GameWinRate mDominoGameWinRate;

  /**
   * The flags are boxed Boolean, so null is a third state besides true and false; unboxing one
   * while it is still null throws a NullPointerException.
   */
  protected Boolean mIsFromGame;

  protected Boolean mIsMe;

  /**
   * Ludo, domino and snake win rates are three separate GameWinRate fields, each with its own
   * setter, so setting one leaves the others as they were.
   */
  protected GameWinRate mLudoGameWinRate;

  protected Player mPlayer;

  protected PlayerChatRoomInfo mPlayerChatRoomInfo;

  protected Boolean mShowDelete;

  protected Boolean mShowNewMedal;

  protected Boolean mShowReady;

  protected Boolean mShowUserId;

  protected GameWinRate mSnakeGameWinRate;

  /**
   * Unlike the other variables this holds a listener object, a TextWatcher, rather than display
   * data.
   */
  protected TextWatcher mTextWatcher;

  protected UserGameInfo mUserGameInfo;

  public DialogUserInfoInGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonDialogHeader commonHeader, FrameLayout flOtherUserIntroduce, ImageView iv10,
      ImageView iv11, ImageView iv7, ImageView ivAddFriend, ImageView ivCopyOther, ImageView ivDomino,
      ImageView ivLudo, ImageView ivNoGift, ImageView ivOtherCountryFlag, HeadView ivOtherHeadView,
      ImageView ivOtherSex, ImageView ivShowMore, ImageView ivSnake, LinearLayout llAddFriend,
      LinearLayout llLevelSexCountry, LinearLayout llMedalList, LinearLayout llName,
      LinearLayout llOtherHeadName, LinearLayout llOtherIdName, LinearLayout llWinRate,
      CustomTextView otherNameId, RecyclerView rcyGiftList, RelativeLayout rlDiamonds,
      RelativeLayout rlDominoWinRate, RelativeLayout rlGolds, RelativeLayout rlInfoOther,
      RelativeLayout rlLeague, RelativeLayout rlLudoWinRate, RelativeLayout rlSnakeWinRate,
      CustomTextView roomGift, LudoSVGAView svgaOtherUniqueId, StrokeTextView tvAddFriend,
      CustomTextView tvOtherId, StrokeTextView tvOtherIntroduce, LevelFlagView tvOtherLevel,
      LoopGradientTextView tvOtherName, CustomTextView tvWin, CustomTextView tvWinDomino,
      CustomTextView tvWinRate, CustomTextView tvWinRateDomino, CustomTextView tvWinRateSnake,
      CustomTextView tvWinSnake, CustomTextView tvWins, CustomTextView tvWinsDomino,
      CustomTextView tvWinsNumDomino, CustomTextView tvWinsNumLudo, CustomTextView tvWinsNumSnake,
      CustomTextView tvWinsSnake, LeagueView userLeagueView, View viewDivider,
      View viewDividerHorizontal1, View viewDividerHorizontal2, View viewDividerHorizontal3,
      View viewDividerOther1, View viewDividerOther2) {
    // The superclass receives the binding component, the root view and the local field count
    // before any view field is assigned; the view arguments are then stored exactly as passed,
    // with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.flOtherUserIntroduce = flOtherUserIntroduce;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv7 = iv7;
    this.ivAddFriend = ivAddFriend;
    this.ivCopyOther = ivCopyOther;
    this.ivDomino = ivDomino;
    this.ivLudo = ivLudo;
    this.ivNoGift = ivNoGift;
    this.ivOtherCountryFlag = ivOtherCountryFlag;
    this.ivOtherHeadView = ivOtherHeadView;
    this.ivOtherSex = ivOtherSex;
    this.ivShowMore = ivShowMore;
    this.ivSnake = ivSnake;
    this.llAddFriend = llAddFriend;
    this.llLevelSexCountry = llLevelSexCountry;
    this.llMedalList = llMedalList;
    this.llName = llName;
    this.llOtherHeadName = llOtherHeadName;
    this.llOtherIdName = llOtherIdName;
    this.llWinRate = llWinRate;
    this.otherNameId = otherNameId;
    this.rcyGiftList = rcyGiftList;
    this.rlDiamonds = rlDiamonds;
    this.rlDominoWinRate = rlDominoWinRate;
    this.rlGolds = rlGolds;
    this.rlInfoOther = rlInfoOther;
    this.rlLeague = rlLeague;
    this.rlLudoWinRate = rlLudoWinRate;
    this.rlSnakeWinRate = rlSnakeWinRate;
    this.roomGift = roomGift;
    this.svgaOtherUniqueId = svgaOtherUniqueId;
    this.tvAddFriend = tvAddFriend;
    this.tvOtherId = tvOtherId;
    this.tvOtherIntroduce = tvOtherIntroduce;
    this.tvOtherLevel = tvOtherLevel;
    this.tvOtherName = tvOtherName;
    this.tvWin = tvWin;
    this.tvWinDomino = tvWinDomino;
    this.tvWinRate = tvWinRate;
    this.tvWinRateDomino = tvWinRateDomino;
    this.tvWinRateSnake = tvWinRateSnake;
    this.tvWinSnake = tvWinSnake;
    this.tvWins = tvWins;
    this.tvWinsDomino = tvWinsDomino;
    this.tvWinsNumDomino = tvWinsNumDomino;
    this.tvWinsNumLudo = tvWinsNumLudo;
    this.tvWinsNumSnake = tvWinsNumSnake;
    this.tvWinsSnake = tvWinsSnake;
    this.userLeagueView = userLeagueView;
    this.viewDivider = viewDivider;
    this.viewDividerHorizontal1 = viewDividerHorizontal1;
    this.viewDividerHorizontal2 = viewDividerHorizontal2;
    this.viewDividerHorizontal3 = viewDividerHorizontal3;
    this.viewDividerOther1 = viewDividerOther1;
    this.viewDividerOther2 = viewDividerOther2;
  }

  /**
   * What a setter does with its value, including whether it stores it in the matching field, is
   * defined by the concrete subclass; each getter here only reads the field.
   */
  public abstract void setDominoGameWinRate(GameWinRate dominoGameWinRate);

  public GameWinRate getDominoGameWinRate() {
    return mDominoGameWinRate;
  }

  public abstract void setIsFromGame(Boolean isFromGame);

  public Boolean getIsFromGame() {
    return mIsFromGame;
  }

  public abstract void setIsMe(Boolean isMe);

  public Boolean getIsMe() {
    return mIsMe;
  }

  public abstract void setLudoGameWinRate(GameWinRate ludoGameWinRate);

  public GameWinRate getLudoGameWinRate() {
    return mLudoGameWinRate;
  }

  public abstract void setPlayer(Player player);

  /**
   * The getters return the field reference directly, with no defaulting, so they may return null.
   */
  public Player getPlayer() {
    return mPlayer;
  }

  public abstract void setPlayerChatRoomInfo(PlayerChatRoomInfo playerChatRoomInfo);

  public PlayerChatRoomInfo getPlayerChatRoomInfo() {
    return mPlayerChatRoomInfo;
  }

  public abstract void setShowDelete(Boolean showDelete);

  public Boolean getShowDelete() {
    return mShowDelete;
  }

  public abstract void setShowNewMedal(Boolean showNewMedal);

  public Boolean getShowNewMedal() {
    return mShowNewMedal;
  }

  public abstract void setShowReady(Boolean showReady);

  public Boolean getShowReady() {
    return mShowReady;
  }

  public abstract void setShowUserId(Boolean showUserId);

  public Boolean getShowUserId() {
    return mShowUserId;
  }

  public abstract void setSnakeGameWinRate(GameWinRate snakeGameWinRate);

  public GameWinRate getSnakeGameWinRate() {
    return mSnakeGameWinRate;
  }

  public abstract void setTextWatcher(TextWatcher textWatcher);

  public TextWatcher getTextWatcher() {
    return mTextWatcher;
  }

  public abstract void setUserGameInfo(UserGameInfo userGameInfo);

  public UserGameInfo getUserGameInfo() {
    return mUserGameInfo;
  }

  @NonNull
  public static DialogUserInfoInGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and delegates to the component overload, which
    // inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserInfoInGameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the next overload with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserInfoInGameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal is given this layout id and does the attaching itself, unlike the
    // view-binding classes that inflate unattached and call addView; the type argument only fixes
    // the static return type.
    return ViewDataBinding.<DialogUserInfoInGameBinding>inflateInternal(inflater, R.layout.dialog_user_info_in_game, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserInfoInGameBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Parent is null and attach is false, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogUserInfoInGameBinding>inflateInternal(inflater, R.layout.dialog_user_info_in_game, null, false, component);
  }

  public static DialogUserInfoInGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInfoInGameBinding bind(@NonNull View view, Object component) {
    // The layout id lets ViewDataBinding pick the generated implementation for this layout; the
    // result is then cast to this abstract type.
    return (DialogUserInfoInGameBinding)bind(component, view, R.layout.dialog_user_info_in_game);
  }
}
