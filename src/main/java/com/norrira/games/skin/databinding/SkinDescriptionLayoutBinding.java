/*
 * Wraps the skin_description_layout layout, a FrameLayout root holding one BaseBusinessWebView, in
 * a typed holder whose fields replace repeated view lookups. Both inflate overloads lead into
 * bind, which resolves the web view by id and either builds the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.skin.R;

public final class SkinDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseBusinessWebView webContent;

  private SkinDescriptionLayoutBinding(@NonNull FrameLayout rootView,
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
  public static SkinDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent, if any, only supplies layout params and the
    // inflater returns the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.skin_description_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinDescriptionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.web_content;
      BaseBusinessWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The child lookup runs before this cast, so a root that is not a FrameLayout fails here
      // with a ClassCastException only after the web view was found.
      return new SkinDescriptionLayoutBinding((FrameLayout) rootView, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
