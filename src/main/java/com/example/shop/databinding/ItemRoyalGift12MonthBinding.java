/*
 * Binds the item_royal_gift_12_month layout to a FrameLayout root and four children: a
 * CustomTextView, a FrameLayout, an ImageView and a StrokeTextView. The inflate overloads inflate
 * the layout and hand the root to bind. bind fetches the children in order and builds the holder
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ItemRoyalGift12MonthBinding implements ViewBinding {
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
   * Private, and bind is its only caller, so the four public fields are always non-null.
   */
  private ItemRoyalGift12MonthBinding(@NonNull FrameLayout rootView,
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
  public static ItemRoyalGift12MonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoyalGift12MonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_royal_gift_12_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoyalGift12MonthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ctv_title;
      CustomTextView ctvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.fl_gift_item;
      // A view found under fl_gift_item that is not a FrameLayout fails this cast with
      // ClassCastException instead of reaching the null check.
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

      return new ItemRoyalGift12MonthBinding((FrameLayout) rootView, ctvTitle, flGiftItem, ivCheck,
          stvGet);
    }
    // Reached only through a break, so id is the failed lookup's id, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
