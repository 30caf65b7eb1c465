/*
 * Binds the views of the associate prepare fragment layout to typed fields, so callers can reach
 * each view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated tree straight to bind.
 * bind looks up each child id in a fixed order, casts each result to its declared class and hands
 * them all to the private constructor, which only stores them. If any lookup returns null, bind
 * stops and throws with that id's resource name, so a binding object exists only when every field
 * is set.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.events.associate.AssociateMatchWaitingView;
import com.norrira.games.events.events.associate.view.AssociateRewardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.fragment_associate_prepare. Each public field holds one view of the
 * inflated tree, fixed at construction. getRoot() is the method this class takes from ViewBinding.
 */
public final class FragmentAssociatePrepareBinding implements ViewBinding {
  /**
   * Holds the same object as rlMain, because bind passes the cast root view for both; getRoot() is
   * the only way to read it.
   */
  @NonNull
  private final TouchListenRelativeLayout rootView;

  /**
   * Each of these six reward fields comes from its own id, and a view carries a single id, so no
   * two of them refer to the same view.
   */
  @NonNull
  public final AssociateRewardView associateReward1;

  @NonNull
  public final AssociateRewardView associateReward2;

  @NonNull
  public final AssociateRewardView associateReward3;

  @NonNull
  public final AssociateRewardView associateTotalReward1;

  @NonNull
  public final AssociateRewardView associateTotalReward2;

  @NonNull
  public final AssociateRewardView associateTotalReward3;

  /**
   * Like every svga-named field except svgaDecorP1, this is declared LudoSVGAView, so bind's cast
   * requires that class or a subclass in the layout.
   */
  @NonNull
  public final LudoSVGAView bgSvgaReward;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final FrameLayout flRewards;

  @NonNull
  public final FrameLayout flTimeDown;

  @NonNull
  public final FrameLayout flWaitResult;

  /**
   * headMatch and headMe share a class but come from separate ids, so they are two distinct views
   * of that class.
   */
  @NonNull
  public final AssociateMatchWaitingView headMatch;

  @NonNull
  public final AssociateMatchWaitingView headMe;

  @NonNull
  public final ImageView ivBtnWatch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRankReward;

  @NonNull
  public final ImageView ivReadyRules;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettlingFrame;

  @NonNull
  public final ImageView ivTimeDown;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWaitClose;

  @NonNull
  public final LinearLayout llBtnRegister;

  @NonNull
  public final LinearLayout llPeople;

  /**
   * Declared GridLayout, so bind casts the view at ll_people_ready to GridLayout and callers get
   * GridLayout methods directly.
   */
  @NonNull
  public final GridLayout llPeopleReady;

  @NonNull
  public final LinearLayout llReadyPeopleCount;

  @NonNull
  public final LinearLayout llRegistered;

  @NonNull
  public final LinearLayout llSeasonEnd;

  /**
   * Declared RelativeLayout; bind casts the view at ll_settling to that class, so the layout must
   * use RelativeLayout or a subclass there.
   */
  @NonNull
  public final RelativeLayout llSettling;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the root itself, not a child: bind gets it by casting rootView rather than by an id
   * lookup, so rlMain and getRoot() return the same object.
   */
  @NonNull
  public final TouchListenRelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final RelativeLayout rlMatchReady;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LudoSVGAView svgaBgLight;

  @NonNull
  public final LudoSVGAView svgaDecor1;

  @NonNull
  public final LudoSVGAView svgaDecor2;

  /**
   * Declared as plain View because bind reads svga_decor_p_1 without a cast; any view class at
   * that id is accepted, and a caller needs its own cast to use LudoSVGAView methods on it.
   */
  @NonNull
  public final View svgaDecorP1;

  @NonNull
  public final LudoSVGAView svgaDecorP2;

  @NonNull
  public final LudoSVGAView svgaMatch;

  @NonNull
  public final LudoSVGAView svgaMatchEnd;

  @NonNull
  public final LudoSVGAView svgaStar1;

  @NonNull
  public final LudoSVGAView svgaStar2;

  @NonNull
  public final LudoSVGAView svgaStar3;

  @NonNull
  public final LudoSVGAView svgaStar4;

  /**
   * Text fields use three declared classes, and each must match its layout element or be a
   * superclass of it, since bind casts to the declared type; tvReadyTip is the only one typed as
   * plain TextView.
   */
  @NonNull
  public final CustomTextView tvBest;

  @NonNull
  public final StrokeTextView tvCoin;

  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final CustomTextView tvReadyCount;

  @NonNull
  public final TextView tvReadyTip;

  @NonNull
  public final StrokeTextView tvRegister;

  @NonNull
  public final CustomTextView tvRoundTips;

  @NonNull
  public final CustomTextView tvSeasonEnd;

  @NonNull
  public final CustomTextView tvSeasonName;

  @NonNull
  public final CustomTextView tvTabDetails;

  @NonNull
  public final CustomTextView tvText;

  @NonNull
  public final StrokeTextView tvTimeDown;

  @NonNull
  public final CustomTextView tvTipTitle;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final CustomTextView tvWaitTips;

  @NonNull
  public final CustomTextView tvWatch;

  /**
   * Also plain View and filled without a cast, so the layout may place any view class at view_bg.
   */
  @NonNull
  public final View viewBg;

  private FragmentAssociatePrepareBinding(@NonNull TouchListenRelativeLayout rootView,
      @NonNull AssociateRewardView associateReward1, @NonNull AssociateRewardView associateReward2,
      @NonNull AssociateRewardView associateReward3,
      @NonNull AssociateRewardView associateTotalReward1,
      @NonNull AssociateRewardView associateTotalReward2,
      @NonNull AssociateRewardView associateTotalReward3, @NonNull LudoSVGAView bgSvgaReward,
      @NonNull FrameLayout flMask, @NonNull FrameLayout flRewards,
      @NonNull FrameLayout flTimeDown, @NonNull FrameLayout flWaitResult,
      @NonNull AssociateMatchWaitingView headMatch, @NonNull AssociateMatchWaitingView headMe,
      @NonNull ImageView ivBtnWatch, @NonNull ImageView ivClose, @NonNull ImageView ivCoin,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLevel, @NonNull ImageView ivLoading,
      @NonNull ImageView ivRankReward, @NonNull ImageView ivReadyRules, @NonNull ImageView ivSeat,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSettlingFrame,
      @NonNull ImageView ivTimeDown, @NonNull ImageView ivTitle, @NonNull ImageView ivWaitClose,
      @NonNull LinearLayout llBtnRegister, @NonNull LinearLayout llPeople,
      @NonNull GridLayout llPeopleReady, @NonNull LinearLayout llReadyPeopleCount,
      @NonNull LinearLayout llRegistered, @NonNull LinearLayout llSeasonEnd,
      @NonNull RelativeLayout llSettling, @NonNull RelativeLayout rlBottom,
      @NonNull TouchListenRelativeLayout rlMain, @NonNull RelativeLayout rlMatch,
      @NonNull RelativeLayout rlMatchReady, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTop, @NonNull LudoSVGAView svgaBgLight,
      @NonNull LudoSVGAView svgaDecor1, @NonNull LudoSVGAView svgaDecor2,
      @NonNull View svgaDecorP1, @NonNull LudoSVGAView svgaDecorP2,
      @NonNull LudoSVGAView svgaMatch, @NonNull LudoSVGAView svgaMatchEnd,
      @NonNull LudoSVGAView svgaStar1, @NonNull LudoSVGAView svgaStar2,
      @NonNull LudoSVGAView svgaStar3, @NonNull LudoSVGAView svgaStar4,
      @NonNull CustomTextView tvBest, @NonNull StrokeTextView tvCoin,
      @NonNull StrokeTextView tvLevel, @NonNull CustomTextView tvReadyCount,
      @NonNull TextView tvReadyTip, @NonNull StrokeTextView tvRegister,
      @NonNull CustomTextView tvRoundTips, @NonNull CustomTextView tvSeasonEnd,
      @NonNull CustomTextView tvSeasonName, @NonNull CustomTextView tvTabDetails,
      @NonNull CustomTextView tvText, @NonNull StrokeTextView tvTimeDown,
      @NonNull CustomTextView tvTipTitle, @NonNull StrokeTextView tvTitle,
      @NonNull CustomTextView tvWaitTips, @NonNull CustomTextView tvWatch, @NonNull View viewBg) {
    // The argument order in bind must match this parameter list exactly; many neighbours share a
    // type, so swapping two such as ivCoin and ivIcon would still compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.associateReward1 = associateReward1;
    this.associateReward2 = associateReward2;
    this.associateReward3 = associateReward3;
    this.associateTotalReward1 = associateTotalReward1;
    this.associateTotalReward2 = associateTotalReward2;
    this.associateTotalReward3 = associateTotalReward3;
    this.bgSvgaReward = bgSvgaReward;
    this.flMask = flMask;
    this.flRewards = flRewards;
    this.flTimeDown = flTimeDown;
    this.flWaitResult = flWaitResult;
    this.headMatch = headMatch;
    this.headMe = headMe;
    this.ivBtnWatch = ivBtnWatch;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.ivLoading = ivLoading;
    this.ivRankReward = ivRankReward;
    this.ivReadyRules = ivReadyRules;
    this.ivSeat = ivSeat;
    this.ivSetting = ivSetting;
    this.ivSettlingFrame = ivSettlingFrame;
    this.ivTimeDown = ivTimeDown;
    this.ivTitle = ivTitle;
    this.ivWaitClose = ivWaitClose;
    this.llBtnRegister = llBtnRegister;
    this.llPeople = llPeople;
    this.llPeopleReady = llPeopleReady;
    this.llReadyPeopleCount = llReadyPeopleCount;
    this.llRegistered = llRegistered;
    this.llSeasonEnd = llSeasonEnd;
    this.llSettling = llSettling;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.rlMatch = rlMatch;
    this.rlMatchReady = rlMatchReady;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.svgaBgLight = svgaBgLight;
    this.svgaDecor1 = svgaDecor1;
    this.svgaDecor2 = svgaDecor2;
    this.svgaDecorP1 = svgaDecorP1;
    this.svgaDecorP2 = svgaDecorP2;
    this.svgaMatch = svgaMatch;
    this.svgaMatchEnd = svgaMatchEnd;
    this.svgaStar1 = svgaStar1;
    this.svgaStar2 = svgaStar2;
    this.svgaStar3 = svgaStar3;
    this.svgaStar4 = svgaStar4;
    this.tvBest = tvBest;
    this.tvCoin = tvCoin;
    this.tvLevel = tvLevel;
    this.tvReadyCount = tvReadyCount;
    this.tvReadyTip = tvReadyTip;
    this.tvRegister = tvRegister;
    this.tvRoundTips = tvRoundTips;
    this.tvSeasonEnd = tvSeasonEnd;
    this.tvSeasonName = tvSeasonName;
    this.tvTabDetails = tvTabDetails;
    this.tvText = tvText;
    this.tvTimeDown = tvTimeDown;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvWaitTips = tvWaitTips;
    this.tvWatch = tvWatch;
    this.viewBg = viewBg;
  }

  /**
   * Returns the root given to bind, narrowed to TouchListenRelativeLayout; the covariant return
   * type lets callers use that class's methods without casting.
   */
  @Override
  @NonNull
  public TouchListenRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociatePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied; the caller sets params when it later adds the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociatePrepareBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true; the parent is given
    // only so the inflater can build the root's layout params from its layout_ attributes.
    // Attaching here would make inflate return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_associate_prepare, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id, the view has
      // already been attached to parent.
      parent.addView(root);
    }
    // bind only searches below the given root, so it gives the same result whether or not the root
    // was attached above.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one produced by inflate, such as a view
   * a fragment inflated itself; it costs one tree search for each field found by id.
   */
  @NonNull
  public static FragmentAssociatePrepareBinding bind(@NonNull View rootView) {
    // Every child view is required; the first id that cannot be found is reported.
    int id;
    // The labeled block lets every failed lookup leave through one break. Success returns from
    // inside the block, so control reaches the throw below only after a break, and id then holds
    // the id of the view that was not found.
    missingId: {
      // Each id is assigned before its lookup, so at a break it already names the view that
      // failed; moving an assignment below its lookup would report the previous id instead.
      id = R.id.associate_reward_1;
      // A null from ViewBindings.findChildViewById is treated as missing. A view that exists but has another
      // class fails right here at the cast, before the null check.
      AssociateRewardView associateReward1 = (AssociateRewardView) ViewBindings.findChildViewById(rootView, id);
      if (associateReward1 == null) {
        // Breaking here skips every remaining lookup, so views further down are never searched
        // once one is missing.
        break missingId;
      }

      id = R.id.associate_reward_2;
      AssociateRewardView associateReward2 = (AssociateRewardView) ViewBindings.findChildViewById(rootView, id);
      if (associateReward2 == null) {
        break missingId;
      }

      id = R.id.associate_reward_3;
      AssociateRewardView associateReward3 = (AssociateRewardView) ViewBindings.findChildViewById(rootView, id);
      if (associateReward3 == null) {
        break missingId;
      }

      id = R.id.associate_total_reward_1;
      AssociateRewardView associateTotalReward1 = (AssociateRewardView) ViewBindings.findChildViewById(rootView, id);
      if (associateTotalReward1 == null) {
        break missingId;
      }

      id = R.id.associate_total_reward_2;
      AssociateRewardView associateTotalReward2 = (AssociateRewardView) ViewBindings.findChildViewById(rootView, id);
      if (associateTotalReward2 == null) {
        break missingId;
      }

      id = R.id.associate_total_reward_3;
      AssociateRewardView associateTotalReward3 = (AssociateRewardView) ViewBindings.findChildViewById(rootView, id);
      if (associateTotalReward3 == null) {
        break missingId;
      }

      id = R.id.bg_svga_reward;
      LudoSVGAView bgSvgaReward = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (bgSvgaReward == null) {
        break missingId;
      }

      id = R.id.fl_mask;
      FrameLayout flMask = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      // Example: if fl_mask and iv_coin are both absent from the tree, the checks above pass, this
      // check breaks with id = R.id.fl_mask, and iv_coin is never searched, so only fl_mask
      // appears in the message.
      if (flMask == null) {
        break missingId;
      }

      id = R.id.fl_rewards;
      FrameLayout flRewards = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRewards == null) {
        break missingId;
      }

      id = R.id.fl_time_down;
      FrameLayout flTimeDown = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTimeDown == null) {
        break missingId;
      }

      id = R.id.fl_wait_result;
      FrameLayout flWaitResult = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWaitResult == null) {
        break missingId;
      }

      id = R.id.head_match;
      AssociateMatchWaitingView headMatch = (AssociateMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
      if (headMatch == null) {
        break missingId;
      }

      id = R.id.head_me;
      AssociateMatchWaitingView headMe = (AssociateMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
      if (headMe == null) {
        break missingId;
      }

      // The order of these blocks, not the position of views in the layout, decides which id is
      // reported when several are missing.
      id = R.id.iv_btn_watch;
      ImageView ivBtnWatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnWatch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_rank_reward;
      ImageView ivRankReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRankReward == null) {
        break missingId;
      }

      id = R.id.iv_ready_rules;
      ImageView ivReadyRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadyRules == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_settling_frame;
      ImageView ivSettlingFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettlingFrame == null) {
        break missingId;
      }

      id = R.id.iv_time_down;
      ImageView ivTimeDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_wait_close;
      ImageView ivWaitClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaitClose == null) {
        break missingId;
      }

      id = R.id.ll_btn_register;
      LinearLayout llBtnRegister = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnRegister == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_people_ready;
      // The cast to GridLayout fails with ClassCastException if the layout puts another class at
      // ll_people_ready, even though the field's name begins like the LinearLayout fields.
      GridLayout llPeopleReady = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeopleReady == null) {
        break missingId;
      }

      id = R.id.ll_ready_people_count;
      LinearLayout llReadyPeopleCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReadyPeopleCount == null) {
        break missingId;
      }

      id = R.id.ll_registered;
      LinearLayout llRegistered = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRegistered == null) {
        break missingId;
      }

      id = R.id.ll_season_end;
      LinearLayout llSeasonEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeasonEnd == null) {
        break missingId;
      }

      id = R.id.ll_settling;
      RelativeLayout llSettling = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettling == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // rlMain is the root itself, so it is cast instead of looked up and has no null check. If
      // the root is not a TouchListenRelativeLayout, this cast throws ClassCastException, but only
      // after every lookup above has succeeded; an earlier missing id ends in the
      // NullPointerException below instead.
      TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

      id = R.id.rl_match;
      RelativeLayout rlMatch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMatch == null) {
        break missingId;
      }

      id = R.id.rl_match_ready;
      RelativeLayout rlMatchReady = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMatchReady == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.svga_bg_light;
      LudoSVGAView svgaBgLight = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaBgLight == null) {
        break missingId;
      }

      id = R.id.svga_decor_1;
      LudoSVGAView svgaDecor1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaDecor1 == null) {
        break missingId;
      }

      id = R.id.svga_decor_2;
      LudoSVGAView svgaDecor2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaDecor2 == null) {
        break missingId;
      }

      id = R.id.svga_decor_p_1;
      // No cast here, so any view class found at svga_decor_p_1 passes and only its absence can
      // fail this step.
      View svgaDecorP1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaDecorP1 == null) {
        break missingId;
      }

      id = R.id.svga_decor_p_2;
      LudoSVGAView svgaDecorP2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaDecorP2 == null) {
        break missingId;
      }

      id = R.id.svga_match;
      LudoSVGAView svgaMatch = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaMatch == null) {
        break missingId;
      }

      id = R.id.svga_match_end;
      LudoSVGAView svgaMatchEnd = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaMatchEnd == null) {
        break missingId;
      }

      id = R.id.svga_star_1;
      LudoSVGAView svgaStar1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStar1 == null) {
        break missingId;
      }

      id = R.id.svga_star_2;
      LudoSVGAView svgaStar2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStar2 == null) {
        break missingId;
      }

      id = R.id.svga_star_3;
      LudoSVGAView svgaStar3 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStar3 == null) {
        break missingId;
      }

      id = R.id.svga_star_4;
      LudoSVGAView svgaStar4 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStar4 == null) {
        break missingId;
      }

      id = R.id.tv_best;
      CustomTextView tvBest = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      StrokeTextView tvCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      StrokeTextView tvLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_ready_count;
      CustomTextView tvReadyCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadyCount == null) {
        break missingId;
      }

      id = R.id.tv_ready_tip;
      // Casting to plain TextView accepts a TextView or any subclass of it at tv_ready_tip.
      TextView tvReadyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadyTip == null) {
        break missingId;
      }

      id = R.id.tv_register;
      StrokeTextView tvRegister = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_round_tips;
      CustomTextView tvRoundTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTips == null) {
        break missingId;
      }

      id = R.id.tv_season_end;
      CustomTextView tvSeasonEnd = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonEnd == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      CustomTextView tvSeasonName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_tab_details;
      CustomTextView tvTabDetails = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetails == null) {
        break missingId;
      }

      id = R.id.tv_text;
      CustomTextView tvText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time_down;
      StrokeTextView tvTimeDown = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      CustomTextView tvTipTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_tips;
      CustomTextView tvWaitTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTips == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      CustomTextView tvWatch = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Also uncast, so only the absence of view_bg can fail here; it is the last lookup, and
      // getting past it means every field was found.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again here instead of reusing rlMain; both casts yield the same object,
      // so the rootView and rlMain fields refer to one view.
      return new FragmentAssociatePrepareBinding((TouchListenRelativeLayout) rootView,
          associateReward1, associateReward2, associateReward3, associateTotalReward1,
          associateTotalReward2, associateTotalReward3, bgSvgaReward, flMask, flRewards, flTimeDown,
          flWaitResult, headMatch, headMe, ivBtnWatch, ivClose, ivCoin, ivIcon, ivLevel, ivLoading,
          ivRankReward, ivReadyRules, ivSeat, ivSetting, ivSettlingFrame, ivTimeDown, ivTitle,
          ivWaitClose, llBtnRegister, llPeople, llPeopleReady, llReadyPeopleCount, llRegistered,
          llSeasonEnd, llSettling, rlBottom, rlMain, rlMatch, rlMatchReady, rlTitle, rlTop,
          svgaBgLight, svgaDecor1, svgaDecor2, svgaDecorP1, svgaDecorP2, svgaMatch, svgaMatchEnd,
          svgaStar1, svgaStar2, svgaStar3, svgaStar4, tvBest, tvCoin, tvLevel, tvReadyCount,
          tvReadyTip, tvRegister, tvRoundTips, tvSeasonEnd, tvSeasonName, tvTabDetails, tvText,
          tvTimeDown, tvTipTitle, tvTitle, tvWaitTips, tvWatch, viewBg);
    }
    // Turns the numeric id back into its full resource name, of the form package:type/entry, so
    // the message names the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is what callers of bind and of both inflate overloads see when a
    // view is missing; a view of the wrong class shows up instead as a ClassCastException from the
    // lookup casts above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
