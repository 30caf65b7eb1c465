/*
 * Binds the item_royal_gift_6_month layout, with the same four child ids and field types as the
 * 12-month item binding but its own layout file. The inflate overloads inflate it and pass the
 * root to bind. bind checks the children in order and returns a holder only when all four exist;
 * the first missing one ends in a NullPointerException naming its id.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyalGift6MonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final FrameLayout flGiftItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final StrokeTextView stvGet;

  /**
   * Private, so instances come only from bind after every lookup succeeds.
   */
  private ItemRoyalGift6MonthBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvTitle, @NonNull FrameLayout flGiftItem,
      @NonNull ImageView ivCheck, @NonNull StrokeTextView stvGet) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
    this.flGiftItem = flGiftItem;
    this.ivCheck = ivCheck;
    this.stvGet = stvGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoyalGift6MonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoyalGift6MonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_royal_gift_6_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoyalGift6MonthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups go ctv_title, fl_gift_item, iv_check, then stv_get. id is reassigned before each
      // one, so a break always leaves the failing id in it.
      id = R.id.ctv_title;
      CustomTextView ctvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.fl_gift_item;
      FrameLayout flGiftItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGiftItem == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.stv_get;
      StrokeTextView stvGet = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvGet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemRoyalGift6MonthBinding((FrameLayout) rootView, ctvTitle, flGiftItem, ivCheck,
          stvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
