/*
 * Binds the dialog_royal_upgrade layout to two fields, a close image and a LudoSVGAView, with a
 * RelativeLayout root. inflate builds the tree, attaches it only on request, and delegates to
 * bind. bind checks iv_close first, then svga_royal_upgrade, and throws naming the first one
 * missing.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyalUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LudoSVGAView svgaRoyalUpgrade;

  private DialogRoyalUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LudoSVGAView svgaRoyalUpgrade) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.svgaRoyalUpgrade = svgaRoyalUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyalUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoyalUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root and not parent. parent
    // still provides LayoutParams, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_royal_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyalUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svga_royal_upgrade;
      LudoSVGAView svgaRoyalUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoyalUpgrade == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException even
      // when both children exist.
      return new DialogRoyalUpgradeBinding((RelativeLayout) rootView, ivClose, svgaRoyalUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
