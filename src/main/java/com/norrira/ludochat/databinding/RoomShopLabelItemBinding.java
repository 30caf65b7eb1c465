/*
 * Binds the room_shop_label_item layout, whose root is itself the CustomTextView, so there is no
 * child lookup and ViewBindings is not imported. bind checks for null, casts the root, and uses
 * that one view for both the root and tvLabelName.
 */
package com.norrira.ludochat.databinding;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomShopLabelItemBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final com.norrira.games.common.view.CustomTextView rootView;
  /**
   * The same object as rootView, so setting text or visibility on it changes the root view.
   */
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView tvLabelName;
  
  private RoomShopLabelItemBinding(@androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView rootView, @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }
  
  @Override()
  @androidx.annotation.NonNull()
  public com.norrira.games.common.view.CustomTextView getRoot() {
    return rootView;
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomShopLabelItemBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomShopLabelItemBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater,
  android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.room_shop_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomShopLabelItemBinding bind(@androidx.annotation.NonNull()
  android.view.View rootView) {
    // With no child lookups, nothing else here rejects null; a cast of null would succeed
    // silently, so this check throws NullPointerException with message "rootView" first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if given a view that is not a CustomTextView.
    return new RoomShopLabelItemBinding(((com.norrira.games.common.view.CustomTextView) rootView), ((com.norrira.games.common.view.CustomTextView) rootView));
  }
}
