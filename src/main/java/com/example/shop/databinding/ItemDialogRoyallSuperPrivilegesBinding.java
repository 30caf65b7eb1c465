/*
 * Gives typed access to the views of the item_dialog_royall_super_privileges layout, whose root is
 * a FrameLayout. Both inflate overloads inflate that layout and hand the root to bind. bind finds
 * three child views by ID and passes them to the private constructor, or throws naming the first
 * one it cannot find.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogRoyallSuperPrivilegesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvPriDes;

  @NonNull
  public final CustomTextView ctvPriTitle;

  @NonNull
  public final ImageView ivPrivilegesPic;

  /**
   * Only bind calls this, after checking each view for null, so every field of a returned binding
   * is non-null.
   */
  private ItemDialogRoyallSuperPrivilegesBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvPriDes, @NonNull CustomTextView ctvPriTitle,
      @NonNull ImageView ivPrivilegesPic) {
    this.rootView = rootView;
    this.ctvPriDes = ctvPriDes;
    this.ctvPriTitle = ctvPriTitle;
    this.ivPrivilegesPic = ivPrivilegesPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRoyallSuperPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRoyallSuperPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent.
    // Attachment then happens only through the explicit addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_royall_super_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRoyallSuperPrivilegesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups run in the order ctv_pri_des, ctv_pri_title, iv_privileges_pic. If more than one is
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.ctv_pri_des;
      CustomTextView ctvPriDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPriDes == null) {
        break missingId;
      }

      id = R.id.ctv_pri_title;
      CustomTextView ctvPriTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPriTitle == null) {
        break missingId;
      }

      id = R.id.iv_privileges_pic;
      ImageView ivPrivilegesPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegesPic == null) {
        break missingId;
      }

      return new ItemDialogRoyallSuperPrivilegesBinding((FrameLayout) rootView, ctvPriDes,
          ctvPriTitle, ivPrivilegesPic);
    }
    // id still holds the ID whose lookup returned null. The exception carries its resource name,
    // not a cast or layout error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
