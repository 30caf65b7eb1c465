/*
 * Binds the item_privileges layout: a FrameLayout root with two CustomTextView children, an
 * ImageView and a LinearLayout. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the four children in order and returns a holder only when all exist; a missing one
 * raises a NullPointerException that names it.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrivilegesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvDescribe;

  @NonNull
  public final CustomTextView ctvName;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final LinearLayout llPrivilegeItem;

  /**
   * Private, so a holder exists only after bind has found all four children.
   */
  private ItemPrivilegesBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView ctvDescribe,
      @NonNull CustomTextView ctvName, @NonNull ImageView ivPrivilege,
      @NonNull LinearLayout llPrivilegeItem) {
    this.rootView = rootView;
    this.ctvDescribe = ctvDescribe;
    this.ctvName = ctvName;
    this.ivPrivilege = ivPrivilege;
    this.llPrivilegeItem = llPrivilegeItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Checks run ctv_describe, ctv_name, iv_privilege, then ll_privilege_item. If the last two
      // are both absent, the break occurs at iv_privilege and only that name appears in the
      // message.
      id = R.id.ctv_describe;
      CustomTextView ctvDescribe = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvDescribe == null) {
        break missingId;
      }

      id = R.id.ctv_name;
      CustomTextView ctvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvName == null) {
        break missingId;
      }

      id = R.id.iv_privilege;
      ImageView ivPrivilege = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.ll_privilege_item;
      LinearLayout llPrivilegeItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemPrivilegesBinding((FrameLayout) rootView, ctvDescribe, ctvName, ivPrivilege,
          llPrivilegeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
