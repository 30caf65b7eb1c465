/*
 * Holds typed references to the views of the room_include_room_sofa_item layout, whose root must
 * be a ConstraintLayout. Both inflate overloads create a fresh, unattached root, optionally add it
 * to a parent, and pass it to bind. bind finds six required descendants by id and throws a
 * NullPointerException naming the first one that is absent. The root itself is exposed twice,
 * through getRoot() and through flRoomSofaItem.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ContributionRankLabelView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomIncludeRoomSofaItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root, so a root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContributionRankLabelView crvSofaRankNum;

  /**
   * Same object as rootView; it is not looked up by id because findChildViewById only searches
   * below the root.
   */
  @NonNull
  public final ConstraintLayout flRoomSofaItem;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView roomSofaMuteSound;

  @NonNull
  public final RoundImageView roomSoftItemHead;

  @NonNull
  public final AutoPageSVGAView royalViewSofa;

  @NonNull
  public final VipView vipView;

  private RoomIncludeRoomSofaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContributionRankLabelView crvSofaRankNum,
      @NonNull ConstraintLayout flRoomSofaItem, @NonNull View line,
      @NonNull ImageView roomSofaMuteSound, @NonNull RoundImageView roomSoftItemHead,
      @NonNull AutoPageSVGAView royalViewSofa, @NonNull VipView vipView) {
    this.rootView = rootView;
    this.crvSofaRankNum = crvSofaRankNum;
    this.flRoomSofaItem = flRoomSofaItem;
    this.line = line;
    this.roomSofaMuteSound = roomSofaMuteSound;
    this.roomSoftItemHead = roomSoftItemHead;
    this.royalViewSofa = royalViewSofa;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomSofaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomIncludeRoomSofaItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies its layout params. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.room_include_room_sofa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomIncludeRoomSofaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crv_sofa_rank_num;
      ContributionRankLabelView crvSofaRankNum = ViewBindings.findChildViewById(rootView, id);
      if (crvSofaRankNum == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a missing crv_sofa_rank_num is reported before a
      // root of the wrong type raises ClassCastException.
      ConstraintLayout flRoomSofaItem = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.roomSofaMuteSound;
      ImageView roomSofaMuteSound = ViewBindings.findChildViewById(rootView, id);
      if (roomSofaMuteSound == null) {
        break missingId;
      }

      id = R.id.roomSoftItemHead;
      RoundImageView roomSoftItemHead = ViewBindings.findChildViewById(rootView, id);
      if (roomSoftItemHead == null) {
        break missingId;
      }

      id = R.id.royalViewSofa;
      AutoPageSVGAView royalViewSofa = ViewBindings.findChildViewById(rootView, id);
      if (royalViewSofa == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The second cast gives the constructor the same instance as flRoomSofaItem.
      return new RoomIncludeRoomSofaItemBinding((ConstraintLayout) rootView, crvSofaRankNum,
          flRoomSofaItem, line, roomSofaMuteSound, roomSoftItemHead, royalViewSofa, vipView);
    }
    // Names the id that failed, e.g. "com.norrira.ludochat:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
