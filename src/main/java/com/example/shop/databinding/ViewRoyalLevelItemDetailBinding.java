/*
 * Holds typed references to the views of the layout R.layout.view_royal_level_item_detail, so
 * callers can reach them without calling findViewById again. Either inflate overload turns the
 * layout resource into a view tree and passes its root to bind. bind looks up every required child
 * by id, in a fixed order, and stops at the first one it cannot find. Only when all are found does
 * it call the private constructor, which stores the root and each child in final fields. The
 * binding holds no other state, and its views stay tied to the tree they were found in.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.view.RoyalProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a caller holding one can rely on every public field being set. The fields are final, but the
 * views they point to are ordinary mutable Android views owned by the root tree.
 */
public final class ViewRoyalLevelItemDetailBinding implements ViewBinding {

   @NonNull
   public final CustomTextView ctvClickStore;

   @NonNull
   public final CustomTextView ctvCollectRoyalNum;

   @NonNull
   public final CustomTextView ctvCurrent14Point;

   /**
    * Declared as StrokeTextView, not the CustomTextView type of most ctv fields. Code that uses
    * it, and the layout entry for R.id.ctv_current_level, must agree on that type.
    */
   @NonNull
   public final StrokeTextView ctvCurrentLevel;

   @NonNull
   public final CustomTextView ctvCurrentPoint;

   @NonNull
   public final CustomTextView ctvCurrentPoint5;

   @NonNull
   public final CustomTextView ctvExtend;

   @NonNull
   public final CustomTextView ctvGiftTips;

   @NonNull
   public final CustomTextView ctvKeepRoyal5Tip;

   @NonNull
   public final CustomTextView ctvKeepTip14;

   @NonNull
   public final CustomTextView ctvShowOtherTips;

   /**
    * Also a StrokeTextView, looked up by R.id.ctv_time_validity, and it sits next to
    * stvTimeValidityPre further down.
    */
   @NonNull
   public final StrokeTextView ctvTimeValidity;

   @NonNull
   public final CustomTextView ctvUpgradeTip;

   @NonNull
   public final CustomTextView ctvUpgradeTip14;

   @NonNull
   public final CustomTextView ctvUpgradeTip5;

   @NonNull
   public final CustomTextView ctvUpgradeTip5Super;

   /**
    * The FrameLayout fields, from here to flToCollect, match the fl_ ids in the order bind looks
    * them up. A new field in this group needs its own lookup, null check and constructor argument.
    */
   @NonNull
   public final FrameLayout fl14CurrentPoint;

   @NonNull
   public final FrameLayout flExtend;

   @NonNull
   public final FrameLayout flGiftCollect;

   @NonNull
   public final FrameLayout flRecomedEmpty;

   @NonNull
   public final FrameLayout flRecomend;

   @NonNull
   public final FrameLayout flRoyal0;

   @NonNull
   public final FrameLayout flRoyal14;

   @NonNull
   public final FrameLayout flRoyal5;

   @NonNull
   public final FrameLayout flRoyal5SuperTips;

   @NonNull
   public final FrameLayout flRoyal5Tips;

   @NonNull
   public final FrameLayout flTimeValidity;

   @NonNull
   public final FrameLayout flToCollect;

   /**
    * ivRoyal5ProgressTag below is bound to R.id.iv_royal5__progress_tag, with a double underscore
    * in the id. A search for the field name will not find that id in the layout.
    */
   @NonNull
   public final ImageView ivAnimiLight;

   @NonNull
   public final ImageView ivPrivilegeIvTitleLeft;

   @NonNull
   public final ImageView ivPrivilegeIvTitleRight;

   @NonNull
   public final ImageView ivRoyal5Pre;

   @NonNull
   public final ImageView ivRoyal5ProgressTag;

   @NonNull
   public final LinearLayout llRoyalGift;

   @NonNull
   public final LinearLayout llRoyalPrivi;

   /**
    * Bound in bind to R.id.ll_royal_store, so the field name and its layout id differ. To find
    * this view in the XML, search by that id.
    */
   @NonNull
   public final LinearLayout llNormeTor;

   @NonNull
   public final LinearLayout llUpgradeNeedValue;

   @NonNull
   public final LinearLayout llUpgradeNeedValue5;

   /**
    * Exposed as a RecyclerView with no adapter or layout manager set here. Whoever uses the
    * binding must configure it before items can show.
    */
   @NonNull
   public final RecyclerView rcyStoryItem;

   @NonNull
   public final RelativeLayout rlClickToStore;

   /**
    * Typed as RecyclerView although its id, R.id.rl_privi, has the same prefix as the
    * RelativeLayout fields. Treat it as a list container, not a relative layout.
    */
   @NonNull
   public final RecyclerView rlPrivi;

   @NonNull
   public final RelativeLayout rlShowTips;

   /**
    * Declared as LinearLayout, unlike rlShowTips and rlShowTips5, which are RelativeLayout.
    * Casting it to RelativeLayout would fail at runtime.
    */
   @NonNull
   public final LinearLayout rlShowTips14;

   @NonNull
   public final RelativeLayout rlShowTips5;

   /**
    * Looked up by R.id.royal_scrollView, an id in mixed case unlike the snake_case ids around it.
    * Use that exact spelling when finding it in the layout.
    */
   @NonNull
   public final ScrollView royalScrollView;

   /**
    * A RoyalProgressView, a class from the app's own packages. Its behavior is defined there, not
    * in this binding.
    */
   @NonNull
   public final RoyalProgressView rpvProgress;

   @NonNull
   public final StrokeTextView stvPriviEndTitle;

   @NonNull
   public final StrokeTextView stvPriviStartTitle;

   @NonNull
   public final StrokeTextView stvPriviTitle;

   @NonNull
   public final StrokeTextView stvPriviTitleEndShadow;

   @NonNull
   public final StrokeTextView stvPriviTitleMiddle;

   @NonNull
   public final StrokeTextView stvPriviTitleMiddleShadow;

   @NonNull
   public final StrokeTextView stvPriviTitleShadow;

   @NonNull
   public final StrokeTextView stvPriviTitleStartShadow;

   @NonNull
   public final StrokeTextView stvTimeValidityPre;

   @NonNull
   public final StrokeTextView stvToCollect;

   /**
    * The four LudoSVGAView fields are animation views. This binding only finds them and does not
    * start, stop or load anything in them.
    */
   @NonNull
   public final LudoSVGAView svgaCircleLight5SuperBg;

   @NonNull
   public final LudoSVGAView svgaLoop5SuperBg;

   @NonNull
   public final LudoSVGAView svgaRoyal5SuperTips;

   @NonNull
   public final LudoSVGAView svgaRoyalLevel;

   /**
    * Bound to R.id.textSwitcher1, a camelCase id, and exposed as a TextSwitcher. The binding sets
    * no view factory, so a caller or the layout must provide the child views before text can
    * switch.
    */
   @NonNull
   public final TextSwitcher textSwitcher1;

   /**
    * viewExtend, viewRecommed and viewRoyalTopBgItem are typed as plain View. Callers get only the
    * base View API unless they cast, and such a cast holds only if the layout uses that class.
    */
   @NonNull
   public final View viewExtend;

   @NonNull
   public final View viewRecommed;

   @NonNull
   public final View viewRoyalTopBgItem;

   /**
    * The root of the bound tree, kept private and reached through getRoot. bind casts it to
    * RelativeLayout, so the layout's top-level element must be a RelativeLayout or one of its
    * subclasses.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Takes the root first, then the children in the same order as the fields. bind passes its
    * locals in exactly this order, and Java matches arguments by position. Swapping two arguments
    * of the same type would compile and silently bind the wrong views.
    */
   private ViewRoyalLevelItemDetailBinding(@NonNull RelativeLayout rootView,
       @NonNull CustomTextView ctvClickStore, @NonNull CustomTextView ctvCollectRoyalNum,
       @NonNull CustomTextView ctvCurrent14Point, @NonNull StrokeTextView ctvCurrentLevel,
       @NonNull CustomTextView ctvCurrentPoint, @NonNull CustomTextView ctvCurrentPoint5,
       @NonNull CustomTextView ctvExtend, @NonNull CustomTextView ctvGiftTips,
       @NonNull CustomTextView ctvKeepRoyal5Tip, @NonNull CustomTextView ctvKeepTip14,
       @NonNull CustomTextView ctvShowOtherTips, @NonNull StrokeTextView ctvTimeValidity,
       @NonNull CustomTextView ctvUpgradeTip, @NonNull CustomTextView ctvUpgradeTip14,
       @NonNull CustomTextView ctvUpgradeTip5, @NonNull CustomTextView ctvUpgradeTip5Super,
       @NonNull FrameLayout fl14CurrentPoint, @NonNull FrameLayout flExtend,
       @NonNull FrameLayout flGiftCollect, @NonNull FrameLayout flRecomedEmpty,
       @NonNull FrameLayout flRecomend, @NonNull FrameLayout flRoyal0, @NonNull FrameLayout flRoyal14,
       @NonNull FrameLayout flRoyal5, @NonNull FrameLayout flRoyal5SuperTips,
       @NonNull FrameLayout flRoyal5Tips, @NonNull FrameLayout flTimeValidity,
       @NonNull FrameLayout flToCollect, @NonNull ImageView ivAnimiLight,
       @NonNull ImageView ivPrivilegeIvTitleLeft, @NonNull ImageView ivPrivilegeIvTitleRight,
       @NonNull ImageView ivRoyal5Pre, @NonNull ImageView ivRoyal5ProgressTag,
       @NonNull LinearLayout llRoyalGift, @NonNull LinearLayout llRoyalPrivi,
       @NonNull LinearLayout llNormeTor, @NonNull LinearLayout llUpgradeNeedValue,
       @NonNull LinearLayout llUpgradeNeedValue5, @NonNull RecyclerView rcyStoryItem,
       @NonNull RelativeLayout rlClickToStore, @NonNull RecyclerView rlPrivi,
       @NonNull RelativeLayout rlShowTips, @NonNull LinearLayout rlShowTips14,
       @NonNull RelativeLayout rlShowTips5, @NonNull ScrollView royalScrollView,
       @NonNull RoyalProgressView rpvProgress, @NonNull StrokeTextView stvPriviEndTitle,
       @NonNull StrokeTextView stvPriviStartTitle, @NonNull StrokeTextView stvPriviTitle,
       @NonNull StrokeTextView stvPriviTitleEndShadow, @NonNull StrokeTextView stvPriviTitleMiddle,
       @NonNull StrokeTextView stvPriviTitleMiddleShadow, @NonNull StrokeTextView stvPriviTitleShadow,
       @NonNull StrokeTextView stvPriviTitleStartShadow, @NonNull StrokeTextView stvTimeValidityPre,
       @NonNull StrokeTextView stvToCollect, @NonNull LudoSVGAView svgaCircleLight5SuperBg,
       @NonNull LudoSVGAView svgaLoop5SuperBg, @NonNull LudoSVGAView svgaRoyal5SuperTips,
       @NonNull LudoSVGAView svgaRoyalLevel, @NonNull TextSwitcher textSwitcher1,
       @NonNull View viewExtend, @NonNull View viewRecommed, @NonNull View viewRoyalTopBgItem) {
     // Only assigns: no lookup, check or listener setup happens here. bind has already checked
     // that none of the arguments is null.
     this.rootView = rootView;
     this.ctvClickStore = ctvClickStore;
     this.ctvCollectRoyalNum = ctvCollectRoyalNum;
     this.ctvCurrent14Point = ctvCurrent14Point;
     this.ctvCurrentLevel = ctvCurrentLevel;
     this.ctvCurrentPoint = ctvCurrentPoint;
     this.ctvCurrentPoint5 = ctvCurrentPoint5;
     this.ctvExtend = ctvExtend;
     this.ctvGiftTips = ctvGiftTips;
     this.ctvKeepRoyal5Tip = ctvKeepRoyal5Tip;
     this.ctvKeepTip14 = ctvKeepTip14;
     this.ctvShowOtherTips = ctvShowOtherTips;
     this.ctvTimeValidity = ctvTimeValidity;
     this.ctvUpgradeTip = ctvUpgradeTip;
     this.ctvUpgradeTip14 = ctvUpgradeTip14;
     this.ctvUpgradeTip5 = ctvUpgradeTip5;
     this.ctvUpgradeTip5Super = ctvUpgradeTip5Super;
     this.fl14CurrentPoint = fl14CurrentPoint;
     this.flExtend = flExtend;
     this.flGiftCollect = flGiftCollect;
     this.flRecomedEmpty = flRecomedEmpty;
     this.flRecomend = flRecomend;
     this.flRoyal0 = flRoyal0;
     this.flRoyal14 = flRoyal14;
     this.flRoyal5 = flRoyal5;
     this.flRoyal5SuperTips = flRoyal5SuperTips;
     this.flRoyal5Tips = flRoyal5Tips;
     this.flTimeValidity = flTimeValidity;
     this.flToCollect = flToCollect;
     this.ivAnimiLight = ivAnimiLight;
     this.ivPrivilegeIvTitleLeft = ivPrivilegeIvTitleLeft;
     this.ivPrivilegeIvTitleRight = ivPrivilegeIvTitleRight;
     this.ivRoyal5Pre = ivRoyal5Pre;
     this.ivRoyal5ProgressTag = ivRoyal5ProgressTag;
     this.llRoyalGift = llRoyalGift;
     this.llRoyalPrivi = llRoyalPrivi;
     this.llNormeTor = llNormeTor;
     this.llUpgradeNeedValue = llUpgradeNeedValue;
     this.llUpgradeNeedValue5 = llUpgradeNeedValue5;
     this.rcyStoryItem = rcyStoryItem;
     this.rlClickToStore = rlClickToStore;
     this.rlPrivi = rlPrivi;
     this.rlShowTips = rlShowTips;
     this.rlShowTips14 = rlShowTips14;
     this.rlShowTips5 = rlShowTips5;
     this.royalScrollView = royalScrollView;
     this.rpvProgress = rpvProgress;
     this.stvPriviEndTitle = stvPriviEndTitle;
     this.stvPriviStartTitle = stvPriviStartTitle;
     this.stvPriviTitle = stvPriviTitle;
     this.stvPriviTitleEndShadow = stvPriviTitleEndShadow;
     this.stvPriviTitleMiddle = stvPriviTitleMiddle;
     this.stvPriviTitleMiddleShadow = stvPriviTitleMiddleShadow;
     this.stvPriviTitleShadow = stvPriviTitleShadow;
     this.stvPriviTitleStartShadow = stvPriviTitleStartShadow;
     this.stvTimeValidityPre = stvTimeValidityPre;
     this.stvToCollect = stvToCollect;
     this.svgaCircleLight5SuperBg = svgaCircleLight5SuperBg;
     this.svgaLoop5SuperBg = svgaLoop5SuperBg;
     this.svgaRoyal5SuperTips = svgaRoyal5SuperTips;
     this.svgaRoyalLevel = svgaRoyalLevel;
     this.textSwitcher1 = textSwitcher1;
     this.viewExtend = viewExtend;
     this.viewRecommed = viewRecommed;
     this.viewRoyalTopBgItem = viewRoyalTopBgItem;
   }

   /**
    * Satisfies the ViewBinding contract with the narrower RelativeLayout return type, which Java
    * allows for an overriding method. Callers can then use it without a cast.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
     // Returns the same root view every time, the one bind received. For a binding made by
     // inflate, this is the newly inflated view, whether or not it was added to a parent.
     return rootView;
   }

   /**
    * Shortcut for inflating with no parent and no attaching. Any layout parameters on the root
    * element then have no parent to be resolved against.
    */
   @NonNull
   public static ViewRoyalLevelItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
     // Passing null with false goes through the three-argument overload. The attachToParent branch
     // is never taken, so a null parent is harmless on this path.
     return inflate(inflater, null, false);
   }

   /**
    * If attachToParent is true, parent must not be null: the later addView call is made on parent
    * without a check. With false, parent may be null or non-null, and a non-null parent is used
    * only during inflation.
    */
   @NonNull
   public static ViewRoyalLevelItemDetailBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Always inflates with attachToRoot false, even when the caller asked to attach. The returned
     // View is then the layout's own root, not the parent, which is what bind expects. Passing
     // parent still lets LayoutInflater build the root's layout params from that parent's type.
     View root = inflater.inflate(R.layout.view_royal_level_item_detail, parent, false);
     // Attaching is done here by hand, after inflation, to keep the behavior of attaching the root
     // to the parent. This happens before bind, so a missing view throws after the root is already
     // in the parent.
     if (attachToParent) {
       parent.addView(root);
     }
     // bind searches the new tree. If the layout resource lacks any required id, the exception
     // comes from here, and no binding object is returned.
     return bind(root);
   }

   /**
    * Binds a view tree that already exists, such as one inflated elsewhere. rootView must be the
    * root of this layout, or a tree with the same ids and view types; otherwise a lookup fails or
    * the RelativeLayout cast throws ClassCastException.
    */
   @NonNull
   public static ViewRoyalLevelItemDetailBinding bind(@NonNull View rootView) {
     // Any lookup that finds nothing breaks out with its id left in "id" for the error message.
     int id;
     // missingId labels a plain block, not a loop. Each break missingId jumps past the block's
     // closing brace. The return at the end is the only way to leave the block normally, so the
     // code after it runs only when a lookup has failed.
     missingId: {
       // Each step stores its id in id before the lookup, so when the lookup fails, the error
       // message names this id and not the previous one.
       id = R.id.ctv_click_store;
       // ViewBindings.findChildViewById searches the children of rootView and returns null when
       // nothing with that id is found. The generic return type is inferred from the variable, so
       // the cast is unchecked here and would only fail later if the found view had another type.
       CustomTextView ctvClickStore = ViewBindings.findChildViewById(rootView, id);
       // A null here ends the whole bind. Lookups after the first missing view are not run, so
       // only the first missing id in this fixed order is ever reported.
       if (ctvClickStore == null) {
         break missingId;
       }

       id = R.id.ctv_collect_royal_num;
       CustomTextView ctvCollectRoyalNum = ViewBindings.findChildViewById(rootView, id);
       if (ctvCollectRoyalNum == null) {
         break missingId;
       }

       id = R.id.ctv_current_1_4_point;
       CustomTextView ctvCurrent14Point = ViewBindings.findChildViewById(rootView, id);
       if (ctvCurrent14Point == null) {
         break missingId;
       }

       id = R.id.ctv_current_level;
       StrokeTextView ctvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
       if (ctvCurrentLevel == null) {
         break missingId;
       }

       id = R.id.ctv_current_point;
       CustomTextView ctvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
       if (ctvCurrentPoint == null) {
         break missingId;
       }

       id = R.id.ctv_current_point_5;
       CustomTextView ctvCurrentPoint5 = ViewBindings.findChildViewById(rootView, id);
       if (ctvCurrentPoint5 == null) {
         break missingId;
       }

       id = R.id.ctv_extend;
       CustomTextView ctvExtend = ViewBindings.findChildViewById(rootView, id);
       if (ctvExtend == null) {
         break missingId;
       }

       id = R.id.ctv_gift_tips;
       CustomTextView ctvGiftTips = ViewBindings.findChildViewById(rootView, id);
       if (ctvGiftTips == null) {
         break missingId;
       }

       id = R.id.ctv_keep_royal_5_tip;
       CustomTextView ctvKeepRoyal5Tip = ViewBindings.findChildViewById(rootView, id);
       if (ctvKeepRoyal5Tip == null) {
         break missingId;
       }

       id = R.id.ctv_keep_tip_1_4;
       CustomTextView ctvKeepTip14 = ViewBindings.findChildViewById(rootView, id);
       if (ctvKeepTip14 == null) {
         break missingId;
       }

       id = R.id.ctv_show_other_tips;
       CustomTextView ctvShowOtherTips = ViewBindings.findChildViewById(rootView, id);
       if (ctvShowOtherTips == null) {
         break missingId;
       }

       id = R.id.ctv_time_validity;
       StrokeTextView ctvTimeValidity = ViewBindings.findChildViewById(rootView, id);
       if (ctvTimeValidity == null) {
         break missingId;
       }

       id = R.id.ctv_upgrade_tip;
       CustomTextView ctvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
       if (ctvUpgradeTip == null) {
         break missingId;
       }

       id = R.id.ctv_upgrade_tip_1_4;
       CustomTextView ctvUpgradeTip14 = ViewBindings.findChildViewById(rootView, id);
       if (ctvUpgradeTip14 == null) {
         break missingId;
       }

       id = R.id.ctv_upgrade_tip_5;
       CustomTextView ctvUpgradeTip5 = ViewBindings.findChildViewById(rootView, id);
       if (ctvUpgradeTip5 == null) {
         break missingId;
       }

       id = R.id.ctv_upgrade_tip_5_super;
       CustomTextView ctvUpgradeTip5Super = ViewBindings.findChildViewById(rootView, id);
       if (ctvUpgradeTip5Super == null) {
         break missingId;
       }

       id = R.id.fl_1_4_current_point;
       FrameLayout fl14CurrentPoint = ViewBindings.findChildViewById(rootView, id);
       if (fl14CurrentPoint == null) {
         break missingId;
       }

       id = R.id.fl_extend;
       FrameLayout flExtend = ViewBindings.findChildViewById(rootView, id);
       if (flExtend == null) {
         break missingId;
       }

       id = R.id.fl_gift_collect;
       FrameLayout flGiftCollect = ViewBindings.findChildViewById(rootView, id);
       if (flGiftCollect == null) {
         break missingId;
       }

       id = R.id.fl_recomed_empty;
       FrameLayout flRecomedEmpty = ViewBindings.findChildViewById(rootView, id);
       if (flRecomedEmpty == null) {
         break missingId;
       }

       id = R.id.fl_recomend;
       FrameLayout flRecomend = ViewBindings.findChildViewById(rootView, id);
       if (flRecomend == null) {
         break missingId;
       }

       id = R.id.fl_royal_0;
       FrameLayout flRoyal0 = ViewBindings.findChildViewById(rootView, id);
       if (flRoyal0 == null) {
         break missingId;
       }

       id = R.id.fl_royal_1_4;
       FrameLayout flRoyal14 = ViewBindings.findChildViewById(rootView, id);
       if (flRoyal14 == null) {
         break missingId;
       }

       id = R.id.fl_royal_5;
       FrameLayout flRoyal5 = ViewBindings.findChildViewById(rootView, id);
       if (flRoyal5 == null) {
         break missingId;
       }

       id = R.id.fl_royal_5_super_tips;
       FrameLayout flRoyal5SuperTips = ViewBindings.findChildViewById(rootView, id);
       if (flRoyal5SuperTips == null) {
         break missingId;
       }

       id = R.id.fl_royal_5_tips;
       FrameLayout flRoyal5Tips = ViewBindings.findChildViewById(rootView, id);
       if (flRoyal5Tips == null) {
         break missingId;
       }

       id = R.id.fl_time_validity;
       FrameLayout flTimeValidity = ViewBindings.findChildViewById(rootView, id);
       if (flTimeValidity == null) {
         break missingId;
       }

       id = R.id.fl_to_collect;
       FrameLayout flToCollect = ViewBindings.findChildViewById(rootView, id);
       if (flToCollect == null) {
         break missingId;
       }

       id = R.id.iv_animi_light;
       ImageView ivAnimiLight = ViewBindings.findChildViewById(rootView, id);
       if (ivAnimiLight == null) {
         break missingId;
       }

       id = R.id.iv_privilege_iv_title_left;
       ImageView ivPrivilegeIvTitleLeft = ViewBindings.findChildViewById(rootView, id);
       if (ivPrivilegeIvTitleLeft == null) {
         break missingId;
       }

       id = R.id.iv_privilege_iv_title_right;
       ImageView ivPrivilegeIvTitleRight = ViewBindings.findChildViewById(rootView, id);
       if (ivPrivilegeIvTitleRight == null) {
         break missingId;
       }

       id = R.id.iv_royal_5_pre;
       ImageView ivRoyal5Pre = ViewBindings.findChildViewById(rootView, id);
       if (ivRoyal5Pre == null) {
         break missingId;
       }

       // The id has a double underscore after royal5, and the field name drops it. The binding's
       // name and the resource name stay different.
       id = R.id.iv_royal5__progress_tag;
       ImageView ivRoyal5ProgressTag = ViewBindings.findChildViewById(rootView, id);
       if (ivRoyal5ProgressTag == null) {
         break missingId;
       }

       id = R.id.ll_royal_gift;
       LinearLayout llRoyalGift = ViewBindings.findChildViewById(rootView, id);
       if (llRoyalGift == null) {
         break missingId;
       }

       id = R.id.ll_royal_privi;
       LinearLayout llRoyalPrivi = ViewBindings.findChildViewById(rootView, id);
       if (llRoyalPrivi == null) {
         break missingId;
       }

       // This line is where llNormeTor gets its view, from R.id.ll_royal_store.
       id = R.id.ll_royal_store;
       LinearLayout llNormeTor = ViewBindings.findChildViewById(rootView, id);
       if (llNormeTor == null) {
         break missingId;
       }

       id = R.id.ll_upgrade_need_value;
       LinearLayout llUpgradeNeedValue = ViewBindings.findChildViewById(rootView, id);
       if (llUpgradeNeedValue == null) {
         break missingId;
       }

       id = R.id.ll_upgrade_need_value_5;
       LinearLayout llUpgradeNeedValue5 = ViewBindings.findChildViewById(rootView, id);
       if (llUpgradeNeedValue5 == null) {
         break missingId;
       }

       id = R.id.rcy_story_item;
       RecyclerView rcyStoryItem = ViewBindings.findChildViewById(rootView, id);
       if (rcyStoryItem == null) {
         break missingId;
       }

       id = R.id.rl_click_to_store;
       RelativeLayout rlClickToStore = ViewBindings.findChildViewById(rootView, id);
       if (rlClickToStore == null) {
         break missingId;
       }

       // The local is typed RecyclerView, so R.id.rl_privi must name a RecyclerView in the layout,
       // matching the field's type.
       id = R.id.rl_privi;
       RecyclerView rlPrivi = ViewBindings.findChildViewById(rootView, id);
       if (rlPrivi == null) {
         break missingId;
       }

       id = R.id.rl_show_tips;
       RelativeLayout rlShowTips = ViewBindings.findChildViewById(rootView, id);
       if (rlShowTips == null) {
         break missingId;
       }

       // A LinearLayout lookup. If the layout gives this id a RelativeLayout instead, the failure
       // only shows up when the value is used as a LinearLayout.
       id = R.id.rl_show_tips_1_4;
       LinearLayout rlShowTips14 = ViewBindings.findChildViewById(rootView, id);
       if (rlShowTips14 == null) {
         break missingId;
       }

       id = R.id.rl_show_tips_5;
       RelativeLayout rlShowTips5 = ViewBindings.findChildViewById(rootView, id);
       if (rlShowTips5 == null) {
         break missingId;
       }

       id = R.id.royal_scrollView;
       ScrollView royalScrollView = ViewBindings.findChildViewById(rootView, id);
       if (royalScrollView == null) {
         break missingId;
       }

       id = R.id.rpv_progress;
       RoyalProgressView rpvProgress = ViewBindings.findChildViewById(rootView, id);
       if (rpvProgress == null) {
         break missingId;
       }

       id = R.id.stv_privi_end_title;
       StrokeTextView stvPriviEndTitle = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviEndTitle == null) {
         break missingId;
       }

       id = R.id.stv_privi_start_title;
       StrokeTextView stvPriviStartTitle = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviStartTitle == null) {
         break missingId;
       }

       id = R.id.stv_privi_title;
       StrokeTextView stvPriviTitle = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviTitle == null) {
         break missingId;
       }

       id = R.id.stv_privi_title_end_shadow;
       StrokeTextView stvPriviTitleEndShadow = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviTitleEndShadow == null) {
         break missingId;
       }

       id = R.id.stv_privi_title_middle;
       StrokeTextView stvPriviTitleMiddle = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviTitleMiddle == null) {
         break missingId;
       }

       id = R.id.stv_privi_title_middle_shadow;
       StrokeTextView stvPriviTitleMiddleShadow = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviTitleMiddleShadow == null) {
         break missingId;
       }

       id = R.id.stv_privi_title_shadow;
       StrokeTextView stvPriviTitleShadow = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviTitleShadow == null) {
         break missingId;
       }

       id = R.id.stv_privi_title_start_shadow;
       StrokeTextView stvPriviTitleStartShadow = ViewBindings.findChildViewById(rootView, id);
       if (stvPriviTitleStartShadow == null) {
         break missingId;
       }

       id = R.id.stv_time_validity_pre;
       StrokeTextView stvTimeValidityPre = ViewBindings.findChildViewById(rootView, id);
       if (stvTimeValidityPre == null) {
         break missingId;
       }

       id = R.id.stv_to_collect;
       StrokeTextView stvToCollect = ViewBindings.findChildViewById(rootView, id);
       if (stvToCollect == null) {
         break missingId;
       }

       id = R.id.svga_circle_light_5_super_bg;
       LudoSVGAView svgaCircleLight5SuperBg = ViewBindings.findChildViewById(rootView, id);
       if (svgaCircleLight5SuperBg == null) {
         break missingId;
       }

       id = R.id.svga_loop_5_super_bg;
       LudoSVGAView svgaLoop5SuperBg = ViewBindings.findChildViewById(rootView, id);
       if (svgaLoop5SuperBg == null) {
         break missingId;
       }

       id = R.id.svga_royal_5_super_tips;
       LudoSVGAView svgaRoyal5SuperTips = ViewBindings.findChildViewById(rootView, id);
       if (svgaRoyal5SuperTips == null) {
         break missingId;
       }

       id = R.id.svga_royal_level;
       LudoSVGAView svgaRoyalLevel = ViewBindings.findChildViewById(rootView, id);
       if (svgaRoyalLevel == null) {
         break missingId;
       }

       // Same null check as the others. A TextSwitcher that is present but empty still passes,
       // because only its existence is checked.
       id = R.id.textSwitcher1;
       TextSwitcher textSwitcher1 = ViewBindings.findChildViewById(rootView, id);
       if (textSwitcher1 == null) {
         break missingId;
       }

       id = R.id.view_extend;
       View viewExtend = ViewBindings.findChildViewById(rootView, id);
       if (viewExtend == null) {
         break missingId;
       }

       id = R.id.view_recommed;
       View viewRecommed = ViewBindings.findChildViewById(rootView, id);
       if (viewRecommed == null) {
         break missingId;
       }

       // The last lookup. Reaching the line after this check means every required view was found.
       id = R.id.view_royal_top_bg_item;
       View viewRoyalTopBgItem = ViewBindings.findChildViewById(rootView, id);
       if (viewRoyalTopBgItem == null) {
         break missingId;
       }

       // Builds the binding from the locals, whose scope is only this block. The RelativeLayout
       // cast happens only after all the lookups succeed, so a tree with a missing view fails with
       // the missing-id message rather than a cast error.
       return new ViewRoyalLevelItemDetailBinding((RelativeLayout) rootView, ctvClickStore,
           ctvCollectRoyalNum, ctvCurrent14Point, ctvCurrentLevel, ctvCurrentPoint,
           ctvCurrentPoint5, ctvExtend, ctvGiftTips, ctvKeepRoyal5Tip, ctvKeepTip14,
           ctvShowOtherTips, ctvTimeValidity, ctvUpgradeTip, ctvUpgradeTip14, ctvUpgradeTip5,
           ctvUpgradeTip5Super, fl14CurrentPoint, flExtend, flGiftCollect, flRecomedEmpty,
           flRecomend, flRoyal0, flRoyal14, flRoyal5, flRoyal5SuperTips, flRoyal5Tips,
           flTimeValidity, flToCollect, ivAnimiLight, ivPrivilegeIvTitleLeft, ivPrivilegeIvTitleRight,
           ivRoyal5Pre, ivRoyal5ProgressTag, llRoyalGift, llRoyalPrivi, llNormeTor,
           llUpgradeNeedValue, llUpgradeNeedValue5, rcyStoryItem, rlClickToStore, rlPrivi,
           rlShowTips, rlShowTips14, rlShowTips5, royalScrollView, rpvProgress, stvPriviEndTitle,
           stvPriviStartTitle, stvPriviTitle, stvPriviTitleEndShadow, stvPriviTitleMiddle,
           stvPriviTitleMiddleShadow, stvPriviTitleShadow, stvPriviTitleStartShadow,
           stvTimeValidityPre, stvToCollect, svgaCircleLight5SuperBg, svgaLoop5SuperBg,
           svgaRoyal5SuperTips, svgaRoyalLevel, textSwitcher1, viewExtend, viewRecommed,
           viewRoyalTopBgItem);
     }
     // Turns the int id into its full resource name, in the form package:type/entry. For example,
     // if R.id.ctv_extend is missing, the first six lookups succeed, id holds the seventh id, and
     // the name ends in id/ctv_extend. The local missingId does not clash with the block label,
     // because Java keeps labels and variables in separate namespaces.
     String missingId = rootView.getResources().getResourceName(id);
     // Thrown as a NullPointerException carrying that name, for any tree that lacks one of the
     // required views. Callers that catch it get no partial binding.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
