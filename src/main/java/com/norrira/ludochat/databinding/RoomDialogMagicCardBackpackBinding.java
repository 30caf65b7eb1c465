/*
 * Binds the room_dialog_magic_card_backpack layout, whose root is itself a MagicCardBackpackView,
 * so no child lookups are needed. inflate builds the view and passes it to bind, which only wraps
 * it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MagicCardBackpackView;

public final class RoomDialogMagicCardBackpackBinding implements ViewBinding {
  @NonNull
  private final MagicCardBackpackView rootView;

  /**
   * Same object as rootView; both fields refer to the root view.
   */
  @NonNull
  public final MagicCardBackpackView magicCardBackpackView;

  private RoomDialogMagicCardBackpackBinding(@NonNull MagicCardBackpackView rootView,
      @NonNull MagicCardBackpackView magicCardBackpackView) {
    this.rootView = rootView;
    this.magicCardBackpackView = magicCardBackpackView;
  }

  @Override
  @NonNull
  public MagicCardBackpackView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMagicCardBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMagicCardBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachment is asked for, it is done by
    // addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.room_dialog_magic_card_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMagicCardBackpackBinding bind(@NonNull View rootView) {
    // Rejects a null root early, with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MagicCardBackpackView fails here with ClassCastException.
    MagicCardBackpackView magicCardBackpackView = (MagicCardBackpackView) rootView;

    return new RoomDialogMagicCardBackpackBinding((MagicCardBackpackView) rootView,
        magicCardBackpackView);
  }
}
