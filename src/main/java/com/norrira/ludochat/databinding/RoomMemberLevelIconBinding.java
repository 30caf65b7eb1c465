/*
 * Binds the three views of room_member_level_icon, a layout inflated directly into a required
 * parent that then serves as the root. inflate attaches the layout to the parent and passes the
 * parent to bind. bind finds svgaView, tvMemberLevel and tvSVGALevel by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.svga.ItemSVGAView;

public final class RoomMemberLevelIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemSVGAView svgaView;

  @NonNull
  public final CustomTextView tvMemberLevel;

  @NonNull
  public final CustomTextView tvSVGALevel;

  private RoomMemberLevelIconBinding(@NonNull View rootView, @NonNull ItemSVGAView svgaView,
      @NonNull CustomTextView tvMemberLevel, @NonNull CustomTextView tvSVGALevel) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.tvMemberLevel = tvMemberLevel;
    this.tvSVGALevel = tvSVGALevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMemberLevelIconBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Ids are checked in field order, so if svgaView and tvSVGALevel are both missing, only
    // svgaView appears in the message.
    missingId: {
      id = R.id.svgaView;
      ItemSVGAView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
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

      return new RoomMemberLevelIconBinding(rootView, svgaView, tvMemberLevel, tvSVGALevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomMemberLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the inflated views are added into parent and parent is
    // what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_member_level_icon, parent);
    // The returned binding's getRoot() is parent itself, not a newly created view.
    return bind(parent);
  }
}
