/*
 * Gives typed access to the seven views of a team seat: its header image, name, ready label,
 * invite controls, kick icon and back-play icon. inflate adds the team_seat_view layout to a
 * parent, which is required, and bind then searches that parent. bind checks each view in the
 * order the fields are declared and either returns a complete holder or throws for the first ID it
 * cannot find. No field changes after construction.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeamSeatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBackPlay;

  @NonNull
  public final HeadView ivHeader;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivKick;

  @NonNull
  public final CustomTextView tvInvite;

  @NonNull
  public final LoopGradientTextView tvPlayerName;

  @NonNull
  public final CustomTextView tvReady;

  /**
   * Only bind calls this, and only after all seven lookups have succeeded.
   */
  private TeamSeatViewBinding(@NonNull View rootView, @NonNull ImageView ivBackPlay,
      @NonNull HeadView ivHeader, @NonNull ImageView ivInvite, @NonNull ImageView ivKick,
      @NonNull CustomTextView tvInvite, @NonNull LoopGradientTextView tvPlayerName,
      @NonNull CustomTextView tvReady) {
    this.rootView = rootView;
    this.ivBackPlay = ivBackPlay;
    this.ivHeader = ivHeader;
    this.ivInvite = ivInvite;
    this.ivKick = ivKick;
    this.tvInvite = tvInvite;
    this.tvPlayerName = tvPlayerName;
    this.tvReady = tvReady;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a container there is nothing to add the seat layout to or bind against, so a null
    // parent fails fast with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.team_seat_view, parent);
    // parent, not a new child, becomes the root returned by getRoot, because the two-argument
    // inflate attaches and returns the root it was given.
    return bind(parent);
  }

  @NonNull
  public static TeamSeatViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all seven failed lookups; falling out of it
    // always means id names an absent view.
    missingId: {
      id = R.id.iv_back_play;
      // If a view with this ID exists but is not an ImageView, the cast throws ClassCastException
      // instead of the missing-view error below.
      ImageView ivBackPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPlay == null) {
        break missingId;
      }
      id = R.id.iv_header;
      HeadView ivHeader = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }
      id = R.id.iv_invite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }
      id = R.id.iv_kick;
      ImageView ivKick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKick == null) {
        break missingId;
      }
      id = R.id.tv_invite;
      CustomTextView tvInvite = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }
      id = R.id.tv_player_name;
      LoopGradientTextView tvPlayerName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }
      id = R.id.tv_ready;
      CustomTextView tvReady = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }
      return new TeamSeatViewBinding(rootView, ivBackPlay, ivHeader, ivInvite, ivKick, tvInvite,
          tvPlayerName, tvReady);
    }
    // For example, if every view but tv_ready is found, id still equals R.id.tv_ready here, and
    // its resource name is appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
