/*
 * Binds the room_include_room_body_float_item2 layout, a FrameLayout holding three enter-runway
 * views, to typed fields. Both inflate methods build the view tree and pass its root to bind. bind
 * finds the member, normal and shop runways by id and calls the private constructor only when all
 * three exist, so each field of a returned binding holds a found view. A missing child ends
 * binding with a NullPointerException that names its id, and no partly filled binding is returned.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.enterrunway.MemberEnterRunway;
import com.norrira.ludochat.view.enterrunway.NormalEnterRunway;
import com.norrira.ludochat.view.enterrunway.ShopAnimEnterRunway;

public final class RoomIncludeRoomBodyFloatItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MemberEnterRunway memberEnterRunway;

  @NonNull
  public final NormalEnterRunway normalEnterRunway;

  @NonNull
  public final ShopAnimEnterRunway shopEnterRunway;

  private RoomIncludeRoomBodyFloatItem2Binding(@NonNull FrameLayout rootView,
      @NonNull MemberEnterRunway memberEnterRunway, @NonNull NormalEnterRunway normalEnterRunway,
      @NonNull ShopAnimEnterRunway shopEnterRunway) {
    this.rootView = rootView;
    this.memberEnterRunway = memberEnterRunway;
    this.normalEnterRunway = normalEnterRunway;
    this.shopEnterRunway = shopEnterRunway;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomBodyFloatItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomIncludeRoomBodyFloatItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attaching is left to the next step;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_include_room_body_float_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomIncludeRoomBodyFloatItem2Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.memberEnterRunway;
      MemberEnterRunway memberEnterRunway = ViewBindings.findChildViewById(rootView, id);
      if (memberEnterRunway == null) {
        break missingId;
      }

      id = R.id.normalEnterRunway;
      NormalEnterRunway normalEnterRunway = ViewBindings.findChildViewById(rootView, id);
      if (normalEnterRunway == null) {
        break missingId;
      }

      id = R.id.shopEnterRunway;
      ShopAnimEnterRunway shopEnterRunway = ViewBindings.findChildViewById(rootView, id);
      if (shopEnterRunway == null) {
        break missingId;
      }

      return new RoomIncludeRoomBodyFloatItem2Binding((FrameLayout) rootView, memberEnterRunway,
          normalEnterRunway, shopEnterRunway);
    }
    // Lookups run in field order, so only the first absent view is reported; a layout missing just
    // the shop runway gives a name in package:id/shopEnterRunway form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
