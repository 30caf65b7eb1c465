/*
 * Binds the room_layout_prop_plus_one layout, a LinearLayout holding a prop image and its price
 * text. inflate creates the tree from the resource, attaches it to parent only on request, and
 * calls bind. bind looks up the two children and reuses the root as llPropPlusOneContainer. The
 * root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutPropPlusOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomPropsPlusOne;

  /**
   * Refers to the same LinearLayout as rootView, so callers have a named handle on the container.
   */
  @NonNull
  public final LinearLayout llPropPlusOneContainer;

  @NonNull
  public final CustomTextView tvRoomPropsPlusOnePrice;

  private RoomLayoutPropPlusOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomPropsPlusOne, @NonNull LinearLayout llPropPlusOneContainer,
      @NonNull CustomTextView tvRoomPropsPlusOnePrice) {
    this.rootView = rootView;
    this.ivRoomPropsPlusOne = ivRoomPropsPlusOne;
    this.llPropPlusOneContainer = llPropPlusOneContainer;
    this.tvRoomPropsPlusOnePrice = tvRoomPropsPlusOnePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutPropPlusOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutPropPlusOneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout parameters
    // without adding the view. addView below then does the attaching once, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.room_layout_prop_plus_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutPropPlusOneBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.iv_room_props_plus_one;
      ImageView ivRoomPropsPlusOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPropsPlusOne == null) {
        break missingId;
      }
      // Taken from the root without a lookup, so it can never cause the missing-view exception;
      // only the image and price views can.
      LinearLayout llPropPlusOneContainer = (LinearLayout) rootView;
      id = R.id.tv_room_props_plus_one_price;
      CustomTextView tvRoomPropsPlusOnePrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPropsPlusOnePrice == null) {
        break missingId;
      }

      return new RoomLayoutPropPlusOneBinding((LinearLayout) rootView, ivRoomPropsPlusOne,
          llPropPlusOneContainer, tvRoomPropsPlusOnePrice);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
