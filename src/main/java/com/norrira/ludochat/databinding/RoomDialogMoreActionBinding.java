/*
 * Binds the room_dialog_more_action layout, whose ConstraintLayout root also serves as the
 * clPanelMore panel, with a PageStatusView and a RecyclerView inside it. inflate creates the root
 * and adds it to a parent only when asked. bind looks up the two children in order and throws with
 * the name of the first id that is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

public final class RoomDialogMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout clPanelMore;

  @NonNull
  public final PageStatusView pageStatusView;

  @NonNull
  public final RecyclerView rvMoreFeature;

  private RoomDialogMoreActionBinding(@NonNull ConstraintLayout rootView,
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
  public static RoomDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be bound either way; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.room_dialog_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMoreActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as clPanelMore, so this step can never break and id is not set for it;
      // the cast needs a ConstraintLayout root.
      ConstraintLayout clPanelMore = (ConstraintLayout) rootView;

      id = R.id.pageStatusView;
      PageStatusView pageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusView == null) {
        break missingId;
      }

      id = R.id.rvMoreFeature;
      RecyclerView rvMoreFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreFeature == null) {
        break missingId;
      }

      return new RoomDialogMoreActionBinding((ConstraintLayout) rootView, clPanelMore,
          pageStatusView, rvMoreFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
