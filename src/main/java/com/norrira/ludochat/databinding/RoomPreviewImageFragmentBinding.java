/*
 * Binds the room_preview_image_fragment layout: a FrameLayout root, stored also as flPreview,
 * holding one required ImageView. Both inflate overloads end in bind, which casts the root, looks
 * up iv_down_preview_image beneath it and throws a NullPointerException naming that id when it is
 * absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomPreviewImageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivDownPreviewImage;

  private RoomPreviewImageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPreview, @NonNull ImageView ivDownPreviewImage) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.ivDownPreviewImage = ivDownPreviewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPreviewImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPreviewImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root rather than parent, so bind
    // gets the right view; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.room_preview_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * flPreview is the root, which findChildViewById never checks, so bind casts rootView for it; a
   * root that is not a FrameLayout throws ClassCastException.
   */
  @NonNull
  public static RoomPreviewImageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    FrameLayout flPreview = (FrameLayout) rootView;

    int id;
    // With one lookup, reaching the throw always means iv_down_preview_image was not found.
    missingId: {
      id = R.id.iv_down_preview_image;
      ImageView ivDownPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownPreviewImage == null) {
        break missingId;
      }

      return new RoomPreviewImageFragmentBinding((FrameLayout) rootView, flPreview,
          ivDownPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
