/*
 * Builds a typed holder for the room top bar views once its layout has been merged into an
 * existing parent. The layout is inflated straight into the caller's ViewGroup, and that same
 * parent becomes the binding's root. bind then looks up seventeen child views by id, casting each
 * one to its expected widget type. It returns an instance only when every view is found. If any
 * view is missing, it fails with an exception naming the first absent id in lookup order.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LikeAndIdxViewSwitcher;
import com.norrira.ludochat.view.RoomTopMemberLevelView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomIncludeRoomTopBinding implements ViewBinding {

  /**
   * Holds the parent given to inflate, or the view given to bind, not a view created by the layout
   * itself; getRoot hands this back.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreActionRed;

  @NonNull
  public final ImageView ivRoomTopClose;

  @NonNull
  public final RoomTopMemberLevelView ivRoomTopLikeJoin;

  @NonNull
  public final RoundImageView ivRoomTopLock;

  @NonNull
  public final RoundImageView ivRoomTopMember;

  @NonNull
  public final RoundImageView ivRoomTopSound;

  @NonNull
  public final AutoMirrorImageView ivShare;

  @NonNull
  public final LikeAndIdxViewSwitcher likeAndIdxViewSwitcher;

  @NonNull
  public final RoundImageView rivRoomTopHeader;

  /**
   * Typed as plain View because bind takes it without a cast, so any widget type with this id is
   * accepted; vParameters is handled the same way.
   */
  @NonNull
  public final View roomTopGuideline;

  @NonNull
  public final ImageView roomTopic;

  @NonNull
  public final CustomStrokeTextView tvRoomTopLevel;

  @NonNull
  public final CustomTextView tvRoomTopName;

  @NonNull
  public final View vParameters;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null; every public field is therefore set and final.
   */
  private RoomIncludeRoomTopBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Barrier endBarrier, @NonNull ImageView ivMore, @NonNull ImageView ivMoreActionRed,
      @NonNull ImageView ivRoomTopClose, @NonNull RoomTopMemberLevelView ivRoomTopLikeJoin,
      @NonNull RoundImageView ivRoomTopLock, @NonNull RoundImageView ivRoomTopMember,
      @NonNull RoundImageView ivRoomTopSound, @NonNull AutoMirrorImageView ivShare,
      @NonNull LikeAndIdxViewSwitcher likeAndIdxViewSwitcher,
      @NonNull RoundImageView rivRoomTopHeader, @NonNull View roomTopGuideline,
      @NonNull ImageView roomTopic, @NonNull CustomStrokeTextView tvRoomTopLevel,
      @NonNull CustomTextView tvRoomTopName, @NonNull View vParameters) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.endBarrier = endBarrier;
    this.ivMore = ivMore;
    this.ivMoreActionRed = ivMoreActionRed;
    this.ivRoomTopClose = ivRoomTopClose;
    this.ivRoomTopLikeJoin = ivRoomTopLikeJoin;
    this.ivRoomTopLock = ivRoomTopLock;
    this.ivRoomTopMember = ivRoomTopMember;
    this.ivRoomTopSound = ivRoomTopSound;
    this.ivShare = ivShare;
    this.likeAndIdxViewSwitcher = likeAndIdxViewSwitcher;
    this.rivRoomTopHeader = rivRoomTopHeader;
    this.roomTopGuideline = roomTopGuideline;
    this.roomTopic = roomTopic;
    this.tvRoomTopLevel = tvRoomTopLevel;
    this.tvRoomTopName = tvRoomTopName;
    this.vParameters = vParameters;
  }

  /**
   * Satisfies ViewBinding by exposing the shared root, which here is the caller's own
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, because the inflated views need a ViewGroup to live in and
   * that ViewGroup becomes the root.
   */
  @NonNull
  public static RoomIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, since a null parent would leave the inflated
    // views with nowhere to attach and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated content
    // to parent, so the returned view is not needed.
    inflater.inflate(R.layout.room_include_room_top, parent);
    // Binding against parent means the lookups search the views just added to it.
    return bind(parent);
  }

  @NonNull
  public static RoomIncludeRoomTopBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // Any break leaves this block early and falls through to the throw below; only when all
    // lookups succeed does control reach the return.
    missingId: {
      id = R.id.barrier;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of taking the missing-view path.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreActionRed;
      ImageView ivMoreActionRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreActionRed == null) {
        break missingId;
      }

      id = R.id.ivRoomTopClose;
      ImageView ivRoomTopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTopClose == null) {
        break missingId;
      }

      id = R.id.ivRoomTopLikeJoin;
      RoomTopMemberLevelView ivRoomTopLikeJoin =
          (RoomTopMemberLevelView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTopLikeJoin == null) {
        break missingId;
      }

      id = R.id.ivRoomTopLock;
      RoundImageView ivRoomTopLock = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTopLock == null) {
        break missingId;
      }

      id = R.id.ivRoomTopMember;
      RoundImageView ivRoomTopMember =
          (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTopMember == null) {
        break missingId;
      }

      id = R.id.ivRoomTopSound;
      RoundImageView ivRoomTopSound = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTopSound == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AutoMirrorImageView ivShare = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.likeAndIdxViewSwitcher;
      LikeAndIdxViewSwitcher likeAndIdxViewSwitcher =
          (LikeAndIdxViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (likeAndIdxViewSwitcher == null) {
        break missingId;
      }

      id = R.id.rivRoomTopHeader;
      RoundImageView rivRoomTopHeader =
          (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivRoomTopHeader == null) {
        break missingId;
      }

      id = R.id.roomTopGuideline;
      View roomTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (roomTopGuideline == null) {
        break missingId;
      }

      id = R.id.roomTopic;
      ImageView roomTopic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomTopic == null) {
        break missingId;
      }

      id = R.id.tvRoomTopLevel;
      CustomStrokeTextView tvRoomTopLevel =
          (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTopLevel == null) {
        break missingId;
      }

      id = R.id.tvRoomTopName;
      CustomTextView tvRoomTopName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTopName == null) {
        break missingId;
      }

      id = R.id.vParameters;
      View vParameters = ViewBindings.findChildViewById(rootView, id);
      if (vParameters == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; they are passed in the same order
      // as the constructor parameters.
      return new RoomIncludeRoomTopBinding(rootView, barrier, endBarrier, ivMore, ivMoreActionRed,
          ivRoomTopClose, ivRoomTopLikeJoin, ivRoomTopLock, ivRoomTopMember, ivRoomTopSound, ivShare,
          likeAndIdxViewSwitcher, rivRoomTopHeader, roomTopGuideline, roomTopic, tvRoomTopLevel,
          tvRoomTopName, vParameters);
    }
    // Turns the numeric id into its resource name, such as a string ending in id/ivShare, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: if both iv_more and ivShare are absent, the message names
    // iv_more because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
