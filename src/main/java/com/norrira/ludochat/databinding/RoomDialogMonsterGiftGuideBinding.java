/*
 * Binds the room_dialog_monster_gift_guide layout: a ConstraintLayout root holding a
 * CustomStrokeTextView title, a close image, three illustration images, two AutoMirrorImageView
 * connectors and three CustomTextView descriptions, all exposed as final public fields. inflate
 * produces the tree, and bind walks the ten IDs in a fixed order, returning the binding only once
 * every one is found. The fields are set once in the private constructor and never change, so a
 * binding always refers to the views of the one tree it was made from.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMonsterGiftGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirrorImageView ivAttackToChest;

  @NonNull
  public final ImageView ivAttackWeaponsIllustration;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSummoningIllustration;

  @NonNull
  public final AutoMirrorImageView ivSummoningToAttack;

  @NonNull
  public final ImageView ivTreasureChestIllustration;

  @NonNull
  public final CustomTextView tvAttackDesc;

  @NonNull
  public final CustomTextView tvSummoningDesc;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final CustomTextView tvTreasureChestDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RoomDialogMonsterGiftGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirrorImageView ivAttackToChest,
      @NonNull ImageView ivAttackWeaponsIllustration, @NonNull ImageView ivClose,
      @NonNull ImageView ivSummoningIllustration,
      @NonNull AutoMirrorImageView ivSummoningToAttack,
      @NonNull ImageView ivTreasureChestIllustration, @NonNull CustomTextView tvAttackDesc,
      @NonNull CustomTextView tvSummoningDesc, @NonNull CustomStrokeTextView tvTitle,
      @NonNull CustomTextView tvTreasureChestDesc) {
    this.rootView = rootView;
    this.ivAttackToChest = ivAttackToChest;
    this.ivAttackWeaponsIllustration = ivAttackWeaponsIllustration;
    this.ivClose = ivClose;
    this.ivSummoningIllustration = ivSummoningIllustration;
    this.ivSummoningToAttack = ivSummoningToAttack;
    this.ivTreasureChestIllustration = ivTreasureChestIllustration;
    this.tvAttackDesc = tvAttackDesc;
    this.tvSummoningDesc = tvSummoningDesc;
    this.tvTitle = tvTitle;
    this.tvTreasureChestDesc = tvTreasureChestDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMonsterGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's own layout attributes are not turned into layout params
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMonsterGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than
    // parent, and the cast in bind relies on that.
    View root = inflater.inflate(R.layout.room_dialog_monster_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMonsterGiftGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first absent view. For example, with
    // ivAttackToChest and ivAttackWeaponsIllustration present but ivClose missing, id is left at
    // R.id.ivClose and the exception reports ivClose, even if later views are missing too.
    missingId: {
      id = R.id.ivAttackToChest;
      // Each cast assumes the view under that ID has the declared class; a mismatch throws
      // ClassCastException rather than reaching the missing-view error.
      AutoMirrorImageView ivAttackToChest = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttackToChest == null) {
        break missingId;
      }

      id = R.id.ivAttackWeaponsIllustration;
      ImageView ivAttackWeaponsIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttackWeaponsIllustration == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSummoningIllustration;
      ImageView ivSummoningIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSummoningIllustration == null) {
        break missingId;
      }

      id = R.id.ivSummoningToAttack;
      AutoMirrorImageView ivSummoningToAttack = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSummoningToAttack == null) {
        break missingId;
      }

      id = R.id.ivTreasureChestIllustration;
      ImageView ivTreasureChestIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChestIllustration == null) {
        break missingId;
      }

      id = R.id.tvAttackDesc;
      CustomTextView tvAttackDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttackDesc == null) {
        break missingId;
      }

      id = R.id.tvSummoningDesc;
      CustomTextView tvSummoningDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummoningDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTreasureChestDesc;
      CustomTextView tvTreasureChestDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureChestDesc == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field of the binding is non-null.
      return new RoomDialogMonsterGiftGuideBinding((ConstraintLayout) rootView, ivAttackToChest,
          ivAttackWeaponsIllustration, ivClose, ivSummoningIllustration, ivSummoningToAttack,
          ivTreasureChestIllustration, tvAttackDesc, tvSummoningDesc, tvTitle, tvTreasureChestDesc);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
