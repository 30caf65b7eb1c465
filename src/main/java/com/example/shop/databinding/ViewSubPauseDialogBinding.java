/*
 * Binds the view_sub_pause_dialog layout, whose root must be a RelativeLayout, to two StrokeButton
 * fields and one StrokeTextView field. inflate creates the tree and passes its root to bind, which
 * finds btn_no, btn_yes and tv_title in that order. The first of those ids that is absent ends
 * binding with a NullPointerException naming it.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSubPauseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnNo;

  @NonNull
  public final StrokeButton btnYes;

  @NonNull
  public final StrokeTextView tvTitle;

  private ViewSubPauseDialogBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnNo,
      @NonNull StrokeButton btnYes, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubPauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubPauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; when attachToParent is true, the
    // root is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.view_sub_pause_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubPauseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path, so the constructor only ever receives non-null
    // views.
    missingId: {
      id = R.id.btn_no;
      StrokeButton btnNo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeButton btnYes = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new ViewSubPauseDialogBinding((RelativeLayout) rootView, btnNo, btnYes, tvTitle);
    }
    // id holds the lookup that failed; if btn_yes is missing, btn_no has passed and the message
    // names btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
