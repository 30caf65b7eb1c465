/*
 * Binds the gift-icon layout's two required child views, an ImageView and a CustomTextView, to
 * typed fields so callers skip their own id lookups. inflate adds the layout's views straight into
 * the given parent and then runs bind on that parent, so the parent itself becomes the root that
 * getRoot returns.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewRedPacketGiftIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final CustomTextView tvBadge;

  private RoomViewRedPacketGiftIconBinding(@NonNull View rootView, @NonNull ImageView ivGiftIcon,
      @NonNull CustomTextView tvBadge) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewRedPacketGiftIconBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return with id still set to the view
    // that was not found. The exception below therefore names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      CustomTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      return new RoomViewRedPacketGiftIconBinding(rootView, ivGiftIcon, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewRedPacketGiftIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches at once, so a second call on the same parent adds another
    // copy, and bind picks the first match in child order.
    inflater.inflate(R.layout.room_view_red_packet_gift_icon, parent);
    return bind(parent);
  }
}
