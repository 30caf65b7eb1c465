/*
 * Binds the room_set_password_item layout, whose root must be a FrameLayout, to typed fields for
 * its selection background, its selection icon and its item text. Callers either inflate a new
 * copy, optionally adding it to a parent, or pass an existing root to bind. Both routes end in
 * bind, which resolves each child by id in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.norrira.ludochat.databinding;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSetPasswordItemBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final android.widget.FrameLayout rootView;
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView bgSetRoleSelected;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView iconSetRoleSelected;
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView tvSetPasswordItem;
  
  private RoomSetPasswordItemBinding(@androidx.annotation.NonNull()
  android.widget.FrameLayout rootView, @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView bgSetRoleSelected, @androidx.annotation.NonNull()
  android.widget.ImageView iconSetRoleSelected,
      @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView tvSetPasswordItem) {
    this.rootView = rootView;
    this.bgSetRoleSelected = bgSetRoleSelected;
    this.iconSetRoleSelected = iconSetRoleSelected;
    this.tvSetPasswordItem = tvSetPasswordItem;
  }
  
  @Override()
  @androidx.annotation.NonNull()
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetPasswordItemBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetPasswordItemBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater,
  android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done separately below. This means attachToParent set to true needs a non-null parent, or
    // addView throws.
    android.view.View root = inflater.inflate(R.layout.room_set_password_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetPasswordItemBinding bind(@androidx.annotation.NonNull()
  android.view.View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was just searched for.
    missingId: {
      id = R.id.bg_set_role_selected;
      com.norrira.games.common.view.CustomTextView bgSetRoleSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSetRoleSelected == null) {
        break missingId;
      }
      id = R.id.icon_set_role_selected;
      android.widget.ImageView iconSetRoleSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSetRoleSelected == null) {
        break missingId;
      }
      id = R.id.tv_set_password_item;
      com.norrira.games.common.view.CustomTextView tvSetPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordItem == null) {
        break missingId;
      }
      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout, such
      // as the root of another layout.
      return new RoomSetPasswordItemBinding((android.widget.FrameLayout) rootView, bgSetRoleSelected,
          iconSetRoleSelected, tvSetPasswordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
