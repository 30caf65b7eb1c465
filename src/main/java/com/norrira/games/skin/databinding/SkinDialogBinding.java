/*
 * Binds the skin_dialog layout, a FrameLayout root holding left and right arrow images, a close
 * image, a RelativeLayout, two LudoSVGAView instances and an RtlViewPager, to a typed holder. Both
 * inflate overloads inflate the layout and pass its root to bind, which resolves the seven
 * children by id in declaration order and throws a NullPointerException on the first one missing.
 * Unlike the detail bindings, no field aliases the root; it is reached only through getRoot().
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

public final class SkinDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * One of the two animation views, looked up by separate ids, so each field refers to its own
   * view.
   */
  @NonNull
  public final LudoSVGAView svgaOpenUnlock1;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock2;

  /**
   * Looked up last of the seven, so a missing pager is reported only after every other child was
   * found.
   */
  @NonNull
  public final RtlViewPager vpSwitch;

  private SkinDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llMain, @NonNull LudoSVGAView svgaOpenUnlock1,
      @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull RtlViewPager vpSwitch) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.svgaOpenUnlock1 = svgaOpenUnlock1;
    this.svgaOpenUnlock2 = svgaOpenUnlock2;
    this.vpSwitch = vpSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.skin_dialog, parent, false);
    // A null parent with this flag set throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // With both ll_main and vp_switch absent, the search stops at ll_main, so the message names
      // ll_main and vp_switch is never searched.
      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_1;
      LudoSVGAView svgaOpenUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock1 == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_2;
      LudoSVGAView svgaOpenUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock2 == null) {
        break missingId;
      }

      id = R.id.vp_switch;
      RtlViewPager vpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vpSwitch == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a non-FrameLayout root with a
      // missing child fails with the missing-view NullPointerException rather than a
      // ClassCastException.
      return new SkinDialogBinding((FrameLayout) rootView, ivArrowLeft, ivArrowRight, ivClose,
          llMain, svgaOpenUnlock1, svgaOpenUnlock2, vpSwitch);
    }
    // getResourceName gives the full package:type/entry name of the id, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
