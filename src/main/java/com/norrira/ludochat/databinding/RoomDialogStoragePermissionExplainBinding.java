/*
 * Binds the room_dialog_storage_permission_explain layout, whose LinearLayout root holds three
 * CustomTextView children: ctvTitle2, tvAllowTitle and tvPermissionMsg. inflate creates the view
 * tree and hands it to bind. bind fetches the three children in a fixed order and stops at the
 * first absent one with a NullPointerException naming its resource.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogStoragePermissionExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvTitle2;

  @NonNull
  public final CustomTextView tvAllowTitle;

  @NonNull
  public final CustomTextView tvPermissionMsg;

  private RoomDialogStoragePermissionExplainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvTitle2, @NonNull CustomTextView tvAllowTitle,
      @NonNull CustomTextView tvPermissionMsg) {
    this.rootView = rootView;
    this.ctvTitle2 = ctvTitle2;
    this.tvAllowTitle = tvAllowTitle;
    this.tvPermissionMsg = tvPermissionMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogStoragePermissionExplainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogStoragePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it; the addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_storage_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogStoragePermissionExplainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit: a null result breaks out with
    // id still set to the ID just tried, e.g. R.id.tvAllowTitle if only the first child was found.
    missingId: {
      id = R.id.ctv_title_2;
      CustomTextView ctvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvAllowTitle;
      CustomTextView tvAllowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTitle == null) {
        break missingId;
      }

      id = R.id.tvPermissionMsg;
      CustomTextView tvPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RoomDialogStoragePermissionExplainBinding((LinearLayout) rootView, ctvTitle2,
          tvAllowTitle, tvPermissionMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
