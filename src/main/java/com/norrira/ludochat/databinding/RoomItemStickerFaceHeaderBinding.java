/*
 * Wraps the room_item_sticker_face_header layout: a ConstraintLayout root with one required
 * ImageView, ivViewMore. The inflate overloads feed the inflated tree to bind, which also serves
 * trees inflated elsewhere and throws rather than return a binding without the image.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemStickerFaceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewMore;

  private RoomItemStickerFaceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewMore) {
    this.rootView = rootView;
    this.ivViewMore = ivViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemStickerFaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemStickerFaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params and returns
    // the header root itself; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_sticker_face_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemStickerFaceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivViewMore;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      // On a miss, id still holds R.id.ivViewMore, which becomes the resource name in the message.
      if (ivViewMore == null) {
        break missingId;
      }

      // The cast throws if the root is of another type.
      return new RoomItemStickerFaceHeaderBinding((ConstraintLayout) rootView, ivViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
