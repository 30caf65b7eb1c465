/*
 * Holds typed references to the views of the room_item_chat_push_game layout, a ConstraintLayout
 * root holding a LinearLayout and a CustomTextView title. The inflate overloads create the tree
 * and bind finds both children by id, so callers can fill llGameGroup and tvTitle without their
 * own lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatPushGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other view; bind checks only that it exists, not what children it holds.
   */
  @NonNull
  public final LinearLayout llGameGroup;

  @NonNull
  public final CustomTextView tvTitle;

  private RoomItemChatPushGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGameGroup, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.llGameGroup = llGameGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatPushGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatPushGameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_push_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatPushGameBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the code after it with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.llGameGroup;
      LinearLayout llGameGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGameGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RoomItemChatPushGameBinding((ConstraintLayout) rootView, llGameGroup, tvTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
