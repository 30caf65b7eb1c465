/*
 * Binds the views of the fragment_user_info layout and holds the data variables that layout reads.
 * A concrete subclass passes every view reference to the constructor and implements each abstract
 * setter, storing the value in the matching protected field that the plain getter reads back.
 * Callers get an instance in one of two ways: through an inflate overload, which inflates the
 * layout, or through bind, which wraps a view that already holds it. Every one of these routes
 * resolves against R.layout.fragment_user_info. The view fields are final, so the set of views is
 * fixed for the life of the binding object, while the variables can be replaced at any time
 * through the setters.
 */
package com.norrira.yallagames.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.RoyalEntranceView;
import com.norrira.games.common.view.TouchListenLinearLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameWinRate;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.medal.MedalView;

/**
 * Abstract because every variable setter is left to a subclass; callers hold only this type, so
 * the public view fields and the setter and getter pairs are the whole contract their code can
 * rely on.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so a cached reference keeps pointing
   * at the same view for the life of the binding; the NonNull mark is not checked here and depends
   * on the subclass passing a real view.
   */
  @NonNull
  public final StrokeButton btnMsg;

  @NonNull
  public final StrokeButton btnOption;

  @NonNull
  public final StrokeButton btnSave;

  /**
   * Typed as StrokeTextView even though its prefix differs from the tv fields; code that reads or
   * writes its text goes through that class.
   */
  @NonNull
  public final StrokeTextView etIntroduce;

  @NonNull
  public final LoopGradientTextView etUsername;

  @NonNull
  public final FrameLayout ffGuideDescription;

  @NonNull
  public final FrameLayout flIntroduce;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final FrameLayout flOtherUserIntroduce;

  @NonNull
  public final FrameLayout flRoomInfo;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView ivBirthSelect;

  @NonNull
  public final ImageView ivBirthdayIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopyOther;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCountrySelect;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as LudoSVGAView rather than ImageView despite its prefix, so callers must use that
   * view's own API, not ImageView methods.
   */
  @NonNull
  public final LudoSVGAView ivFinger;

  @NonNull
  public final ImageView ivHeadBand;

  /**
   * A HeadView, not a plain ImageView; the matching header for the other user is the separate
   * HeadView in ivOtherHeadView.
   */
  @NonNull
  public final HeadView ivHeadView;

  @NonNull
  public final ImageView ivIntroduceBand;

  @NonNull
  public final ImageView ivIntroduceEdit;

  @NonNull
  public final ImageView ivLeagueHighest;

  @NonNull
  public final ImageView ivLeagueMy;

  @NonNull
  public final ImageView ivModelShowMore;

  @NonNull
  public final ImageView ivNameBand;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivNoGift;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivOtherBirthIcon;

  @NonNull
  public final ImageView ivOtherCountryFlag;

  @NonNull
  public final HeadView ivOtherHeadView;

  @NonNull
  public final ImageView ivOtherSex;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivPlayer2;

  @NonNull
  public final ImageView ivRedDotMedal;

  @NonNull
  public final ImageView ivRedDotRoomCreate;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSexSelect;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivUserStar;

  @NonNull
  public final ImageView ivUserStarHight;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llDeleteMessage;

  @NonNull
  public final LinearLayout llEditIntroduce;

  @NonNull
  public final LinearLayout llEditName;

  @NonNull
  public final LinearLayout llIdName;

  @NonNull
  public final LinearLayout llLeague;

  @NonNull
  public final LinearLayout llLevelSexCountry;

  /**
   * The only ll field typed as TouchListenLinearLayout; every other ll field is a plain
   * LinearLayout.
   */
  @NonNull
  public final TouchListenLinearLayout llMain;

  @NonNull
  public final LinearLayout llMedalList;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNoMedal;

  @NonNull
  public final LinearLayout llOtherHeadName;

  @NonNull
  public final LinearLayout llOtherIdName;

  @NonNull
  public final LinearLayout llRateWinTop;

  @NonNull
  public final LinearLayout llUserStar;

  @NonNull
  public final LinearLayout llUserStarHight;

  @NonNull
  public final LinearLayout llWinRateDomino;

  @NonNull
  public final LinearLayout llWinRateLudo;

  @NonNull
  public final LinearLayout llWinSnake;

  @NonNull
  public final LinearLayout llNorriraFlag;

  /**
   * Three fixed MedalView slots; showing more medals at once needs another field and a matching
   * constructor parameter.
   */
  @NonNull
  public final MedalView medalView1;

  @NonNull
  public final MedalView medalView2;

  @NonNull
  public final MedalView medalView3;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView nameId;

  @NonNull
  public final CustomTextView otherNameId;

  @NonNull
  public final ProgressBar psLevel;

  /**
   * The one list view in the binding; its rows come from whatever adapter the caller attaches, not
   * from the variables below.
   */
  @NonNull
  public final RecyclerView rcyGiftList;

  @NonNull
  public final RelativeLayout rlBirthdaySelect;

  @NonNull
  public final RelativeLayout rlCountrySelect;

  @NonNull
  public final RelativeLayout rlDiamonds;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlIdInfo;

  @NonNull
  public final RelativeLayout rlInfoMe;

  @NonNull
  public final RelativeLayout rlInfoOther;

  @NonNull
  public final RelativeLayout rlMedalBg;

  @NonNull
  public final RelativeLayout rlMedalInfo;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final RelativeLayout rlSexSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RoyalEntranceView royalView;

  @NonNull
  public final StrokeTextView stvStarNum;

  @NonNull
  public final StrokeTextView stvStarNumHight;

  /**
   * svgaOtherUniqueId and svgaUniqueId are LudoSVGAView like ivFinger, so all three share that
   * view's API.
   */
  @NonNull
  public final LudoSVGAView svgaOtherUniqueId;

  @NonNull
  public final LudoSVGAView svgaUniqueId;

  @NonNull
  public final StrokeTextView tvAddFriend;

  @NonNull
  public final CustomTextView tvBirthDay;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final StrokeTextView tvCountry;

  @NonNull
  public final CustomTextView tvDiamondsNum;

  @NonNull
  public final CustomTextView tvDominoWinRate;

  @NonNull
  public final CustomTextView tvDominoWins;

  @NonNull
  public final StrokeTextView tvEnterMedal;

  @NonNull
  public final CustomTextView tvGoldNum;

  @NonNull
  public final CustomTextView tvId;

  @NonNull
  public final StrokeTextView tvJoinRoom;

  @NonNull
  public final CustomTextView tvLeagueMy;

  /**
   * A LevelFlagView despite the tv prefix; tvOtherLevel has the same type, so both level displays
   * are driven the same way.
   */
  @NonNull
  public final LevelFlagView tvLevel;

  @NonNull
  public final CustomTextView tvLudoWinRate;

  @NonNull
  public final CustomTextView tvLudoWins;

  @NonNull
  public final CustomTextView tvMedalTitle;

  @NonNull
  public final CustomTextView tvNoRooms;

  @NonNull
  public final CustomTextView tvOtherBirthDay;

  @NonNull
  public final CustomTextView tvOtherId;

  @NonNull
  public final StrokeTextView tvOtherIntroduce;

  @NonNull
  public final LevelFlagView tvOtherLevel;

  @NonNull
  public final LoopGradientTextView tvOtherName;

  @NonNull
  public final CustomTextView tvPlayerNum;

  @NonNull
  public final CustomTextView tvPlayerNum2;

  @NonNull
  public final StrokeTextView tvPsLevel;

  @NonNull
  public final CustomTextView tvRoomName;

  @NonNull
  public final CustomTextView tvSex;

  @NonNull
  public final CustomTextView tvSnakeWinRate;

  @NonNull
  public final CustomTextView tvSnakeWins;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vD1;

  @NonNull
  public final View vD2;

  @NonNull
  public final View vD3;

  @NonNull
  public final View vD4;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerOther1;

  @NonNull
  public final View viewDividerOther2;

  @NonNull
  public final View viewDividerOther3;

  /**
   * The only view-prefixed field typed as ImageView; viewDivider, the other view fields and vD1 to
   * vD4 are plain View.
   */
  @NonNull
  public final ImageView viewEnterMedalPlaceholder;

  @NonNull
  public final View viewMedalDivider;

  @NonNull
  public final View viewPlace;

  /**
   * Variable fields start null and change only through the subclass setters; nothing in this class
   * assigns them, so each getter returns null until its setter has run.
   */
  protected PlayerChatRoomInfo mPlayerChatRoomInfo;

  protected GameWinRate mSnakeGameWinRate;

  /**
   * Holds a listener object rather than display data; the setter is how a TextWatcher reaches the
   * layout.
   */
  protected TextWatcher mTextWatcher;

  protected GameWinRate mLudoGameWinRate;

  /**
   * Boxed Boolean, so null is a third state besides true and false; code that unboxes getShowReady
   * or any other Boolean getter before a setter has run throws NullPointerException.
   */
  protected Boolean mShowReady;

  protected Boolean mIsFromGame;

  protected Boolean mShowDelete;

  protected Boolean mHideRankAndBadge;

  /**
   * The Player variable; the layout reads player data from this object rather than from the
   * separate UserGameInfo in mUserGameInfo.
   */
  protected Player mPlayer;

  protected Boolean mShowUserId;

  protected GameWinRate mDominoGameWinRate;

  protected Boolean mShowNewMedal;

  protected UserGameInfo mUserGameInfo;

  /**
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then one view per field in the same order the fields are declared; two
   * parameters of the same type swapped at a call site still compile but wire the wrong views.
   */
  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeButton btnMsg, StrokeButton btnOption, StrokeButton btnSave, StrokeTextView etIntroduce,
      LoopGradientTextView etUsername, FrameLayout ffGuideDescription, FrameLayout flIntroduce,
      FrameLayout flLevel, FrameLayout flOtherUserIntroduce, FrameLayout flRoomInfo,
      ImageView ivAddFriend, ImageView ivAsk, ImageView ivBirthSelect, ImageView ivBirthdayIcon,
      ImageView ivClose, ImageView ivCopy, ImageView ivCopyOther, ImageView ivCountry,
      ImageView ivCountrySelect, ImageView ivEdit, LudoSVGAView ivFinger, ImageView ivHeadBand,
      HeadView ivHeadView, ImageView ivIntroduceBand, ImageView ivIntroduceEdit,
      ImageView ivLeagueHighest, ImageView ivLeagueMy, ImageView ivModelShowMore,
      ImageView ivNameBand, ImageView ivNameEdit, ImageView ivNoGift, ImageView ivOption,
      ImageView ivOtherBirthIcon, ImageView ivOtherCountryFlag, HeadView ivOtherHeadView,
      ImageView ivOtherSex, ImageView ivPlayer, ImageView ivPlayer2, ImageView ivRedDotMedal,
      ImageView ivRedDotRoomCreate, ImageView ivSex, ImageView ivSexSelect, ImageView ivShowMore,
      ImageView ivUserStar, ImageView ivUserStarHight, LinearLayout llAddFriend,
      LinearLayout llBirth, LinearLayout llDeleteMessage, LinearLayout llEditIntroduce,
      LinearLayout llEditName, LinearLayout llIdName, LinearLayout llLeague,
      LinearLayout llLevelSexCountry, TouchListenLinearLayout llMain, LinearLayout llMedalList,
      LinearLayout llName, LinearLayout llNoMedal, LinearLayout llOtherHeadName,
      LinearLayout llOtherIdName, LinearLayout llRateWinTop, LinearLayout llUserStar,
      LinearLayout llUserStarHight, LinearLayout llWinRateDomino, LinearLayout llWinRateLudo,
      LinearLayout llWinSnake, LinearLayout llNorriraFlag, MedalView medalView1, MedalView medalView2,
      MedalView medalView3, CustomTextView name, CustomTextView nameId, CustomTextView otherNameId,
      ProgressBar psLevel, RecyclerView rcyGiftList, RelativeLayout rlBirthdaySelect,
      RelativeLayout rlCountrySelect, RelativeLayout rlDiamonds, RelativeLayout rlGold,
      RelativeLayout rlIdInfo, RelativeLayout rlInfoMe, RelativeLayout rlInfoOther,
      RelativeLayout rlMedalBg, RelativeLayout rlMedalInfo, RelativeLayout rlRoomInfo,
      RelativeLayout rlSexSelect, RelativeLayout rlTitle, RoyalEntranceView royalView,
      StrokeTextView stvStarNum, StrokeTextView stvStarNumHight, LudoSVGAView svgaOtherUniqueId,
      LudoSVGAView svgaUniqueId, StrokeTextView tvAddFriend, CustomTextView tvBirthDay,
      CustomTextView tvContent, StrokeTextView tvCountry, CustomTextView tvDiamondsNum,
      CustomTextView tvDominoWinRate, CustomTextView tvDominoWins, StrokeTextView tvEnterMedal,
      CustomTextView tvGoldNum, CustomTextView tvId, StrokeTextView tvJoinRoom,
      CustomTextView tvLeagueMy, LevelFlagView tvLevel, CustomTextView tvLudoWinRate,
      CustomTextView tvLudoWins, CustomTextView tvMedalTitle, CustomTextView tvNoRooms,
      CustomTextView tvOtherBirthDay, CustomTextView tvOtherId, StrokeTextView tvOtherIntroduce,
      LevelFlagView tvOtherLevel, LoopGradientTextView tvOtherName, CustomTextView tvPlayerNum,
      CustomTextView tvPlayerNum2, StrokeTextView tvPsLevel, CustomTextView tvRoomName,
      CustomTextView tvSex, CustomTextView tvSnakeWinRate, CustomTextView tvSnakeWins,
      CustomTextView tvTitle, View vD1, View vD2, View vD3, View vD4, View viewDivider,
      View viewDividerOther1, View viewDividerOther2, View viewDividerOther3,
      ImageView viewEnterMedalPlaceholder, View viewMedalDivider, View viewPlace) {
    // Must run first in Java; ViewDataBinding uses _localFieldCount to size its array of local
    // field observers, so it has to match the number of observable variables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments only, with no checks; whatever each argument holds, including null, becomes the
    // field's value and stays for the life of the binding.
    this.btnMsg = btnMsg;
    this.btnOption = btnOption;
    this.btnSave = btnSave;
    this.etIntroduce = etIntroduce;
    this.etUsername = etUsername;
    this.ffGuideDescription = ffGuideDescription;
    this.flIntroduce = flIntroduce;
    this.flLevel = flLevel;
    this.flOtherUserIntroduce = flOtherUserIntroduce;
    this.flRoomInfo = flRoomInfo;
    this.ivAddFriend = ivAddFriend;
    this.ivAsk = ivAsk;
    this.ivBirthSelect = ivBirthSelect;
    this.ivBirthdayIcon = ivBirthdayIcon;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivCopyOther = ivCopyOther;
    this.ivCountry = ivCountry;
    this.ivCountrySelect = ivCountrySelect;
    this.ivEdit = ivEdit;
    this.ivFinger = ivFinger;
    this.ivHeadBand = ivHeadBand;
    this.ivHeadView = ivHeadView;
    this.ivIntroduceBand = ivIntroduceBand;
    this.ivIntroduceEdit = ivIntroduceEdit;
    this.ivLeagueHighest = ivLeagueHighest;
    this.ivLeagueMy = ivLeagueMy;
    this.ivModelShowMore = ivModelShowMore;
    this.ivNameBand = ivNameBand;
    this.ivNameEdit = ivNameEdit;
    this.ivNoGift = ivNoGift;
    this.ivOption = ivOption;
    this.ivOtherBirthIcon = ivOtherBirthIcon;
    this.ivOtherCountryFlag = ivOtherCountryFlag;
    this.ivOtherHeadView = ivOtherHeadView;
    this.ivOtherSex = ivOtherSex;
    this.ivPlayer = ivPlayer;
    this.ivPlayer2 = ivPlayer2;
    this.ivRedDotMedal = ivRedDotMedal;
    this.ivRedDotRoomCreate = ivRedDotRoomCreate;
    this.ivSex = ivSex;
    this.ivSexSelect = ivSexSelect;
    this.ivShowMore = ivShowMore;
    this.ivUserStar = ivUserStar;
    this.ivUserStarHight = ivUserStarHight;
    this.llAddFriend = llAddFriend;
    this.llBirth = llBirth;
    this.llDeleteMessage = llDeleteMessage;
    this.llEditIntroduce = llEditIntroduce;
    this.llEditName = llEditName;
    this.llIdName = llIdName;
    this.llLeague = llLeague;
    this.llLevelSexCountry = llLevelSexCountry;
    this.llMain = llMain;
    this.llMedalList = llMedalList;
    this.llName = llName;
    this.llNoMedal = llNoMedal;
    this.llOtherHeadName = llOtherHeadName;
    this.llOtherIdName = llOtherIdName;
    this.llRateWinTop = llRateWinTop;
    this.llUserStar = llUserStar;
    this.llUserStarHight = llUserStarHight;
    this.llWinRateDomino = llWinRateDomino;
    this.llWinRateLudo = llWinRateLudo;
    this.llWinSnake = llWinSnake;
    this.llNorriraFlag = llNorriraFlag;
    this.medalView1 = medalView1;
    this.medalView2 = medalView2;
    this.medalView3 = medalView3;
    this.name = name;
    this.nameId = nameId;
    this.otherNameId = otherNameId;
    this.psLevel = psLevel;
    this.rcyGiftList = rcyGiftList;
    this.rlBirthdaySelect = rlBirthdaySelect;
    this.rlCountrySelect = rlCountrySelect;
    this.rlDiamonds = rlDiamonds;
    this.rlGold = rlGold;
    this.rlIdInfo = rlIdInfo;
    this.rlInfoMe = rlInfoMe;
    this.rlInfoOther = rlInfoOther;
    this.rlMedalBg = rlMedalBg;
    this.rlMedalInfo = rlMedalInfo;
    this.rlRoomInfo = rlRoomInfo;
    this.rlSexSelect = rlSexSelect;
    this.rlTitle = rlTitle;
    this.royalView = royalView;
    this.stvStarNum = stvStarNum;
    this.stvStarNumHight = stvStarNumHight;
    this.svgaOtherUniqueId = svgaOtherUniqueId;
    this.svgaUniqueId = svgaUniqueId;
    this.tvAddFriend = tvAddFriend;
    this.tvBirthDay = tvBirthDay;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvDiamondsNum = tvDiamondsNum;
    this.tvDominoWinRate = tvDominoWinRate;
    this.tvDominoWins = tvDominoWins;
    this.tvEnterMedal = tvEnterMedal;
    this.tvGoldNum = tvGoldNum;
    this.tvId = tvId;
    this.tvJoinRoom = tvJoinRoom;
    this.tvLeagueMy = tvLeagueMy;
    this.tvLevel = tvLevel;
    this.tvLudoWinRate = tvLudoWinRate;
    this.tvLudoWins = tvLudoWins;
    this.tvMedalTitle = tvMedalTitle;
    this.tvNoRooms = tvNoRooms;
    this.tvOtherBirthDay = tvOtherBirthDay;
    this.tvOtherId = tvOtherId;
    this.tvOtherIntroduce = tvOtherIntroduce;
    this.tvOtherLevel = tvOtherLevel;
    this.tvOtherName = tvOtherName;
    this.tvPlayerNum = tvPlayerNum;
    this.tvPlayerNum2 = tvPlayerNum2;
    this.tvPsLevel = tvPsLevel;
    this.tvRoomName = tvRoomName;
    this.tvSex = tvSex;
    this.tvSnakeWinRate = tvSnakeWinRate;
    this.tvSnakeWins = tvSnakeWins;
    this.tvTitle = tvTitle;
    this.vD1 = vD1;
    this.vD2 = vD2;
    this.vD3 = vD3;
    this.vD4 = vD4;
    this.viewDivider = viewDivider;
    this.viewDividerOther1 = viewDividerOther1;
    this.viewDividerOther2 = viewDividerOther2;
    this.viewDividerOther3 = viewDividerOther3;
    this.viewEnterMedalPlaceholder = viewEnterMedalPlaceholder;
    this.viewMedalDivider = viewMedalDivider;
    this.viewPlace = viewPlace;
  }

  /**
   * The subclass decides how the value is stored and applied; getPlayerChatRoomInfo only reads
   * mPlayerChatRoomInfo, so a subclass that never writes that field leaves the getter returning
   * null.
   */
  public abstract void setPlayerChatRoomInfo(PlayerChatRoomInfo playerChatRoomInfo);

  /**
   * Returns the last value the subclass stored, or null if the setter has never run.
   */
  public PlayerChatRoomInfo getPlayerChatRoomInfo() {
    return mPlayerChatRoomInfo;
  }

  /**
   * Snake, Ludo and Domino rates are three separate variables of the same GameWinRate type, so
   * passing one game's rate to another game's setter compiles without complaint.
   */
  public abstract void setSnakeGameWinRate(GameWinRate snakeGameWinRate);

  public GameWinRate getSnakeGameWinRate() {
    return mSnakeGameWinRate;
  }

  /**
   * Accepts the listener that the layout attaches to its text views; a new value replaces the
   * reference held in mTextWatcher.
   */
  public abstract void setTextWatcher(TextWatcher textWatcher);

  public TextWatcher getTextWatcher() {
    return mTextWatcher;
  }

  /**
   * Ludo counterpart of setSnakeGameWinRate; the value lands in mLudoGameWinRate and
   * getLudoGameWinRate reads it back.
   */
  public abstract void setLudoGameWinRate(GameWinRate ludoGameWinRate);

  public GameWinRate getLudoGameWinRate() {
    return mLudoGameWinRate;
  }

  /**
   * Setters taking Boolean accept null, which differs from false; how the subclass treats null
   * decides what the layout shows in that state.
   */
  public abstract void setShowReady(Boolean showReady);

  public Boolean getShowReady() {
    return mShowReady;
  }

  /**
   * Same boxed pattern as setShowReady; getIsFromGame returns null until this runs.
   */
  public abstract void setIsFromGame(Boolean isFromGame);

  public Boolean getIsFromGame() {
    return mIsFromGame;
  }

  public abstract void setShowDelete(Boolean showDelete);

  public Boolean getShowDelete() {
    return mShowDelete;
  }

  /**
   * Stores a flag in mHideRankAndBadge; getHideRankAndBadge reads it back.
   */
  public abstract void setHideRankAndBadge(Boolean hideRankAndBadge);

  public Boolean getHideRankAndBadge() {
    return mHideRankAndBadge;
  }

  /**
   * The player object is one variable among many; setting it does not clear or reset the win rate
   * or user game variables, which each keep their own last value.
   */
  public abstract void setPlayer(Player player);

  public Player getPlayer() {
    return mPlayer;
  }

  /**
   * Boxed flag stored in mShowUserId; null until set, like the other Boolean variables.
   */
  public abstract void setShowUserId(Boolean showUserId);

  public Boolean getShowUserId() {
    return mShowUserId;
  }

  /**
   * Domino counterpart of the other two win rate setters; getDominoGameWinRate reads
   * mDominoGameWinRate back.
   */
  public abstract void setDominoGameWinRate(GameWinRate dominoGameWinRate);

  public GameWinRate getDominoGameWinRate() {
    return mDominoGameWinRate;
  }

  /**
   * Boxed flag stored in mShowNewMedal; getShowNewMedal returns null until this setter runs.
   */
  public abstract void setShowNewMedal(Boolean showNewMedal);

  public Boolean getShowNewMedal() {
    return mShowNewMedal;
  }

  /**
   * Stores the user game data in mUserGameInfo, separate from mPlayer; each of the two must be set
   * on its own.
   */
  public abstract void setUserGameInfo(UserGameInfo userGameInfo);

  public UserGameInfo getUserGameInfo() {
    return mUserGameInfo;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload; with attachToRoot
   * true and a non-null root, LayoutInflater adds the inflated layout to root.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment by forwarding to the two-argument overload with the
   * default component.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered with
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated inflate overloads reach it with
   * DataBindingUtil.getDefaultComponent() as the component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_user_info under the given parent and returns the
    // binding; its generic return type supplies the FragmentUserInfoBinding result without an
    // explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * Marked deprecated like the four-argument overload; the one-argument inflate calls it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attach false means the root view is not added anywhere, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; it forwards with
   * the default component.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the binding is looked
    // up by the fragment_user_info layout id, so the view must come from that layout.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
