/*
 * Holds typed references to the views of R.layout.room_fragment_purchase_top_card. inflate builds
 * the view tree and passes its root to bind. bind resolves every required child by ID and wraps
 * the included bottom section in its own binding. If any child is absent, it fails at once with
 * that ID's resource name. All fields are final and set once, so the binding shows the tree as it
 * was at bind time.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.TitleView;
import com.norrira.ludochat.view.adapter.PageStatusView;

public final class RoomFragmentPurchaseTopCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the very same object as clTopCard.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Child binding over the view with ID bottom, built by RoomLayoutTopCardTimeBinding.bind inside
   * bind rather than exposed as a raw view.
   */
  @NonNull public final RoomLayoutTopCardTimeBinding bottom;

  /**
   * Not a child: bind casts the root itself to this type, because ViewBindings.findChildViewById
   * only searches the root's children, never the root.
   */
  @NonNull public final ConstraintLayout clTopCard;

  @NonNull public final ImageView ivTop;

  @NonNull public final LinearLayout llBidTip;

  @NonNull public final PageStatusView pageLoading;

  @NonNull public final SmartRefreshLayout refresh;

  @NonNull public final TitleView roomTitle;

  @NonNull public final RecyclerView rvTopCard;

  @NonNull public final CustomTextView tvBidCardTip;

  @NonNull public final CustomTextView tvLang;

  private RoomFragmentPurchaseTopCardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RoomLayoutTopCardTimeBinding bottom,
      @NonNull ConstraintLayout clTopCard,
      @NonNull ImageView ivTop,
      @NonNull LinearLayout llBidTip,
      @NonNull PageStatusView pageLoading,
      @NonNull SmartRefreshLayout refresh,
      @NonNull TitleView roomTitle,
      @NonNull RecyclerView rvTopCard,
      @NonNull CustomTextView tvBidCardTip,
      @NonNull CustomTextView tvLang) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTopCard = clTopCard;
    this.ivTop = ivTop;
    this.llBidTip = llBidTip;
    this.pageLoading = pageLoading;
    this.refresh = refresh;
    this.roomTitle = roomTitle;
    this.rvTopCard = rvTopCard;
    this.tvBidCardTip = tvBidCardTip;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentPurchaseTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentPurchaseTopCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the return
    // value stays the new root, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.room_fragment_purchase_top_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentPurchaseTopCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id naming
    // the exact view that was missing.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      RoomLayoutTopCardTimeBinding bindingBottom = RoomLayoutTopCardTimeBinding.bind(bottom);

      // The cast has no check, so a root that is not a ConstraintLayout throws ClassCastException
      // here, before any later lookup runs.
      ConstraintLayout clTopCard = (ConstraintLayout) rootView;

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llBidTip;
      LinearLayout llBidTip = ViewBindings.findChildViewById(rootView, id);
      if (llBidTip == null) {
        break missingId;
      }

      id = R.id.pageLoading;
      PageStatusView pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TitleView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.rv_top_card;
      RecyclerView rvTopCard = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCard == null) {
        break missingId;
      }

      id = R.id.tvBidCardTip;
      CustomTextView tvBidCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCardTip == null) {
        break missingId;
      }

      id = R.id.tvLang;
      CustomTextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      return new RoomFragmentPurchaseTopCardBinding(
          (ConstraintLayout) rootView,
          bindingBottom,
          clTopCard,
          ivTop,
          llBidTip,
          pageLoading,
          refresh,
          roomTitle,
          rvTopCard,
          tvBidCardTip,
          tvLang);
    }
    // Example: if llBidTip is absent, id still holds R.id.llBidTip, and the message ends with that
    // ID's full resource name in package:id/llBidTip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
