/*
 * Holds typed references to the views of the fragment_account_center layout, whose root is a
 * FrameLayout holding a default container, a close image, a title and a web view. The inflate
 * overloads create the layout and pass the resulting root to bind. bind looks up each child by ID
 * and throws, naming the view, if one is missing.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDefault;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final StrokeTextView stvTitle;

  @NonNull
  public final BaseBusinessWebView webContent;

  private FragmentAccountCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDefault, @NonNull ImageView ivClose, @NonNull FrameLayout rlMain,
      @NonNull StrokeTextView stvTitle, @NonNull BaseBusinessWebView webContent) {
    this.rootView = rootView;
    this.flDefault = flDefault;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.stvTitle = stvTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters; attaching
    // happens through addView below when requested, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_default;
      FrameLayout flDefault = ViewBindings.findChildViewById(rootView, id);
      if (flDefault == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rlMain is the root itself rather than a looked-up child, so it has no missing-ID check;
      // rootView must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      FrameLayout rlMain = (FrameLayout) rootView;

      id = R.id.stv_title;
      StrokeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      BaseBusinessWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // rootView and rlMain are the same FrameLayout, so getRoot and rlMain return one object.
      return new FragmentAccountCenterBinding((FrameLayout) rootView, flDefault, ivClose, rlMain,
          stvTitle, webContent);
    }
    // id still holds the first ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
