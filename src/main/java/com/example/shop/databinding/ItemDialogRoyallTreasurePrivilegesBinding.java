/*
 * Gives typed access to the views of the item_dialog_royall_treasure_privileges layout, whose root
 * is a FrameLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * resolves four children, a StrokeButton, a CustomTextView, an ImageView and a LudoSVGAView, by ID
 * and stores them in final fields. A missing child ends binding with a NullPointerException that
 * names it.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogRoyallTreasurePrivilegesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btnGo;

  @NonNull
  public final CustomTextView ctvPriTitle;

  @NonNull
  public final ImageView ivPrivilegesPic;

  @NonNull
  public final LudoSVGAView svgaPrivilegesPic;

  /**
   * Private and called only from bind once all four lookups are non-null, so instances never carry
   * a null view.
   */
  private ItemDialogRoyallTreasurePrivilegesBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeButton btnGo, @NonNull CustomTextView ctvPriTitle,
      @NonNull ImageView ivPrivilegesPic, @NonNull LudoSVGAView svgaPrivilegesPic) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ctvPriTitle = ctvPriTitle;
    this.ivPrivilegesPic = ivPrivilegesPic;
    this.svgaPrivilegesPic = svgaPrivilegesPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRoyallTreasurePrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRoyallTreasurePrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the parent
    // while leaving attachment to the addView call. That call requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_royall_treasure_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRoyallTreasurePrivilegesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups go btn_go, ctv_pri_title, iv_privileges_pic, svga_privileges_pic. Each stores its
      // ID in id first, so after a break id is the one that failed. Each result is cast to the
      // field's type, so a child of a different type throws ClassCastException instead.
      id = R.id.btn_go;
      StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ctv_pri_title;
      CustomTextView ctvPriTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPriTitle == null) {
        break missingId;
      }

      id = R.id.iv_privileges_pic;
      ImageView ivPrivilegesPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegesPic == null) {
        break missingId;
      }

      id = R.id.svga_privileges_pic;
      LudoSVGAView svgaPrivilegesPic = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaPrivilegesPic == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root cast fails with
      // ClassCastException if the layout's root is not a FrameLayout.
      return new ItemDialogRoyallTreasurePrivilegesBinding((FrameLayout) rootView, btnGo,
          ctvPriTitle, ivPrivilegesPic, svgaPrivilegesPic);
    }
    // Resolves the failing ID to its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
