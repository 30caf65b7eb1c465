/*
 * Binds the web game invite layout, a RelativeLayout root with sixteen public view fields: two
 * buttons, three images, container layouts and seven text views. inflate creates the layout
 * without attaching, adds it to the parent only when attachToParent is true, and then calls bind.
 * bind resolves fifteen of the fields by id lookup in alphabetical id order and uses the root
 * itself for llInvited, throwing NullPointerException with the first missing id's name.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebGameInviteViewBinding implements ViewBinding {
  /**
   * Same object as llInvited; both fields refer to the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoInvited;

  @NonNull
  public final Button btnYesInvited;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivInviteTag;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not looked up: bind assigns the root view here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llInvited;

  @NonNull
  public final LinearLayout llPlayerNum;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInvitedContent;

  /**
   * Six of the seven text fields are StrokeTextView; tvDescription alone is a CustomTextView.
   */
  @NonNull
  public final StrokeTextView tvBetValue;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvModeName;

  @NonNull
  public final StrokeTextView tvPlayerNum;

  @NonNull
  public final StrokeTextView tvTeamName;

  @NonNull
  public final StrokeTextView tvTeamNameMaohap;

  @NonNull
  public final StrokeTextView tvTitle;

  private WebGameInviteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoInvited, @NonNull Button btnYesInvited, @NonNull ImageView ivCoin,
      @NonNull ImageView ivInviteTag, @NonNull ImageView ivLogo, @NonNull RelativeLayout llInvited,
      @NonNull LinearLayout llPlayerNum, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlInvitedContent, @NonNull StrokeTextView tvBetValue,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvModeName,
      @NonNull StrokeTextView tvPlayerNum, @NonNull StrokeTextView tvTeamName,
      @NonNull StrokeTextView tvTeamNameMaohap, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnNoInvited = btnNoInvited;
    this.btnYesInvited = btnYesInvited;
    this.ivCoin = ivCoin;
    this.ivInviteTag = ivInviteTag;
    this.ivLogo = ivLogo;
    this.llInvited = llInvited;
    this.llPlayerNum = llPlayerNum;
    this.rlContent = rlContent;
    this.rlInvitedContent = rlInvitedContent;
    this.tvBetValue = tvBetValue;
    this.tvDescription = tvDescription;
    this.tvModeName = tvModeName;
    this.tvPlayerNum = tvPlayerNum;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameMaohap = tvTeamNameMaohap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebGameInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebGameInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent type shape the root's layout params while
    // the attach decision stays with the flag.
    View root = inflater.inflate(R.layout.web_game_invite_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebGameInviteViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the failing id for the
    // message built after the block.
    missingId: {
      id = R.id.btn_no_invited;
      Button btnNoInvited = ViewBindings.findChildViewById(rootView, id);
      if (btnNoInvited == null) {
        break missingId;
      }

      id = R.id.btn_yes_invited;
      Button btnYesInvited = ViewBindings.findChildViewById(rootView, id);
      if (btnYesInvited == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_invite_tag;
      ImageView ivInviteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteTag == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, and this field is taken from the
      // root itself by a cast, so it needs no null check and id keeps the iv_logo value, which is
      // never reported since no break follows. A root that is not a RelativeLayout fails with
      // ClassCastException here, before any of the remaining lookups run.
      RelativeLayout llInvited = (RelativeLayout) rootView;

      id = R.id.ll_player_num;
      LinearLayout llPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerNum == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_invited_content;
      RelativeLayout rlInvitedContent = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitedContent == null) {
        break missingId;
      }

      id = R.id.tv_bet_value;
      StrokeTextView tvBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      StrokeTextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tv_player_num;
      StrokeTextView tvPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      StrokeTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // tv_team_name and tv_team_name_maohap are separate ids and both are required; a layout
      // missing either one stops binding.
      id = R.id.tv_team_name_maohap;
      StrokeTextView tvTeamNameMaohap = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameMaohap == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llInvited, so both fields refer to
      // one view.
      return new WebGameInviteViewBinding((RelativeLayout) rootView, btnNoInvited, btnYesInvited,
          ivCoin, ivInviteTag, ivLogo, llInvited, llPlayerNum, rlContent, rlInvitedContent,
          tvBetValue, tvDescription, tvModeName, tvPlayerNum, tvTeamName, tvTeamNameMaohap,
          tvTitle);
    }
    // For example, if only tv_title is missing, the fourteen earlier lookups succeed, id holds
    // tv_title, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
