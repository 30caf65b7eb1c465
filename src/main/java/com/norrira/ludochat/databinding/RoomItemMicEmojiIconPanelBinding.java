/*
 * Binds the emoji icon panel layout, a ConstraintLayout root with the single required child
 * ivMicEmojiIcon. Each inflate overload routes through bind, which fails with a
 * NullPointerException naming the id when that child is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMicEmojiIconPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMicEmojiIcon;

  private RoomItemMicEmojiIconPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMicEmojiIcon) {
    this.rootView = rootView;
    this.ivMicEmojiIcon = ivMicEmojiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMicEmojiIconPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMicEmojiIconPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_mic_emoji_icon_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMicEmojiIconPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMicEmojiIcon;
      // Only descendants of rootView are searched, so a root that itself carries this id does not
      // count as found.
      ImageView ivMicEmojiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicEmojiIcon == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root throws ClassCastException even
      // though the child was found.
      return new RoomItemMicEmojiIconPanelBinding((ConstraintLayout) rootView, ivMicEmojiIcon);
    }
    // getResourceName expands the numeric id into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
