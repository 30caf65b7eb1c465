/*
 * Binds the views of the room_custom_switcher_item layout: a chronometer, the currency and item
 * images, and the name and price texts. inflate adds the layout into a required parent and binds
 * that parent as the root. bind checks each id in turn and throws with the resource name of the
 * first id that is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomCustomSwitcherItemBinding implements ViewBinding {
  /**
   * The same object as the parent given to inflate, so getRoot returns that parent rather than a
   * new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chronometer giftSwitcherChronometer;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView nivGiftItem;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  private RoomCustomSwitcherItemBinding(@NonNull View rootView,
      @NonNull Chronometer giftSwitcherChronometer, @NonNull ImageView ivCurrency,
      @NonNull ImageView nivGiftItem, @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.giftSwitcherChronometer = giftSwitcherChronometer;
    this.ivCurrency = ivCurrency;
    this.nivGiftItem = nivGiftItem;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCustomSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged into parent and parent is bound, so a null parent is rejected up front
    // with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_custom_switcher_item, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomCustomSwitcherItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the view that was missing; only
    // full success reaches the constructor.
    missingId: {
      id = R.id.giftSwitcherChronometer;
      Chronometer giftSwitcherChronometer = ViewBindings.findChildViewById(rootView, id);
      if (giftSwitcherChronometer == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.niv_gift_item;
      ImageView nivGiftItem = ViewBindings.findChildViewById(rootView, id);
      if (nivGiftItem == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      return new RoomCustomSwitcherItemBinding(rootView, giftSwitcherChronometer, ivCurrency,
          nivGiftItem, tvGiftName, tvGiftPrice);
    }
    // Only reached after a break; getResourceName gives the readable name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
