/*
 * Gives typed, non-null access to the seven required views of a RelativeLayout-rooted layout,
 * among them a view pager and two text views. Both inflate overloads funnel into bind, which
 * resolves each child by ID in declaration order. bind stops with an exception naming the first
 * child it cannot find, or builds the binding through the private constructor once all are
 * present.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRoyalPrivilegeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView ctvCurrentLevel;

  @NonNull
  public final StrokeTextView ctvCurrentLevelShadow;

  @NonNull
  public final FrameLayout flChangeLeft;

  @NonNull
  public final FrameLayout flChangeRight;

  @NonNull
  public final FrameLayout flRoyalTitleChange;

  @NonNull
  public final ImageView ivRoyalLevelChange;

  /**
   * The pager's class comes from an imported library. The cast in bind needs the view at
   * vp_privilege to be that class or a subclass of it.
   */
  @NonNull
  public final RtlViewPager vpPrivilege;

  /**
   * Private, so instances come only from bind, and only after every one of the seven lookups
   * returned a view.
   */
  private ViewRoyalPrivilegeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView ctvCurrentLevel, @NonNull StrokeTextView ctvCurrentLevelShadow,
      @NonNull FrameLayout flChangeLeft, @NonNull FrameLayout flChangeRight,
      @NonNull FrameLayout flRoyalTitleChange, @NonNull ImageView ivRoyalLevelChange,
      @NonNull RtlViewPager vpPrivilege) {
    this.rootView = rootView;
    this.ctvCurrentLevel = ctvCurrentLevel;
    this.ctvCurrentLevelShadow = ctvCurrentLevelShadow;
    this.flChangeLeft = flChangeLeft;
    this.flChangeRight = flChangeRight;
    this.flRoyalTitleChange = flRoyalTitleChange;
    this.ivRoyalLevelChange = ivRoyalLevelChange;
    this.vpPrivilege = vpPrivilege;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoyalPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without parent layout params
    // and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoyalPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent so parent supplies layout params only. The add
    // is done next and only on request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_royal_privilege_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoyalPrivilegeDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each step assigns id before searching, so after a break the throw below reports the view
    // that was just not found, and later lookups are skipped.
    missingId: {
      id = R.id.ctv_current_level;
      StrokeTextView ctvCurrentLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.ctv_current_level_shadow;
      StrokeTextView ctvCurrentLevelShadow = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvCurrentLevelShadow == null) {
        break missingId;
      }

      id = R.id.fl_change_left;
      FrameLayout flChangeLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChangeLeft == null) {
        break missingId;
      }

      id = R.id.fl_change_right;
      FrameLayout flChangeRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChangeRight == null) {
        break missingId;
      }

      id = R.id.fl_royal_title_change;
      FrameLayout flRoyalTitleChange = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalTitleChange == null) {
        break missingId;
      }

      id = R.id.iv_royal_level_change;
      ImageView ivRoyalLevelChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalLevelChange == null) {
        break missingId;
      }

      id = R.id.vp_privilege;
      RtlViewPager vpPrivilege = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPrivilege == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException.
      return new ViewRoyalPrivilegeDetailBinding((RelativeLayout) rootView, ctvCurrentLevel,
          ctvCurrentLevelShadow, flChangeLeft, flChangeRight, flRoyalTitleChange, ivRoyalLevelChange,
          vpPrivilege);
    }
    // Example: if ctv_current_level and ctv_current_level_shadow exist but fl_change_left does
    // not, id is R.id.fl_change_left and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
