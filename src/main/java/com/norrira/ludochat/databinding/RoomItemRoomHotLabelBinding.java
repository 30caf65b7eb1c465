/*
 * Binds the room_item_room_hot_label layout, a ConstraintLayout root with one required text view.
 * inflate builds the tree and calls bind, which casts the root and looks up the label by id. bind
 * returns a binding whose itemView and rootView are the same object, or throws if the label is
 * absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemRoomHotLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final CustomTextView tvLabel;

  private RoomItemRoomHotLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull CustomTextView tvLabel) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomHotLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomHotLabelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root. The manual addView
    // afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_room_hot_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomHotLabelBinding bind(@NonNull View rootView) {
    // Runs before the child lookup, so a root of the wrong type fails with ClassCastException
    // ahead of any missing-view error.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

      // With a single required child, there is no labeled block. A missing tv_label throws right
      // away, with a message built from its resource name that ends in id/tv_label.
      int id = R.id.tv_label;
      CustomTextView tvLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new RoomItemRoomHotLabelBinding((ConstraintLayout) rootView, itemView, tvLabel);
  }
}
