/*
 * Binds the room_dialog_more_setting layout: a ConstraintLayout root that doubles as clPanelMore
 * and holds a PageStatusView and a RecyclerView. inflate creates the tree, and bind resolves the
 * two children, throwing NullPointerException with the resource name of the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMoreSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and clPanelMore always return the one view.
   */
  @NonNull
  public final ConstraintLayout clPanelMore;

  @NonNull
  public final PageStatusView pageStatusView;

  @NonNull
  public final RecyclerView rvMoreFeature;

  private RoomDialogMoreSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPanelMore, @NonNull PageStatusView pageStatusView,
      @NonNull RecyclerView rvMoreFeature) {
    this.rootView = rootView;
    this.clPanelMore = clPanelMore;
    this.pageStatusView = pageStatusView;
    this.rvMoreFeature = rvMoreFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMoreSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the panel container.
      ConstraintLayout clPanelMore = (ConstraintLayout) rootView;

      id = R.id.pageStatusView;
      PageStatusView pageStatusView = (PageStatusView) ViewBindings.findChildViewById(rootView, id);
      if (pageStatusView == null) {
        break missingId;
      }

      // Checked after pageStatusView, so if both are missing the error names pageStatusView.
      id = R.id.rvMoreFeature;
      RecyclerView rvMoreFeature = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMoreFeature == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same
      // reference.
      return new RoomDialogMoreSettingBinding((ConstraintLayout) rootView, clPanelMore,
          pageStatusView, rvMoreFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
