/*
 * Gives typed access to the views of the jackaroo_chat_team_invite_item_list_right layout: two
 * StrokeTextView buttons, coin, mode and expiry views, a background view and three inner
 * RelativeLayouts. Both inflate overloads end in bind. bind looks up each child id in a fixed
 * order. It either builds a binding with every field filled or throws, naming the first id it
 * could not find. The root RelativeLayout is stored twice, as rootView and as flContent, so both
 * fields refer to one view.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the private constructor, so instances come only from bind,
 * directly or through inflate.
 */
public final class JackarooChatTeamInviteItemListRightBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flContent, not a separate view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnNo;

  @NonNull
  public final StrokeTextView btnYes;

  /**
   * This field is not found by id. bind casts the root itself into it, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RelativeLayout rlBets;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvExpired;

  @NonNull
  public final StrokeTextView tvMode;

  /**
   * Typed as plain View, so bind needs no cast here; any view class carrying view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  private JackarooChatTeamInviteItemListRightBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btnNo, @NonNull StrokeTextView btnYes,
      @NonNull RelativeLayout flContent, @NonNull ImageView ivCoin, @NonNull RelativeLayout rlBets,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMode,
      @NonNull CustomTextView tvCoin, @NonNull CustomTextView tvExpired,
      @NonNull StrokeTextView tvMode, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.flContent = flContent;
    this.ivCoin = ivCoin;
    this.rlBets = rlBets;
    this.rlContent = rlContent;
    this.rlMode = rlMode;
    this.tvCoin = tvCoin;
    this.tvExpired = tvExpired;
    this.tvMode = tvMode;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static JackarooChatTeamInviteItemListRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackarooChatTeamInviteItemListRightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, while the attach is left to the step below. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.jackaroo_chat_team_invite_item_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackarooChatTeamInviteItemListRightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching. The first null lookup breaks out of this block, so later
    // ids are never searched and only that id is reported. For example, with btn_no present and
    // btn_yes absent, the exception names btn_yes and iv_coin is never looked up.
    missingId: {
      id = R.id.btn_no;
      StrokeTextView btnNo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeTextView btnYes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // remaining ids are checked.
      RelativeLayout flContent = (RelativeLayout) rootView;

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.rl_bets;
      RelativeLayout rlBets = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBets == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_mode;
      RelativeLayout rlMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      CustomTextView tvCoin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      CustomTextView tvExpired = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      StrokeTextView tvMode = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new JackarooChatTeamInviteItemListRightBinding((RelativeLayout) rootView, btnNo,
          btnYes, flContent, ivCoin, rlBets, rlContent, rlMode, tvCoin, tvExpired, tvMode, viewBg);
    }
    // Reached only through a break. id still holds the failed lookup, which getResourceName turns
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
