/*
 * Binds the views of the room_item_room_fast_enter layout to typed fields, so callers can reach
 * the room type text and the rank background without their own lookups. Both inflate overloads end
 * in bind. bind takes the inflated root, which must be a DimensionRatioConstraintLayout, and finds
 * the two required children by id before it builds the holder.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.AutoMirrorView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.DimensionRatioConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemRoomFastEnterBinding implements ViewBinding {
  @NonNull
  private final DimensionRatioConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root view.
   */
  @NonNull
  public final DimensionRatioConstraintLayout itemFastEnterView;

  @NonNull
  public final CustomTextView tvRoomTypeName;

  @NonNull
  public final AutoMirrorView viewRankTypeBg;

  private RoomItemRoomFastEnterBinding(@NonNull DimensionRatioConstraintLayout rootView,
      @NonNull DimensionRatioConstraintLayout itemFastEnterView,
      @NonNull CustomTextView tvRoomTypeName, @NonNull AutoMirrorView viewRankTypeBg) {
    this.rootView = rootView;
    this.itemFastEnterView = itemFastEnterView;
    this.tvRoomTypeName = tvRoomTypeName;
    this.viewRankTypeBg = viewRankTypeBg;
  }

  @Override
  @NonNull
  public DimensionRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomFastEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the new root gets no layout params from a
    // parent and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomFastEnterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, while a non-null
    // parent still supplies its layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.room_item_room_fast_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomFastEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id it was searching
    // for, so the exception names the first missing view. For example, if tvRoomTypeName is found
    // but viewRankTypeBg is not, id is R.id.viewRankTypeBg at the break.
    missingId: {
      DimensionRatioConstraintLayout itemFastEnterView = (DimensionRatioConstraintLayout) rootView;

      id = R.id.tvRoomTypeName;
      CustomTextView tvRoomTypeName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeName == null) {
        break missingId;
      }

      id = R.id.viewRankTypeBg;
      AutoMirrorView viewRankTypeBg = (AutoMirrorView) ViewBindings.findChildViewById(rootView, id);
      if (viewRankTypeBg == null) {
        break missingId;
      }

      return new RoomItemRoomFastEnterBinding((DimensionRatioConstraintLayout) rootView,
          itemFastEnterView, tvRoomTypeName, viewRankTypeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
