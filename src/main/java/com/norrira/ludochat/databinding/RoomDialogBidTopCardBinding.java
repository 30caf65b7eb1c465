/*
 * Holds typed references to the nine child views of the bid-top-card purchase dialog, inside a
 * FrameLayout root. The inflate overloads create the layout and pass its root to bind. bind looks
 * up every child by id in declaration order and either builds the binding or throws, naming the
 * first absent id. The constructor only stores what bind found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_dialog_bid_top_card.xml
 */
public final class RoomDialogBidTopCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 购卡按钮
   */
  @NonNull
  public final CustomTextView btBuy;

  /**
   * 钻石图标
   */
  @NonNull
  public final ImageView ivDiamonds;

  /**
   * 加号
   */
  @NonNull
  public final ImageView ivPlus;

  /**
   * 钻石图标
   */
  @NonNull
  public final ImageView ivSmallDiamonds;

  /**
   * ivSubtract, tvNote and view carry no layout comment; they are bound like the others and are
   * just as required.
   */
  @NonNull
  public final ImageView ivSubtract;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView ivXDialog;

  @NonNull
  public final CustomTextView tvNote;

  /**
   * 价钱
   */
  @NonNull
  public final CustomTextView tvPrice;

  /**
   * Typed as a plain View, so bind stores it without a cast.
   */
  @NonNull
  public final View view;

  private RoomDialogBidTopCardBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btBuy, @NonNull ImageView ivDiamonds, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSmallDiamonds, @NonNull ImageView ivSubtract,
      @NonNull ImageView ivXDialog, @NonNull CustomTextView tvNote, @NonNull CustomTextView tvPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivDiamonds = ivDiamonds;
    this.ivPlus = ivPlus;
    this.ivSmallDiamonds = ivSmallDiamonds;
    this.ivSubtract = ivSubtract;
    this.ivXDialog = ivXDialog;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogBidTopCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Ids here mix snake_case, such as bt_buy, with camelCase, such as ivSmallDiamonds, while the
    // field names are camelCase either way; renaming an id in the layout means changing the
    // matching R.id reference here.
    missingId: {
      id = R.id.bt_buy;
      CustomTextView btBuy = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.iv_diamonds;
      ImageView ivDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSmallDiamonds;
      ImageView ivSmallDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.iv_x_dialog;
      ImageView ivXDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivXDialog == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so a view of any type with this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout root is a
      // different type, even after all nine children were found.
      return new RoomDialogBidTopCardBinding((FrameLayout) rootView, btBuy, ivDiamonds, ivPlus,
          ivSmallDiamonds, ivSubtract, ivXDialog, tvNote, tvPrice, view);
    }
    // id still holds the id that failed, e.g. R.id.tv_note if every view before it was found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomDialogBidTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogBidTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.room_dialog_bid_top_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
