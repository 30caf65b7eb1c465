/*
 * Binds the view_set_startup_page_dialog layout to typed references. The static inflate methods
 * build the view tree from that layout and hand its root to bind. bind looks up twenty-one child
 * views by id, casts each to its declared type and passes them with the root to the private
 * constructor. Callers then read the public final fields and getRoot directly, and no lookup is
 * repeated after construction. Lookups run in a fixed order, and the first id not found ends
 * binding with a NullPointerException naming that id, so bind never returns a partly filled
 * binding.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference for each id-bearing view that bind requires; all are final and set once in
 * the constructor, so an instance stays tied to the single view tree it was built from.
 */
public final class ViewSetStartupPageDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it as
   * a RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRoyalIcon1;

  @NonNull
  public final FrameLayout flRoyalIcon2;

  @NonNull
  public final FrameLayout flRoyalIconDefault;

  @NonNull
  public final ImageView ivLogoDefault;

  @NonNull
  public final ImageView ivLogoRoyal1;

  @NonNull
  public final ImageView ivLogoRoyal2;

  @NonNull
  public final CircleImageView ivRoyalBg1;

  @NonNull
  public final CircleImageView ivRoyalBg2;

  /**
   * Typed as plain View, so bind stores whatever class this id has in the layout without a cast;
   * the same holds for ivRoyalBgBlue2, ivRoyalBgBlueDefault and the three viewRoyalBg fields.
   */
  @NonNull
  public final View ivRoyalBgBlue;

  @NonNull
  public final View ivRoyalBgBlue2;

  @NonNull
  public final View ivRoyalBgBlueDefault;

  @NonNull
  public final CircleImageView ivRoyalBgDefault;

  @NonNull
  public final ImageView ivRoyalIconCheck1;

  @NonNull
  public final ImageView ivRoyalIconCheck2;

  @NonNull
  public final ImageView ivRoyalIconCheck2Default;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final StrokeTextView stvConfirm;

  @NonNull
  public final StrokeTextView tvContentTip;

  @NonNull
  public final View viewRoyalBg1;

  @NonNull
  public final View viewRoyalBg2;

  @NonNull
  public final View viewRoyalBgDefault;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them as given.
   */
  private ViewSetStartupPageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRoyalIcon1, @NonNull FrameLayout flRoyalIcon2,
      @NonNull FrameLayout flRoyalIconDefault, @NonNull ImageView ivLogoDefault,
      @NonNull ImageView ivLogoRoyal1, @NonNull ImageView ivLogoRoyal2,
      @NonNull CircleImageView ivRoyalBg1, @NonNull CircleImageView ivRoyalBg2,
      @NonNull View ivRoyalBgBlue, @NonNull View ivRoyalBgBlue2, @NonNull View ivRoyalBgBlueDefault,
      @NonNull CircleImageView ivRoyalBgDefault, @NonNull ImageView ivRoyalIconCheck1,
      @NonNull ImageView ivRoyalIconCheck2, @NonNull ImageView ivRoyalIconCheck2Default,
      @NonNull LinearLayout llIcon, @NonNull StrokeTextView stvConfirm,
      @NonNull StrokeTextView tvContentTip, @NonNull View viewRoyalBg1,
      @NonNull View viewRoyalBg2, @NonNull View viewRoyalBgDefault) {
    this.rootView = rootView;
    this.flRoyalIcon1 = flRoyalIcon1;
    this.flRoyalIcon2 = flRoyalIcon2;
    this.flRoyalIconDefault = flRoyalIconDefault;
    this.ivLogoDefault = ivLogoDefault;
    this.ivLogoRoyal1 = ivLogoRoyal1;
    this.ivLogoRoyal2 = ivLogoRoyal2;
    this.ivRoyalBg1 = ivRoyalBg1;
    this.ivRoyalBg2 = ivRoyalBg2;
    this.ivRoyalBgBlue = ivRoyalBgBlue;
    this.ivRoyalBgBlue2 = ivRoyalBgBlue2;
    this.ivRoyalBgBlueDefault = ivRoyalBgBlueDefault;
    this.ivRoyalBgDefault = ivRoyalBgDefault;
    this.ivRoyalIconCheck1 = ivRoyalIconCheck1;
    this.ivRoyalIconCheck2 = ivRoyalIconCheck2;
    this.ivRoyalIconCheck2Default = ivRoyalIconCheck2Default;
    this.llIcon = llIcon;
    this.stvConfirm = stvConfirm;
    this.tvContentTip = tvContentTip;
    this.viewRoyalBg1 = viewRoyalBg1;
    this.viewRoyalBg2 = viewRoyalBg2;
    this.viewRoyalBgDefault = viewRoyalBgDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetStartupPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetStartupPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call always returns the layout root
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.view_set_startup_page_dialog, parent, false);
    // Attaching is done here by hand after inflation, which means a non-null parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetStartupPageDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was not found.
    int id;
    // Labeled block: each lookup that returns null breaks out to the error path after the block,
    // and only a pass through every check reaches the return inside it.
    missingId: {
      id = R.id.fl_royal_icon1;
      // Each cast assumes the layout's class for that id; a view with the right id but another
      // class throws ClassCastException here instead of the missing-view error.
      FrameLayout flRoyalIcon1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalIcon1 == null) {
        break missingId;
      }

      id = R.id.fl_royal_icon2;
      FrameLayout flRoyalIcon2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalIcon2 == null) {
        break missingId;
      }

      id = R.id.fl_royal_icon_default;
      FrameLayout flRoyalIconDefault = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalIconDefault == null) {
        break missingId;
      }

      id = R.id.iv_logo_default;
      ImageView ivLogoDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoDefault == null) {
        break missingId;
      }

      id = R.id.iv_logo_royal1;
      ImageView ivLogoRoyal1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRoyal1 == null) {
        break missingId;
      }

      id = R.id.iv_logo_royal2;
      ImageView ivLogoRoyal2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRoyal2 == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg_1;
      CircleImageView ivRoyalBg1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBg1 == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg_2;
      CircleImageView ivRoyalBg2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBg2 == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg_blue;
      // No cast, because the field is typed View; only presence is checked.
      View ivRoyalBgBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBgBlue == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg_blue2;
      View ivRoyalBgBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBgBlue2 == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg_blue_default;
      View ivRoyalBgBlueDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBgBlueDefault == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg_default;
      CircleImageView ivRoyalBgDefault = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBgDefault == null) {
        break missingId;
      }

      id = R.id.iv_royal_icon_check1;
      ImageView ivRoyalIconCheck1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalIconCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_royal_icon_check2;
      ImageView ivRoyalIconCheck2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalIconCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_royal_icon_check2_default;
      ImageView ivRoyalIconCheck2Default = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalIconCheck2Default == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      StrokeTextView stvConfirm = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      StrokeTextView tvContentTip = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.view_royal_bg1;
      View viewRoyalBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRoyalBg1 == null) {
        break missingId;
      }

      id = R.id.view_royal_bg2;
      View viewRoyalBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRoyalBg2 == null) {
        break missingId;
      }

      id = R.id.view_royal_bg_default;
      View viewRoyalBgDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewRoyalBgDefault == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout, and the arguments must follow the
      // constructor's parameter order.
      return new ViewSetStartupPageDialogBinding((RelativeLayout) rootView, flRoyalIcon1,
          flRoyalIcon2, flRoyalIconDefault, ivLogoDefault, ivLogoRoyal1, ivLogoRoyal2, ivRoyalBg1,
          ivRoyalBg2, ivRoyalBgBlue, ivRoyalBgBlue2, ivRoyalBgBlueDefault, ivRoyalBgDefault,
          ivRoyalIconCheck1, ivRoyalIconCheck2, ivRoyalIconCheck2Default, llIcon, stvConfirm,
          tvContentTip, viewRoyalBg1, viewRoyalBg2, viewRoyalBgDefault);
    }
    // Converts the numeric id to its full resource name for the message. For example, if both
    // iv_royal_icon_check1 and stv_confirm are absent, the block stops at check1, the 13th lookup,
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
