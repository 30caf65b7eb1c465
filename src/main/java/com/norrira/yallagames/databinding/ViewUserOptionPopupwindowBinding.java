/*
 * Binds the user option layout, a LinearLayout holding three CustomTextView views: btnDelete,
 * btnReport and tvRemark. inflate builds the layout, adds it to a parent only when asked and
 * passes the root to bind, which looks up the three ids in order and throws NullPointerException
 * naming the first one not found.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserOptionPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnReport;

  @NonNull
  public final CustomTextView tvRemark;

  private ViewUserOptionPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnDelete, @NonNull CustomTextView btnReport,
      @NonNull CustomTextView tvRemark) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReport = btnReport;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserOptionPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless root; the caller decides where the view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserOptionPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_option_popupwindow, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserOptionPopupwindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookup order is btn_delete, btn_report, tv_remark; if both buttons exist but the remark is
    // absent, the error names tv_remark.
    missingId: {
      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_report;
      CustomTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      CustomTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all three children are found.
      return new ViewUserOptionPopupwindowBinding((LinearLayout) rootView, btnDelete, btnReport,
          tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
