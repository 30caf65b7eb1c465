/*
 * Binds the item_rank layout to typed fields: a rank frame, rank image and rank text, a country
 * image, a flag image, a head, a league view, coin and name rows, earning and name texts, a badge
 * and a vip flag. Callers get a binding from one of the two inflate methods or from bind on an
 * existing root; both inflate paths end in bind. bind checks every required child in a fixed order
 * and either returns a binding with all fourteen references set or throws naming the first missing
 * id. The root is a RelativeLayout, and getRoot returns it typed as such.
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
import com.norrira.games.common.view.LeagueView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder; the private constructor is reached only from bind after all thirteen child
 * lookups have returned views.
 */
public final class ItemRankBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout.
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
  public final LeagueView ivLeagueName;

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
   * Stores references without checking them; non-null is guaranteed by bind, not by this
   * constructor.
   */
  private ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ffRank,
      @NonNull ImageView ivCountry, @NonNull ImageView ivFlag, @NonNull HeadView ivHead,
      @NonNull LeagueView ivLeagueName, @NonNull ImageView ivRank, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llName, @NonNull StrokeTextView tvEarning,
      @NonNull LoopGradientTextView tvName, @NonNull StrokeTextView tvRank,
      @NonNull BadgeView viewBadge, @NonNull PrivilegeFlagView vipFlag) {
    this.rootView = rootView;
    this.ffRank = ffRank;
    this.ivCountry = ivCountry;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivLeagueName = ivLeagueName;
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
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the item root; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with both iv_league_name and vip_flag missing, id
      // holds R.id.iv_league_name when the block is left.
      id = R.id.ff_rank;
      // findChildViewById looks among the root's children, not the root itself; a root that is not
      // a ViewGroup makes this first lookup fail, so the error names ff_rank.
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

      id = R.id.iv_league_name;
      LeagueView ivLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueName == null) {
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

      // Reached only when every lookup above found its view.
      return new ItemRankBinding((RelativeLayout) rootView, ffRank, ivCountry, ivFlag, ivHead,
          ivLeagueName, ivRank, llCoin, llName, tvEarning, tvName, tvRank, viewBadge, vipFlag);
    }
    // Only a break reaches here, so id is the first missing view's id; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
