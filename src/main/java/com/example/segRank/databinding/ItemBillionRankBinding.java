/*
 * Binds the item_billion_rank row layout and exposes its eleven children, including a country
 * image and a PrivilegeFlagView held as ivVipTag, beside the badge, head, flag, name, earnings and
 * rank views. Callers inflate through either overload, which both hand the new root to bind. bind
 * resolves the children one id at a time and throws on the first one absent, so a returned binding
 * always has every field set. getRoot gives back the RelativeLayout root for adding to a
 * container.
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

public final class ItemBillionRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final FrameLayout ffRank;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final PrivilegeFlagView ivVipTag;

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

  /**
   * Kept private so that no instance can exist with a null child; bind is the single caller.
   */
  private ItemBillionRankBinding(@NonNull RelativeLayout rootView, @NonNull BadgeView badgeView,
      @NonNull FrameLayout ffRank, @NonNull ImageView ivCountry, @NonNull ImageView ivFlag,
      @NonNull HeadView ivHead, @NonNull PrivilegeFlagView ivVipTag, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llName, @NonNull StrokeTextView tvEarning,
      @NonNull LoopGradientTextView tvName, @NonNull StrokeTextView tvRank) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ffRank = ffRank;
    this.ivCountry = ivCountry;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivVipTag = ivVipTag;
    this.llCoin = llCoin;
    this.llName = llName;
    this.tvEarning = tvEarning;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillionRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot be applied yet, and attachToParent
    // false keeps the later addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new row root rather than the
    // parent, which is what bind needs; the parent is still used for layout params, and addView
    // below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_billion_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillionRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first id missing in this
    // order; with iv_country and tv_rank both absent, the error names iv_country.
    missingId: {
      id = R.id.badge_view;
      BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ff_rank;
      FrameLayout ffRank = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ffRank == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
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

      id = R.id.iv_vip_tag;
      // If the view found under this id is not a PrivilegeFlagView, the cast throws
      // ClassCastException before the null check runs.
      PrivilegeFlagView ivVipTag = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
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

      // Only reached once all eleven lookups returned views; the root itself must be a
      // RelativeLayout for this cast to succeed.
      return new ItemBillionRankBinding((RelativeLayout) rootView, badgeView, ffRank, ivCountry,
          ivFlag, ivHead, ivVipTag, llCoin, llName, tvEarning, tvName, tvRank);
    }
    // getResourceName turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
