/*
 * Holds typed references to the views of the room_item_chat_room_rank layout, whose root is a
 * ConstraintLayout. bind takes clRank from the root itself and finds ivRank, ivRankArrow and
 * tvMessage by id, throwing with the first missing view's resource name. The inflate overloads
 * feed their freshly built root into bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ContributionRankLabelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatRoomRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ContributionRankLabelView ivRank;

  @NonNull
  public final AutoMirrorImageView ivRankArrow;

  @NonNull
  public final CustomTextView tvMessage;

  private RoomItemChatRoomRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRank, @NonNull ContributionRankLabelView ivRank,
      @NonNull AutoMirrorImageView ivRankArrow, @NonNull CustomTextView tvMessage) {
    this.rootView = rootView;
    this.clRank = clRank;
    this.ivRank = ivRank;
    this.ivRankArrow = ivRankArrow;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply without adding the view.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_chat_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatRoomRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it needs no id and cannot trigger the
      // missing-id path. The cast throws ClassCastException for any other root type before any
      // lookup.
      ConstraintLayout clRank = (ConstraintLayout) rootView;

      id = R.id.ivRank;
      ContributionRankLabelView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRankArrow;
      AutoMirrorImageView ivRankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRankArrow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, so every field is set.
      return new RoomItemChatRoomRankBinding((ConstraintLayout) rootView, clRank, ivRank,
          ivRankArrow, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
