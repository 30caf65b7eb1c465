/*
 * Holds typed references to the views of the room_item_chat_sticker layout: a ConstraintLayout
 * root with an ImageView and a ProgressBar. inflate builds the tree and bind finds ivGif and
 * pb_load by id, so the fields are non-null once the binding exists.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  /**
   * The resource id is pb_load while the field is pbLoad; bind maps one to the other.
   */
  @NonNull
  public final ProgressBar pbLoad;

  private RoomItemChatStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGif,
      @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatStickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatStickerBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here with id naming it. ivGif is checked first, so it is
    // the one reported if both are missing.
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // rootView is cast, so a root that is not a ConstraintLayout fails with ClassCastException
      // even when both children exist.
      return new RoomItemChatStickerBinding((ConstraintLayout) rootView, ivGif, pbLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
