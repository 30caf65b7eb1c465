/*
 * Binds the views of the chest-task fragment layout to typed, final fields so callers can reach
 * each one without calling findViewById themselves. The two inflate methods build the layout and
 * pass its root to bind. bind looks up every required child by id, one after another. If any
 * lookup comes back null, bind stops and throws with that view's resource name. Only when all
 * lookups succeed does it call the private constructor, which stores each reference once. A
 * binding object therefore holds either the full set of views or never exists.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view in a single inflated tree. Every field is final and set
 * only by the constructor, so a binding always describes the tree it was built from and cannot be
 * pointed at another one.
 */
public final class FragmentActivityChestTaskBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. The public rlMain field refers to
   * this same object, not to a separate child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btReceiveAll;

  @NonNull
  public final CustomTextView ctvContent;

  @NonNull
  public final CustomTextView ctvEliteOldDiamond;

  @NonNull
  public final CustomTextView ctvEndTime;

  @NonNull
  public final CustomTextView ctvEndTimePre;

  @NonNull
  public final CustomTextView ctvRoyalOldDiamond;

  @NonNull
  public final FrameLayout ffGuide;

  @NonNull
  public final FrameLayout flBottomPointBuy;

  @NonNull
  public final FrameLayout flBottomReceiveAll;

  @NonNull
  public final FrameLayout flEliteBtnBuy;

  @NonNull
  public final FrameLayout flEliteBuy;

  @NonNull
  public final FrameLayout flEliteTitle;

  @NonNull
  public final FrameLayout flItemRewardTip;

  @NonNull
  public final FrameLayout flPlayingUpgradeAnim;

  @NonNull
  public final FrameLayout flPreviewCoin;

  /**
   * Declared as LinearLayout even though the name starts with fl. The lookup in bind assigns to
   * this type, so the layout element with this id must be a LinearLayout or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout flPreviewCollect;

  @NonNull
  public final FrameLayout flPreviewFragment;

  @NonNull
  public final FrameLayout flPreviewPackage;

  @NonNull
  public final FrameLayout flRoyalBtnBuy;

  @NonNull
  public final FrameLayout flRoyalBuy;

  @NonNull
  public final FrameLayout flRoyalTitle;

  @NonNull
  public final HeadFrameView headIcon;

  @NonNull
  public final ImageView ivBottomBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivEliteBuyIcon;

  @NonNull
  public final ImageView ivEliteOldPrice;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivPreviewCoinOrDiamond;

  @NonNull
  public final ImageView ivPreviewFragment;

  @NonNull
  public final ImageView ivPreviewPackage;

  @NonNull
  public final ImageView ivRegardIcon;

  @NonNull
  public final ImageView ivRoyalBuyIcon;

  @NonNull
  public final ImageView ivRoyalOldPrice;

  @NonNull
  public final ImageView ivRules;

  /**
   * Typed as LudoSVGAView rather than ImageView. The element with id iv_svga_icon must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException before the null
   * check runs.
   */
  @NonNull
  public final LudoSVGAView ivSvgaIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ImageView ivTopElite;

  @NonNull
  public final ImageView ivTopRoyal;

  @NonNull
  public final LinearLayout llEliteBuy;

  @NonNull
  public final LinearLayout llItemRewardTip;

  @NonNull
  public final LinearLayout llRoyalBuy;

  @NonNull
  public final RecyclerView rcvChest;

  @NonNull
  public final RelativeLayout rlEliteOldBuy;

  /**
   * Set from a cast of the root view itself rather than found by id, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final RelativeLayout rlRoyalOldBuy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StrokeTextView stvBottomTip;

  @NonNull
  public final StrokeTextView stvEliteBuy;

  @NonNull
  public final StrokeTextView stvFreeTitle;

  @NonNull
  public final StrokeTextView stvRoyalBuy;

  @NonNull
  public final StrokeTextView tvHonorValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Although the name starts with tv, this is a StrokeButton. The layout element must match that
   * type.
   */
  @NonNull
  public final StrokeButton tvVipMoney;

  /**
   * Typed as plain View, so any kind of view carrying the id view_bottom_tip passes the lookup.
   */
  @NonNull
  public final View viewBottomTip;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup returned non-null.
   * Many parameters share a type, so their order must match the call in bind exactly. Swapping two
   * FrameLayout or ImageView arguments would still compile but would wire the fields to the wrong
   * views.
   */
  private FragmentActivityChestTaskBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeButton btReceiveAll, @NonNull CustomTextView ctvContent,
      @NonNull CustomTextView ctvEliteOldDiamond, @NonNull CustomTextView ctvEndTime,
      @NonNull CustomTextView ctvEndTimePre, @NonNull CustomTextView ctvRoyalOldDiamond,
      @NonNull FrameLayout ffGuide, @NonNull FrameLayout flBottomPointBuy,
      @NonNull FrameLayout flBottomReceiveAll, @NonNull FrameLayout flEliteBtnBuy,
      @NonNull FrameLayout flEliteBuy, @NonNull FrameLayout flEliteTitle,
      @NonNull FrameLayout flItemRewardTip, @NonNull FrameLayout flPlayingUpgradeAnim,
      @NonNull FrameLayout flPreviewCoin, @NonNull LinearLayout flPreviewCollect,
      @NonNull FrameLayout flPreviewFragment, @NonNull FrameLayout flPreviewPackage,
      @NonNull FrameLayout flRoyalBtnBuy, @NonNull FrameLayout flRoyalBuy,
      @NonNull FrameLayout flRoyalTitle, @NonNull HeadFrameView headIcon,
      @NonNull ImageView ivBottomBuy, @NonNull ImageView ivClose, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivEliteBuyIcon, @NonNull ImageView ivEliteOldPrice,
      @NonNull ImageView ivFinger, @NonNull ImageView ivPreviewCoinOrDiamond,
      @NonNull ImageView ivPreviewFragment, @NonNull ImageView ivPreviewPackage,
      @NonNull ImageView ivRegardIcon, @NonNull ImageView ivRoyalBuyIcon,
      @NonNull ImageView ivRoyalOldPrice, @NonNull ImageView ivRules,
      @NonNull LudoSVGAView ivSvgaIcon, @NonNull ImageView ivTimeIcon,
      @NonNull ImageView ivTopElite, @NonNull ImageView ivTopRoyal,
      @NonNull LinearLayout llEliteBuy, @NonNull LinearLayout llItemRewardTip,
      @NonNull LinearLayout llRoyalBuy, @NonNull RecyclerView rcvChest,
      @NonNull RelativeLayout rlEliteOldBuy, @NonNull FrameLayout rlMain,
      @NonNull RelativeLayout rlRoyalOldBuy, @NonNull RelativeLayout rlTitle,
      @NonNull StrokeTextView stvBottomTip, @NonNull StrokeTextView stvEliteBuy,
      @NonNull StrokeTextView stvFreeTitle, @NonNull StrokeTextView stvRoyalBuy,
      @NonNull StrokeTextView tvHonorValue, @NonNull CustomTextView tvTitle,
      @NonNull StrokeButton tvVipMoney, @NonNull View viewBottomTip) {
    this.rootView = rootView;
    this.btReceiveAll = btReceiveAll;
    this.ctvContent = ctvContent;
    this.ctvEliteOldDiamond = ctvEliteOldDiamond;
    this.ctvEndTime = ctvEndTime;
    this.ctvEndTimePre = ctvEndTimePre;
    this.ctvRoyalOldDiamond = ctvRoyalOldDiamond;
    this.ffGuide = ffGuide;
    this.flBottomPointBuy = flBottomPointBuy;
    this.flBottomReceiveAll = flBottomReceiveAll;
    this.flEliteBtnBuy = flEliteBtnBuy;
    this.flEliteBuy = flEliteBuy;
    this.flEliteTitle = flEliteTitle;
    this.flItemRewardTip = flItemRewardTip;
    this.flPlayingUpgradeAnim = flPlayingUpgradeAnim;
    this.flPreviewCoin = flPreviewCoin;
    this.flPreviewCollect = flPreviewCollect;
    this.flPreviewFragment = flPreviewFragment;
    this.flPreviewPackage = flPreviewPackage;
    this.flRoyalBtnBuy = flRoyalBtnBuy;
    this.flRoyalBuy = flRoyalBuy;
    this.flRoyalTitle = flRoyalTitle;
    this.headIcon = headIcon;
    this.ivBottomBuy = ivBottomBuy;
    this.ivClose = ivClose;
    this.ivCollectIcon = ivCollectIcon;
    this.ivEliteBuyIcon = ivEliteBuyIcon;
    this.ivEliteOldPrice = ivEliteOldPrice;
    this.ivFinger = ivFinger;
    this.ivPreviewCoinOrDiamond = ivPreviewCoinOrDiamond;
    this.ivPreviewFragment = ivPreviewFragment;
    this.ivPreviewPackage = ivPreviewPackage;
    this.ivRegardIcon = ivRegardIcon;
    this.ivRoyalBuyIcon = ivRoyalBuyIcon;
    this.ivRoyalOldPrice = ivRoyalOldPrice;
    this.ivRules = ivRules;
    this.ivSvgaIcon = ivSvgaIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.ivTopElite = ivTopElite;
    this.ivTopRoyal = ivTopRoyal;
    this.llEliteBuy = llEliteBuy;
    this.llItemRewardTip = llItemRewardTip;
    this.llRoyalBuy = llRoyalBuy;
    this.rcvChest = rcvChest;
    this.rlEliteOldBuy = rlEliteOldBuy;
    this.rlMain = rlMain;
    this.rlRoyalOldBuy = rlRoyalOldBuy;
    this.rlTitle = rlTitle;
    this.stvBottomTip = stvBottomTip;
    this.stvEliteBuy = stvEliteBuy;
    this.stvFreeTitle = stvFreeTitle;
    this.stvRoyalBuy = stvRoyalBuy;
    this.tvHonorValue = tvHonorValue;
    this.tvTitle = tvTitle;
    this.tvVipMoney = tvVipMoney;
    this.viewBottomTip = viewBottomTip;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Without a parent, the root element's layout attributes
   * are not turned into LayoutParams by the inflater, and the caller must add the returned root to
   * a container.
   */
  @NonNull
  public static FragmentActivityChestTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. A null parent would throw a NullPointerException there.
   */
  @NonNull
  public static FragmentActivityChestTaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. The inflater
    // then returns the layout's own root instead of the parent, which bind needs. Passing parent
    // still lets the inflater build LayoutParams for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_activity_chest_task, parent, false);
    // Attachment is done by hand after inflation, so the returned object is the same whether or
    // not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. The root itself must be a
   * FrameLayout, because it is cast at the rlMain step and again when the binding is built. A root
   * of another type throws a ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  public static FragmentActivityChestTaskBinding bind(@NonNull View rootView) {
    // Any view not found leaves the block with its id, which is reported in the exception below.
    int id;
    // Each step stores the id before its lookup, so a break always leaves id naming the view that
    // failed. The sequence of steps only decides which missing view is reported when several are
    // absent: the first one in this sequence wins.
    missingId: {
      id = R.id.bt_receive_all;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. A null result means no view in that subtree has this id.
      StrokeButton btReceiveAll = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveAll == null) {
        break missingId;
      }

      id = R.id.ctv_content;
      CustomTextView ctvContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvContent == null) {
        break missingId;
      }

      id = R.id.ctv_elite_old_diamond;
      CustomTextView ctvEliteOldDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ctvEliteOldDiamond == null) {
        break missingId;
      }

      id = R.id.ctv_end_time;
      CustomTextView ctvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ctvEndTime == null) {
        break missingId;
      }

      id = R.id.ctv_end_time_pre;
      CustomTextView ctvEndTimePre = ViewBindings.findChildViewById(rootView, id);
      if (ctvEndTimePre == null) {
        break missingId;
      }

      id = R.id.ctv_royal_old_diamond;
      CustomTextView ctvRoyalOldDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ctvRoyalOldDiamond == null) {
        break missingId;
      }

      id = R.id.ff_guide;
      FrameLayout ffGuide = ViewBindings.findChildViewById(rootView, id);
      if (ffGuide == null) {
        break missingId;
      }

      id = R.id.fl_bottom_point_buy;
      FrameLayout flBottomPointBuy = ViewBindings.findChildViewById(rootView, id);
      if (flBottomPointBuy == null) {
        break missingId;
      }

      id = R.id.fl_bottom_receive_all;
      FrameLayout flBottomReceiveAll = ViewBindings.findChildViewById(rootView, id);
      if (flBottomReceiveAll == null) {
        break missingId;
      }

      id = R.id.fl_elite_btn_buy;
      FrameLayout flEliteBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (flEliteBtnBuy == null) {
        break missingId;
      }

      id = R.id.fl_elite_buy;
      FrameLayout flEliteBuy = ViewBindings.findChildViewById(rootView, id);
      if (flEliteBuy == null) {
        break missingId;
      }

      id = R.id.fl_elite_title;
      FrameLayout flEliteTitle = ViewBindings.findChildViewById(rootView, id);
      if (flEliteTitle == null) {
        break missingId;
      }

      id = R.id.fl_item_reward_tip;
      FrameLayout flItemRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (flItemRewardTip == null) {
        break missingId;
      }

      id = R.id.fl_playing_upgrade_anim;
      FrameLayout flPlayingUpgradeAnim = ViewBindings.findChildViewById(rootView, id);
      if (flPlayingUpgradeAnim == null) {
        break missingId;
      }

      id = R.id.fl_preview_coin;
      FrameLayout flPreviewCoin = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewCoin == null) {
        break missingId;
      }

      // Assigning to LinearLayout checks the found view's class, so the wrong element type fails
      // at this line with a ClassCastException, not through the missing-id path.
      id = R.id.fl_preview_collect;
      LinearLayout flPreviewCollect = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewCollect == null) {
        break missingId;
      }

      id = R.id.fl_preview_fragment;
      FrameLayout flPreviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewFragment == null) {
        break missingId;
      }

      id = R.id.fl_preview_package;
      FrameLayout flPreviewPackage = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewPackage == null) {
        break missingId;
      }

      id = R.id.fl_royal_btn_buy;
      FrameLayout flRoyalBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (flRoyalBtnBuy == null) {
        break missingId;
      }

      id = R.id.fl_royal_buy;
      FrameLayout flRoyalBuy = ViewBindings.findChildViewById(rootView, id);
      if (flRoyalBuy == null) {
        break missingId;
      }

      id = R.id.fl_royal_title;
      FrameLayout flRoyalTitle = ViewBindings.findChildViewById(rootView, id);
      if (flRoyalTitle == null) {
        break missingId;
      }

      // HeadFrameView is a custom view class. The layout must declare an element of that class or
      // a subclass under this id.
      id = R.id.head_icon;
      HeadFrameView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_buy;
      ImageView ivBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collect_icon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.iv_elite_buy_icon;
      ImageView ivEliteBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteBuyIcon == null) {
        break missingId;
      }

      id = R.id.iv_elite_old_price;
      ImageView ivEliteOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteOldPrice == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_preview_coin_or_diamond;
      ImageView ivPreviewCoinOrDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCoinOrDiamond == null) {
        break missingId;
      }

      id = R.id.iv_preview_fragment;
      ImageView ivPreviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFragment == null) {
        break missingId;
      }

      id = R.id.iv_preview_package;
      ImageView ivPreviewPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewPackage == null) {
        break missingId;
      }

      id = R.id.iv_regard_icon;
      ImageView ivRegardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRegardIcon == null) {
        break missingId;
      }

      id = R.id.iv_royal_buy_icon;
      ImageView ivRoyalBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBuyIcon == null) {
        break missingId;
      }

      id = R.id.iv_royal_old_price;
      ImageView ivRoyalOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalOldPrice == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      // The element under iv_svga_icon must be a LudoSVGAView. An ImageView with the same id would
      // pass the null check logic but fail the cast here.
      id = R.id.iv_svga_icon;
      LudoSVGAView ivSvgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgaIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_elite;
      ImageView ivTopElite = ViewBindings.findChildViewById(rootView, id);
      if (ivTopElite == null) {
        break missingId;
      }

      id = R.id.iv_top_royal;
      ImageView ivTopRoyal = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRoyal == null) {
        break missingId;
      }

      id = R.id.ll_elite_buy;
      LinearLayout llEliteBuy = ViewBindings.findChildViewById(rootView, id);
      if (llEliteBuy == null) {
        break missingId;
      }

      id = R.id.ll_item_reward_tip;
      LinearLayout llItemRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (llItemRewardTip == null) {
        break missingId;
      }

      id = R.id.ll_royal_buy;
      LinearLayout llRoyalBuy = ViewBindings.findChildViewById(rootView, id);
      if (llRoyalBuy == null) {
        break missingId;
      }

      // Only the RecyclerView is bound here. An adapter and layout manager are not set by this
      // code and must be supplied by whoever uses the binding.
      id = R.id.rcv_chest;
      RecyclerView rcvChest = ViewBindings.findChildViewById(rootView, id);
      if (rcvChest == null) {
        break missingId;
      }

      id = R.id.rl_elite_old_buy;
      RelativeLayout rlEliteOldBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlEliteOldBuy == null) {
        break missingId;
      }

      // No lookup and no null check here, because this entry refers to the root that was passed
      // in. It sits at this point in the sequence only so that the arguments keep their order in
      // the constructor call.
      FrameLayout rlMain = (FrameLayout) rootView;

      id = R.id.rl_royal_old_buy;
      RelativeLayout rlRoyalOldBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlRoyalOldBuy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stv_bottom_tip;
      StrokeTextView stvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (stvBottomTip == null) {
        break missingId;
      }

      id = R.id.stv_elite_buy;
      StrokeTextView stvEliteBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvEliteBuy == null) {
        break missingId;
      }

      id = R.id.stv_free_title;
      StrokeTextView stvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvFreeTitle == null) {
        break missingId;
      }

      id = R.id.stv_royal_buy;
      StrokeTextView stvRoyalBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvRoyalBuy == null) {
        break missingId;
      }

      id = R.id.tv_honor_value;
      StrokeTextView tvHonorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assigning to StrokeButton requires the element under tv_vip_money to be that class or a
      // subclass.
      id = R.id.tv_vip_money;
      StrokeButton tvVipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMoney == null) {
        break missingId;
      }

      // The last required lookup. Reaching the constructor call below means every earlier check
      // passed, so no argument can be null.
      id = R.id.view_bottom_tip;
      View viewBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomTip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time here. It is the same object as rlMain, which
      // is also passed as its own argument.
      return new FragmentActivityChestTaskBinding((FrameLayout) rootView, btReceiveAll, ctvContent,
          ctvEliteOldDiamond, ctvEndTime, ctvEndTimePre, ctvRoyalOldDiamond, ffGuide,
          flBottomPointBuy, flBottomReceiveAll, flEliteBtnBuy, flEliteBuy, flEliteTitle,
          flItemRewardTip, flPlayingUpgradeAnim, flPreviewCoin, flPreviewCollect, flPreviewFragment,
          flPreviewPackage, flRoyalBtnBuy, flRoyalBuy, flRoyalTitle, headIcon, ivBottomBuy, ivClose,
          ivCollectIcon, ivEliteBuyIcon, ivEliteOldPrice, ivFinger, ivPreviewCoinOrDiamond,
          ivPreviewFragment, ivPreviewPackage, ivRegardIcon, ivRoyalBuyIcon, ivRoyalOldPrice,
          ivRules, ivSvgaIcon, ivTimeIcon, ivTopElite, ivTopRoyal, llEliteBuy, llItemRewardTip,
          llRoyalBuy, rcvChest, rlEliteOldBuy, rlMain, rlRoyalOldBuy, rlTitle, stvBottomTip,
          stvEliteBuy, stvFreeTitle, stvRoyalBuy, tvHonorValue, tvTitle, tvVipMoney, viewBottomTip);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName returns a name
    // such as "package:id/ctv_end_time". Example: if ctv_end_time is absent, the first three
    // lookups succeed, id is set to R.id.ctv_end_time, that lookup returns null, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // failure points at the exact id rather than at a later null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
