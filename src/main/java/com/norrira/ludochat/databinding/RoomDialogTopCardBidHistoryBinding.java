/*
 * Holds typed references to a dialog layout with a close image, a SmartRefreshLayout, a
 * RecyclerView and a title, all fetched once when bind runs. inflate always creates the view
 * unattached, adds it to the parent only when asked, and then hands it to bind. bind verifies all
 * four children in a fixed order before constructing the instance.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogTopCardBidHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogX;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final StrokeTextView tvTitle;

  private RoomDialogTopCardBidHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogX, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvRecord, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivDialogX = ivDialogX;
    this.refresh = refresh;
    this.rvRecord = rvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogTopCardBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no layout
    // params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogTopCardBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_top_card_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogTopCardBidHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivDialogX;
      // A child of the wrong class fails at this cast with ClassCastException, so only a null
      // result takes the missing-view path.
      ImageView ivDialogX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogX == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No field here stands for the root, so this cast serves only the ConstraintLayout return
      // type of getRoot. It throws ClassCastException if the inflated root is another class.
      return new RoomDialogTopCardBidHistoryBinding((ConstraintLayout) rootView, ivDialogX, refresh,
          rvRecord, tvTitle);
    }
    // This line is reached only through a break, and id then names the first child that was null.
    // For example, if the close image was found but the refresh view was not, the message names
    // R.id.refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
