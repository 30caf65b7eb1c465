/*
 * Binds the dialog_ludo_common layout, exposing a header, three ViewStubs for content supplied
 * later, an inner LinearLayout and the LinearLayout root. inflate produces the tree and calls
 * bind. bind checks five child ids in order, stopping at the first absent one with a
 * NullPointerException that carries its resource name. When all five are found, the root is reused
 * as viewMain and the holder is built.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.games.common.view.CommonDialogHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLudoCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonDialogHeader commonHeader;

  @NonNull
  public final ViewStub dialogContent;

  @NonNull
  public final ViewStub dialogExtra;

  @NonNull
  public final ViewStub dialogTopExtra;

  @NonNull
  public final LinearLayout llBaseDialog;

  @NonNull
  public final LinearLayout viewMain;

  private DialogLudoCommonBinding(@NonNull LinearLayout rootView,
      @NonNull CommonDialogHeader commonHeader, @NonNull ViewStub dialogContent,
      @NonNull ViewStub dialogExtra, @NonNull ViewStub dialogTopExtra,
      @NonNull LinearLayout llBaseDialog, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.dialogContent = dialogContent;
    this.dialogExtra = dialogExtra;
    this.dialogTopExtra = dialogTopExtra;
    this.llBaseDialog = llBaseDialog;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLudoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLudoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params while attachment is left to the
    // attachToParent check that follows.
    View root = inflater.inflate(R.layout.dialog_ludo_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLudoCommonBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    missingId: {
      // The header is looked up first, so its absence is reported even when later ids are also
      // missing.
      id = R.id.common_header;
      CommonDialogHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      // The three stubs are resolved in the order content, extra, top extra, and that order
      // decides which stub is named when more than one is missing.
      id = R.id.dialog_content;
      ViewStub dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_extra;
      ViewStub dialogExtra = ViewBindings.findChildViewById(rootView, id);
      if (dialogExtra == null) {
        break missingId;
      }

      id = R.id.dialog_top_extra;
      ViewStub dialogTopExtra = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopExtra == null) {
        break missingId;
      }

      // Unlike similar bindings where llBaseDialog is the root, here it is a separate child found
      // by id, so it may be a different view from getRoot.
      id = R.id.ll_base_dialog;
      LinearLayout llBaseDialog = ViewBindings.findChildViewById(rootView, id);
      if (llBaseDialog == null) {
        break missingId;
      }

      // viewMain is the root itself and needs no lookup; it fails only if the root is not a
      // LinearLayout, by ClassCastException.
      LinearLayout viewMain = (LinearLayout) rootView;

      // viewMain and the rootView returned by getRoot are the same object.
      return new DialogLudoCommonBinding((LinearLayout) rootView, commonHeader, dialogContent,
          dialogExtra, dialogTopExtra, llBaseDialog, viewMain);
    }
    // Reached only by a break, with id left on the first lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
