/*
 * Gives typed access to the three child views of the dialog_cd_key layout, whose root must be a
 * LinearLayout. Each inflate overload builds the tree and passes the root to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one absent, so a constructed
 * binding has no null field.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCdKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnConfirm;

  @NonNull
  public final CustomEditText etCdKey;

  @NonNull
  public final CustomTextView tvTips;

  private DialogCdKeyBinding(@NonNull LinearLayout rootView, @NonNull StrokeButton btnConfirm,
      @NonNull CustomEditText etCdKey, @NonNull CustomTextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCdKey = etCdKey;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCdKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCdKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent; the addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.dialog_cd_key, parent, false);
    // Requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go btn_confirm, et_cd_key, tv_tips. Example: if et_cd_key is missing, tv_tips is never
   * searched and the error names et_cd_key.
   */
  @NonNull
  public static DialogCdKeyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      StrokeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_cd_key;
      CustomEditText etCdKey = ViewBindings.findChildViewById(rootView, id);
      if (etCdKey == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The cast runs only after all
      // three views are found.
      return new DialogCdKeyBinding((LinearLayout) rootView, btnConfirm, etCdKey, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
