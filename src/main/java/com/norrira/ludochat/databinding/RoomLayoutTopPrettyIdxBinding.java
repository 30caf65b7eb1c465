/*
 * Binds a layout whose LinearLayout root holds a UniqueIDView and a TextView. The root is also
 * exposed as llPretty. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the two children by ID and returns the holder, or throws an exception naming the first
 * missing ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.UniqueIDView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutTopPrettyIdxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniqueIDView ivPrettyID;

  @NonNull
  public final LinearLayout llPretty;

  @NonNull
  public final TextView tvRoomTopId;

  private RoomLayoutTopPrettyIdxBinding(@NonNull LinearLayout rootView,
      @NonNull UniqueIDView ivPrettyID, @NonNull LinearLayout llPretty,
      @NonNull TextView tvRoomTopId) {
    this.rootView = rootView;
    this.ivPrettyID = ivPrettyID;
    this.llPretty = llPretty;
    this.tvRoomTopId = tvRoomTopId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutTopPrettyIdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutTopPrettyIdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. It is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_layout_top_pretty_idx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutTopPrettyIdxBinding bind(@NonNull View rootView) {
    // id records the ID of each lookup before it runs, so the exception reports the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ivPrettyID;
      UniqueIDView ivPrettyID = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyID == null) {
        break missingId;
      }

      // llPretty is the root itself and needs no ID check. Assigning it between lookups does not
      // change id, so the error message stays correct.
      LinearLayout llPretty = (LinearLayout) rootView;

      id = R.id.tvRoomTopId;
      TextView tvRoomTopId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTopId == null) {
        break missingId;
      }

      // getRoot and llPretty return the same object. The cast requires the root to be a
      // LinearLayout.
      return new RoomLayoutTopPrettyIdxBinding((LinearLayout) rootView, ivPrettyID, llPretty,
          tvRoomTopId);
    }
    // Example: if ivPrettyID is present but tvRoomTopId is not, id equals R.id.tvRoomTopId, and
    // the message ends with package:id/tvRoomTopId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
