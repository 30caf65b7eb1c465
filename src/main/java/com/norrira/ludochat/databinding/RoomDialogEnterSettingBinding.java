/*
 * Binds the room_dialog_enter_setting layout to seventeen typed fields under a ConstraintLayout
 * root: three ConstraintLayouts, three ImageViews, ten CustomTextViews and one plain View. inflate
 * creates the tree from R.layout.room_dialog_enter_setting without attaching it, optionally adds
 * it to the parent, then calls bind. bind resolves each ID in the same order the fields are
 * declared. It either throws on the first one missing or passes all references to the private
 * constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogEnterSettingBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPublic;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final CustomTextView tvMember;

  @NonNull
  public final CustomTextView tvMemberDes;

  @NonNull
  public final CustomTextView tvPassword;

  @NonNull
  public final CustomTextView tvPasswordDes;

  @NonNull
  public final CustomTextView tvPasswordSet;

  @NonNull
  public final CustomTextView tvPasswordV;

  @NonNull
  public final CustomTextView tvPublic;

  @NonNull
  public final CustomTextView tvPublicDes;

  @NonNull
  public final CustomTextView tvPurchase;

  @NonNull
  public final CustomTextView tvSave;

  /**
   * Typed as plain View, so bind accepts any widget class for R.id.vBgPassword and only checks
   * that the view is present.
   */
  @NonNull
  public final View vBgPassword;

  /**
   * Takes the root and the seventeen children in the same order bind finds them. The arguments are
   * positional and many share the CustomTextView type, so swapping two would still compile and
   * would silently cross the fields.
   */
  private RoomDialogEnterSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clPublic, @NonNull ImageView ivMember,
      @NonNull ImageView ivPassword, @NonNull ImageView ivPublic,
      @NonNull CustomTextView tvMember, @NonNull CustomTextView tvMemberDes,
      @NonNull CustomTextView tvPassword, @NonNull CustomTextView tvPasswordDes,
      @NonNull CustomTextView tvPasswordSet, @NonNull CustomTextView tvPasswordV,
      @NonNull CustomTextView tvPublic, @NonNull CustomTextView tvPublicDes,
      @NonNull CustomTextView tvPurchase, @NonNull CustomTextView tvSave,
      @NonNull View vBgPassword) {
    this.rootView = rootView;
    this.clMember = clMember;
    this.clPassword = clPassword;
    this.clPublic = clPublic;
    this.ivMember = ivMember;
    this.ivPassword = ivPassword;
    this.ivPublic = ivPublic;
    this.tvMember = tvMember;
    this.tvMemberDes = tvMemberDes;
    this.tvPassword = tvPassword;
    this.tvPasswordDes = tvPasswordDes;
    this.tvPasswordSet = tvPasswordSet;
    this.tvPasswordV = tvPasswordV;
    this.tvPublic = tvPublic;
    this.tvPublicDes = tvPublicDes;
    this.tvPurchase = tvPurchase;
    this.tvSave = tvSave;
    this.vBgPassword = vBgPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogEnterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogEnterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation only borrows the parent for layout parameters.
    // Attaching is done explicitly afterwards, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.room_dialog_enter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogEnterSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below leaves the block with id pointing at the failed lookup and
    // falls through to the throw. For example, if tvPasswordSet is missing, the ten lookups before
    // it succeed, id is left at R.id.tvPasswordSet, and the six after it are skipped.
    missingId: {
      id = R.id.clMember;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clPublic;
      ConstraintLayout clPublic = ViewBindings.findChildViewById(rootView, id);
      if (clPublic == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivPublic;
      ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.tvMember;
      CustomTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberDes;
      CustomTextView tvMemberDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDes == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      CustomTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordDes;
      CustomTextView tvPasswordDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDes == null) {
        break missingId;
      }

      id = R.id.tvPasswordSet;
      CustomTextView tvPasswordSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSet == null) {
        break missingId;
      }

      id = R.id.tvPasswordV;
      CustomTextView tvPasswordV = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordV == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      CustomTextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tvPublicDes;
      CustomTextView tvPublicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicDes == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      CustomTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvSave;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vBgPassword;
      // findChildViewById is generic, so the declared type of each local decides the cast; for
      // this View local no narrower type is required.
      View vBgPassword = ViewBindings.findChildViewById(rootView, id);
      if (vBgPassword == null) {
        break missingId;
      }

      // The root cast is checked only at runtime, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here, after all lookups have passed.
      return new RoomDialogEnterSettingBinding((ConstraintLayout) rootView, clMember, clPassword,
          clPublic, ivMember, ivPassword, ivPublic, tvMember, tvMemberDes, tvPassword, tvPasswordDes,
          tvPasswordSet, tvPasswordV, tvPublic, tvPublicDes, tvPurchase, tvSave, vBgPassword);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
