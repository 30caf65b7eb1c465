/*
 * Binds a layout whose root is itself a SmartRefreshLayout and exposes that root along with one
 * RecyclerView. Inflation goes through bind, which casts the root and looks up the list by id. If
 * the list is missing, bind throws with its resource name.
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

public final class RoomOpRecordListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshRecord;

  @NonNull
  public final RecyclerView rvRecord;

  private RoomOpRecordListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshRecord, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.refreshRecord = refreshRecord;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomOpRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomOpRecordListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_op_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomOpRecordListBinding bind(@NonNull View rootView) {
    // refreshRecord is the root itself, not a child lookup, so it and rootView refer to the same
    // object. A root of any other type fails here with ClassCastException before any id is
    // checked.
    SmartRefreshLayout refreshRecord = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      return new RoomOpRecordListBinding((SmartRefreshLayout) rootView, refreshRecord, rvRecord);
    }
    // This line is reached only when rvRecord is absent, so id always holds R.id.rvRecord here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
