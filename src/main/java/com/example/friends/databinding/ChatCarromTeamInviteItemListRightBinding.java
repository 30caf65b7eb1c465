/*
 * Binds the right-side team invite chat item layout to typed view references. The two inflate
 * overloads create the view tree, optionally add it to a parent, and delegate to bind. bind
 * resolves every required child in a fixed order and stops at the first one that is absent. The
 * private constructor is reached only from bind, so an instance always holds a full set of
 * non-null views.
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

public final class ChatCarromTeamInviteItemListRightBinding implements ViewBinding {
  /**
   * Same object as flContent; bind casts the passed root to RelativeLayout, so the layout must use
   * that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnNo;

  @NonNull
  public final StrokeTextView btnYes;

  /**
   * Assigned from the root in bind instead of from a child lookup.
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

  @NonNull
  public final View viewBg;

  private ChatCarromTeamInviteItemListRightBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ChatCarromTeamInviteItemListRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container can provide layout params to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCarromTeamInviteItemListRightBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent, when given, only shapes layout params until the manual addView below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_carrom_team_invite_item_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCarromTeamInviteItemListRightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block while id still names the lookup that failed. Only a
    // fully resolved set of views reaches the return.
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

      // Root reuse: a root of another type fails here with ClassCastException, before the later
      // lookups run.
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
      // No cast, so view_bg may be any View subclass.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ChatCarromTeamInviteItemListRightBinding((RelativeLayout) rootView, btnNo, btnYes,
          flContent, ivCoin, rlBets, rlContent, rlMode, tvCoin, tvExpired, tvMode, viewBg);
    }
    // For example, if tv_mode is absent, id holds R.id.tv_mode here and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
