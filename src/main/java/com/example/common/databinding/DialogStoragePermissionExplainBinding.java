/*
 * Binds the storage-permission explanation layout so callers get its confirm button and three text
 * views as typed fields. inflate builds R.layout.dialog_storage_permission_explain and hands the
 * root to bind. bind looks up each child by id in order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding always has all four children set. The root is
 * cast to LinearLayout when the binding is built.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStoragePermissionExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btConfirmInfo;

  @NonNull
  public final CustomTextView ctvTitle2;

  @NonNull
  public final CustomTextView tvAllowTitle;

  @NonNull
  public final CustomTextView tvPermissionMsg;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private DialogStoragePermissionExplainBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeButton btConfirmInfo, @NonNull CustomTextView ctvTitle2,
      @NonNull CustomTextView tvAllowTitle, @NonNull CustomTextView tvPermissionMsg) {
    this.rootView = rootView;
    this.btConfirmInfo = btConfirmInfo;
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
  public static DialogStoragePermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoragePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching waits for the explicit
    // addView, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_storage_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so the throw after the block reports the view that was
   * actually missing, for example tvPermissionMsg when the other three exist.
   */
  @NonNull
  public static DialogStoragePermissionExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_confirm_info;
      StrokeButton btConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmInfo == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a LinearLayout; the children have already
      // been checked by this point.
      return new DialogStoragePermissionExplainBinding((LinearLayout) rootView, btConfirmInfo,
          ctvTitle2, tvAllowTitle, tvPermissionMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
