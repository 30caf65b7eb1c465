/*
 * Builds a typed holder for the dialog_custom_common layout: a LinearLayout root holding two
 * ViewStubs for content that is filled in later. inflate creates the view tree and hands its root
 * to bind. bind resolves the stubs in order and fails with a NullPointerException naming the first
 * id it cannot find. The fields keep the stubs as found, so after a stub inflates and replaces
 * itself in the hierarchy, its field still refers to the stub.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub dialogDetailContent;

  @NonNull
  public final ViewStub dialogDetailContentExtra;

  @NonNull
  public final LinearLayout llBaseDialog;

  private DialogCustomCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub dialogDetailContent, @NonNull ViewStub dialogDetailContentExtra,
      @NonNull LinearLayout llBaseDialog) {
    this.rootView = rootView;
    this.dialogDetailContent = dialogDetailContent;
    this.dialogDetailContentExtra = dialogDetailContentExtra;
    this.llBaseDialog = llBaseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is honoured by the explicit addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_custom_common, parent, false);
    // The one-argument overload passes a null parent with false, so this branch is taken only when
    // a caller supplies both a parent and true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCommonBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.dialog_detail_content;
      ViewStub dialogDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailContent == null) {
        break missingId;
      }

      // This lookup runs only after dialog_detail_content was found, so when both stubs are
      // missing the error names dialog_detail_content.
      id = R.id.dialog_detail_content_extra;
      ViewStub dialogDetailContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailContentExtra == null) {
        break missingId;
      }

      // llBaseDialog needs no lookup because it is the root view itself, so getRoot and
      // llBaseDialog return the same object; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llBaseDialog = (LinearLayout) rootView;

      // Both stub lookups returned views before this point, so none of the holder's fields is
      // null.
      return new DialogCustomCommonBinding((LinearLayout) rootView, dialogDetailContent,
          dialogDetailContentExtra, llBaseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
