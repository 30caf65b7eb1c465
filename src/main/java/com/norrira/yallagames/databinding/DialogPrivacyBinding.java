/*
 * Binds the dialog_privacy layout, whose root must be a FrameLayout, to an agree button, a title,
 * an inner LinearLayout and a BaseBusinessWebView. inflate creates the root and optionally adds it
 * to a parent. bind looks up four children by id but takes flMain from the root itself, so flMain
 * and getRoot refer to the same object.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btAgreeYes;

  /**
   * Not looked up by id: bind assigns the root to it, so it is always the same view as rootView.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout llBaseDialog;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final BaseBusinessWebView webContent;

  private DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btAgreeYes,
      @NonNull FrameLayout flMain, @NonNull LinearLayout llBaseDialog,
      @NonNull StrokeTextView tvTitle, @NonNull BaseBusinessWebView webContent) {
    this.rootView = rootView;
    this.btAgreeYes = btAgreeYes;
    this.flMain = flMain;
    this.llBaseDialog = llBaseDialog;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent contributes only layout params; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // With attachToParent true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.bt_agree_yes;
      StrokeButton btAgreeYes = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btAgreeYes == null) {
        break missingId;
      }

      // The root is cast without an id check; if it is not a FrameLayout this throws
      // ClassCastException after only bt_agree_yes has been found.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.ll_base_dialog;
      LinearLayout llBaseDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBaseDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((FrameLayout) rootView, btAgreeYes, flMain, llBaseDialog,
          tvTitle, webContent);
    }
    // Since flMain is never looked up, the missing id here can only be bt_agree_yes,
    // ll_base_dialog, tv_title or web_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
