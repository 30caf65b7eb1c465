/*
 * Holds typed view references for one more-action entry: an icon, a red badge image, a label and a
 * tag text inside a container. inflate produces the tree and delegates to bind. bind treats the
 * root as the container and requires all four children, returning an instance only when every one
 * is present and otherwise throwing with the missing view's resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerMore;

  @NonNull
  public final ImageView ivRoomFeature;

  @NonNull
  public final ImageView ivRoomFeatureRed;

  @NonNull
  public final CustomTextView tvRoomFeature;

  @NonNull
  public final CustomStrokeTextView tvRoomFeatureTag;

  private RoomItemMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerMore, @NonNull ImageView ivRoomFeature,
      @NonNull ImageView ivRoomFeatureRed, @NonNull CustomTextView tvRoomFeature,
      @NonNull CustomStrokeTextView tvRoomFeatureTag) {
    this.rootView = rootView;
    this.clContainerMore = clContainerMore;
    this.ivRoomFeature = ivRoomFeature;
    this.ivRoomFeatureRed = ivRoomFeatureRed;
    this.tvRoomFeature = tvRoomFeature;
    this.tvRoomFeatureTag = tvRoomFeatureTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a parent, if given, only provides layout params. The explicit
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMoreActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, not a child found by id, so clContainerMore and getRoot
      // return the same view. A root of any other type throws ClassCastException here.
      ConstraintLayout clContainerMore = (ConstraintLayout) rootView;

      // Lookups run in this order, and the first null one ends the block with id still set to it.
      // For example, a missing ivRoomFeatureRed is reported even if tvRoomFeature is also missing.
      id = R.id.ivRoomFeature;
      ImageView ivRoomFeature = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFeature == null) {
        break missingId;
      }

      id = R.id.ivRoomFeatureRed;
      ImageView ivRoomFeatureRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFeatureRed == null) {
        break missingId;
      }

      id = R.id.tvRoomFeature;
      CustomTextView tvRoomFeature = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFeature == null) {
        break missingId;
      }

      id = R.id.tvRoomFeatureTag;
      CustomStrokeTextView tvRoomFeatureTag = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFeatureTag == null) {
        break missingId;
      }

      return new RoomItemMoreActionBinding((ConstraintLayout) rootView, clContainerMore,
          ivRoomFeature, ivRoomFeatureRed, tvRoomFeature, tvRoomFeatureTag);
    }
    // Only the first missing view is named, since the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
