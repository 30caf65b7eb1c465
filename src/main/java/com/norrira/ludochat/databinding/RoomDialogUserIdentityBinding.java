/*
 * Holds typed references to a dialog built in a FrameLayout: a title, body and bottom containers,
 * confirm and refuse texts, a close image, a bottom tip and a ViewStub for the content. bind looks
 * up eight children by id and treats the root frame itself as flGeneralDialog. Only when all eight
 * are present does it build the instance through the private constructor. The ViewStub reference
 * lets a caller inflate the content later, so bind has to run before that happens.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogUserIdentityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnDialogConfirm;

  @NonNull
  public final CustomTextView btnDialogRefuse;

  @NonNull
  public final FrameLayout flGeneralDialog;

  @NonNull
  public final ImageView ivDialogX;

  @NonNull
  public final LinearLayout llDialogBody;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final CustomTextView tvBottomTip;

  @NonNull
  public final CustomTextView tvDialogTitle;

  /**
   * Once the stub is inflated it removes itself from its parent, so this reference then points at
   * a detached stub rather than at the content view.
   */
  @NonNull
  public final ViewStub vsDialogContent;

  private RoomDialogUserIdentityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnDialogConfirm, @NonNull CustomTextView btnDialogRefuse,
      @NonNull FrameLayout flGeneralDialog, @NonNull ImageView ivDialogX,
      @NonNull LinearLayout llDialogBody, @NonNull LinearLayout llDialogBottom,
      @NonNull CustomTextView tvBottomTip, @NonNull CustomTextView tvDialogTitle,
      @NonNull ViewStub vsDialogContent) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.btnDialogRefuse = btnDialogRefuse;
    this.flGeneralDialog = flGeneralDialog;
    this.ivDialogX = ivDialogX;
    this.llDialogBody = llDialogBody;
    this.llDialogBottom = llDialogBottom;
    this.tvBottomTip = tvBottomTip;
    this.tvDialogTitle = tvDialogTitle;
    this.vsDialogContent = vsDialogContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogUserIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, because attaching during
    // inflate would return the parent instead of this root. The addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_user_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogUserIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup uses the layout's snake_case id, not the camelCase field name. The two are tied
      // together only by this line, so renaming the field leaves the id unchanged.
      id = R.id.btn_dialog_confirm;
      CustomTextView btnDialogConfirm = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dialog_refuse;
      CustomTextView btnDialogRefuse = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRefuse == null) {
        break missingId;
      }

      // The root frame is the dialog container itself. findChildViewById never matches the root,
      // so the root is cast directly, and this field is the same object that getRoot returns.
      FrameLayout flGeneralDialog = (FrameLayout) rootView;

      id = R.id.iv_dialog_x;
      ImageView ivDialogX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogX == null) {
        break missingId;
      }

      id = R.id.ll_dialog_body;
      LinearLayout llDialogBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDialogBody == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bottom;
      LinearLayout llDialogBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      CustomTextView tvBottomTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      CustomTextView tvDialogTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.vs_dialog_content;
      // The stub is found by its own id only while it is still in the tree. A bind done after the
      // stub has been inflated fails at this step instead of returning a binding.
      ViewStub vsDialogContent = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsDialogContent == null) {
        break missingId;
      }

      return new RoomDialogUserIdentityBinding((FrameLayout) rootView, btnDialogConfirm,
          btnDialogRefuse, flGeneralDialog, ivDialogX, llDialogBody, llDialogBottom, tvBottomTip,
          tvDialogTitle, vsDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
