/*
 * Binds the left-side team invite chat item layout to typed view references. inflate builds the
 * view tree, attaches it to a parent if asked, and passes the root to bind. bind looks up every
 * required child and stops at the first missing one, reporting that id's resource name. All fields
 * are set once in the private constructor, so bind is the only way to get an instance.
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

public final class ChatCarromTeamInviteItemListLeftBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind fills it by casting the view
   * it receives, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnNo;

  @NonNull
  public final StrokeTextView btnYes;

  /**
   * Not looked up by id: bind stores the root view itself here, so flContent and getRoot always
   * refer to the same object.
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

  private ChatCarromTeamInviteItemListLeftBinding(@NonNull RelativeLayout rootView,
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
  public static ChatCarromTeamInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCarromTeamInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below. The parent can still
    // supply layout params, and bind receives the layout's own root instead of the parent. parent
    // must be non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.chat_carrom_team_invite_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCarromTeamInviteItemListLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the error path with id still holding the failed
    // lookup's id. Reaching the return inside means every view was found.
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

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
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
      // Kept as a plain View, so any view type under view_bg is accepted without a cast.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ChatCarromTeamInviteItemListLeftBinding((RelativeLayout) rootView, btnNo, btnYes,
          flContent, ivCoin, rlBets, rlContent, rlMode, tvCoin, tvExpired, tvMode, viewBg);
    }
    // For example, a layout without btn_yes arrives here with id equal to R.id.btn_yes, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
