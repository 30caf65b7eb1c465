/*
 * Binds the normal entry runway layout, whose views are inflated straight into a caller-supplied
 * parent; that parent, not a view from the layout, becomes the root. bind fetches seven children
 * in a fixed order, among them two RoundImageViews, a Group and a ConstraintLayout, and passes
 * them to the private constructor, so every public field is non-null once construction succeeds.
 * The first missing id stops binding and is reported by its resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutNormalEnterRunwayBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent inflate received or whatever view bind was
   * given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNormalCarBg;

  @NonNull
  public final RoundImageView ivNormalOwnerSurroundUserHead;

  @NonNull
  public final RoundImageView ivNormalOwnerUserHead;

  /**
   * Changing this Group's visibility applies to every view the layout lists in it, so those views
   * can be shown or hidden together with one call.
   */
  @NonNull
  public final Group normalOwnerHeadGroup;

  @NonNull
  public final CustomTextView tvNormalContent;

  @NonNull
  public final CustomTextView tvNormalHostIdentity;

  @NonNull
  public final ConstraintLayout viewNormalBackground;

  private RoomLayoutNormalEnterRunwayBinding(@NonNull View rootView,
      @NonNull ImageView ivNormalCarBg,
      @NonNull RoundImageView ivNormalOwnerSurroundUserHead,
      @NonNull RoundImageView ivNormalOwnerUserHead, @NonNull Group normalOwnerHeadGroup,
      @NonNull CustomTextView tvNormalContent, @NonNull CustomTextView tvNormalHostIdentity,
      @NonNull ConstraintLayout viewNormalBackground) {
    this.rootView = rootView;
    this.ivNormalCarBg = ivNormalCarBg;
    this.ivNormalOwnerSurroundUserHead = ivNormalOwnerSurroundUserHead;
    this.ivNormalOwnerUserHead = ivNormalOwnerUserHead;
    this.normalOwnerHeadGroup = normalOwnerHeadGroup;
    this.tvNormalContent = tvNormalContent;
    this.tvNormalHostIdentity = tvNormalHostIdentity;
    this.viewNormalBackground = viewNormalBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutNormalEnterRunwayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because NonNull is only an annotation; without it a null parent
    // would be handed to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // bind receives parent and not the inflater's result, so lookups cover everything in parent,
    // including views that were there before this call.
    inflater.inflate(R.layout.room_layout_normal_enter_runway, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutNormalEnterRunwayBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching so the error path can name the view. If ivNormalCarBg
    // is present but ivNormalOwnerSurroundUserHead is absent, the block is left at the second step
    // and the message names that second id.
    missingId: {
      id = R.id.ivNormalCarBg;
      ImageView ivNormalCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalCarBg == null) {
        break missingId;
      }

      id = R.id.ivNormalOwnerSurroundUserHead;
      RoundImageView ivNormalOwnerSurroundUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalOwnerSurroundUserHead == null) {
        break missingId;
      }

      id = R.id.ivNormalOwnerUserHead;
      RoundImageView ivNormalOwnerUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalOwnerUserHead == null) {
        break missingId;
      }

      id = R.id.normal_owner_head_group;
      Group normalOwnerHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalOwnerHeadGroup == null) {
        break missingId;
      }

      id = R.id.tvNormalContent;
      CustomTextView tvNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalContent == null) {
        break missingId;
      }

      id = R.id.tvNormalHostIdentity;
      CustomTextView tvNormalHostIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalHostIdentity == null) {
        break missingId;
      }

      id = R.id.viewNormalBackground;
      ConstraintLayout viewNormalBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalBackground == null) {
        break missingId;
      }

      return new RoomLayoutNormalEnterRunwayBinding(rootView, ivNormalCarBg,
          ivNormalOwnerSurroundUserHead, ivNormalOwnerUserHead, normalOwnerHeadGroup,
          tvNormalContent, tvNormalHostIdentity, viewNormalBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
