/*
 * Holds typed references to the views of the room_item_chat_picture layout: a ConstraintLayout
 * root with a RoundImageView and a second ImageView. inflate builds the tree, and bind finds both
 * children by id, throwing with the resource name of the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageSendFail;

  @NonNull
  public final RoundImageView ivPic;

  private RoomItemChatPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageSendFail, @NonNull RoundImageView ivPic) {
    this.rootView = rootView;
    this.ivImageSendFail = ivImageSendFail;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatPictureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the flag only triggers the explicit addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.room_item_chat_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatPictureBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, iv_image_send_fail then ivPic. If both are absent, only
    // iv_image_send_fail is reported, because the break leaves id at that first failed lookup.
    missingId: {
      id = R.id.iv_image_send_fail;
      ImageView ivImageSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSendFail == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new RoomItemChatPictureBinding((ConstraintLayout) rootView, ivImageSendFail, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
