/*
 * Holds typed references to the views of the room_item_chat_member_challenge_start_tip layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate that layout and pass the root to
 * bind, which finds the chronometer, icon and text view by id and throws if any is absent. The
 * root is exposed twice, through getRoot and through clMsgMemberChallengeTip, which refer to the
 * same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatMemberChallengeStartTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometerMemberChallengeCountdown;

  /**
   * Same object as rootView, not a separate child; bind takes it from the root itself rather than
   * by id lookup.
   */
  @NonNull
  public final ConstraintLayout clMsgMemberChallengeTip;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final CustomTextView tvMemberGoDetail;

  private RoomItemChatMemberChallengeStartTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometerMemberChallengeCountdown,
      @NonNull ConstraintLayout clMsgMemberChallengeTip, @NonNull ImageView ivMemberIcon,
      @NonNull CustomTextView tvMemberGoDetail) {
    this.rootView = rootView;
    this.chronometerMemberChallengeCountdown = chronometerMemberChallengeCountdown;
    this.clMsgMemberChallengeTip = clMsgMemberChallengeTip;
    this.ivMemberIcon = ivMemberIcon;
    this.tvMemberGoDetail = tvMemberGoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatMemberChallengeStartTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatMemberChallengeStartTipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asks, so parent only supplies layout parameters.
    // The caller's flag decides the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_chat_member_challenge_start_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatMemberChallengeStartTipBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being searched, so when a lookup returns null the break
    // carries that id to the error message after the block.
    missingId: {
      id = R.id.chronometerMemberChallengeCountdown;
      Chronometer chronometerMemberChallengeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (chronometerMemberChallengeCountdown == null) {
        break missingId;
      }

      // Cannot fail the way the lookups can, so no id is set or checked. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the icon and text lookups run.
      ConstraintLayout clMsgMemberChallengeTip = (ConstraintLayout) rootView;

      id = R.id.ivMemberIcon;
      ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.tvMemberGoDetail;
      CustomTextView tvMemberGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberGoDetail == null) {
        break missingId;
      }

      return new RoomItemChatMemberChallengeStartTipBinding((ConstraintLayout) rootView,
          chronometerMemberChallengeCountdown, clMsgMemberChallengeTip, ivMemberIcon,
          tvMemberGoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
