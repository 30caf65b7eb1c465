/*
 * Holds the inflated root of the item_achievement_rank layout plus ready references to its ten
 * named children, so callers fill in badge, head, flags, name, earnings and rank without repeated
 * id lookups. Both inflate overloads finish in bind, which finds each child by id in a fixed order
 * and calls the private constructor only after all of them were found. A binding object therefore
 * never holds a null child. getRoot returns the RelativeLayout that is placed on screen.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAchievementRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final FrameLayout ffRank;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final StrokeTextView tvEarning;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final StrokeTextView tvRank;

  @NonNull
  public final PrivilegeFlagView vipFlagView;

  /**
   * Private, so instances come only from bind, which has already checked each of these arguments
   * for null before passing it here.
   */
  private ItemAchievementRankBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeView, @NonNull FrameLayout ffRank, @NonNull ImageView ivFlag,
      @NonNull HeadView ivHead, @NonNull LinearLayout llCoin, @NonNull LinearLayout llName,
      @NonNull StrokeTextView tvEarning, @NonNull LoopGradientTextView tvName,
      @NonNull StrokeTextView tvRank, @NonNull PrivilegeFlagView vipFlagView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ffRank = ffRank;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.llCoin = llCoin;
    this.llName = llName;
    this.tvEarning = tvEarning;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.vipFlagView = vipFlagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the row takes default layout params when it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root rather than the
    // parent, while the parent still supplies layout params; attaching is done separately below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_achievement_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first absent
    // view in this order; if both ff_rank and iv_flag were missing, only ff_rank is reported.
    missingId: {
      id = R.id.badge_view;
      // A child that has this id but a different class fails this cast with ClassCastException
      // instead of reaching the missing-view message.
      BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ff_rank;
      FrameLayout ffRank = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ffRank == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeadView ivHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_earning;
      StrokeTextView tvEarning = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      StrokeTextView tvRank = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.vip_flag_view;
      PrivilegeFlagView vipFlagView = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (vipFlagView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast also requires the view handed to
      // bind to be a RelativeLayout.
      return new ItemAchievementRankBinding((RelativeLayout) rootView, badgeView, ffRank, ivFlag,
          ivHead, llCoin, llName, tvEarning, tvName, tvRank, vipFlagView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like ":id/badge_view" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
