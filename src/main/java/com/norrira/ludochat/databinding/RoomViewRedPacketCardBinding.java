/*
 * Binds a layout whose two children, back_container and front_container, are themselves bound by
 * the back and front card bindings, giving one object that exposes both faces of the card. bind
 * finds each container and then delegates to that binding's own bind, so a missing inner view
 * fails with that binding's message.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewRedPacketCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoomViewRedPacketCardBackBinding backContainer;

  @NonNull
  public final RoomViewRedPacketCardFrontBinding frontContainer;

  private RoomViewRedPacketCardBinding(@NonNull View rootView,
      @NonNull RoomViewRedPacketCardBackBinding backContainer,
      @NonNull RoomViewRedPacketCardFrontBinding frontContainer) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.frontContainer = frontContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewRedPacketCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a clear
    // failure instead of one deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and parent itself is then bound as
    // root, so getRoot returns the caller's container, not a new view.
    inflater.inflate(R.layout.room_view_red_packet_card, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewRedPacketCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.back_container;
      View backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }
      // The back binding is built before the front container is looked up, so an error inside the
      // back tree is reported even when front_container is also missing.
      RoomViewRedPacketCardBackBinding binding_backContainer = RoomViewRedPacketCardBackBinding.bind(backContainer);

      id = R.id.front_container;
      View frontContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontContainer == null) {
        break missingId;
      }
      RoomViewRedPacketCardFrontBinding binding_frontContainer = RoomViewRedPacketCardFrontBinding.bind(frontContainer);

      return new RoomViewRedPacketCardBinding(rootView, binding_backContainer, binding_frontContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
