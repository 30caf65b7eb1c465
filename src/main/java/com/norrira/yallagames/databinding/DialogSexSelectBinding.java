/*
 * Binds the views of the dialog_sex_select layout, whose root is a RelativeLayout, to typed public
 * fields. Both inflate overloads inflate the layout and hand the root to bind, which looks up each
 * required child by id in a fixed order. The first missing view causes bind to throw a
 * NullPointerException naming that id; only when every lookup succeeds does bind build the binding
 * through the private constructor.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSexSelectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); bind casts the root to RelativeLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnConfirm;

  @NonNull
  public final ImageView ivCheckFemale;

  @NonNull
  public final ImageView ivCheckMale;

  @NonNull
  public final ImageView ivCheckNoSex;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivNoSex;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llNoSex;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Reached only from bind once all twelve child views have been found, so no field is null
   * afterwards.
   */
  private DialogSexSelectBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnConfirm,
      @NonNull ImageView ivCheckFemale, @NonNull ImageView ivCheckMale,
      @NonNull ImageView ivCheckNoSex, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull ImageView ivNoSex, @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llNoSex, @NonNull LinearLayout llSex, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCheckFemale = ivCheckFemale;
    this.ivCheckMale = ivCheckMale;
    this.ivCheckNoSex = ivCheckNoSex;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivNoSex = ivNoSex;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llNoSex = llNoSex;
    this.llSex = llSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the parent only supplies layout
    // params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexSelectBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure message can name the view that was missing.
    int id;
    // Any null lookup breaks out of this block, skipping the return; falling past the block
    // therefore always means a required view was absent.
    missingId: {
      id = R.id.btn_confirm;
      StrokeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_check_female;
      ImageView ivCheckFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFemale == null) {
        break missingId;
      }

      id = R.id.iv_check_male;
      ImageView ivCheckMale = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMale == null) {
        break missingId;
      }

      id = R.id.iv_check_no_sex;
      ImageView ivCheckNoSex = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNoSex == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_no_sex;
      ImageView ivNoSex = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSex == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_no_sex;
      LinearLayout llNoSex = ViewBindings.findChildViewById(rootView, id);
      if (llNoSex == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not looked up by id; only the children are, and the root is cast and stored as
      // rootView.
      return new DialogSexSelectBinding((RelativeLayout) rootView, btnConfirm, ivCheckFemale,
          ivCheckMale, ivCheckNoSex, ivFemale, ivMale, ivNoSex, llFemale, llMale, llNoSex, llSex,
          tvTitle);
    }
    // For example, a layout without iv_no_sex stops at that lookup, and the message ends with the
    // resource name in "package:id/iv_no_sex" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
