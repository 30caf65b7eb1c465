/*
 * Binds the three LotteryItemSVGAView children of room_lottery_svga, a layout inflated directly
 * into a required parent that then acts as the binding's root. inflate appends the layout's views
 * to parent and calls bind on parent. bind looks up lotteryView, lotteryView2 and lotteryView3 in
 * that order and throws NullPointerException naming the first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LotteryItemSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLotterySvgaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LotteryItemSVGAView lotteryView;

  @NonNull
  public final LotteryItemSVGAView lotteryView2;

  @NonNull
  public final LotteryItemSVGAView lotteryView3;

  private RoomLotterySvgaBinding(@NonNull View rootView, @NonNull LotteryItemSVGAView lotteryView,
      @NonNull LotteryItemSVGAView lotteryView2, @NonNull LotteryItemSVGAView lotteryView3) {
    this.rootView = rootView;
    this.lotteryView = lotteryView;
    this.lotteryView2 = lotteryView2;
    this.lotteryView3 = lotteryView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLotterySvgaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so a null parent fails fast here,
    // before inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_lottery_svga, parent);
    // bind runs on parent because the layout's views now sit directly inside it and there is no
    // separate inflated root.
    return bind(parent);
  }

  @NonNull
  public static RoomLotterySvgaBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id naming the view just searched for, so the later lookups are skipped and
    // that name ends up in the exception.
    missingId: {
      id = R.id.lotteryView;
      LotteryItemSVGAView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.lotteryView2;
      LotteryItemSVGAView lotteryView2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView2 == null) {
        break missingId;
      }

      id = R.id.lotteryView3;
      LotteryItemSVGAView lotteryView3 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView3 == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast is made here and any view type can serve as the
      // root.
      return new RoomLotterySvgaBinding(rootView, lotteryView, lotteryView2, lotteryView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
