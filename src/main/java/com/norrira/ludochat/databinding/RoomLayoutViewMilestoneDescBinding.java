/*
 * Holds typed references to the views of a milestone description layout. inflate puts that layout
 * directly into a required parent and binds the parent, so the parent becomes the root. bind finds
 * each view in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutViewMilestoneDescBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent container, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout flPointContainer;

  @NonNull
  public final ImageView ivAwardValueUnKnow;

  @NonNull
  public final ImageView ivMilestoneDoneHook;

  @NonNull
  public final ImageView ivMilestoneValue;

  @NonNull
  public final ImageView ivPointBackground;

  @NonNull
  public final LinearLayout llContainerMilestoneValue;

  @NonNull
  public final CustomStrokeTextView tvAwardValue;

  @NonNull
  public final CustomStrokeTextView tvClubPoint;

  @NonNull
  public final CustomTextView tvMilestoneValue;

  /**
   * Private and reached only from bind, which supplies views it has already checked for null.
   */
  private RoomLayoutViewMilestoneDescBinding(@NonNull View rootView,
      @NonNull ConstraintLayout flPointContainer, @NonNull ImageView ivAwardValueUnKnow,
      @NonNull ImageView ivMilestoneDoneHook, @NonNull ImageView ivMilestoneValue,
      @NonNull ImageView ivPointBackground, @NonNull LinearLayout llContainerMilestoneValue,
      @NonNull CustomStrokeTextView tvAwardValue, @NonNull CustomStrokeTextView tvClubPoint,
      @NonNull CustomTextView tvMilestoneValue) {
    this.rootView = rootView;
    this.flPointContainer = flPointContainer;
    this.ivAwardValueUnKnow = ivAwardValueUnKnow;
    this.ivMilestoneDoneHook = ivMilestoneDoneHook;
    this.ivMilestoneValue = ivMilestoneValue;
    this.ivPointBackground = ivPointBackground;
    this.llContainerMilestoneValue = llContainerMilestoneValue;
    this.tvAwardValue = tvAwardValue;
    this.tvClubPoint = tvClubPoint;
    this.tvMilestoneValue = tvMilestoneValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the layout's views are added into it directly and the binding
   * searches that parent.
   */
  @NonNull
  public static RoomLayoutViewMilestoneDescBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent and returns parent, so its result is not
    // kept.
    inflater.inflate(R.layout.room_layout_view_milestone_desc, parent);
    // Lookups cover every child of parent, so a child present before this inflation that uses the
    // same id and comes first in child order would be bound instead.
    return bind(parent);
  }

  /**
   * Either returns a binding with every field non-null or throws. A view of the wrong class under
   * a known id fails its cast with ClassCastException.
   */
  @NonNull
  public static RoomLayoutViewMilestoneDescBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still set to the view that was not found, so the code
    // after the block can name it.
    missingId: {
      id = R.id.flPointContainer;
      ConstraintLayout flPointContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPointContainer == null) {
        break missingId;
      }

      id = R.id.ivAwardValueUnKnow;
      ImageView ivAwardValueUnKnow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwardValueUnKnow == null) {
        break missingId;
      }

      id = R.id.ivMilestoneDoneHook;
      ImageView ivMilestoneDoneHook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMilestoneDoneHook == null) {
        break missingId;
      }

      id = R.id.ivMilestoneValue;
      ImageView ivMilestoneValue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMilestoneValue == null) {
        break missingId;
      }

      id = R.id.ivPointBackground;
      ImageView ivPointBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPointBackground == null) {
        break missingId;
      }

      id = R.id.llContainerMilestoneValue;
      LinearLayout llContainerMilestoneValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainerMilestoneValue == null) {
        break missingId;
      }

      id = R.id.tvAwardValue;
      // The cast needs the custom CustomStrokeTextView type. A view of another class under this id
      // would throw ClassCastException.
      CustomStrokeTextView tvAwardValue = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardValue == null) {
        break missingId;
      }

      id = R.id.tvClubPoint;
      CustomStrokeTextView tvClubPoint = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClubPoint == null) {
        break missingId;
      }

      id = R.id.tvMilestoneValue;
      CustomTextView tvMilestoneValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneValue == null) {
        break missingId;
      }

      // Runs only when all the lookups succeeded. The argument order must match the constructor's,
      // because several parameters share a type.
      return new RoomLayoutViewMilestoneDescBinding(rootView, flPointContainer,
          ivAwardValueUnKnow, ivMilestoneDoneHook, ivMilestoneValue, ivPointBackground,
          llContainerMilestoneValue, tvAwardValue, tvClubPoint, tvMilestoneValue);
    }
    // getResourceName produces a "package:type/entry" name for the id. For example, if only the
    // tvClubPoint lookup failed, the message ends with "id/tvClubPoint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
