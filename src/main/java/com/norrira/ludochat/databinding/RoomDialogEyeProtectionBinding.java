/*
 * Wraps the room_dialog_eye_protection layout, whose root view is itself the only bound view, a
 * RecyclerView. bind does no child lookup; it checks for a null root and casts it, so
 * recyclerEyeProtection and getRoot return the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomDialogEyeProtectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerEyeProtection;

  private RoomDialogEyeProtectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerEyeProtection) {
    this.rootView = rootView;
    this.recyclerEyeProtection = recyclerEyeProtection;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogEyeProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogEyeProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_eye_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogEyeProtectionBinding bind(@NonNull View rootView) {
    // With no ID lookups to catch a bad argument, this check makes a null root fail with the
    // message rootView instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself means a layout whose top element is not a RecyclerView fails here
    // with ClassCastException.
    RecyclerView recyclerEyeProtection = (RecyclerView) rootView;

    return new RoomDialogEyeProtectionBinding((RecyclerView) rootView, recyclerEyeProtection);
  }
}
