/*
 * Binds one gift scoreboard result row, so callers read its views from public fields instead of
 * searching the view tree. Either inflate method builds the room_item_gift_scoreboard_result
 * layout and hands its root to bind. bind finds seven child views by ID and stores them, with the
 * root, in final fields. The constructor is private, so a binding exists only after every required
 * view has been found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemGiftScoreboardResultBinding implements ViewBinding {
  /**
   * The root of the row, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final StrokeTextView tvName;

  @NonNull
  public final CustomTextView tvRank;

  @NonNull
  public final StrokeTextView tvScore;

  private RoomItemGiftScoreboardResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivGift, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivRank, @NonNull StrokeTextView tvName, @NonNull CustomTextView tvRank,
      @NonNull StrokeTextView tvScore) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemGiftScoreboardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the row's layout params from, and the
    // row is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemGiftScoreboardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row rather than the parent, while
    // the parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.room_item_gift_scoreboard_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemGiftScoreboardResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the view that was not found. Lookups run in this fixed order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvName;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      CustomTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      StrokeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new RoomItemGiftScoreboardResultBinding((ConstraintLayout) rootView, barrier, ivGift,
          ivHead, ivRank, tvName, tvRank, tvScore);
    }
    // Turns the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
