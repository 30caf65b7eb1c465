/*
 * Binds a chat message row that shows an image next to text. The room_item_image_text_hybrid_msg
 * layout is inflated and its root given to bind, which finds the image and the text view by ID.
 * Unlike the other children, clRoomMember is not looked up: it is the root itself. So getRoot and
 * clRoomMember return the same LinearLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemImageTextHybridMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final LinearLayout clRoomMember;

  @NonNull
  public final ImageView ivHybridImage;

  @NonNull
  public final CustomTextView tvHybridText;

  private RoomItemImageTextHybridMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoomMember, @NonNull ImageView ivHybridImage,
      @NonNull CustomTextView tvHybridText) {
    this.rootView = rootView;
    this.clRoomMember = clRoomMember;
    this.ivHybridImage = ivHybridImage;
    this.tvHybridText = tvHybridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemImageTextHybridMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemImageTextHybridMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself rather than the parent; any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.room_item_image_text_hybrid_msg, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemImageTextHybridMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as this view, so the cast runs before any lookup. A root that is not a
      // LinearLayout throws ClassCastException here, not a missing-view error.
      LinearLayout clRoomMember = (LinearLayout) rootView;

      id = R.id.ivHybridImage;
      ImageView ivHybridImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHybridImage == null) {
        break missingId;
      }

      id = R.id.tvHybridText;
      CustomTextView tvHybridText = ViewBindings.findChildViewById(rootView, id);
      if (tvHybridText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView is passed twice, once as the root and
      // once as clRoomMember.
      return new RoomItemImageTextHybridMsgBinding((LinearLayout) rootView, clRoomMember,
          ivHybridImage, tvHybridText);
    }
    // id still holds the ID whose lookup failed, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
