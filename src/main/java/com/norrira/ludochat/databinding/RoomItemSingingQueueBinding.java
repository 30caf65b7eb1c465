/*
 * Binds the room_item_singing_queue row: a ConstraintLayout root with two ImageViews and two
 * CustomTextViews, all required. bind looks the four up in a fixed order and stops at the first
 * one absent, so a binding is built only once every field has a view. Both inflate overloads route
 * through bind.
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

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemSingingQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQueueHead;

  @NonNull
  public final ImageView ivSinging;

  @NonNull
  public final CustomTextView tvMe;

  @NonNull
  public final CustomTextView tvQueueNum;

  private RoomItemSingingQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQueueHead, @NonNull ImageView ivSinging, @NonNull CustomTextView tvMe,
      @NonNull CustomTextView tvQueueNum) {
    this.rootView = rootView;
    this.ivQueueHead = ivQueueHead;
    this.ivSinging = ivSinging;
    this.tvMe = tvMe;
    this.tvQueueNum = tvQueueNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSingingQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSingingQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflated row, not the parent, is returned; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.room_item_singing_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSingingQueueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that failed; for
    // example, if ivSinging is missing, the exception names ivSinging even though ivQueueHead was
    // found.
    missingId: {
      id = R.id.ivQueueHead;
      ImageView ivQueueHead = ViewBindings.findChildViewById(rootView, id);
      if (ivQueueHead == null) {
        break missingId;
      }

      id = R.id.ivSinging;
      ImageView ivSinging = ViewBindings.findChildViewById(rootView, id);
      if (ivSinging == null) {
        break missingId;
      }

      id = R.id.tvMe;
      CustomTextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvQueueNum;
      CustomTextView tvQueueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RoomItemSingingQueueBinding((ConstraintLayout) rootView, ivQueueHead, ivSinging,
          tvMe, tvQueueNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
