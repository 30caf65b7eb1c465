/*
 * Binds the badge-record dialog layout: a RelativeLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate creates the layout detached, attaches it with addView only when
 * asked, and passes the new root to bind. bind checks rcv_badge_record, then refresh_layout, and
 * throws a NullPointerException naming the first missing one.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBadgeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvBadgeRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private DialogBadgeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvBadgeRecord, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcvBadgeRecord = rcvBadgeRecord;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout parameters and left
    // unattached. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_badge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the RecyclerView is missing, binding stops here, so refresh_layout is never checked and
      // only rcv_badge_record appears in the message.
      id = R.id.rcv_badge_record;
      RecyclerView rcvBadgeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvBadgeRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new DialogBadgeRecordBinding((RelativeLayout) rootView, rcvBadgeRecord, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
