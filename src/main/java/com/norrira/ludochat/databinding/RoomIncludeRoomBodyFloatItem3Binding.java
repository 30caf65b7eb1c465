/*
 * Binds the room_include_room_body_float_item3 layout to typed fields: a sender photo, name and
 * hint texts, gift images, a number frame, an SVGA view and a content-background placeholder and
 * view. inflate adds the layout's views into the caller's parent and then binds that parent, so
 * the binding's root is the container passed in, not a view created from the layout. bind looks up
 * eleven views by id in a fixed order and builds the binding only when all are found. The first
 * absent view stops the lookup with a NullPointerException that names it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomIncludeRoomBodyFloatItem3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberFrameLayout flGiftNumber;

  @NonNull
  public final FrameLayout flPathGiftContainer;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final ImageView ivGiftNumberX;

  @NonNull
  public final RoundImageView ivSenderPhoto;

  @NonNull
  public final Placeholder placeholderContentBg;

  @NonNull
  public final LudoSVGAView svgaContentBgDynamic;

  @NonNull
  public final CustomTextView tvPrivateGiftHint;

  @NonNull
  public final CustomTextView tvReceiverName;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvSenderName;

  @NonNull
  public final View viewContentBg;

  private RoomIncludeRoomBodyFloatItem3Binding(@NonNull View rootView,
      @NonNull NumberFrameLayout flGiftNumber, @NonNull FrameLayout flPathGiftContainer,
      @NonNull ImageView ivGiftImage, @NonNull ImageView ivGiftNumberX,
      @NonNull RoundImageView ivSenderPhoto, @NonNull Placeholder placeholderContentBg,
      @NonNull LudoSVGAView svgaContentBgDynamic, @NonNull CustomTextView tvPrivateGiftHint,
      @NonNull CustomTextView tvReceiverName,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvSenderName, @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.flGiftNumber = flGiftNumber;
    this.flPathGiftContainer = flPathGiftContainer;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftNumberX = ivGiftNumberX;
    this.ivSenderPhoto = ivSenderPhoto;
    this.placeholderContentBg = placeholderContentBg;
    this.svgaContentBgDynamic = svgaContentBgDynamic;
    this.tvPrivateGiftHint = tvPrivateGiftHint;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomBodyFloatItem3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Backs up the @NonNull annotation at run time: without a parent there is nowhere to put the
    // inflated views and nothing to bind, so it fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so the result
    // is not needed; calling this twice on one parent adds a second copy of the views.
    inflater.inflate(R.layout.room_include_room_body_float_item3, parent);
    // bind receives the parent because the inflated views now sit inside it rather than under a
    // root of their own.
    return bind(parent);
  }

  @NonNull
  public static RoomIncludeRoomBodyFloatItem3Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flGiftNumber;
      NumberFrameLayout flGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (flGiftNumber == null) {
        break missingId;
      }

      id = R.id.flPathGiftContainer;
      FrameLayout flPathGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPathGiftContainer == null) {
        break missingId;
      }

      id = R.id.ivGiftImage;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.ivGiftNumberX;
      ImageView ivGiftNumberX = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNumberX == null) {
        break missingId;
      }

      id = R.id.ivSenderPhoto;
      RoundImageView ivSenderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderPhoto == null) {
        break missingId;
      }

      id = R.id.placeholderContentBg;
      Placeholder placeholderContentBg = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContentBg == null) {
        break missingId;
      }

      id = R.id.svgaContentBgDynamic;
      LudoSVGAView svgaContentBgDynamic = ViewBindings.findChildViewById(rootView, id);
      if (svgaContentBgDynamic == null) {
        break missingId;
      }

      id = R.id.tvPrivateGiftHint;
      CustomTextView tvPrivateGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGiftHint == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      CustomTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      LoopSyncStrokeDirectionGradientTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.viewContentBg;
      View viewContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every public field of the binding is
      // non-null, as annotated.
      return new RoomIncludeRoomBodyFloatItem3Binding(rootView, flGiftNumber,
          flPathGiftContainer, ivGiftImage, ivGiftNumberX, ivSenderPhoto, placeholderContentBg,
          svgaContentBgDynamic, tvPrivateGiftHint, tvReceiverName, tvSenderName, viewContentBg);
    }
    // id holds whichever lookup failed first; for example, if only tvSenderName is absent, the
    // nine earlier views are found and the message names the tvSenderName id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
