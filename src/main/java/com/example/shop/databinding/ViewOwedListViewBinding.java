/*
 * Binds the view_owed_list_view layout, which is inflated directly into a caller's container, to
 * five typed child views, with the container as the binding's root. inflate rejects a null parent,
 * adds the layout's views to it and calls bind on the parent. bind looks up each id in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOwedListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rcyBusinessList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTextView tvSocial;

  private ViewOwedListViewBinding(@NonNull View rootView, @NonNull ImageView ivSocial,
      @NonNull LinearLayout llNoRecord, @NonNull RecyclerView rcyBusinessList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.ivSocial = ivSocial;
    this.llNoRecord = llNoRecord;
    this.rcyBusinessList = rcyBusinessList;
    this.refreshLayout = refreshLayout;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the message "parent" when parent is null, because the views
   * can only be attached to and searched under an existing container.
   */
  @NonNull
  public static ViewOwedListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_owed_list_view, parent);
    // bind runs on parent, so getRoot later returns the container, not a view from this layout.
    return bind(parent);
  }

  @NonNull
  public static ViewOwedListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out here with id naming it. For example, if refresh_layout is absent,
    // the first three lookups succeed and the message reports refresh_layout's resource name.
    missingId: {
      id = R.id.iv_social;
      ImageView ivSocial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rcy_business_list;
      RecyclerView rcyBusinessList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyBusinessList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast requires the view with this id to be a SmartRefreshLayout. A view of another type
      // throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      return new ViewOwedListViewBinding(rootView, ivSocial, llNoRecord, rcyBusinessList,
          refreshLayout, tvSocial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
