/*
 * Binds the views of the item_chest_upgrede_reward layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes the found views to
 * the private constructor. A missing child stops the lookup and raises a NullPointerException
 * naming that id, so a returned binding holds all five children plus the FrameLayout root.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChestUpgredeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadFrameView chestIvFrameElite;

  @NonNull
  public final LudoSVGAView ivEliteSvgaIcon;

  @NonNull
  public final ImageView ivLocalIcon;

  @NonNull
  public final ImageView ivNetIcon;

  @NonNull
  public final StrokeTextView stvNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view.
   */
  private ItemChestUpgredeRewardBinding(@NonNull FrameLayout rootView,
      @NonNull HeadFrameView chestIvFrameElite, @NonNull LudoSVGAView ivEliteSvgaIcon,
      @NonNull ImageView ivLocalIcon, @NonNull ImageView ivNetIcon,
      @NonNull StrokeTextView stvNum) {
    this.rootView = rootView;
    this.chestIvFrameElite = chestIvFrameElite;
    this.ivEliteSvgaIcon = ivEliteSvgaIcon;
    this.ivLocalIcon = ivLocalIcon;
    this.ivNetIcon = ivNetIcon;
    this.stvNum = stvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChestUpgredeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no parent to build
    // LayoutParams from, so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChestUpgredeRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root instead of the
    // parent; attaching is then done by hand. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_chest_upgrede_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChestUpgredeRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // findChildViewById searches below rootView, and each break skips the remaining lookups. For
    // example, if iv_local_icon is absent, id is left at R.id.iv_local_icon and only that id is
    // reported, even if later views are missing too.
    missingId: {
      id = R.id.chest_iv_frame_elite;
      HeadFrameView chestIvFrameElite = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrameElite == null) {
        break missingId;
      }

      id = R.id.iv_elite_svga_icon;
      LudoSVGAView ivEliteSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivEliteSvgaIcon == null) {
        break missingId;
      }

      id = R.id.iv_local_icon;
      ImageView ivLocalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocalIcon == null) {
        break missingId;
      }

      id = R.id.iv_net_icon;
      ImageView ivNetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNetIcon == null) {
        break missingId;
      }

      id = R.id.stv_num;
      StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException.
      return new ItemChestUpgredeRewardBinding((FrameLayout) rootView, chestIvFrameElite,
          ivEliteSvgaIcon, ivLocalIcon, ivNetIcon, stvNum);
    }
    // getResourceName gives the full package:id/entry form, for example ending in id/stv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
