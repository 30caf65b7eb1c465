/*
 * Binds the item_rank_my layout to typed fields: a rank frame, rank image and rank text, country
 * and flag images, a head, coin and name rows, earning and name texts, a badge and a vip flag.
 * Both inflate methods end in bind, which callers can also call directly on an existing root. bind
 * resolves each child by id in a fixed order and either returns a binding with all thirteen
 * references set or throws naming the first missing id. The root is typed as RelativeLayout
 * throughout.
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

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder; an instance exists only after bind has found all twelve required children.
 */
public final class ItemRankMyBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ffRank;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final ImageView ivRank;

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
  public final BadgeView viewBadge;

  @NonNull
  public final PrivilegeFlagView vipFlag;

  /**
   * Does no checks itself; the non-null guarantee comes entirely from bind.
   */
  private ItemRankMyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ffRank,
      @NonNull ImageView ivCountry, @NonNull ImageView ivFlag, @NonNull HeadView ivHead,
      @NonNull ImageView ivRank, @NonNull LinearLayout llCoin, @NonNull LinearLayout llName,
      @NonNull StrokeTextView tvEarning, @NonNull LoopGradientTextView tvName,
      @NonNull StrokeTextView tvRank, @NonNull BadgeView viewBadge,
      @NonNull PrivilegeFlagView vipFlag) {
    this.rootView = rootView;
    this.ffRank = ffRank;
    this.ivCountry = ivCountry;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.llCoin = llCoin;
    this.llName = llName;
    this.tvEarning = tvEarning;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewBadge = viewBadge;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankMyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root, while a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.item_rank_my, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankMyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets the reported id: if both iv_rank and tv_earning were missing, id would
      // hold R.id.iv_rank when the block is left, so only that name would appear.
      id = R.id.ff_rank;
      // Searches the root's children only; a root that is not a ViewGroup fails here, so the error
      // names ff_rank.
      FrameLayout ffRank = ViewBindings.findChildViewById(rootView, id);
      if (ffRank == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_earning;
      StrokeTextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      StrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_badge;
      BadgeView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.vip_flag;
      PrivilegeFlagView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ItemRankMyBinding((RelativeLayout) rootView, ffRank, ivCountry, ivFlag, ivHead,
          ivRank, llCoin, llName, tvEarning, tvName, tvRank, viewBadge, vipFlag);
    }
    // Only a break reaches this point, so id is the first missing view's id, turned into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
