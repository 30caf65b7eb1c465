/*
 * Binds the dialog_user_terms_service layout, whose root must be a LinearLayout, to four typed
 * child views, one being a web view for the content. inflate builds the layout and passes its root
 * to bind. bind looks up each child and returns a fully filled binding, or throws before any
 * binding is created.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserTermsServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreementClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final BaseBusinessWebView webContent;

  private DialogUserTermsServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreementClose, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvTitle, @NonNull BaseBusinessWebView webContent) {
    this.rootView = rootView;
    this.ivAgreementClose = ivAgreementClose;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters. The addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_terms_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTermsServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break carries the id of the first missing view
    // out of the block. web_content is checked last and is reported only if the other three exist.
    missingId: {
      id = R.id.iv_agreement_close;
      ImageView ivAgreementClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_agreement_close);
      if (ivAgreementClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, R.id.web_content);
      if (webContent == null) {
        break missingId;
      }

      // All four children were found; casting the root to LinearLayout throws ClassCastException
      // if the layout root is another type.
      return new DialogUserTermsServiceBinding((LinearLayout) rootView, ivAgreementClose, rlTitle,
          tvTitle, webContent);
    }
    // The exception is thrown before any binding exists, so callers get either every field or
    // none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
