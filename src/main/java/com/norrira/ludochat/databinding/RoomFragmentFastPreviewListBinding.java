/*
 * Binds a layout whose root is a DisableChildMultiTouchConstraintLayout holding six required
 * children of different view types. inflate loads the layout unattached, adds it to parent only on
 * request, and passes the root to bind. bind looks up the six children in a fixed order and either
 * builds the binding from all of them or throws an error naming the first id it could not find.
 * The constructor only stores the references.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.DisableChildMultiTouchConstraintLayout;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;


public final class RoomFragmentFastPreviewListBinding implements ViewBinding {
  @NonNull
  private final DisableChildMultiTouchConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoomPreviewTopTitle;

  @NonNull
  public final ImageView ivRoomPreviewClose;

  @NonNull
  public final PageStatusView pageStatus;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTextView tvRoomPreviewTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private RoomFragmentFastPreviewListBinding(
      @NonNull DisableChildMultiTouchConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomPreviewTopTitle, @NonNull ImageView ivRoomPreviewClose,
      @NonNull PageStatusView pageStatus, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomTextView tvRoomPreviewTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clRoomPreviewTopTitle = clRoomPreviewTopTitle;
    this.ivRoomPreviewClose = ivRoomPreviewClose;
    this.pageStatus = pageStatus;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRoomPreviewTitle = tvRoomPreviewTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public DisableChildMultiTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentFastPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentFastPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so layout params come from it while attachment happens in the
    // next step. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.room_fragment_fast_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentFastPreviewListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, and each one sets id first, so a break carries the id of the
      // view that failed. For example, if page_status is missing, cl_room_preview_top_title and
      // iv_room_preview_close were found, the message names page_status, and smart_refresh_layout
      // and the later views are never searched.
      id = R.id.cl_room_preview_top_title;
      ConstraintLayout clRoomPreviewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRoomPreviewTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_room_preview_close;
      ImageView ivRoomPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPreviewClose == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusView pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_room_preview_title;
      CustomTextView tvRoomPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPreviewTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root cast throws
      // ClassCastException if the bound view has another type.
      return new RoomFragmentFastPreviewListBinding((DisableChildMultiTouchConstraintLayout) rootView,
          clRoomPreviewTopTitle, ivRoomPreviewClose, pageStatus, smartRefreshLayout,
          tvRoomPreviewTitle, viewPager2);
    }
    // Converts the integer id to its package:type/entry name, so the exception names a resource
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
