/*
 * Binds the room_more_gift_setting layout: a FrameLayout root with a title, a close image, two
 * divider views, a Group, a spacer view, and three label, description and CheckedTextView switch
 * triples. inflate creates the tree and passes its root to bind, which looks up fifteen children
 * by ID in a fixed order and throws on the first one missing. The root itself also fills
 * flGeneralDialog, so that field needs no lookup.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMoreGiftSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so flGeneralDialog and getRoot()
   * return one FrameLayout.
   */
  @NonNull
  public final FrameLayout flGeneralDialog;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references.
   */
  @NonNull
  public final Group groupPrivateGift;

  @NonNull
  public final ImageView ivGiftSettingX;

  /**
   * line1, line2 and vPrivateGiftBottomSpace are held as plain View, so bind looks them up without
   * a cast and any view class is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CustomTextView tvBlockBroadcasts;

  @NonNull
  public final CustomTextView tvBlockBroadcastsDesc;

  /**
   * CheckedTextView keeps a checked state read and set through isChecked and setChecked; the
   * binding leaves that state as the layout defines it.
   */
  @NonNull
  public final CheckedTextView tvBlockBroadcastsSwitch;

  @NonNull
  public final CustomStrokeTextView tvGiftSettingTitle;

  @NonNull
  public final CustomTextView tvPrivateGift;

  @NonNull
  public final CustomTextView tvPrivateGiftDesc;

  @NonNull
  public final CheckedTextView tvPrivateGiftSwitch;

  @NonNull
  public final CustomTextView tvSoundEffect;

  @NonNull
  public final CustomTextView tvSoundEffectDesc;

  @NonNull
  public final CheckedTextView tvSoundEffectSwitch;

  @NonNull
  public final View vPrivateGiftBottomSpace;

  private RoomMoreGiftSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGeneralDialog, @NonNull Group groupPrivateGift,
      @NonNull ImageView ivGiftSettingX, @NonNull View line1, @NonNull View line2,
      @NonNull CustomTextView tvBlockBroadcasts, @NonNull CustomTextView tvBlockBroadcastsDesc,
      @NonNull CheckedTextView tvBlockBroadcastsSwitch,
      @NonNull CustomStrokeTextView tvGiftSettingTitle, @NonNull CustomTextView tvPrivateGift,
      @NonNull CustomTextView tvPrivateGiftDesc, @NonNull CheckedTextView tvPrivateGiftSwitch,
      @NonNull CustomTextView tvSoundEffect, @NonNull CustomTextView tvSoundEffectDesc,
      @NonNull CheckedTextView tvSoundEffectSwitch, @NonNull View vPrivateGiftBottomSpace) {
    this.rootView = rootView;
    this.flGeneralDialog = flGeneralDialog;
    this.groupPrivateGift = groupPrivateGift;
    this.ivGiftSettingX = ivGiftSettingX;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBlockBroadcasts = tvBlockBroadcasts;
    this.tvBlockBroadcastsDesc = tvBlockBroadcastsDesc;
    this.tvBlockBroadcastsSwitch = tvBlockBroadcastsSwitch;
    this.tvGiftSettingTitle = tvGiftSettingTitle;
    this.tvPrivateGift = tvPrivateGift;
    this.tvPrivateGiftDesc = tvPrivateGiftDesc;
    this.tvPrivateGiftSwitch = tvPrivateGiftSwitch;
    this.tvSoundEffect = tvSoundEffect;
    this.tvSoundEffectDesc = tvSoundEffectDesc;
    this.tvSoundEffectSwitch = tvSoundEffectSwitch;
    this.vPrivateGiftBottomSpace = vPrivateGiftBottomSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMoreGiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMoreGiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only shapes the root's layout params; the
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_more_gift_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMoreGiftSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child exists; this same reference later fills both
      // rootView and flGeneralDialog.
      final FrameLayout rootView2 = (FrameLayout) rootView;

      // Lookups follow the constructor parameter order after the root; when several IDs are
      // missing, only the first in this order is named in the exception.
      id = R.id.groupPrivateGift;
      Group groupPrivateGift = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPrivateGift == null) {
        break missingId;
      }

      id = R.id.ivGiftSettingX;
      ImageView ivGiftSettingX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSettingX == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast on these plain View lookups, so only a missing ID, not a wrong type, can make them
      // fail.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvBlockBroadcasts;
      // A view under this ID that is not a CustomTextView fails the cast with ClassCastException
      // rather than the missing-view error; the same holds for each typed lookup below.
      CustomTextView tvBlockBroadcasts = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockBroadcasts == null) {
        break missingId;
      }

      id = R.id.tvBlockBroadcastsDesc;
      CustomTextView tvBlockBroadcastsDesc =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockBroadcastsDesc == null) {
        break missingId;
      }

      id = R.id.tvBlockBroadcastsSwitch;
      CheckedTextView tvBlockBroadcastsSwitch =
          (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockBroadcastsSwitch == null) {
        break missingId;
      }

      id = R.id.tvGiftSettingTitle;
      CustomStrokeTextView tvGiftSettingTitle =
          (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivateGift;
      CustomTextView tvPrivateGift = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGift == null) {
        break missingId;
      }

      id = R.id.tvPrivateGiftDesc;
      CustomTextView tvPrivateGiftDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivateGiftSwitch;
      CheckedTextView tvPrivateGiftSwitch =
          (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGiftSwitch == null) {
        break missingId;
      }

      id = R.id.tvSoundEffect;
      CustomTextView tvSoundEffect = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoundEffect == null) {
        break missingId;
      }

      id = R.id.tvSoundEffectDesc;
      CustomTextView tvSoundEffectDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoundEffectDesc == null) {
        break missingId;
      }

      id = R.id.tvSoundEffectSwitch;
      CheckedTextView tvSoundEffectSwitch =
          (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoundEffectSwitch == null) {
        break missingId;
      }

      id = R.id.vPrivateGiftBottomSpace;
      View vPrivateGiftBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateGiftBottomSpace == null) {
        break missingId;
      }

      // rootView2 is passed for both the root and flGeneralDialog, giving two names for one view.
      return new RoomMoreGiftSettingBinding(rootView2, rootView2, groupPrivateGift, ivGiftSettingX,
          line1, line2, tvBlockBroadcasts, tvBlockBroadcastsDesc, tvBlockBroadcastsSwitch,
          tvGiftSettingTitle, tvPrivateGift, tvPrivateGiftDesc, tvPrivateGiftSwitch, tvSoundEffect,
          tvSoundEffectDesc, tvSoundEffectSwitch, vPrivateGiftBottomSpace);
    }
    // Reached only through a break; id holds the last ID tried, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
