/*
 * Binds the team invite layout, whose root is a RelativeLayout. It exposes the yes and no buttons,
 * four images, content containers, a description text and the stroke-styled texts for bet, mode,
 * player count and team names. Each inflate overload builds the tree and routes its root through
 * bind, which looks up sixteen children by ID in a fixed order and gives up at the first one that
 * is absent. llInvited is the root itself, so it and getRoot refer to one object.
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
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeamInviteViewBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivMagic;

  /**
   * Not found by ID: bind assigns the root view here, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llInvited;

  /**
   * Unlike the other containers this is a LinearLayout, so the view with its ID must be a
   * LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llPlayerNum;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInvitedContent;

  @NonNull
  public final StrokeTextView tvBetValue;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvModeName;

  @NonNull
  public final StrokeTextView tvModeValue;

  @NonNull
  public final StrokeTextView tvPlayerNum;

  @NonNull
  public final StrokeTextView tvTeamName;

  @NonNull
  public final StrokeTextView tvTeamNameMaohap;

  /**
   * Private; bind calls it after all sixteen lookups pass, handing the root both as rootView and
   * as llInvited.
   */
  private TeamInviteViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoInvited,
      @NonNull Button btnYesInvited, @NonNull ImageView ivCoin, @NonNull ImageView ivInviteTag,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMagic, @NonNull RelativeLayout llInvited,
      @NonNull LinearLayout llPlayerNum, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlInvitedContent, @NonNull StrokeTextView tvBetValue,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvModeName,
      @NonNull StrokeTextView tvModeValue, @NonNull StrokeTextView tvPlayerNum,
      @NonNull StrokeTextView tvTeamName, @NonNull StrokeTextView tvTeamNameMaohap) {
    this.rootView = rootView;
    this.btnNoInvited = btnNoInvited;
    this.btnYesInvited = btnYesInvited;
    this.ivCoin = ivCoin;
    this.ivInviteTag = ivInviteTag;
    this.ivLogo = ivLogo;
    this.ivMagic = ivMagic;
    this.llInvited = llInvited;
    this.llPlayerNum = llPlayerNum;
    this.rlContent = rlContent;
    this.rlInvitedContent = rlInvitedContent;
    this.tvBetValue = tvBetValue;
    this.tvDescription = tvDescription;
    this.tvModeName = tvModeName;
    this.tvModeValue = tvModeValue;
    this.tvPlayerNum = tvPlayerNum;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameMaohap = tvTeamNameMaohap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; adding to it is left to the check below, so it
    // happens at most once. A true attachToParent with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.team_invite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamInviteViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The code after this block runs only through a break, because the block ends in a return; at
    // that point id names the view that was not found.
    missingId: {
      id = R.id.btn_no_invited;
      // Lookups search below rootView, so IDs that other layouts also use, such as iv_logo and
      // tv_description, resolve only within this tree.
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

      id = R.id.iv_magic;
      ImageView ivMagic = ViewBindings.findChildViewById(rootView, id);
      if (ivMagic == null) {
        break missingId;
      }

      // Cast mid-sequence: if the root is not a RelativeLayout, ClassCastException is thrown after
      // the first six lookups succeed, before any later missing view can be reported.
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

      id = R.id.tv_mode_value;
      StrokeTextView tvModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModeValue == null) {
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

      // Last lookup; if it fails, the message carries the tv_team_name_maohap resource name,
      // because id was set just before.
      id = R.id.tv_team_name_maohap;
      StrokeTextView tvTeamNameMaohap = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameMaohap == null) {
        break missingId;
      }

      // The repeated cast of rootView cannot fail now, since the cast for llInvited already
      // passed.
      return new TeamInviteViewBinding((RelativeLayout) rootView, btnNoInvited, btnYesInvited,
          ivCoin, ivInviteTag, ivLogo, ivMagic, llInvited, llPlayerNum, rlContent, rlInvitedContent,
          tvBetValue, tvDescription, tvModeName, tvModeValue, tvPlayerNum, tvTeamName,
          tvTeamNameMaohap);
    }
    // getResourceName resolves the stored ID to its full resource name, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
