/*
 * Binds the room_bottom_input layout to typed fields: an emoji edit text, a FacePanelView, a
 * CheckedImageView, send and picture image views, an inner LinearLayout and a ReferenceReplyView.
 * Both inflate paths end in bind. bind checks the children by id in field order, treats the root
 * itself as inputContainer, and throws with the name of the first id it does not find. Nothing is
 * cached between calls, so each bind builds a fresh binding over the tree it is given.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;
import com.norrira.ludochat.view.FacePanelView;
import com.norrira.ludochat.view.FixedEmojiEditText;
import com.norrira.ludochat.view.ReferenceReplyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomBottomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedEmojiEditText etInputMessage;

  @NonNull
  public final FacePanelView facePanelView;

  /**
   * This is the same object as rootView and getRoot, and it is not looked up by id.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final CheckedImageView ivEmoji;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendPicture;

  @NonNull
  public final LinearLayout llRoomBottom;

  @NonNull
  public final ReferenceReplyView referenceReplyView;

  private RoomBottomInputBinding(@NonNull LinearLayout rootView,
      @NonNull FixedEmojiEditText etInputMessage, @NonNull FacePanelView facePanelView,
      @NonNull LinearLayout inputContainer, @NonNull CheckedImageView ivEmoji,
      @NonNull ImageView ivSend, @NonNull ImageView ivSendPicture,
      @NonNull LinearLayout llRoomBottom, @NonNull ReferenceReplyView referenceReplyView) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.facePanelView = facePanelView;
    this.inputContainer = inputContainer;
    this.ivEmoji = ivEmoji;
    this.ivSend = ivSend;
    this.ivSendPicture = ivSendPicture;
    this.llRoomBottom = llRoomBottom;
    this.referenceReplyView = referenceReplyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned binding wraps the inflated layout, not the parent. The
    // manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBottomInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etInputMessage;
      FixedEmojiEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.facePanelView;
      FacePanelView facePanelView = ViewBindings.findChildViewById(rootView, id);
      if (facePanelView == null) {
        break missingId;
      }

      // The root doubles as inputContainer, and this cast sits between the lookups. A missing
      // etInputMessage or facePanelView is reported first. With both present, a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout inputContainer = (LinearLayout) rootView;

      // The order of the lookups still decides the message: with ivSend and referenceReplyView
      // both missing, the exception names ivSend.
      id = R.id.ivEmoji;
      CheckedImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivSendPicture;
      ImageView ivSendPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPicture == null) {
        break missingId;
      }

      id = R.id.llRoomBottom;
      LinearLayout llRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBottom == null) {
        break missingId;
      }

      id = R.id.referenceReplyView;
      ReferenceReplyView referenceReplyView = ViewBindings.findChildViewById(rootView, id);
      if (referenceReplyView == null) {
        break missingId;
      }

      // The cast repeats the one made for inputContainer, so it cannot fail once that one passed.
      return new RoomBottomInputBinding((LinearLayout) rootView, etInputMessage, facePanelView,
          inputContainer, ivEmoji, ivSend, ivSendPicture, llRoomBottom, referenceReplyView);
    }
    // After a break, id names the absent view. getResourceName throws Resources.NotFoundException
    // if these resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
