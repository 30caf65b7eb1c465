/*
 * Wraps the jackaroo_invite_view layout in an object whose fields hold its buttons, images,
 * containers and text views, so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, then pass
 * the root to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. All fields are final and set once by the private
 * constructor, so an instance exists only when every view was found.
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

public final class JackarooInviteViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; llInvited refers to this same object, because bind takes it
   * straight from the root instead of from a child lookup.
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

  @NonNull
  public final ImageView ivMagic;

  @NonNull
  public final RelativeLayout llInvited;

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
   * Private, so instances come only from bind after each argument has passed its null check; it
   * only stores references and does no lookups.
   */
  private JackarooInviteViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoInvited,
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

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static JackarooInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackarooInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent without adding the view. Adding is done separately below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.jackaroo_invite_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackarooInviteViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each id is assigned before its search, so after a
    // break it names exactly the first missing view.
    int id;
    // Labeled block: any missing child breaks out to the error path below and skips the
    // constructor. For example, if btn_no_invited is found but btn_yes_invited is not, id still
    // holds R.id.btn_yes_invited when control leaves the block.
    missingId: {
      id = R.id.btn_no_invited;
      // The cast assumes the layout puts this id on a Button; a view of another type raises
      // ClassCastException here rather than the missing-view error.
      Button btnNoInvited = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNoInvited == null) {
        break missingId;
      }

      id = R.id.btn_yes_invited;
      Button btnYesInvited = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnYesInvited == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_invite_tag;
      ImageView ivInviteTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteTag == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_magic;
      ImageView ivMagic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMagic == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it needs no null check. This cast and the
      // one in the return both need rootView to be a RelativeLayout.
      RelativeLayout llInvited = (RelativeLayout) rootView;

      id = R.id.ll_player_num;
      LinearLayout llPlayerNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerNum == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_invited_content;
      RelativeLayout rlInvitedContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInvitedContent == null) {
        break missingId;
      }

      id = R.id.tv_bet_value;
      StrokeTextView tvBetValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      StrokeTextView tvModeName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tv_mode_value;
      StrokeTextView tvModeValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R.id.tv_player_num;
      StrokeTextView tvPlayerNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      StrokeTextView tvTeamName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_name_maohap;
      StrokeTextView tvTeamNameMaohap = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameMaohap == null) {
        break missingId;
      }

      return new JackarooInviteViewBinding((RelativeLayout) rootView, btnNoInvited, btnYesInvited,
          ivCoin, ivInviteTag, ivLogo, ivMagic, llInvited, llPlayerNum, rlContent, rlInvitedContent,
          tvBetValue, tvDescription, tvModeName, tvModeValue, tvPlayerNum, tvTeamName,
          tvTeamNameMaohap);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
