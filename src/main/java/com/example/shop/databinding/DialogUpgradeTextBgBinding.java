/*
 * Binds the dialog_upgrade_text_bg layout, whose root FrameLayout is exposed twice, as getRoot()
 * and as flRoot, alongside one looked-up text view, tvTitle. inflate builds the tree, and bind
 * checks that tvTitle exists before constructing the instance.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeTextBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final StrokeTextView tvTitle;

  private DialogUpgradeTextBgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeTextBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeTextBgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade_text_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeTextBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot is the root itself, so only tv_title can be missing. A root that is not a
      // FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpgradeTextBgBinding((FrameLayout) rootView, flRoot, tvTitle);
    }
    // Reached only when tv_title is absent, since id was last set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
