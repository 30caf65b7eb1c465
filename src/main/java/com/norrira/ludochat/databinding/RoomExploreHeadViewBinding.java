/*
 * Binds room_explore_head_view, a ConstraintLayout root with one RecyclerView, to a final field.
 * The layout can be inflated on its own. RoomExploreFragmentBinding also calls bind on its
 * included banner view, so this class checks that include too.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomExploreHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFastLabel;

  private RoomExploreHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFastLabel) {
    this.rootView = rootView;
    this.rvFastLabel = rvFastLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExploreHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExploreHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_explore_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExploreHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, id holds R.id.rv_fast_label and the method
      // throws. When called for the include, that exception also passes out of
      // RoomExploreFragmentBinding.bind.
      id = R.id.rv_fast_label;
      RecyclerView rvFastLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvFastLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. When bound through the include, the root is whatever
      // view carries include_explore_banner.
      return new RoomExploreHeadViewBinding((ConstraintLayout) rootView, rvFastLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
