/*
 * Inflates or wraps the dialog_common_style_web layout and exposes its single web content view as
 * a typed field. Both inflate overloads end in bind. bind checks that the web_content child exists
 * and casts the root to RelativeLayout before building the immutable holder. A missing child ends
 * in a NullPointerException naming the resource.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonStyleWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseBusinessWebView webContent;

  private DialogCommonStyleWebBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseBusinessWebView webContent) {
    this.rootView = rootView;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonStyleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonStyleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_common_style_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonStyleWebBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error, so
    // reaching the return means the lookup found its view.
    missingId: {
      id = R.id.web_content;
      BaseBusinessWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout,
      // which is a different failure from the missing-view error.
      return new DialogCommonStyleWebBinding((RelativeLayout) rootView, webContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
