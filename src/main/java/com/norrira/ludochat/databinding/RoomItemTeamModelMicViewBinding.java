/*
 * Wraps the room_item_team_model_mic_view layout, whose root is a TeamModelItemMicView and the
 * only view exposed. bind does no child lookup: it rejects a null view with a
 * NullPointerException, then casts, and both inflate overloads end there.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.TeamModelItemMicView;

public final class RoomItemTeamModelMicViewBinding implements ViewBinding {
  @NonNull
  private final TeamModelItemMicView rootView;

  @NonNull
  public final TeamModelItemMicView teamModelItemMicView;

  private RoomItemTeamModelMicViewBinding(@NonNull TeamModelItemMicView rootView,
      @NonNull TeamModelItemMicView teamModelItemMicView) {
    this.rootView = rootView;
    this.teamModelItemMicView = teamModelItemMicView;
  }

  @Override
  @NonNull
  public TeamModelItemMicView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemTeamModelMicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemTeamModelMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the TeamModelItemMicView itself is returned; the addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_team_model_mic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemTeamModelMicViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root refer to one object, so either reference reaches the same view; a
    // view of another type throws ClassCastException here.
    TeamModelItemMicView teamModelItemMicView = (TeamModelItemMicView) rootView;

    return new RoomItemTeamModelMicViewBinding((TeamModelItemMicView) rootView, teamModelItemMicView);
  }
}
