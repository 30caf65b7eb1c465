/*
 * Binds the consume-details layout, whose root view is itself the SmartRefreshLayout, to fields
 * for that refresh container and its RecyclerView. Inflation follows the same inflate-then-bind
 * path as the other bindings, and bind checks only the list because the refresh field is the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomDialogConsumeDetailsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDetails;

  private RoomDialogConsumeDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvDetails) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvDetails = rvDetails;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_consume_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogConsumeDetailsBinding bind(@NonNull View rootView) {
    // The refresh field is the root cast once, so refresh and getRoot return the same object and
    // no lookup can fail for it.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Only this child can be missing; its id is left in id for the error path below.
      id = R.id.rvDetails;
      RecyclerView rvDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      return new RoomDialogConsumeDetailsBinding((SmartRefreshLayout) rootView, refresh, rvDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
