/*
 * Wraps the room_item_member_group_rank layout: a ConstraintLayout root with a round avatar image,
 * a plain divider view, a stroked point text and two text views. Callers get an instance from
 * inflate, or from bind when the view already exists. Either way bind resolves all five children
 * in a fixed order and returns the holder only when every one is found. The first missing id is
 * thrown as a NullPointerException carrying its resource name, so a layout that drops or renames a
 * view fails at binding time rather than at first use.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.RoomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemMemberGroupRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Typed only as View, so no subclass behavior is assumed for it; any view type with this id in
   * the layout binds.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoomStrokeTextView tvClubPoint;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvRank;

  private RoomItemMemberGroupRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull View line,
      @NonNull RoomStrokeTextView tvClubPoint, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvRank) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.line = line;
    this.tvClubPoint = tvClubPoint;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMemberGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards through
   * addView, so the inflated root, not the parent, reaches bind.
   */
  @NonNull
  public static RoomItemMemberGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_member_group_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMemberGroupRankBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // per failure even if several are absent.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvClubPoint;
      RoomStrokeTextView tvClubPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvClubPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      CustomTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException instead of the missing-view error.
      return new RoomItemMemberGroupRankBinding((ConstraintLayout) rootView, ivHead, line,
          tvClubPoint, tvName, tvRank);
    }
    // getResourceName yields the full package:type/entry form, which makes the message identify
    // the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
