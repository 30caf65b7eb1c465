/*
 * Binds the room_item_chat_lucky_number layout's views into typed final fields. The inflate
 * overloads produce the root and pass it to bind. bind looks up seven children by id, and wraps
 * the included prop-plus-one layout in its own nested binding. The instance is built only when
 * every lookup succeeds. Otherwise bind throws, naming the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LuckyNumberRoomChatView;
import com.norrira.ludochat.view.svga.SpecialLuckyNumberSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatLuckyNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view; it is bound so callers can reach it like the
   * other children.
   */
  @NonNull
  public final Barrier barrierLucky;

  /**
   * A nested binding, built from the included view, through which the included layout's children
   * are reached.
   */
  @NonNull
  public final RoomLayoutPropPlusOneBinding includeLayoutPropPlusOne;

  @NonNull
  public final ImageView ivLuckyType;

  /**
   * Typed as a plain View: bind does no cast for this id, so any view type under it is accepted.
   */
  @NonNull
  public final View luckyBg;

  @NonNull
  public final LuckyNumberRoomChatView luckyNumberView;

  @NonNull
  public final SpecialLuckyNumberSVGAView specialLuckyNumberView;

  @NonNull
  public final CustomTextView tvLuckNumDes;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private RoomItemChatLuckyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLucky,
      @NonNull RoomLayoutPropPlusOneBinding includeLayoutPropPlusOne,
      @NonNull ImageView ivLuckyType, @NonNull View luckyBg,
      @NonNull LuckyNumberRoomChatView luckyNumberView,
      @NonNull SpecialLuckyNumberSVGAView specialLuckyNumberView,
      @NonNull CustomTextView tvLuckNumDes) {
    this.rootView = rootView;
    this.barrierLucky = barrierLucky;
    this.includeLayoutPropPlusOne = includeLayoutPropPlusOne;
    this.ivLuckyType = ivLuckyType;
    this.luckyBg = luckyBg;
    this.luckyNumberView = luckyNumberView;
    this.specialLuckyNumberView = specialLuckyNumberView;
    this.tvLuckNumDes = tvLuckNumDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only provides layout parameters, then adds the root by hand;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RoomItemChatLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatLuckyNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves the first missing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.barrierLucky;
      Barrier barrierLucky = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierLucky == null) {
        break missingId;
      }

      id = R.id.include_layout_prop_plus_one;
      // Fetched as a plain View, then typed by the nested binding's bind call below.
      View includeLayoutPropPlusOne = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutPropPlusOne == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates directly rather than through this method's
      // missing-id message.
      RoomLayoutPropPlusOneBinding binding_includeLayoutPropPlusOne = RoomLayoutPropPlusOneBinding.bind(includeLayoutPropPlusOne);

      id = R.id.iv_lucky_type;
      ImageView ivLuckyType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyType == null) {
        break missingId;
      }

      id = R.id.lucky_bg;
      // Unlike the other lookups, no cast follows, matching the plain View field type.
      View luckyBg = ViewBindings.findChildViewById(rootView, id);
      if (luckyBg == null) {
        break missingId;
      }

      id = R.id.luckyNumberView;
      LuckyNumberRoomChatView luckyNumberView = (LuckyNumberRoomChatView) ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberView == null) {
        break missingId;
      }

      id = R.id.specialLuckyNumberView;
      SpecialLuckyNumberSVGAView specialLuckyNumberView = (SpecialLuckyNumberSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (specialLuckyNumberView == null) {
        break missingId;
      }

      id = R.id.tvLuckNumDes;
      CustomTextView tvLuckNumDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNumDes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass and throws
      // ClassCastException if it is another type.
      return new RoomItemChatLuckyNumberBinding((ConstraintLayout) rootView, barrierLucky,
          binding_includeLayoutPropPlusOne, ivLuckyType, luckyBg, luckyNumberView,
          specialLuckyNumberView, tvLuckNumDes);
    }
    // Turns the numeric id into its resource name, for example one ending in id/lucky_bg when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
