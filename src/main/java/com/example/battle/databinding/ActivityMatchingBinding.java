/*
 * Holds the four views the activity_matching layout must contain, plus its RelativeLayout root.
 * inflate creates the tree and bind fills the binding. bind wraps the match_room child in a
 * MatchRoomLudoBinding, so its inner views are reached through that nested object.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLudo;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Nested binding built from the match_room child, not the View itself.
   */
  @NonNull
  public final MatchRoomLudoBinding matchRoom;

  private ActivityMatchingBinding(@NonNull RelativeLayout rootView, @NonNull Button btLudo,
      @NonNull ImageView ivCha, @NonNull ImageView ivLogo,
      @NonNull MatchRoomLudoBinding matchRoom) {
    this.rootView = rootView;
    this.btLudo = btLudo;
    this.ivCha = ivCha;
    this.ivLogo = ivLogo;
    this.matchRoom = matchRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order bt_ludo, iv_cha, iv_logo, match_room; the first missing one leaves
    // its id here and breaks to the exception.
    missingId: {
      id = R.id.bt_ludo;
      Button btLudo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLudo == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.match_room;
      View matchRoom = ViewBindings.findChildViewById(rootView, id);
      if (matchRoom == null) {
        break missingId;
      }
      // Runs only after match_room was found, so the nested bind never receives null.
      MatchRoomLudoBinding binding_matchRoom = MatchRoomLudoBinding.bind(matchRoom);

      return new ActivityMatchingBinding((RelativeLayout) rootView, btLudo, ivCha, ivLogo,
          binding_matchRoom);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
