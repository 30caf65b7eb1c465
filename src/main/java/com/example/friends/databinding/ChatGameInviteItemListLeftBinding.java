/*
 * Keeps final references to the required views of one inflated layout, so callers reach each child
 * through a field. Either inflate overload builds the tree and hands it to bind. bind looks up
 * each child in a fixed order and throws at the first absent one, naming its id. Only after all
 * lookups succeed does the private constructor store the references, so no field of a built
 * instance is ever null.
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

public final class ChatGameInviteItemListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnNo;

  @NonNull
  public final StrokeTextView btnYes;

  /**
   * The root view again, under a second name. bind sets it from the root instead of from a child
   * lookup.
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
  public final RelativeLayout rlPlayerNum;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvExpired;

  @NonNull
  public final StrokeTextView tvMode;

  @NonNull
  public final StrokeTextView tvPlayerNum;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView vipFlag;

  /**
   * Private, so every instance comes through bind with all views already found and non-null.
   */
  private ChatGameInviteItemListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btnNo, @NonNull StrokeTextView btnYes,
      @NonNull RelativeLayout flContent, @NonNull ImageView ivCoin, @NonNull RelativeLayout rlBets,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMode,
      @NonNull RelativeLayout rlPlayerNum, @NonNull CustomTextView tvCoin,
      @NonNull CustomTextView tvExpired, @NonNull StrokeTextView tvMode,
      @NonNull StrokeTextView tvPlayerNum, @NonNull View viewBg, @NonNull ImageView vipFlag) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.flContent = flContent;
    this.ivCoin = ivCoin;
    this.rlBets = rlBets;
    this.rlContent = rlContent;
    this.rlMode = rlMode;
    this.rlPlayerNum = rlPlayerNum;
    this.tvCoin = tvCoin;
    this.tvExpired = tvExpired;
    this.tvMode = tvMode;
    this.tvPlayerNum = tvPlayerNum;
    this.viewBg = viewBg;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGameInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes cannot be turned into params for a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGameInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, and attachToRoot is
    // false so the layout root, not the parent, comes back. Attaching is done separately below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_game_invite_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGameInviteItemListLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks from this block to the throw, and id still holds that view's id.
    // Because lookups follow field order, a layout lacking both iv_coin and vip_flag reports
    // iv_coin.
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

      // The root serves as this field without a lookup or id check. If the root is not a
      // RelativeLayout, this line throws ClassCastException.
      RelativeLayout flContent = (RelativeLayout) rootView;

      id = R.id.iv_coin;
      // The cast is unchecked until runtime: a view with this id but another type throws
      // ClassCastException rather than the named-id exception.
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

      id = R.id.rl_player_num;
      RelativeLayout rlPlayerNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerNum == null) {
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

      id = R.id.tv_player_num;
      StrokeTextView tvPlayerNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vip_flag;
      ImageView vipFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and is also passed as flContent, so both
      // fields refer to the same view.
      return new ChatGameInviteItemListLeftBinding((RelativeLayout) rootView, btnNo, btnYes,
          flContent, ivCoin, rlBets, rlContent, rlMode, rlPlayerNum, tvCoin, tvExpired, tvMode,
          tvPlayerNum, viewBg, vipFlag);
    }
    // Turns the recorded numeric id into its full resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
