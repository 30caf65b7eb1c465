/*
 * Gives typed access to the room_dialog_room_level_layout views: three LevelProgressView widgets
 * and three CustomTextView labels under a LinearLayout root. inflate produces the root and passes
 * it to bind, and bind may also be called on a view inflated elsewhere. bind resolves the six ids
 * in a fixed order (the diamond, gold and mic progress views, the two notes labels, then the
 * content label) and builds the binding only when all six exist. No field holds the root besides
 * the private one, so getRoot is the only way to reach it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LevelProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LevelProgressView cpvDiamondGifts;

  @NonNull
  public final LevelProgressView cpvGoldGifts;

  @NonNull
  public final LevelProgressView cpvTakeMic;

  @NonNull
  public final CustomTextView levelNotesRoles;

  @NonNull
  public final CustomTextView levelNotesRoles2;

  @NonNull
  public final CustomTextView tvLevelContent;

  private RoomDialogRoomLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LevelProgressView cpvDiamondGifts, @NonNull LevelProgressView cpvGoldGifts,
      @NonNull LevelProgressView cpvTakeMic, @NonNull CustomTextView levelNotesRoles,
      @NonNull CustomTextView levelNotesRoles2, @NonNull CustomTextView tvLevelContent) {
    this.rootView = rootView;
    this.cpvDiamondGifts = cpvDiamondGifts;
    this.cpvGoldGifts = cpvGoldGifts;
    this.cpvTakeMic = cpvTakeMic;
    this.levelNotesRoles = levelNotesRoles;
    this.levelNotesRoles2 = levelNotesRoles2;
    this.tvLevelContent = tvLevelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogRoomLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the bare layout root, and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogRoomLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_room_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogRoomLevelLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. On a miss, the block is left by break and the same id
    // becomes the error text. For example, if the three progress views are present but
    // levelNotesRoles is absent, the exception names levelNotesRoles, and levelNotesRoles2 and
    // tv_level_content are never looked up.
    int id;
    missingId: {
      id = R.id.cpv_diamond_gifts;
      LevelProgressView cpvDiamondGifts = ViewBindings.findChildViewById(rootView, id);
      if (cpvDiamondGifts == null) {
        break missingId;
      }

      id = R.id.cpv_gold_gifts;
      LevelProgressView cpvGoldGifts = ViewBindings.findChildViewById(rootView, id);
      if (cpvGoldGifts == null) {
        break missingId;
      }

      id = R.id.cpv_take_mic;
      LevelProgressView cpvTakeMic = ViewBindings.findChildViewById(rootView, id);
      if (cpvTakeMic == null) {
        break missingId;
      }

      id = R.id.levelNotesRoles;
      CustomTextView levelNotesRoles = ViewBindings.findChildViewById(rootView, id);
      if (levelNotesRoles == null) {
        break missingId;
      }

      id = R.id.levelNotesRoles2;
      CustomTextView levelNotesRoles2 = ViewBindings.findChildViewById(rootView, id);
      if (levelNotesRoles2 == null) {
        break missingId;
      }

      id = R.id.tv_level_content;
      CustomTextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has succeeded, so a root of
      // another type passes all six lookups and then fails with ClassCastException.
      return new RoomDialogRoomLevelLayoutBinding((LinearLayout) rootView, cpvDiamondGifts,
          cpvGoldGifts, cpvTakeMic, levelNotesRoles, levelNotesRoles2, tvLevelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
