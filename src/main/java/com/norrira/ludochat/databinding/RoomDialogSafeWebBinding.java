/*
 * Wraps the inflated room_dialog_safe_web layout in an object with one final field per required
 * view, so callers reach those views without looking them up again. Each inflate overload builds
 * the view tree and hands its root to bind. bind resolves the ids in a fixed order and stops at
 * the first one it cannot find. The constructor runs only after every lookup succeeds. The root
 * ConstraintLayout is kept privately for getRoot and is also stored in the clWebPageContainer
 * field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field holds a view that was present under the
 * root when it was bound.
 */
public final class RoomDialogSafeWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWebPageContainer;

  @NonNull
  public final ViewStub errorStubNetwork;

  @NonNull
  public final ViewStub errorStubNotAllowed;

  @NonNull
  public final AutoMirrorImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvRightAction;

  @NonNull
  public final CustomTextView tvRole;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views bind already resolved, unchanged and without checks of its own.
   */
  private RoomDialogSafeWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clWebPageContainer,
      @NonNull ViewStub errorStubNetwork, @NonNull ViewStub errorStubNotAllowed,
      @NonNull AutoMirrorImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivShrink,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView tvDes,
      @NonNull CustomTextView tvRightAction, @NonNull CustomTextView tvRole,
      @NonNull CustomTextView tvTitle, @NonNull View view1, @NonNull View view2,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clWebPageContainer = clWebPageContainer;
    this.errorStubNetwork = errorStubNetwork;
    this.errorStubNotAllowed = errorStubNotAllowed;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShrink = ivShrink;
    this.progressBar = progressBar;
    this.tvDes = tvDes;
    this.tvRightAction = tvRightAction;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogSafeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogSafeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply the root's layout
    // params. The returned view is still the layout root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.room_dialog_safe_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogSafeWebBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both clTitle and ivBack are absent, the message names
      // clTitle.
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast and used as the web page container. A
      // root of another class therefore fails at this line, after clTitle has already been found.
      ConstraintLayout clWebPageContainer = (ConstraintLayout) rootView;

      id = R.id.errorStubNetwork;
      ViewStub errorStubNetwork = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (errorStubNetwork == null) {
        break missingId;
      }

      id = R.id.errorStubNotAllowed;
      ViewStub errorStubNotAllowed = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (errorStubNotAllowed == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AutoMirrorImageView ivBack = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShrink;
      ImageView ivShrink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShrink == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvRightAction;
      CustomTextView tvRightAction = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      id = R.id.tvRole;
      CustomTextView tvRole = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 stay plain View, so a view of any class with these ids is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root goes in twice, as rootView and
      // as clWebPageContainer.
      return new RoomDialogSafeWebBinding((ConstraintLayout) rootView, clTitle, clWebPageContainer,
          errorStubNetwork, errorStubNotAllowed, ivBack, ivClose, ivShrink, progressBar, tvDes,
          tvRightAction, tvRole, tvTitle, view1, view2, webView);
    }
    // Runs only after a break, when id still holds the id of the failed lookup. getResourceName
    // turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
