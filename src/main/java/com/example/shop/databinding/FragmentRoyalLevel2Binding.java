/*
 * Holds typed references to the views of the fragment_royal_level2 layout, so callers can reach
 * them without their own lookups. inflate builds the view tree from the layout resource and passes
 * it to bind; bind can also be called on a tree that was inflated elsewhere. bind looks up each
 * required child by id in a fixed order and uses the root itself as rlMain. It constructs the
 * binding only once every lookup succeeds, and otherwise throws with the name of the first missing
 * id. Instances keep no other state: every field is final and is set once in the private
 * constructor.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.view.RoyalPrivilegeDetailView;
import com.norrira.games.shop.view.RoyalProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot. Instances can only be
 * made through bind, since the constructor is private, so every public field refers to a view that
 * was found in the tree.
 */
public final class FragmentRoyalLevel2Binding implements ViewBinding {

  /**
   * The tree's top view, returned by getRoot. It is the same object stored in rlMain, because bind
   * uses the passed root for both.
   */
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final CustomTextView ctvGrowth;
  @NonNull
  public final CustomTextView ctvKeepNeed;
  @NonNull
  public final CustomTextView ctvKeepText;
  @NonNull
  public final StrokeTextView ctvMiddleRoyalLevel;
  @NonNull
  public final StrokeTextView ctvMiddleRoyalLevelShadow;
  @NonNull
  public final CustomTextView ctvTimeValidity;
  @NonNull
  public final CustomTextView ctvUpgradeNeed;
  @NonNull
  public final CustomTextView ctvUpgradeText;
  @NonNull
  public final CustomTextView ctvVisibleAll;
  @NonNull
  public final CustomTextView ctvVisibleYou;
  @NonNull
  public final FrameLayout flCoupon;
  @NonNull
  public final FrameLayout flTimeValidity;
  @NonNull
  public final FrameLayout flVisibleAll;
  @NonNull
  public final FrameLayout flVisibleYou;
  @NonNull
  public final ImageView ivBgVisibleAll;
  @NonNull
  public final ImageView ivBgVisibleYou;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivContentOpen;
  @NonNull
  public final ImageView ivCoupon;
  @NonNull
  public final ImageView ivDot;
  @NonNull
  public final ImageView ivRules;
  @NonNull
  public final LinearLayout llGrowth;
  @NonNull
  public final LinearLayout llKeepInfo;
  @NonNull
  public final LinearLayout llUpgradeNeedValue;
  @NonNull
  public final LinearLayout llVisual;
  @NonNull
  public final RecyclerView rcvCoupon;
  @NonNull
  public final RelativeLayout rlGrowthRecord;
  /**
   * Not looked up by id: bind stores the root view itself here, so rlMain and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final RelativeLayout rlMain;
  @NonNull
  public final RelativeLayout rlTitle;
  @NonNull
  public final RoyalPrivilegeDetailView rpvPrivilege;
  @NonNull
  public final RoyalProgressView rpvProgress;
  @NonNull
  public final LudoSVGAView svgaRoyalLevel;
  @NonNull
  public final CustomTextView tvTitle;
  @NonNull
  public final View viewVisual;

  /**
   * Takes one argument per field, in field order, and bind passes the root twice, once as rootView
   * and once as rlMain. Adding a view means extending the field list, this parameter list, the
   * assignments and the bind call together, with matching positions.
   */
  private FragmentRoyalLevel2Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvGrowth, @NonNull CustomTextView ctvKeepNeed,
      @NonNull CustomTextView ctvKeepText, @NonNull StrokeTextView ctvMiddleRoyalLevel,
      @NonNull StrokeTextView ctvMiddleRoyalLevelShadow, @NonNull CustomTextView ctvTimeValidity,
      @NonNull CustomTextView ctvUpgradeNeed, @NonNull CustomTextView ctvUpgradeText,
      @NonNull CustomTextView ctvVisibleAll, @NonNull CustomTextView ctvVisibleYou,
      @NonNull FrameLayout flCoupon, @NonNull FrameLayout flTimeValidity,
      @NonNull FrameLayout flVisibleAll, @NonNull FrameLayout flVisibleYou,
      @NonNull ImageView ivBgVisibleAll, @NonNull ImageView ivBgVisibleYou,
      @NonNull ImageView ivClose, @NonNull ImageView ivContentOpen, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivDot, @NonNull ImageView ivRules, @NonNull LinearLayout llGrowth,
      @NonNull LinearLayout llKeepInfo, @NonNull LinearLayout llUpgradeNeedValue,
      @NonNull LinearLayout llVisual, @NonNull RecyclerView rcvCoupon,
      @NonNull RelativeLayout rlGrowthRecord, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull RoyalPrivilegeDetailView rpvPrivilege,
      @NonNull RoyalProgressView rpvProgress, @NonNull LudoSVGAView svgaRoyalLevel,
      @NonNull CustomTextView tvTitle, @NonNull View viewVisual) {
    this.rootView = rootView;
    this.ctvGrowth = ctvGrowth;
    this.ctvKeepNeed = ctvKeepNeed;
    this.ctvKeepText = ctvKeepText;
    this.ctvMiddleRoyalLevel = ctvMiddleRoyalLevel;
    this.ctvMiddleRoyalLevelShadow = ctvMiddleRoyalLevelShadow;
    this.ctvTimeValidity = ctvTimeValidity;
    this.ctvUpgradeNeed = ctvUpgradeNeed;
    this.ctvUpgradeText = ctvUpgradeText;
    this.ctvVisibleAll = ctvVisibleAll;
    this.ctvVisibleYou = ctvVisibleYou;
    this.flCoupon = flCoupon;
    this.flTimeValidity = flTimeValidity;
    this.flVisibleAll = flVisibleAll;
    this.flVisibleYou = flVisibleYou;
    this.ivBgVisibleAll = ivBgVisibleAll;
    this.ivBgVisibleYou = ivBgVisibleYou;
    this.ivClose = ivClose;
    this.ivContentOpen = ivContentOpen;
    this.ivCoupon = ivCoupon;
    this.ivDot = ivDot;
    this.ivRules = ivRules;
    this.llGrowth = llGrowth;
    this.llKeepInfo = llKeepInfo;
    this.llUpgradeNeedValue = llUpgradeNeedValue;
    this.llVisual = llVisual;
    this.rcvCoupon = rcvCoupon;
    this.rlGrowthRecord = rlGrowthRecord;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rpvPrivilege = rpvPrivilege;
    this.rpvProgress = rpvProgress;
    this.svgaRoyalLevel = svgaRoyalLevel;
    this.tvTitle = tvTitle;
    this.viewVisual = viewVisual;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to RelativeLayout, matching the cast done
   * in bind, so callers get the layout type without casting.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached. The caller must add it to a hierarchy itself, for example by returning it from a
   * fragment's view creation.
   */
  @NonNull
  public static FragmentRoyalLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the inflater still uses parent to build layout params
   * for the root but does not add it; the explicit addView then attaches it. When attachToParent
   * is true, parent must be non-null, since addView is called on it directly. With false, parent
   * may be null.
   */
  @NonNull
  public static FragmentRoyalLevel2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_royal_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing view still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and returns only when all are found.
   * ViewBindings.findChildViewById searches the root's descendants by id, so a deeply nested view
   * still counts. The cast of rootView to RelativeLayout throws ClassCastException if the tree's
   * root is of another type.
   */
  @NonNull
  public static FragmentRoyalLevel2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path while id
    // still holds the id that failed. id is set before every lookup for that reason; moving an
    // assignment after its find would report the previous id instead.
    missingId: {
      id = R.id.ctv_growth;
      // ctv_growth is checked first, so if several views are absent it is the one named when it is
      // among them.
      CustomTextView ctvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (ctvGrowth == null) {
        break missingId;
      }

      id = R.id.ctv_keep_need;
      CustomTextView ctvKeepNeed = ViewBindings.findChildViewById(rootView, id);
      if (ctvKeepNeed == null) {
        break missingId;
      }

      id = R.id.ctv_keep_text;
      CustomTextView ctvKeepText = ViewBindings.findChildViewById(rootView, id);
      if (ctvKeepText == null) {
        break missingId;
      }

      id = R.id.ctv_middle_royal_level;
      StrokeTextView ctvMiddleRoyalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ctvMiddleRoyalLevel == null) {
        break missingId;
      }

      id = R.id.ctv_middle_royal_level_shadow;
      StrokeTextView ctvMiddleRoyalLevelShadow = ViewBindings.findChildViewById(rootView, id);
      if (ctvMiddleRoyalLevelShadow == null) {
        break missingId;
      }

      id = R.id.ctv_time_validity;
      CustomTextView ctvTimeValidity = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeValidity == null) {
        break missingId;
      }

      id = R.id.ctv_upgrade_need;
      CustomTextView ctvUpgradeNeed = ViewBindings.findChildViewById(rootView, id);
      if (ctvUpgradeNeed == null) {
        break missingId;
      }

      id = R.id.ctv_upgrade_text;
      CustomTextView ctvUpgradeText = ViewBindings.findChildViewById(rootView, id);
      if (ctvUpgradeText == null) {
        break missingId;
      }

      id = R.id.ctv_visible_all;
      CustomTextView ctvVisibleAll = ViewBindings.findChildViewById(rootView, id);
      if (ctvVisibleAll == null) {
        break missingId;
      }

      id = R.id.ctv_visible_you;
      CustomTextView ctvVisibleYou = ViewBindings.findChildViewById(rootView, id);
      if (ctvVisibleYou == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.fl_time_validity;
      FrameLayout flTimeValidity = ViewBindings.findChildViewById(rootView, id);
      if (flTimeValidity == null) {
        break missingId;
      }

      id = R.id.fl_visible_all;
      FrameLayout flVisibleAll = ViewBindings.findChildViewById(rootView, id);
      if (flVisibleAll == null) {
        break missingId;
      }

      id = R.id.fl_visible_you;
      FrameLayout flVisibleYou = ViewBindings.findChildViewById(rootView, id);
      if (flVisibleYou == null) {
        break missingId;
      }

      id = R.id.iv_bg_visible_all;
      ImageView ivBgVisibleAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVisibleAll == null) {
        break missingId;
      }

      id = R.id.iv_bg_visible_you;
      ImageView ivBgVisibleYou = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVisibleYou == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content_open;
      ImageView ivContentOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivContentOpen == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.ll_growth;
      LinearLayout llGrowth = ViewBindings.findChildViewById(rootView, id);
      if (llGrowth == null) {
        break missingId;
      }

      id = R.id.ll_keep_info;
      LinearLayout llKeepInfo = ViewBindings.findChildViewById(rootView, id);
      if (llKeepInfo == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_need_value;
      LinearLayout llUpgradeNeedValue = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeNeedValue == null) {
        break missingId;
      }

      id = R.id.ll_visual;
      LinearLayout llVisual = ViewBindings.findChildViewById(rootView, id);
      if (llVisual == null) {
        break missingId;
      }

      id = R.id.rcv_coupon;
      RecyclerView rcvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoupon == null) {
        break missingId;
      }

      id = R.id.rl_growth_record;
      RelativeLayout rlGrowthRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlGrowthRecord == null) {
        break missingId;
      }

      // The root is used as it is rather than searched for, because findChildViewById looks among
      // the root's children, so any id the root itself carries is never checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rpv_privilege;
      RoyalPrivilegeDetailView rpvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rpvPrivilege == null) {
        break missingId;
      }

      id = R.id.rpv_progress;
      RoyalProgressView rpvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpvProgress == null) {
        break missingId;
      }

      id = R.id.svga_royal_level;
      LudoSVGAView svgaRoyalLevel = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoyalLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_visual;
      // Declared as plain View, so a view of any class with this id passes. The other lookups
      // infer their declared type, so a view of a different class there fails at the assignment
      // with ClassCastException rather than with the missing-view error.
      View viewVisual = ViewBindings.findChildViewById(rootView, id);
      if (viewVisual == null) {
        break missingId;
      }

      return new FragmentRoyalLevel2Binding((RelativeLayout) rootView, ctvGrowth, ctvKeepNeed,
          ctvKeepText, ctvMiddleRoyalLevel, ctvMiddleRoyalLevelShadow, ctvTimeValidity,
          ctvUpgradeNeed, ctvUpgradeText, ctvVisibleAll, ctvVisibleYou, flCoupon, flTimeValidity,
          flVisibleAll, flVisibleYou, ivBgVisibleAll, ivBgVisibleYou, ivClose, ivContentOpen,
          ivCoupon, ivDot, ivRules, llGrowth, llKeepInfo, llUpgradeNeedValue, llVisual, rcvCoupon,
          rlGrowthRecord, rlMain, rlTitle, rpvPrivilege, rpvProgress, svgaRoyalLevel, tvTitle,
          viewVisual);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so a missing iv_close yields a name ending in id/iv_close. If two
    // ids are absent, only the first in lookup order is reported, from ctv_growth first to
    // view_visual last.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers never receive a partly
    // bound object; the bind or inflate call is where this must be caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
