/*
 * Wraps the layout built from R.layout.royal_store_record_list_layout. inflate creates the view
 * tree and passes its root to bind. bind looks up seven required children by id and stores them in
 * public final fields that callers use directly. The root must be a RelativeLayout. Lookup stops
 * at the first absent view and throws a NullPointerException naming that id, so a binding is built
 * only when every field is set.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NormeTorRecordListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvRecord;

  @NonNull
  public final SmartRefreshLayout refreshRecord;

  @NonNull
  public final CustomTextView tvRecordWayDesc;

  @NonNull
  public final CustomTextView tvSocial;

  private NormeTorRecordListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSocial, @NonNull LinearLayout llNoRecord,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcvRecord,
      @NonNull SmartRefreshLayout refreshRecord, @NonNull CustomTextView tvRecordWayDesc,
      @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.ivSocial = ivSocial;
    this.llNoRecord = llNoRecord;
    this.llTitle = llTitle;
    this.rcvRecord = rcvRecord;
    this.refreshRecord = refreshRecord;
    this.tvRecordWayDesc = tvRecordWayDesc;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormeTorRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormeTorRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // parent without adding the view. Adding happens below only when asked, so bind receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.royal_store_record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormeTorRecordListLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. The views
    // are checked in field order, so if ll_title and tv_social were both absent, the error names
    // ll_title and no later lookup runs.
    missingId: {
      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcv_record;
      RecyclerView rcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecord == null) {
        break missingId;
      }

      id = R.id.refresh_record;
      SmartRefreshLayout refreshRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_way_desc;
      CustomTextView tvRecordWayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWayDesc == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new NormeTorRecordListLayoutBinding((RelativeLayout) rootView, ivSocial, llNoRecord,
          llTitle, rcvRecord, refreshRecord, tvRecordWayDesc, tvSocial);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, such as one
    // ending in id/rcv_record, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
