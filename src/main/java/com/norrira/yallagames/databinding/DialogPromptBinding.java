/*
 * Binds the dialog_prompt layout: a close image, a continue Button and two text views under a
 * RelativeLayout root. Instances come either from inflate, which inflates the layout and forwards
 * its root to bind, or from bind called on an existing root. bind checks the four IDs in order and
 * throws NullPointerException naming the first one absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 提示弹窗
 */
public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 继续
   */
  @NonNull
  public final Button ivContinue;

  /**
   * Typed as CustomTextView; the iv prefix on this field does not make it an ImageView.
   */
  @NonNull
  public final CustomTextView ivPrompt;

  /**
   * 内容
   */
  @NonNull
  public final CustomTextView tvText;

  private DialogPromptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull Button ivContinue, @NonNull CustomTextView ivPrompt, @NonNull CustomTextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.ivPrompt = ivPrompt;
    this.tvText = tvText;
  }


  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that view's ID, so the error below names it.
    // For example, a missing iv_continue is reported after iv_close was found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      Button ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      CustomTextView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.tv_text;
      CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogPromptBinding((RelativeLayout) rootView, ivClose, ivContinue, ivPrompt,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
