/*
 * Turns the item_nameplate layout into an object holding typed references to its RelativeLayout
 * root and seven descendant views. Both inflate overloads end in the three-argument form, which
 * inflates the layout and hands the root to bind. bind looks each view up by id in a fixed order
 * and either builds the instance through the private constructor or throws. All fields are final
 * and set once there, so a binding never changes which views it points to.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNameplateBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose return type is narrowed to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final LudoSVGAView ivItemNameplate;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlUsed;

  @NonNull
  public final LudoSVGAView svgaTag;

  @NonNull
  public final StrokeTextView tvLimit;

  private ItemNameplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull LudoSVGAView ivItemNameplate, @NonNull ImageView ivLocked,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlUsed, @NonNull LudoSVGAView svgaTag,
      @NonNull StrokeTextView tvLimit) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivItemNameplate = ivItemNameplate;
    this.ivLocked = ivLocked;
    this.ivSelected = ivSelected;
    this.rlUsed = rlUsed;
    this.svgaTag = svgaTag;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so a non-null parent only supplies layout
    // parameters and the call returns the inflated root itself. With attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if only iv_locked is absent, the first two checks pass, id stays R.id.iv_locked
    // and the last four views are never searched.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_item_nameplate;
      LudoSVGAView ivItemNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNameplate == null) {
        break missingId;
      }

      id = R.id.iv_locked;
      ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.rl_used;
      RelativeLayout rlUsed = ViewBindings.findChildViewById(rootView, id);
      if (rlUsed == null) {
        break missingId;
      }

      id = R.id.svga_tag;
      LudoSVGAView svgaTag = ViewBindings.findChildViewById(rootView, id);
      if (svgaTag == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      StrokeTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      return new ItemNameplateBinding((RelativeLayout) rootView, ivBottom, ivItemNameplate,
          ivLocked, ivSelected, rlUsed, svgaTag, tvLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
