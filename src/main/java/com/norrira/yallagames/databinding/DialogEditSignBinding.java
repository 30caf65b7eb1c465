/*
 * Wraps the dialog_edit_sign layout so callers reach its save button, name field, sign container
 * and tip text through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, and callers holding an already inflated root can call bind directly. bind resolves every
 * required child once and throws if any is absent, so every public field of a returned instance is
 * non-null. rlMain is not a child: it is the root itself.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class DialogEditSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnSave;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTextView tvNumTip;

  private DialogEditSignBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnSave,
      @NonNull CustomEditText etName, @NonNull FrameLayout flSign, @NonNull RelativeLayout rlMain,
      @NonNull CustomTextView tvNumTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.flSign = flSign;
    this.rlMain = rlMain;
    this.tvNumTip = tvNumTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters for
    // the root. Attaching happens afterwards through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSignBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block and skips the constructor. id still holds
    // the ID being looked up, so the exception names the first missing view. For example, a
    // missing et_name gives a message ending in ":id/et_name".
    missingId: {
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

      // rlMain is the root cast rather than a looked-up child, so it and getRoot() return the same
      // view. A root that isn't a RelativeLayout throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_num_tip;
      CustomTextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      return new DialogEditSignBinding((RelativeLayout) rootView, btnSave, etName, flSign, rlMain,
          tvNumTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
