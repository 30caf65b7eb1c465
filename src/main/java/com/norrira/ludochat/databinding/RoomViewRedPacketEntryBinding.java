/*
 * Binds four views of the room_view_red_packet_entry layout, which is inflated directly into a
 * caller's container rather than into a root of its own. inflate attaches the layout to parent and
 * then binds parent, so getRoot returns that container. bind can also be called on any view whose
 * descendants carry the four IDs.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeChronometer;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewRedPacketEntryBinding implements ViewBinding {
  /**
   * A plain View, not a specific layout type, because the root is whatever container the caller
   * supplied, and bind does no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomStrokeChronometer scRedCountdown;

  @NonNull
  public final AutoPageSVGAView svgaRedBg;

  @NonNull
  public final CustomStrokeTextView tvCountBadge;

  @NonNull
  public final View viewBgCountdown;

  private RoomViewRedPacketEntryBinding(@NonNull View rootView,
      @NonNull CustomStrokeChronometer scRedCountdown, @NonNull AutoPageSVGAView svgaRedBg,
      @NonNull CustomStrokeTextView tvCountBadge, @NonNull View viewBgCountdown) {
    this.rootView = rootView;
    this.scRedCountdown = scRedCountdown;
    this.svgaRedBg = svgaRedBg;
    this.tvCountBadge = tvCountBadge;
    this.viewBgCountdown = viewBgCountdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewRedPacketEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this check fails early with the parameter name
    // as its message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_view_red_packet_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewRedPacketEntryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order listed and id tracks the current one. For example, if
    // scRedCountdown and svgaRedBg are found but tvCountBadge is not, the message ends in
    // id/tvCountBadge.
    missingId: {
      id = R.id.scRedCountdown;
      CustomStrokeChronometer scRedCountdown = ViewBindings.findChildViewById(rootView, id);
      if (scRedCountdown == null) {
        break missingId;
      }

      id = R.id.svgaRedBg;
      AutoPageSVGAView svgaRedBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaRedBg == null) {
        break missingId;
      }

      id = R.id.tvCountBadge;
      CustomStrokeTextView tvCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCountBadge == null) {
        break missingId;
      }

      id = R.id.view_bg_countdown;
      View viewBgCountdown = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCountdown == null) {
        break missingId;
      }

      return new RoomViewRedPacketEntryBinding(rootView, scRedCountdown, svgaRedBg, tvCountBadge,
          viewBgCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
