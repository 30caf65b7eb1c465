/*
 * Binds the web dialog layout: a close image, a loading view, a stub for deferred content and the
 * business web view. inflate builds R.layout.dialog_web and passes the root to bind, which finds
 * the four children by id and throws with the name of the first one missing. The root, a
 * RelativeLayout, is stored both as rootView and as rlMain.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingView ivLoading;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Keeps the ViewStub object itself. Once ViewStub.inflate() runs, the stub is replaced in the
   * hierarchy, so this field no longer refers to a view in the tree; work with the view that
   * inflate() returns.
   */
  @NonNull
  public final ViewStub vsLoadingProcess;

  @NonNull
  public final BaseBusinessWebView wbEvent;

  private DialogWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LoadingView ivLoading, @NonNull RelativeLayout rlMain,
      @NonNull ViewStub vsLoadingProcess, @NonNull BaseBusinessWebView wbEvent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.rlMain = rlMain;
    this.vsLoadingProcess = vsLoadingProcess;
    this.wbEvent = wbEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LoadingView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // rlMain comes from casting the root, not from a lookup, so the missing-id path can never
      // report it.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.vs_loading_process;
      ViewStub vsLoadingProcess = ViewBindings.findChildViewById(rootView, id);
      if (vsLoadingProcess == null) {
        break missingId;
      }

      id = R.id.wb_event;
      BaseBusinessWebView wbEvent = ViewBindings.findChildViewById(rootView, id);
      if (wbEvent == null) {
        break missingId;
      }

      return new DialogWebBinding((RelativeLayout) rootView, ivClose, ivLoading, rlMain,
          vsLoadingProcess, wbEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
