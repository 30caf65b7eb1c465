/*
 * Binds the dialog_arrival_bonus layout and exposes sixteen of its children as typed, non-null
 * fields: stroke-outlined texts, rule and option rows, a grid of reward previews, a progress bar
 * and an SVGA animation view. inflate creates the tree under an optional parent and delegates to
 * bind, which finds every child by id and builds the instance through the private constructor. If
 * any child is missing, bind throws instead of returning a partly filled binding, so every field
 * is non-null once an instance exists. getRoot hands back the RelativeLayout at the top of the
 * tree.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlreNiaBinding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object passed to bind, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView arrivalUpgradeTip;

  @NonNull
  public final StrokeTextView btnOpenBox;

  @NonNull
  public final StrokeTextView btnUpgrade;

  @NonNull
  public final CustomTextView ctvRules;

  /**
   * Container for the progress area; psBonus and tvPs are looked up separately, so code can reach
   * them without walking this frame.
   */
  @NonNull
  public final FrameLayout flPs;

  @NonNull
  public final ImageView igOpenNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEventRules;

  @NonNull
  public final LinearLayout llOpenBox;

  @NonNull
  public final LinearLayout llOpt;

  /**
   * Typed as GridLayout, so grid-specific calls need no cast despite the ll prefix.
   */
  @NonNull
  public final GridLayout llRewardsPreShow;

  @NonNull
  public final LinearLayout llUpgrade;

  /**
   * A plain ProgressBar, so its range and progress are set through the standard setMax and
   * setProgress calls.
   */
  @NonNull
  public final ProgressBar psBonus;

  @NonNull
  public final StrokeTextView stvUpgradeNum;

  /**
   * The project's SVGA player view, held so callers can start or stop the box animation directly.
   */
  @NonNull
  public final LudoSVGAView svgBox;

  @NonNull
  public final StrokeTextView tvPs;

  /**
   * Only bind calls this, after confirming every argument is non-null, which keeps the NonNull
   * field contract true.
   */
  private DialogAlreNiaBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView arrivalUpgradeTip, @NonNull StrokeTextView btnOpenBox,
      @NonNull StrokeTextView btnUpgrade, @NonNull CustomTextView ctvRules,
      @NonNull FrameLayout flPs, @NonNull ImageView igOpenNum, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEventRules, @NonNull LinearLayout llOpenBox,
      @NonNull LinearLayout llOpt, @NonNull GridLayout llRewardsPreShow,
      @NonNull LinearLayout llUpgrade, @NonNull ProgressBar psBonus,
      @NonNull StrokeTextView stvUpgradeNum, @NonNull LudoSVGAView svgBox,
      @NonNull StrokeTextView tvPs) {
    this.rootView = rootView;
    this.arrivalUpgradeTip = arrivalUpgradeTip;
    this.btnOpenBox = btnOpenBox;
    this.btnUpgrade = btnUpgrade;
    this.ctvRules = ctvRules;
    this.flPs = flPs;
    this.igOpenNum = igOpenNum;
    this.ivClose = ivClose;
    this.llEventRules = llEventRules;
    this.llOpenBox = llOpenBox;
    this.llOpt = llOpt;
    this.llRewardsPreShow = llRewardsPreShow;
    this.llUpgrade = llUpgrade;
    this.psBonus = psBonus;
    this.stvUpgradeNum = stvUpgradeNum;
    this.svgBox = svgBox;
    this.tvPs = tvPs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreNiaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it gets the view through addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_arrival_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreNiaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in alphabetical order of id name, so when several children are missing, the
    // error names the alphabetically first one.
    missingId: {
      id = R.id.arrival_upgrade_tip;
      StrokeTextView arrivalUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (arrivalUpgradeTip == null) {
        break missingId;
      }

      id = R.id.btn_open_box;
      StrokeTextView btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      StrokeTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ctv_rules;
      CustomTextView ctvRules = ViewBindings.findChildViewById(rootView, id);
      if (ctvRules == null) {
        break missingId;
      }

      id = R.id.fl_ps;
      FrameLayout flPs = ViewBindings.findChildViewById(rootView, id);
      if (flPs == null) {
        break missingId;
      }

      id = R.id.ig_open_num;
      ImageView igOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (igOpenNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_event_rules;
      LinearLayout llEventRules = ViewBindings.findChildViewById(rootView, id);
      if (llEventRules == null) {
        break missingId;
      }

      id = R.id.ll_open_box;
      LinearLayout llOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (llOpenBox == null) {
        break missingId;
      }

      id = R.id.ll_opt;
      LinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.ll_rewards_pre_show;
      GridLayout llRewardsPreShow = ViewBindings.findChildViewById(rootView, id);
      if (llRewardsPreShow == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.ps_bonus;
      ProgressBar psBonus = ViewBindings.findChildViewById(rootView, id);
      if (psBonus == null) {
        break missingId;
      }

      id = R.id.stv_upgrade_num;
      StrokeTextView stvUpgradeNum = ViewBindings.findChildViewById(rootView, id);
      if (stvUpgradeNum == null) {
        break missingId;
      }

      id = R.id.svg_box;
      LudoSVGAView svgBox = ViewBindings.findChildViewById(rootView, id);
      if (svgBox == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a layout whose root has another type fails with
      // ClassCastException only after all sixteen children were found.
      return new DialogAlreNiaBinding((RelativeLayout) rootView, arrivalUpgradeTip,
          btnOpenBox, btnUpgrade, ctvRules, flPs, igOpenNum, ivClose, llEventRules, llOpenBox,
          llOpt, llRewardsPreShow, llUpgrade, psBonus, stvUpgradeNum, svgBox, tvPs);
    }
    // Converts the numeric id still held in id into its package:type/entry name, giving a readable
    // message such as one ending in ":id/svg_box" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
