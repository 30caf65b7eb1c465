/*
 * Holds typed references to the nine views of the room_enter_anim_item_view layout: a cover view,
 * a guideline, the skin image, an SVGA label, the avatar, the remaining-time row and its text, the
 * animation name and a title area. inflate adds the layout into the given parent and binds the
 * parent, so the parent becomes the root; bind searches the root for each id in a fixed order and
 * throws on the first missing one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomEnterAnimItemViewBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View alphaCarCover;

  /**
   * Bound like any other child, so the layout must give the guideline this id even though a
   * Guideline is never drawn.
   */
  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final ImageView ivEnterAnimSkin;

  @NonNull
  public final LudoSVGAView ivLabel;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llLeftTime;

  @NonNull
  public final StrokeTextView tvEnterAnimName;

  @NonNull
  public final StrokeTextView tvLeftTime;

  @NonNull
  public final View viewTitleArea;

  private RoomEnterAnimItemViewBinding(@NonNull View rootView, @NonNull View alphaCarCover,
      @NonNull Guideline guidelineTitleBottom, @NonNull ImageView ivEnterAnimSkin,
      @NonNull LudoSVGAView ivLabel, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llLeftTime, @NonNull StrokeTextView tvEnterAnimName,
      @NonNull StrokeTextView tvLeftTime, @NonNull View viewTitleArea) {
    this.rootView = rootView;
    this.alphaCarCover = alphaCarCover;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.ivEnterAnimSkin = ivEnterAnimSkin;
    this.ivLabel = ivLabel;
    this.ivUserAvatar = ivUserAvatar;
    this.llLeftTime = llLeftTime;
    this.tvEnterAnimName = tvEnterAnimName;
    this.tvLeftTime = tvLeftTime;
    this.viewTitleArea = viewTitleArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEnterAnimItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each stores its id first; if, say, llLeftTime and
    // tvLeftTime are both absent, the block exits at llLeftTime and only that name is reported.
    missingId: {
      id = R.id.alphaCarCover;
      View alphaCarCover = ViewBindings.findChildViewById(rootView, id);
      if (alphaCarCover == null) {
        break missingId;
      }

      id = R.id.guideline_title_bottom;
      // findChildViewById is generic, so the declared type sets the cast; a view with this id of
      // another class throws ClassCastException here rather than the missing-id error.
      Guideline guidelineTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleBottom == null) {
        break missingId;
      }

      id = R.id.ivEnterAnimSkin;
      ImageView ivEnterAnimSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterAnimSkin == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      LudoSVGAView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llLeftTime;
      LinearLayout llLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTime == null) {
        break missingId;
      }

      id = R.id.tvEnterAnimName;
      StrokeTextView tvEnterAnimName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAnimName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      StrokeTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.view_title_area;
      View viewTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleArea == null) {
        break missingId;
      }

      return new RoomEnterAnimItemViewBinding(rootView, alphaCarCover, guidelineTitleBottom,
          ivEnterAnimSkin, ivLabel, ivUserAvatar, llLeftTime, tvEnterAnimName, tvLeftTime,
          viewTitleArea);
    }
    // Only reached through break; getResourceName expands the stored id into a package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomEnterAnimItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a clear
    // error before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to parent and returns
    // parent, so binding parent finds them.
    inflater.inflate(R.layout.room_enter_anim_item_view, parent);
    return bind(parent);
  }
}
