/*
 * Gives typed access to the dialog_other_game_upgrade layout: a close image, a content container,
 * an upgrade text, and the root itself as ffBg. Either inflate the layout through inflate, which
 * passes the new root to bind, or call bind on a view already inflated from this layout. bind
 * casts the root first and then looks up three ids in order. It builds the holder only if all
 * three are found, and otherwise throws with the name of the first one missing.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOtherGameUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final StrokeTextView stvUpgrade;

  private DialogOtherGameUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ffBg, @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent,
      @NonNull StrokeTextView stvUpgrade) {
    this.rootView = rootView;
    this.ffBg = ffBg;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.stvUpgrade = stvUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherGameUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherGameUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_other_game_upgrade, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherGameUpgradeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Runs before any id is assigned. A root that is not a RelativeLayout throws
      // ClassCastException here, ahead of the missing-id path, which can only be reached after an
      // id has been set.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.stv_upgrade;
      StrokeTextView stvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (stvUpgrade == null) {
        break missingId;
      }

      return new DialogOtherGameUpgradeBinding((RelativeLayout) rootView, ffBg, ivClose, rlContent,
          stvUpgrade);
    }
    // For example, if iv_close is found but rl_content is not, id is R.id.rl_content, and the
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
