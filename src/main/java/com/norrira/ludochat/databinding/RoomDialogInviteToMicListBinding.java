/*
 * Binds the room_dialog_invite_to_mic_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the tree and passes it to bind, which takes the root as is and
 * looks up only rvUser by id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogInviteToMicListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * refresh and rootView point to the same SmartRefreshLayout object, because bind passes the root
   * for both.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvUser;

  private RoomDialogInviteToMicListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogInviteToMicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogInviteToMicListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root here; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.room_dialog_invite_to_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogInviteToMicListBinding bind(@NonNull View rootView) {
    // The root view itself serves as the refresh layout.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;
      id = R.id.rvUser;
      RecyclerView rvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      return new RoomDialogInviteToMicListBinding((SmartRefreshLayout) rootView, refresh, rvUser);
    }
    // Only rvUser can be missing, so id always holds R.id.rvUser when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
