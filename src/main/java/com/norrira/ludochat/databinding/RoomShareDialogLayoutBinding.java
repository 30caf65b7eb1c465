/*
 * Binds the room_share_dialog_layout layout, a FrameLayout root with two LinearLayout children,
 * llShareFriends and llShareLink. Both inflate overloads create the root and pass it to bind,
 * which looks the two children up in that order. It throws a NullPointerException naming the first
 * id it cannot find, and otherwise returns a binding whose fields are all non-null.
 */
package com.norrira.ludochat.databinding;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomShareDialogLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final android.widget.FrameLayout rootView;
  @androidx.annotation.NonNull()
  public final android.widget.LinearLayout llShareFriends;
  @androidx.annotation.NonNull()
  public final android.widget.LinearLayout llShareLink;
  
  private RoomShareDialogLayoutBinding(@androidx.annotation.NonNull()
  android.widget.FrameLayout rootView, @androidx.annotation.NonNull()
  android.widget.LinearLayout llShareFriends, @androidx.annotation.NonNull()
  android.widget.LinearLayout llShareLink) {
    this.rootView = rootView;
    this.llShareFriends = llShareFriends;
    this.llShareLink = llShareLink;
  }
  
  @Override()
  @androidx.annotation.NonNull()
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomShareDialogLayoutBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomShareDialogLayoutBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater,
  android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to supplying layout params. Attaching is the explicit
    // addView below, which requires a non-null parent.
    android.view.View root = inflater.inflate(R.layout.room_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomShareDialogLayoutBinding bind(@androidx.annotation.NonNull()
  android.view.View rootView) {
    int id;
    // If llShareFriends is missing, id stays R.id.llShareFriends and llShareLink is never
    // searched.
    missingId: {
      id = R.id.llShareFriends;
      android.widget.LinearLayout llShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (llShareFriends == null) {
        break missingId;
      }
      id = R.id.llShareLink;
      android.widget.LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }
      // Both children are LinearLayout, so swapping them here would compile. The cast throws
      // ClassCastException for a root that is not a FrameLayout.
      return new RoomShareDialogLayoutBinding((android.widget.FrameLayout) rootView, llShareFriends, llShareLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
