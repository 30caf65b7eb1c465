/*
 * Gives typed access to the views of the dialog_update layout: a LinearLayout root holding a
 * StrokeButton, a CustomEditText and two CustomTextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * looks up each child by id and either returns a binding holding all four or throws.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnConfirm;

  @NonNull
  public final CustomEditText etCdKey;

  @NonNull
  public final CustomTextView tvLast;

  @NonNull
  public final CustomTextView tvTips;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull StrokeButton btnConfirm,
      @NonNull CustomEditText etCdKey, @NonNull CustomTextView tvLast,
      @NonNull CustomTextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCdKey = etCdKey;
    this.tvLast = tvLast;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // needs; parent still lets it derive layout params. Attaching is then done by hand, so
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the
    // first id that was not found; lookups run in this order and later ones are skipped.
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

      id = R.id.tv_last;
      CustomTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast unchecked, so a tree whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, btnConfirm, etCdKey, tvLast, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
