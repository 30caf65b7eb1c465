/*
 * Binds the room_dialog_more_action_shop layout: a ConstraintLayout root that doubles as
 * clPanelMoreShop, plus a PageStatusView, a RecyclerView and a CustomTextView title. inflate
 * creates the root and adds it to parent only when asked. bind resolves the children in order and
 * builds the binding only when all three are found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

public final class RoomDialogMoreActionShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; no id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout clPanelMoreShop;

  @NonNull
  public final PageStatusView pageStatusView;

  @NonNull
  public final RecyclerView rvMoreShopFeature;

  @NonNull
  public final CustomTextView tvShopTitle;

  private RoomDialogMoreActionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPanelMoreShop, @NonNull PageStatusView pageStatusView,
      @NonNull RecyclerView rvMoreShopFeature, @NonNull CustomTextView tvShopTitle) {
    this.rootView = rootView;
    this.clPanelMoreShop = clPanelMoreShop;
    this.pageStatusView = pageStatusView;
    this.rvMoreShopFeature = rvMoreShopFeature;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMoreActionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMoreActionShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the later addView is the only attach
    // step; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.room_dialog_more_action_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMoreActionShopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each child lookup, so the message after the block names the first
    // child that is missing; the root cast comes first and is never reported through it.
    missingId: {
      ConstraintLayout clPanelMoreShop = (ConstraintLayout) rootView;

      id = R.id.pageStatusView;
      PageStatusView pageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusView == null) {
        break missingId;
      }

      id = R.id.rvMoreShopFeature;
      RecyclerView rvMoreShopFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreShopFeature == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      CustomTextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      return new RoomDialogMoreActionShopBinding((ConstraintLayout) rootView, clPanelMoreShop,
          pageStatusView, rvMoreShopFeature, tvShopTitle);
    }
    // Only a break reaches here, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
