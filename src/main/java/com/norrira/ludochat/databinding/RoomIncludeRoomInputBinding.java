/*
 * Binds the room_include_room_input layout to typed fields: a LinearLayout bar holding a message
 * edit field, an emoji toggle, an SVGA gift view and several image views. The inflate methods
 * create the tree and pass its root to bind. bind finds nine child views by id in a fixed order
 * and then reuses the root itself for llRoomBottom. The binding is built only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;
import com.norrira.ludochat.view.FixedEmojiEditText;

public final class RoomIncludeRoomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedEmojiEditText etMessage;

  @NonNull
  public final CheckedImageView ivEmoji;

  @NonNull
  public final LudoSVGAView ivGift;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicEmoji;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendPicture;

  @NonNull
  public final ImageView ivShowGameCenter;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llRoomBottom;

  private RoomIncludeRoomInputBinding(@NonNull LinearLayout rootView,
      @NonNull FixedEmojiEditText etMessage, @NonNull CheckedImageView ivEmoji,
      @NonNull LudoSVGAView ivGift, @NonNull ImageView ivMic, @NonNull ImageView ivMicEmoji,
      @NonNull ImageView ivSend, @NonNull ImageView ivSendPicture,
      @NonNull ImageView ivShowGameCenter, @NonNull ImageView ivSound,
      @NonNull LinearLayout llRoomBottom) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivMic = ivMic;
    this.ivMicEmoji = ivMicEmoji;
    this.ivSend = ivSend;
    this.ivSendPicture = ivSendPicture;
    this.ivShowGameCenter = ivShowGameCenter;
    this.ivSound = ivSound;
    this.llRoomBottom = llRoomBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomIncludeRoomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it is attached in the next step, and
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_include_room_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomIncludeRoomInputBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etMessage;
      FixedEmojiEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      CheckedImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivGift;
      LudoSVGAView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivMicEmoji;
      ImageView ivMicEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivMicEmoji == null) {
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

      id = R.id.ivShowGameCenter;
      ImageView ivShowGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivShowGameCenter == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // The root is the bottom bar itself, so this cast needs no id; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error below.
      LinearLayout llRoomBottom = (LinearLayout) rootView;

      return new RoomIncludeRoomInputBinding((LinearLayout) rootView, etMessage, ivEmoji, ivGift,
          ivMic, ivMicEmoji, ivSend, ivSendPicture, ivShowGameCenter, ivSound, llRoomBottom);
    }
    // For example, a layout holding every view but ivSound passes eight lookups and reports the
    // ivSound id here; getResourceName gives the full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
