/*
 * Holds typed references to the search header in room_online_head_view, all under a
 * ConstraintLayout root: a FixEditText search field, a clear-search ImageView, a constraint
 * Barrier and a CustomTextView cancel label. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in declaration order and throws on the first one missing, so a
 * returned binding always has every field non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomOnlineHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixEditText edtOnlineHeadSearch;

  @NonNull
  public final ImageView ivOnlineHeadClearSearch;

  /**
   * A Barrier is a ConstraintLayout helper view that takes its position from the views it
   * references. It must still exist in the layout like any other field, or bind throws.
   */
  @NonNull
  public final Barrier onlineHeadEndBarrier;

  @NonNull
  public final CustomTextView tvOnlineHeadCancel;

  private RoomOnlineHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixEditText edtOnlineHeadSearch, @NonNull ImageView ivOnlineHeadClearSearch,
      @NonNull Barrier onlineHeadEndBarrier, @NonNull CustomTextView tvOnlineHeadCancel) {
    this.rootView = rootView;
    this.edtOnlineHeadSearch = edtOnlineHeadSearch;
    this.ivOnlineHeadClearSearch = ivOnlineHeadClearSearch;
    this.onlineHeadEndBarrier = onlineHeadEndBarrier;
    this.tvOnlineHeadCancel = tvOnlineHeadCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomOnlineHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomOnlineHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attachment is done with
    // addView so that bind always receives the layout's own root. A true attachToParent with a
    // null parent fails on that addView call.
    View root = inflater.inflate(R.layout.room_online_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomOnlineHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtOnlineHeadSearch;
      FixEditText edtOnlineHeadSearch = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOnlineHeadSearch == null) {
        break missingId;
      }

      id = R.id.ivOnlineHeadClearSearch;
      ImageView ivOnlineHeadClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineHeadClearSearch == null) {
        break missingId;
      }

      id = R.id.onlineHeadEndBarrier;
      Barrier onlineHeadEndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (onlineHeadEndBarrier == null) {
        break missingId;
      }

      id = R.id.tvOnlineHeadCancel;
      CustomTextView tvOnlineHeadCancel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineHeadCancel == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new RoomOnlineHeadViewBinding((ConstraintLayout) rootView, edtOnlineHeadSearch,
          ivOnlineHeadClearSearch, onlineHeadEndBarrier, tvOnlineHeadCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
