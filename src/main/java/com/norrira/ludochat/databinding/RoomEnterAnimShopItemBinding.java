/*
 * Wraps the room_enter_anim_shop_item layout so callers reach its four child views as typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds every child
 * by ID in a fixed order and only then builds the object. Because of that order, a constructed
 * binding never holds a missing view. The first absent ID stops the search and raises a
 * NullPointerException naming that resource.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.EnterAnimItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomEnterAnimShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnterAnimItemView enterAnimItemView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivNewObtainRedPoint;

  @NonNull
  public final ImageView ivSelectedAnim;

  private RoomEnterAnimShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnterAnimItemView enterAnimItemView, @NonNull FrameLayout flSelect,
      @NonNull ImageView ivNewObtainRedPoint, @NonNull ImageView ivSelectedAnim) {
    this.rootView = rootView;
    this.enterAnimItemView = enterAnimItemView;
    this.flSelect = flSelect;
    this.ivNewObtainRedPoint = ivNewObtainRedPoint;
    this.ivSelectedAnim = ivSelectedAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEnterAnimShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEnterAnimShopItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout params
    // here, and the explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.room_enter_anim_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEnterAnimShopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A break therefore leaves id naming the
    // first view that was missing, in this order.
    missingId: {
      id = R.id.enterAnimItemView;
      EnterAnimItemView enterAnimItemView = ViewBindings.findChildViewById(rootView, id);
      if (enterAnimItemView == null) {
        break missingId;
      }

      id = R.id.flSelect;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_new_obtain_red_point;
      ImageView ivNewObtainRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewObtainRedPoint == null) {
        break missingId;
      }

      id = R.id.ivSelectedAnim;
      ImageView ivSelectedAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAnim == null) {
        break missingId;
      }

      return new RoomEnterAnimShopItemBinding((ConstraintLayout) rootView, enterAnimItemView,
          flSelect, ivNewObtainRedPoint, ivSelectedAnim);
    }
    // getResourceName turns the int ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
