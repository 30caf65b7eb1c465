/*
 * Gives typed access to the seven children of the item_head_frame layout, among them a frame
 * container, an SVGA label view, a title text and a head-frame view. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then passes it to bind. bind finds and
 * checks each child in turn, so every instance either holds all seven children or is never
 * created.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeadFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LudoSVGAView ivLabel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final HeadFrameView userHeadFrame;

  @NonNull
  public final View viewDivider;

  private ItemHeadFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivBg, @NonNull ImageView ivCheck, @NonNull LudoSVGAView ivLabel,
      @NonNull CustomTextView tvTitle, @NonNull HeadFrameView userHeadFrame,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.ivLabel = ivLabel;
    this.tvTitle = tvTitle;
    this.userHeadFrame = userHeadFrame;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout parameters for
    // the new root. Attaching is a separate addView call, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_head_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it is checked, so when the block is left early id names the
    // first absent child in this order. For example, if fl_main exists but iv_bg and tv_title are
    // both missing, only iv_bg appears in the message.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_label;
      LudoSVGAView ivLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_head_frame;
      HeadFrameView userHeadFrame = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadFrame == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is kept as a plain View with no cast, so any view type with this ID passes the
      // check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when every
      // child was found.
      return new ItemHeadFrameBinding((LinearLayout) rootView, flMain, ivBg, ivCheck, ivLabel,
          tvTitle, userHeadFrame, viewDivider);
    }
    // The ID's resource name, not its number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
