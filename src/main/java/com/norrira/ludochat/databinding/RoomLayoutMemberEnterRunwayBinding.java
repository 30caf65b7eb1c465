/*
 * Binds the member entry runway layout, whose views are inflated straight into a caller-supplied
 * parent; that parent then becomes the binding's root. bind resolves seven required children under
 * the root in a fixed order and hands them to the private constructor, so every public field is
 * non-null once an instance exists. A missing child ends binding with a NullPointerException that
 * names the first absent id, and later ids are not checked.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutMemberEnterRunwayBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, not a view created from the
   * layout itself; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flMemberBackground;

  @NonNull
  public final ImageView ivMemberCarBg;

  @NonNull
  public final RoundImageView ivMemberUserHead;

  @NonNull
  public final LudoSVGAView svgaMemberBackground;

  @NonNull
  public final CustomTextView tvMemberContent;

  @NonNull
  public final CustomTextView tvMemberHostIdentity;

  @NonNull
  public final CustomTextView tvMemberLevel;

  private RoomLayoutMemberEnterRunwayBinding(@NonNull View rootView,
      @NonNull FrameLayout flMemberBackground, @NonNull ImageView ivMemberCarBg,
      @NonNull RoundImageView ivMemberUserHead, @NonNull LudoSVGAView svgaMemberBackground,
      @NonNull CustomTextView tvMemberContent, @NonNull CustomTextView tvMemberHostIdentity,
      @NonNull CustomTextView tvMemberLevel) {
    this.rootView = rootView;
    this.flMemberBackground = flMemberBackground;
    this.ivMemberCarBg = ivMemberCarBg;
    this.ivMemberUserHead = ivMemberUserHead;
    this.svgaMemberBackground = svgaMemberBackground;
    this.tvMemberContent = tvMemberContent;
    this.tvMemberHostIdentity = tvMemberHostIdentity;
    this.tvMemberLevel = tvMemberLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutMemberEnterRunwayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // message naming the argument rather than being passed on to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // This inflate overload attaches the new views to parent, so the binding refers to views
    // already inside parent. Calling it twice on one parent adds a second copy, and each lookup
    // then returns the first match found.
    inflater.inflate(R.layout.room_layout_member_enter_runway, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutMemberEnterRunwayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the children of rootView, not rootView itself. A rootView that is not a
    // ViewGroup finds nothing and fails on the first id, fl_memberBackground.
    missingId: {
      id = R.id.fl_memberBackground;
      FrameLayout flMemberBackground = ViewBindings.findChildViewById(rootView, id);
      if (flMemberBackground == null) {
        break missingId;
      }

      id = R.id.ivMemberCarBg;
      ImageView ivMemberCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCarBg == null) {
        break missingId;
      }

      id = R.id.iv_member_user_head;
      RoundImageView ivMemberUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberUserHead == null) {
        break missingId;
      }

      id = R.id.svgaMemberBackground;
      LudoSVGAView svgaMemberBackground = ViewBindings.findChildViewById(rootView, id);
      if (svgaMemberBackground == null) {
        break missingId;
      }

      id = R.id.tvMemberContent;
      CustomTextView tvMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberContent == null) {
        break missingId;
      }

      id = R.id.tvMemberHostIdentity;
      CustomTextView tvMemberHostIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHostIdentity == null) {
        break missingId;
      }

      id = R.id.tvMemberLevel;
      CustomTextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      return new RoomLayoutMemberEnterRunwayBinding(rootView, flMemberBackground, ivMemberCarBg,
          ivMemberUserHead, svgaMemberBackground, tvMemberContent, tvMemberHostIdentity,
          tvMemberLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
