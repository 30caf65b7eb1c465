/*
 * Binds the four child views that room_view_undercover_mic puts into an existing parent, so
 * callers get typed references without calling findViewById themselves. inflate adds the layout's
 * views straight into the given parent and then calls bind on that same parent, so getRoot returns
 * the caller's parent rather than a new view. bind needs a view that already holds all four IDs;
 * if one is absent it throws rather than returning a partial binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.undercover.UndercoverMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewUndercoverMicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llUndercoverVoteResult;

  @NonNull
  public final Space spaceHead;

  @NonNull
  public final CustomStrokeTextView tvUndercoverVote;

  @NonNull
  public final UndercoverMicView undercoverMicView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RoomViewUndercoverMicBinding(@NonNull View rootView,
      @NonNull LinearLayout llUndercoverVoteResult, @NonNull Space spaceHead,
      @NonNull CustomStrokeTextView tvUndercoverVote, @NonNull UndercoverMicView undercoverMicView) {
    this.rootView = rootView;
    this.llUndercoverVoteResult = llUndercoverVoteResult;
    this.spaceHead = spaceHead;
    this.tvUndercoverVote = tvUndercoverVote;
    this.undercoverMicView = undercoverMicView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewUndercoverMicBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so that a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out of the block. If both
    // spaceHead and tvUndercoverVote are absent, the error names spaceHead only.
    missingId: {
      id = R.id.llUndercoverVoteResult;
      LinearLayout llUndercoverVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (llUndercoverVoteResult == null) {
        break missingId;
      }

      id = R.id.spaceHead;
      Space spaceHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.tvUndercoverVote;
      CustomStrokeTextView tvUndercoverVote = ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverVote == null) {
        break missingId;
      }

      id = R.id.undercoverMicView;
      UndercoverMicView undercoverMicView = ViewBindings.findChildViewById(rootView, id);
      if (undercoverMicView == null) {
        break missingId;
      }

      return new RoomViewUndercoverMicBinding(rootView, llUndercoverVoteResult, spaceHead,
          tvUndercoverVote, undercoverMicView);
    }
    // getResourceName turns the failing int ID into its package:id/name string, so the message
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewUndercoverMicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the binding root, so a null parent leaves nothing to
    // attach the views to or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
      // The two-argument inflate attaches the inflated views to parent. That is why bind is called
      // on parent and not on the returned view.
      inflater.inflate(R.layout.room_view_undercover_mic, parent);
      return bind(parent);
  }
}
