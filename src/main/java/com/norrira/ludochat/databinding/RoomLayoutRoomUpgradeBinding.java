/*
 * Holds typed references to the id-bearing views of the room upgrade layout: a ConstraintLayout
 * root, a privilege container, two RecyclerViews, a top bar, a coin image, price and max-room
 * texts, a LinearLayout and a Barrier. inflate builds the tree from the layout resource and
 * delegates to bind. bind checks the nine children one at a time and either constructs the holder
 * or throws with the first missing id. Callers reach the views through the public final fields and
 * the root through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view; it is found by id like any other child and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clContainerPrivilege;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clUpgradeRoomContainer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llRoomUpgrade;

  @NonNull
  public final RecyclerView rvPrivilegeTips;

  @NonNull
  public final RecyclerView rvRoomTypeNavigation;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  @NonNull
  public final CustomTextView tvMaxRoom;

  @NonNull
  public final CustomTextView tvPrice;

  private RoomLayoutRoomUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clContainerPrivilege,
      @NonNull ConstraintLayout clUpgradeRoomContainer, @NonNull ImageView ivCoin,
      @NonNull LinearLayout llRoomUpgrade, @NonNull RecyclerView rvPrivilegeTips,
      @NonNull RecyclerView rvRoomTypeNavigation, @NonNull SimpleTopBar simpleTopBar,
      @NonNull CustomTextView tvMaxRoom, @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clContainerPrivilege = clContainerPrivilege;
    this.clUpgradeRoomContainer = clUpgradeRoomContainer;
    this.ivCoin = ivCoin;
    this.llRoomUpgrade = llRoomUpgrade;
    this.rvPrivilegeTips = rvPrivilegeTips;
    this.rvRoomTypeNavigation = rvRoomTypeNavigation;
    this.simpleTopBar = simpleTopBar;
    this.tvMaxRoom = tvMaxRoom;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent, if any, only supplies layout parameters; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_layout_room_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id naming the absent view;
      // the order here decides which id is reported when several are missing.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.cl_container_privilege;
      ConstraintLayout clContainerPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clContainerPrivilege == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a search, because the search helper looks only
      // below the root; a root of another type throws ClassCastException.
      ConstraintLayout clUpgradeRoomContainer = (ConstraintLayout) rootView;

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_room_upgrade;
      LinearLayout llRoomUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llRoomUpgrade == null) {
        break missingId;
      }

      id = R.id.rv_privilege_tips;
      RecyclerView rvPrivilegeTips = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilegeTips == null) {
        break missingId;
      }

      id = R.id.rv_room_type_navigation;
      RecyclerView rvRoomTypeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomTypeNavigation == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      id = R.id.tv_max_room;
      CustomTextView tvMaxRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRoom == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every non-null annotation on the fields
      // holds.
      return new RoomLayoutRoomUpgradeBinding((ConstraintLayout) rootView, barrierBottom,
          clContainerPrivilege, clUpgradeRoomContainer, ivCoin, llRoomUpgrade, rvPrivilegeTips,
          rvRoomTypeNavigation, simpleTopBar, tvMaxRoom, tvPrice);
    }
    // Example: if rv_privilege_tips and tv_price are both absent, the break at rv_privilege_tips
    // comes first, so the message names it and tv_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
