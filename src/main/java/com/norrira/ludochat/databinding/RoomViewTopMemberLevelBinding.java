/*
 * Binds four views of room_view_top_member_level to final fields: two SVGA-based views and two
 * CustomTextViews. inflate places the layout under a given parent and binds that parent. bind
 * resolves the ids in a fixed order and throws, naming the id, at the first one it cannot find, so
 * a partly built binding is never returned.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.svga.ItemAutoPageSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewTopMemberLevelBinding implements ViewBinding {
  /**
   * Set to whatever view was searched, which is the parent when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoPageSVGAView ivRoomTopLikeJoin;

  @NonNull
  public final ItemAutoPageSVGAView ludoSVGAView;

  @NonNull
  public final CustomTextView tvMemberLevel;

  @NonNull
  public final CustomTextView tvSVGALevel;

  private RoomViewTopMemberLevelBinding(@NonNull View rootView,
      @NonNull AutoPageSVGAView ivRoomTopLikeJoin, @NonNull ItemAutoPageSVGAView ludoSVGAView,
      @NonNull CustomTextView tvMemberLevel, @NonNull CustomTextView tvSVGALevel) {
    this.rootView = rootView;
    this.ivRoomTopLikeJoin = ivRoomTopLikeJoin;
    this.ludoSVGAView = ludoSVGAView;
    this.tvMemberLevel = tvMemberLevel;
    this.tvSVGALevel = tvSVGALevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewTopMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, since the annotation alone does not, and names the argument in the
    // message.
    if (parent == null) {
      throw new  NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the caller's container is the
    // one that gets searched and returned.
    inflater.inflate(R.layout.room_view_top_member_level, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewTopMemberLevelBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivRoomTopLikeJoin, ludoSVGAView, tvMemberLevel, tvSVGALevel; if
    // ludoSVGAView is missing, id stays R.id.ludoSVGAView and the two text views are never
    // checked.
    missingId: {
      id = R.id.ivRoomTopLikeJoin;
      AutoPageSVGAView ivRoomTopLikeJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTopLikeJoin == null) {
        break missingId;
      }

      id = R.id.ludoSVGAView;
      ItemAutoPageSVGAView ludoSVGAView = ViewBindings.findChildViewById(rootView, id);
      if (ludoSVGAView == null) {
        break missingId;
      }

      id = R.id.tvMemberLevel;
      CustomTextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tvSVGALevel;
      CustomTextView tvSVGALevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSVGALevel == null) {
        break missingId;
      }

      return new RoomViewTopMemberLevelBinding(rootView, ivRoomTopLikeJoin, ludoSVGAView,
          tvMemberLevel, tvSVGALevel);
    }
    // Turns the failing id into its package:type/name string so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
