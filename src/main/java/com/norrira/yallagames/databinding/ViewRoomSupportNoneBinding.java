/*
 * Binds the support "none" layout, whose root must be a RelativeLayout and which holds one check
 * ImageView. bind finds the check image by ID and reuses the root itself as rlNone, so both root
 * fields refer to the same view. The inflate overloads build the layout from the resource,
 * optionally add it to a parent, and then bind the new root.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.yallagames.R;

public final class ViewRoomSupportNoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlNone;

  private ViewRoomSupportNoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlNone) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlNone = rlNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSupportNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      // If the check image is absent, the error path reports its resource name and no binding is
      // built.
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup is needed because rlNone is the root view itself; a root that is not a
      // RelativeLayout fails this cast with a ClassCastException.
      RelativeLayout rlNone = (RelativeLayout) rootView;

      return new ViewRoomSupportNoneBinding((RelativeLayout) rootView, ivCheck, rlNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRoomSupportNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the layout without parent layout params and without attaching
    // it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSupportNoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; attaching happens
    // separately below, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_room_support_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewRoomSupportNoneBinding.bind(root);
  }
}
