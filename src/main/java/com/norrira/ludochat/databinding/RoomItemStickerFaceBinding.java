/*
 * Binds the room_item_sticker_face cell: a ConstraintLayout root holding an ImageView, a
 * ProgressBar and a CustomTextView, all required. bind finds them in that order and throws at the
 * first one missing; both inflate overloads produce the tree and pass it to bind. The ids looked
 * up are iv_face and pb_load, with underscores, while the fields are camel case.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemStickerFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final CustomTextView tvGifFaceName;

  private RoomItemStickerFaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFace,
      @NonNull ProgressBar pbLoad, @NonNull CustomTextView tvGifFaceName) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.pbLoad = pbLoad;
    this.tvGifFaceName = tvGifFaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemStickerFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemStickerFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attach off, the inflated ConstraintLayout is
    // returned and added by hand when asked.
    View root = inflater.inflate(R.layout.room_item_sticker_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemStickerFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names the one that failed, for
      // example pb_load if the progress bar is absent.
      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tvGifFaceName;
      CustomTextView tvGifFaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGifFaceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new RoomItemStickerFaceBinding((ConstraintLayout) rootView, ivFace, pbLoad,
          tvGifFaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
