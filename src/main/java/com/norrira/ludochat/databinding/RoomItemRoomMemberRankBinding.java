/*
 * Binds the views of the room_item_room_member_rank layout to typed fields, so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: either inflate
 * overload inflates the layout and hands its root to bind, or bind is called directly on a root
 * that is already inflated. bind looks up six required child views in a fixed order and builds the
 * binding only when every one is found; otherwise it throws and names the first missing ID. The
 * instance holds only final references, so it keeps pointing at the views found when bind ran.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemRoomMemberRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a root of another type
   * fails with ClassCastException once all six children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RoundImageView ivRoomHeader;

  @NonNull
  public final CustomTextView tvCurrentRank;

  @NonNull
  public final CustomTextView tvRoomName;

  @NonNull
  public final CustomTextView tvValue;

  private RoomItemRoomMemberRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fl, @NonNull ImageView ivRank, @NonNull RoundImageView ivRoomHeader,
      @NonNull CustomTextView tvCurrentRank, @NonNull CustomTextView tvRoomName,
      @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivRank = ivRank;
    this.ivRoomHeader = ivRoomHeader;
    this.tvCurrentRank = tvCurrentRank;
    this.tvRoomName = tvRoomName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static RoomItemRoomMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, then adds the root itself
   * when attachToParent is true. In that case parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static RoomItemRoomMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_room_member_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomMemberRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found. The checks stop at the first miss: if both ivRank and tvValue are absent, the message
    // names ivRank.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRoomHeader;
      RoundImageView ivRoomHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHeader == null) {
        break missingId;
      }

      id = R.id.tvCurrentRank;
      CustomTextView tvCurrentRank = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      CustomTextView tvRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new RoomItemRoomMemberRankBinding((ConstraintLayout) rootView, fl, ivRank,
          ivRoomHeader, tvCurrentRank, tvRoomName, tvValue);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form that
    // getResourceName returns, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
