/*
 * Binds the rules_content layout, whose FrameLayout root holds one BaseBusinessWebView. The
 * inflate methods create the tree and pass it to bind. bind finds the web view by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RulesContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseBusinessWebView webContent;

  private RulesContentBinding(@NonNull FrameLayout rootView,
      @NonNull BaseBusinessWebView webContent) {
    this.rootView = rootView;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. The addView below
    // attaches the root when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.rules_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesContentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // With a single required view, the break can only be caused by web_content, so the error
      // always names that id.
      id = R.id.web_content;
      BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Another root type fails with ClassCastException.
      return new RulesContentBinding((FrameLayout) rootView, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
