/*
 * Binds the dialog_rating_content layout: two StrokeButtons, a CustomEditText, a FrameLayout, a
 * CustomTextView and the RelativeLayout root. Instances come from inflate, which inflates the
 * layout and forwards the root to bind, or from bind called on an existing root. Five children are
 * looked up by ID. The root is exposed twice, once through getRoot and once as rlMain.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRatingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull public final StrokeButton btnCancel;
  @NonNull public final StrokeButton btnSave;
  @NonNull public final CustomEditText etName;
  @NonNull public final FrameLayout flSign;
  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull public final RelativeLayout rlMain;
  @NonNull public final CustomTextView tvNumTip;

  private DialogRatingContentBinding(@NonNull RelativeLayout rootView,
        @NonNull StrokeButton btnCancel,
        @NonNull StrokeButton btnSave,
        @NonNull CustomEditText etName,
        @NonNull FrameLayout flSign,
        @NonNull RelativeLayout rlMain,
        @NonNull CustomTextView tvNumTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etName = etName;
    this.flSign = flSign;
    this.rlMain = rlMain;
    this.tvNumTip = tvNumTip;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingContentBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind gets the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only beneath the root and never match the root itself, so rlMain is obtained
    // by casting rootView rather than by an ID lookup.
    missingId: {
      id = R.id.btn_cancel;
      StrokeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      StrokeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_sign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      // 根布局即 rlMain
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // This lookup runs after the root cast. A root that is not a RelativeLayout therefore fails
      // with ClassCastException before a missing tv_num_tip could be reported.
      id = R.id.tv_num_tip;
      CustomTextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      // rlMain fills both the rootView and rlMain parameters, so getRoot() and rlMain return the
      // same view.
      return new DialogRatingContentBinding(
            rlMain,
            btnCancel,
            btnSave,
            etName,
            flSign,
            rlMain,
            tvNumTip
      );
    }
    // Reached only through a break; id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
