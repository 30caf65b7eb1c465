/*
 * Binds the room_include_room_number layout. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up four ImageViews by id and wraps them, together with the root, in a
 * holder whose fields never change. Callers with an already inflated view can call bind directly,
 * and they get the same checks. If any view is missing, no binding is made and a
 * NullPointerException names the first absent id, so a returned binding always has every field
 * set.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomIncludeRoomNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final ImageView ivNumber3;

  @NonNull
  public final ImageView ivNumber4;

  private RoomIncludeRoomNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNumber1,
      @NonNull ImageView ivNumber2, @NonNull ImageView ivNumber3, @NonNull ImageView ivNumber4) {
    this.rootView = rootView;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.ivNumber4 = ivNumber4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomIncludeRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so parent only supplies layout params. The
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.room_include_room_number, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomIncludeRoomNumberBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each step stores its id before searching, and the first null result breaks out of this
    // block. For example, if ivNumber3 is absent, id still holds R.id.ivNumber3 when the block
    // exits, and the views already found are dropped.
    missingId: {
      id = R.id.ivNumber1;
      ImageView ivNumber1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.ivNumber2;
      ImageView ivNumber2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.ivNumber3;
      ImageView ivNumber3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.ivNumber4;
      ImageView ivNumber4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumber4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new RoomIncludeRoomNumberBinding((LinearLayout) rootView, ivNumber1, ivNumber2,
          ivNumber3, ivNumber4);
    }
    // getResourceName turns the saved numeric id into its resource name, so the error text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
