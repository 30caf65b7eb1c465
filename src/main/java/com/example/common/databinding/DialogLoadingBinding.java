/*
 * Gives typed access to the dialog_loading layout: a loading indicator and a close image inside a
 * RelativeLayout root. inflate creates and optionally attaches the tree, then calls bind. bind
 * verifies dialog_loading_view before iv_close and builds the holder only when both lookups
 * succeed; otherwise it raises a NullPointerException that names the missing id.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.games.common.view.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView dialogLoadingView;

  @NonNull
  public final ImageView ivClose;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView dialogLoadingView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the inflated root's layout params only, leaving attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // Adding after inflation means the view is already attached when bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    missingId: {
      // The loading view is looked up first; if it and the close image are both absent, only
      // dialog_loading_view appears in the error.
      id = R.id.dialog_loading_view;
      LoadingView dialogLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingView == null) {
        break missingId;
      }

      // A missing close image still aborts binding even though the loading view was found, since
      // every field is required.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the declared root type; a different root class throws
      // ClassCastException here.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogLoadingView, ivClose);
    }
    // id still holds the value from the last lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
