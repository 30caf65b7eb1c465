/*
 * Binds the dialog_upgrade layout, a RelativeLayout root, to typed fields for its nine child
 * views: two StrokeButtons, two FrameLayouts, an ImageView, a RecyclerView, two StrokeTextViews
 * and a LudoSVGAView. Each inflate overload ends in bind, which resolves every id below the root
 * and constructs the binding only when all of them are found. The fields are final and set once by
 * the private constructor, so a binding keeps the views of the tree it was made from; a new tree
 * needs a new bind call.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so binding a tree with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btOk;

  @NonNull
  public final StrokeButton btShare;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final StrokeTextView stvNextRewardTitle;

  @NonNull
  public final LudoSVGAView svgaLevelUp;

  @NonNull
  public final StrokeTextView tvLevel2;

  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btOk,
      @NonNull StrokeButton btShare, @NonNull FrameLayout flContent, @NonNull FrameLayout flReward,
      @NonNull ImageView ivLevel, @NonNull RecyclerView rvReward,
      @NonNull StrokeTextView stvNextRewardTitle, @NonNull LudoSVGAView svgaLevelUp,
      @NonNull StrokeTextView tvLevel2) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btShare = btShare;
    this.flContent = flContent;
    this.flReward = flReward;
    this.ivLevel = ivLevel;
    this.rvReward = rvReward;
    this.stvNextRewardTitle = stvNextRewardTitle;
    this.svgaLevelUp = svgaLevelUp;
    this.tvLevel2 = tvLevel2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a parent given it only derives layout params. Attaching
    // happens through addView before bind runs, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Lookups run in the constructor's argument order and stop at the first null, leaving id on
    // that view's resource id. For example, a tree missing only rv_reward fails after five
    // successful lookups, with a message naming rv_reward.
    missingId: {
      id = R.id.bt_ok;
      StrokeButton btOk = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_share;
      StrokeButton btShare = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      FrameLayout flReward = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      // Each cast assumes the id names a view of the declared class. A view with a matching id but
      // another type throws ClassCastException instead of the missing-view exception.
      RecyclerView rvReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.stv_next_reward_title;
      StrokeTextView stvNextRewardTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNextRewardTitle == null) {
        break missingId;
      }

      id = R.id.svga_level_up;
      LudoSVGAView svgaLevelUp = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaLevelUp == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      StrokeTextView tvLevel2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((RelativeLayout) rootView, btOk, btShare, flContent, flReward,
          ivLevel, rvReward, stvNextRewardTitle, svgaLevelUp, tvLevel2);
    }
    // getResourceName gives the fully qualified name of the id, so the message identifies the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
