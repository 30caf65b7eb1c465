/*
 * Binds the role-setting item layout, a FrameLayout root with two CustomTextViews and an
 * ImageView, to final fields. inflate produces the tree and bind resolves the three children in
 * order. bind returns a holder only when all three exist and otherwise throws with the first
 * missing id; no public field refers to the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutSetRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView bgSetRoleSelected;

  @NonNull
  public final ImageView iconSetRoleSelected;

  @NonNull
  public final CustomTextView tvSetRoleItem;

  private RoomLayoutSetRoleBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView bgSetRoleSelected, @NonNull ImageView iconSetRoleSelected,
      @NonNull CustomTextView tvSetRoleItem) {
    this.rootView = rootView;
    this.bgSetRoleSelected = bgSetRoleSelected;
    this.iconSetRoleSelected = iconSetRoleSelected;
    this.tvSetRoleItem = tvSetRoleItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutSetRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutSetRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_layout_set_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutSetRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only descendants of the root are searched, so these ids must sit below the FrameLayout,
      // not on it.
      id = R.id.bg_set_role_selected;
      CustomTextView bgSetRoleSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSetRoleSelected == null) {
        break missingId;
      }

      id = R.id.icon_set_role_selected;
      ImageView iconSetRoleSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSetRoleSelected == null) {
        break missingId;
      }

      id = R.id.tv_set_role_item;
      CustomTextView tvSetRoleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRoleItem == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new RoomLayoutSetRoleBinding((FrameLayout) rootView, bgSetRoleSelected,
          iconSetRoleSelected, tvSetRoleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
