/*
 * Binds the dialog_safe_tips layout under a FrameLayout root: two StrokeButtons, three images, a
 * LinearLayout, a RelativeLayout, two CustomTextViews and a BaseBusinessWebView. inflate inflates
 * the layout and forwards its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up all ten children in a fixed order. It throws NullPointerException
 * naming the first missing ID, so a binding is never built with any field left unset.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSafeTipsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is cast from the view given to bind, not looked up by
   * ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final StrokeButton btnNo;
  @NonNull public final StrokeButton btnYes;
  /**
   * ivDvider1 and ivDvider2 are separate ImageViews with the distinct IDs iv_dvider_1 and
   * iv_dvider_2, and bind checks each of them on its own.
   */
  @NonNull public final ImageView ivDvider1;
  @NonNull public final ImageView ivDvider2;
  @NonNull public final ImageView ivSelect;
  @NonNull public final LinearLayout llPrivatePolicy;
  @NonNull public final RelativeLayout rlOption;
  @NonNull public final CustomTextView tvService;
  @NonNull public final CustomTextView tvTitle;
  /**
   * Looked up like any other child; this binding does no loading or setup on the web view.
   */
  @NonNull public final BaseBusinessWebView webContent;

  private DialogSafeTipsBinding(@NonNull FrameLayout rootView,
        @NonNull StrokeButton btnNo,
        @NonNull StrokeButton btnYes,
        @NonNull ImageView ivDvider1,
        @NonNull ImageView ivDvider2,
        @NonNull ImageView ivSelect,
        @NonNull LinearLayout llPrivatePolicy,
        @NonNull RelativeLayout rlOption,
        @NonNull CustomTextView tvService,
        @NonNull CustomTextView tvTitle,
        @NonNull BaseBusinessWebView webContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivDvider1 = ivDvider1;
    this.ivDvider2 = ivDvider2;
    this.ivSelect = ivSelect;
    this.llPrivatePolicy = llPrivatePolicy;
    this.rlOption = rlOption;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeTipsBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind receives the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_safe_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeTipsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can name whichever view was not found.
    int id;
    // A failed lookup breaks here. For example, if rl_option is absent, the six lookups before it
    // succeed and the exception names rl_option, while tv_service, tv_title and web_content are
    // never searched.
    missingId: {
      id = R.id.btn_no;
      StrokeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_dvider_1;
      ImageView ivDvider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDvider1 == null) {
        break missingId;
      }

      id = R.id.iv_dvider_2;
      ImageView ivDvider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDvider2 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_private_policy;
      LinearLayout llPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.tv_service;
      CustomTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all ten IDs resolved.
      id = R.id.web_content;
      BaseBusinessWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogSafeTipsBinding((FrameLayout) rootView, btnNo, btnYes,
            ivDvider1, ivDvider2, ivSelect,
            llPrivatePolicy, rlOption, tvService, tvTitle, webContent);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
