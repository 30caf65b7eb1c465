/*
 * Binds R.layout.room_include_room_sofa into a parent that the caller supplies. inflate adds the
 * layout's views straight into that parent and then binds the parent itself, so getRoot returns
 * the caller's container rather than a new view. bind resolves sixteen required children, from
 * ConstraintLayout helpers (a Barrier and three Groups) to images, texts, a FixedRecyclerView and
 * plain anchor views. It throws a NullPointerException naming the first ID it cannot find. The
 * fields are fixed at bind time and are not refreshed if the parent's children change later.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.AutoMirrorView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixedRecyclerView;

public final class RoomIncludeRoomSofaBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind received; no cast is made, so bind
   * has no ClassCastException path for the root.
   */
  @NonNull private final View rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views; bind only requires that they exist and
   * does not check which views they reference.
   */
  @NonNull public final Barrier barrierSofaRankEnd;

  @NonNull public final Group groupDataCard;

  @NonNull public final Group groupRankBirthdayStyle;

  @NonNull public final Group groupRankStyle;

  @NonNull public final ImageView ivDataCard;

  @NonNull public final ImageView ivDataCardTip;

  @NonNull public final ImageView ivRank;

  @NonNull public final AutoMirrorImageView ivRankArrow;

  @NonNull public final ImageView ivRankBirthdayStyle;

  @NonNull public final FixedRecyclerView roomSofaList;

  @NonNull public final AppCompatTextView tvDataCardCountdown;

  @NonNull public final CustomTextView tvRankDiamondNum;

  @NonNull public final CustomTextView tvSofaNumber;

  /**
   * viewDataCard and viewSofaRowAnchor are bound as bare View, so callers get only View methods
   * unless they cast.
   */
  @NonNull public final View viewDataCard;

  @NonNull public final AutoMirrorView viewSofaRank;

  @NonNull public final View viewSofaRowAnchor;

  private RoomIncludeRoomSofaBinding(
      @NonNull View rootView,
      @NonNull Barrier barrierSofaRankEnd,
      @NonNull Group groupDataCard,
      @NonNull Group groupRankBirthdayStyle,
      @NonNull Group groupRankStyle,
      @NonNull ImageView ivDataCard,
      @NonNull ImageView ivDataCardTip,
      @NonNull ImageView ivRank,
      @NonNull AutoMirrorImageView ivRankArrow,
      @NonNull ImageView ivRankBirthdayStyle,
      @NonNull FixedRecyclerView roomSofaList,
      @NonNull AppCompatTextView tvDataCardCountdown,
      @NonNull CustomTextView tvRankDiamondNum,
      @NonNull CustomTextView tvSofaNumber,
      @NonNull View viewDataCard,
      @NonNull AutoMirrorView viewSofaRank,
      @NonNull View viewSofaRowAnchor) {
    this.rootView = rootView;
    this.barrierSofaRankEnd = barrierSofaRankEnd;
    this.groupDataCard = groupDataCard;
    this.groupRankBirthdayStyle = groupRankBirthdayStyle;
    this.groupRankStyle = groupRankStyle;
    this.ivDataCard = ivDataCard;
    this.ivDataCardTip = ivDataCardTip;
    this.ivRank = ivRank;
    this.ivRankArrow = ivRankArrow;
    this.ivRankBirthdayStyle = ivRankBirthdayStyle;
    this.roomSofaList = roomSofaList;
    this.tvDataCardCountdown = tvDataCardCountdown;
    this.tvRankDiamondNum = tvRankDiamondNum;
    this.tvSofaNumber = tvSofaNumber;
    this.viewDataCard = viewDataCard;
    this.viewSofaRank = viewSofaRank;
    this.viewSofaRowAnchor = viewSofaRowAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form: this layout can only be bound inside a parent, and that parent
   * must be non-null.
   */
  @NonNull
  public static RoomIncludeRoomSofaBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException named parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to parent because parent is non-null; its
    // return value is unused, since the binding is built on parent.
    inflater.inflate(R.layout.room_include_room_sofa, parent);
    // bind searches all of parent's children. If inflate runs twice on the same parent, every
    // field resolves to the copy found first in child order, not the newest one.
    return bind(parent);
  }

  @NonNull
  public static RoomIncludeRoomSofaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so on a break the code after the block
    // reports exactly which view was missing.
    missingId: {
      id = R.id.barrierSofaRankEnd;
      Barrier barrierSofaRankEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierSofaRankEnd == null) {
        break missingId;
      }

      id = R.id.groupDataCard;
      Group groupDataCard = ViewBindings.findChildViewById(rootView, id);
      if (groupDataCard == null) {
        break missingId;
      }

      id = R.id.groupRankBirthdayStyle;
      Group groupRankBirthdayStyle = ViewBindings.findChildViewById(rootView, id);
      if (groupRankBirthdayStyle == null) {
        break missingId;
      }

      id = R.id.groupRankStyle;
      Group groupRankStyle = ViewBindings.findChildViewById(rootView, id);
      if (groupRankStyle == null) {
        break missingId;
      }

      id = R.id.ivDataCard;
      ImageView ivDataCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCard == null) {
        break missingId;
      }

      id = R.id.ivDataCardTip;
      ImageView ivDataCardTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCardTip == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRankArrow;
      AutoMirrorImageView ivRankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRankArrow == null) {
        break missingId;
      }

      id = R.id.ivRankBirthdayStyle;
      ImageView ivRankBirthdayStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBirthdayStyle == null) {
        break missingId;
      }

      // The FixedRecyclerView type is required here; a view with this ID of another class fails
      // the assignment with ClassCastException rather than the missing-view error.
      id = R.id.roomSofaList;
      FixedRecyclerView roomSofaList = ViewBindings.findChildViewById(rootView, id);
      if (roomSofaList == null) {
        break missingId;
      }

      id = R.id.tvDataCardCountdown;
      AppCompatTextView tvDataCardCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCardCountdown == null) {
        break missingId;
      }

      id = R.id.tvRankDiamondNum;
      CustomTextView tvRankDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvSofaNumber;
      CustomTextView tvSofaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSofaNumber == null) {
        break missingId;
      }

      id = R.id.viewDataCard;
      View viewDataCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDataCard == null) {
        break missingId;
      }

      id = R.id.viewSofaRank;
      AutoMirrorView viewSofaRank = ViewBindings.findChildViewById(rootView, id);
      if (viewSofaRank == null) {
        break missingId;
      }

      id = R.id.viewSofaRowAnchor;
      View viewSofaRowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewSofaRowAnchor == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView is passed in unchanged, so getRoot
      // returns the exact view bind received.
      return new RoomIncludeRoomSofaBinding(
          rootView,
          barrierSofaRankEnd,
          groupDataCard,
          groupRankBirthdayStyle,
          groupRankStyle,
          ivDataCard,
          ivDataCardTip,
          ivRank,
          ivRankArrow,
          ivRankBirthdayStyle,
          roomSofaList,
          tvDataCardCountdown,
          tvRankDiamondNum,
          tvSofaNumber,
          viewDataCard,
          viewSofaRank,
          viewSofaRowAnchor);
    }
    // Example: a parent holding every required view except viewSofaRank leaves id as
    // R.id.viewSofaRank, and getResourceName turns it into the full package:id/viewSofaRank name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
