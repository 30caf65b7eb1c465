/*
 * Binds a layout that is inflated directly into a caller-supplied parent and exposes its badge
 * layout and country image as typed fields. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns that parent rather than a view created from the layout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewTopRankItemNameBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeStyleShapeLayout badgeStyleShapeLayout;

  @NonNull
  public final RoundImageView ivCountry;

  private RoomViewTopRankItemNameBottomBinding(@NonNull View rootView,
      @NonNull BadgeStyleShapeLayout badgeStyleShapeLayout, @NonNull RoundImageView ivCountry) {
    this.rootView = rootView;
    this.badgeStyleShapeLayout = badgeStyleShapeLayout;
    this.ivCountry = ivCountry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewTopRankItemNameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails with the
    // message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.room_view_top_rank_item_name_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewTopRankItemNameBottomBinding bind(@NonNull View rootView) {
    // Lookups run in order; the first null leaves id on the missing view and skips the rest.
    int id;
    missingId: {
      id = R.id.badgeStyleShapeLayout;
      BadgeStyleShapeLayout badgeStyleShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeStyleShapeLayout == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      RoundImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      return new RoomViewTopRankItemNameBottomBinding(rootView, badgeStyleShapeLayout, ivCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
