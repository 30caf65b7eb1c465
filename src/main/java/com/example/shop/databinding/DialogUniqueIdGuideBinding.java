/*
 * Gives typed access to the views of the dialog_unique_id_guide layout. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up four required children by id
 * and stores them, with the ConstraintLayout root, in final fields of a new instance. Both entry
 * points end in bind, so a binding exists only when every required child was found.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUniqueIdGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeButton btnYes;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final StrokeTextView tvTips;

  private DialogUniqueIdGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeButton btnYes, @NonNull LinearLayout llId,
      @NonNull RelativeLayout rlOption, @NonNull StrokeTextView tvTips) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.llId = llId;
    this.rlOption = rlOption;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniqueIdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniqueIdGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; attaching happens by hand below. parent must be non-null when attachToParent is
    // true, and a non-null parent lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_unique_id_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniqueIdGuideBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break out of this block lets the code
    // after it name the first child that was not found.
    missingId: {
      id = R.id.btn_yes;
      StrokeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      StrokeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogUniqueIdGuideBinding((ConstraintLayout) rootView, btnYes, llId, rlOption,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
