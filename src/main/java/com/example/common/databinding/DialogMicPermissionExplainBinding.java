/*
 * Wraps the dialog_mic_permission_explain layout, whose LinearLayout root contains one confirm
 * button and three text views. inflate builds the tree, attaches it when asked, and then calls
 * bind. bind checks bt_confirm_info, ctv_title, ctv_title_2 and ctv_title_3 in that sequence. It
 * returns a holder only when all four exist and otherwise throws a NullPointerException naming the
 * first id not found.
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

public final class DialogMicPermissionExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btConfirmInfo;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final CustomTextView ctvTitle2;

  @NonNull
  public final CustomTextView ctvTitle3;

  private DialogMicPermissionExplainBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeButton btConfirmInfo, @NonNull CustomTextView ctvTitle,
      @NonNull CustomTextView ctvTitle2, @NonNull CustomTextView ctvTitle3) {
    this.rootView = rootView;
    this.btConfirmInfo = btConfirmInfo;
    this.ctvTitle = ctvTitle;
    this.ctvTitle2 = ctvTitle2;
    this.ctvTitle3 = ctvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent-typed layout params, and the addView below
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_mic_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicPermissionExplainBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    missingId: {
      // The button is checked before the titles, so a layout missing it reports bt_confirm_info
      // whatever else is absent.
      id = R.id.bt_confirm_info;
      StrokeButton btConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmInfo == null) {
        break missingId;
      }

      id = R.id.ctv_title;
      CustomTextView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      // ctv_title_2 is looked up only after ctv_title succeeded; for example, if only ctv_title_3
      // is missing, the error names ctv_title_3 because the first three lookups passed.
      id = R.id.ctv_title_2;
      CustomTextView ctvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle2 == null) {
        break missingId;
      }

      // The last lookup; after it passes, every field of the holder has a view.
      id = R.id.ctv_title_3;
      CustomTextView ctvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // rather than the missing-view exception.
      return new DialogMicPermissionExplainBinding((LinearLayout) rootView, btConfirmInfo,
          ctvTitle, ctvTitle2, ctvTitle3);
    }
    // The failing id is converted to its resource name so the message identifies the missing entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
