/*
 * Wraps the inflated room_item_undercover_center_none_eliminated layout in an object that holds
 * typed references to its ConstraintLayout root, one CustomStrokeChronometer and two
 * CustomStrokeTextView children. Both inflate overloads inflate the layout and hand its root to
 * bind. The private constructor is called only from bind, so any instance has all three children
 * present. A root that lacks any of them makes bind throw rather than return a partial object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeChronometer;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemUndercoverCenterNoneEliminatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeChronometer tvUndercoverNoneEliTxt;

  @NonNull
  public final CustomStrokeTextView tvUndercoverVoteDesc;

  @NonNull
  public final CustomStrokeTextView tvUndercoverVoteTile;

  private RoomItemUndercoverCenterNoneEliminatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeChronometer tvUndercoverNoneEliTxt,
      @NonNull CustomStrokeTextView tvUndercoverVoteDesc,
      @NonNull CustomStrokeTextView tvUndercoverVoteTile) {
    this.rootView = rootView;
    this.tvUndercoverNoneEliTxt = tvUndercoverNoneEliTxt;
    this.tvUndercoverVoteDesc = tvUndercoverVoteDesc;
    this.tvUndercoverVoteTile = tvUndercoverVoteTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUndercoverCenterNoneEliminatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemUndercoverCenterNoneEliminatedBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // parent without adding the view. The addView below does the attaching, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.room_item_undercover_center_none_eliminated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemUndercoverCenterNoneEliminatedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the child that was
    // missing. Checks run in field order and stop at the first gap: if tvUndercoverVoteDesc and
    // tvUndercoverVoteTile are both absent, only tvUndercoverVoteDesc is reported.
    missingId: {
      id = R.id.tvUndercoverNoneEliTxt;
      CustomStrokeChronometer tvUndercoverNoneEliTxt = (CustomStrokeChronometer) ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverNoneEliTxt == null) {
        break missingId;
      }

      id = R.id.tvUndercoverVoteDesc;
      CustomStrokeTextView tvUndercoverVoteDesc = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverVoteDesc == null) {
        break missingId;
      }

      id = R.id.tvUndercoverVoteTile;
      CustomStrokeTextView tvUndercoverVoteTile = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverVoteTile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RoomItemUndercoverCenterNoneEliminatedBinding((ConstraintLayout) rootView,
          tvUndercoverNoneEliTxt, tvUndercoverVoteDesc, tvUndercoverVoteTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
