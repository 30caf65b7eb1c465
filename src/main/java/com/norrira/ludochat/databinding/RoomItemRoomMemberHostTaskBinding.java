/*
 * Gives typed references to the views of the room_item_room_member_host_task layout. The inflate
 * overloads build the layout and pass its root to bind, which finds each required child by id and
 * builds the binding only when all are present, else throws a NullPointerException naming the
 * first missing id. getRoot returns the root as a ConstraintLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; all fields are final and non-null once built.
 */
public final class RoomItemRoomMemberHostTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMemberBg;

  @NonNull
  public final ImageView ivTaskImage;

  @NonNull
  public final CustomTextView tvTaskDesc;

  @NonNull
  public final CustomStrokeTextView tvTaskLevel;

  @NonNull
  public final CustomTextView tvTaskName;

  @NonNull
  public final CustomTextView tvValue;

  private RoomItemRoomMemberHostTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMemberBg, @NonNull ImageView ivTaskImage,
      @NonNull CustomTextView tvTaskDesc, @NonNull CustomStrokeTextView tvTaskLevel,
      @NonNull CustomTextView tvTaskName, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.ivItemMemberBg = ivItemMemberBg;
    this.ivTaskImage = ivTaskImage;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskLevel = tvTaskLevel;
    this.tvTaskName = tvTaskName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomMemberHostTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomMemberHostTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; a non-null parent only supplies
    // layout params, and attaching happens by the addView below.
    View root = inflater.inflate(R.layout.room_item_room_member_host_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomMemberHostTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both tvTaskName and tvValue are absent, the
      // message names tvTaskName.
      id = R.id.ivItemMemberBg;
      ImageView ivItemMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMemberBg == null) {
        break missingId;
      }

      id = R.id.ivTaskImage;
      ImageView ivTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImage == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      CustomTextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskLevel;
      CustomStrokeTextView tvTaskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLevel == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      CustomTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new RoomItemRoomMemberHostTaskBinding((ConstraintLayout) rootView, ivItemMemberBg,
          ivTaskImage, tvTaskDesc, tvTaskLevel, tvTaskName, tvValue);
    }
    // id still holds the first missing view's id, turned here into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
