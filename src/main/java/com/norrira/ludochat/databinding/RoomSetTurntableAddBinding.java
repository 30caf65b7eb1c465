/*
 * Gives typed access to the add icon of the room_set_turntable_add layout, a FrameLayout root
 * holding an ImageView with id ivAdd. Both inflate overloads create the view and pass it to bind.
 * bind either returns the binding or throws a NullPointerException naming ivAdd when that child is
 * absent.
 */
package com.norrira.ludochat.databinding;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSetTurntableAddBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final android.widget.FrameLayout rootView;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivAdd;
  
  private RoomSetTurntableAddBinding(@androidx.annotation.NonNull()
  android.widget.FrameLayout rootView, @androidx.annotation.NonNull()
  android.widget.ImageView ivAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
  }
  
  @Override()
  @androidx.annotation.NonNull()
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetTurntableAddBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetTurntableAddBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater,
  android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps one path for both flag values;
    // parent may be null only when attachToParent is false.
    android.view.View root = inflater.inflate(R.layout.room_set_turntable_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetTurntableAddBinding bind(@androidx.annotation.NonNull()
  android.view.View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report ivAdd.
      id = R.id.ivAdd;
      android.widget.ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }
      return new RoomSetTurntableAddBinding((android.widget.FrameLayout) rootView, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
