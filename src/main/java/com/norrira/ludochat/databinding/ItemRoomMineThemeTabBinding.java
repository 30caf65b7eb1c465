/*
 * Wraps the item_room_mine_theme_tab layout and gives typed access to its FrameLayout root, a
 * red-dot ImageView and a tab text view. Both inflate overloads end in bind. bind looks up each
 * required child by ID and builds an instance only when every lookup succeeds. Otherwise it
 * throws, naming the first ID that was missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomMineThemeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final CustomTextView tvMineThemeTab;

  /**
   * Private, so every instance comes from bind, after both children have been found.
   */
  private ItemRoomMineThemeTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull CustomTextView tvMineThemeTab) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.tvMineThemeTab = tvMineThemeTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMineThemeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMineThemeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets its LayoutParams be applied to the
    // root, while the actual attach is done separately below.
    View root = inflater.inflate(R.layout.item_room_mine_theme_tab, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMineThemeTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // searched for, so the code after the block can name it.
    missingId: {
      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvMineThemeTab;
      CustomTextView tvMineThemeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMineThemeTab == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new ItemRoomMineThemeTabBinding((FrameLayout) rootView, ivRedDot, tvMineThemeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
