/*
 * Binds the room_dialog_item_mic_model layout: a ConstraintLayout root with an ImageView, a plain
 * View and a CustomTextView. bind finds the three children by id in order and throws naming the
 * first one absent, while inflate builds the tree and routes it through bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogItemMicModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMicModel;

  /**
   * selectView is kept as a plain View, so bind does no cast on it and any view type under that id
   * is accepted.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final CustomTextView tvTitle;

  private RoomDialogItemMicModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMicModel, @NonNull View selectView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivMicModel = ivMicModel;
    this.selectView = selectView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogItemMicModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogItemMicModelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added by addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.room_dialog_item_mic_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogItemMicModelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run ivMicModel, selectView, then tvTitle; a null from one skips the rest, so a
    // missing selectView means tvTitle is never searched for.
    missingId: {
      id = R.id.ivMicModel;
      ImageView ivMicModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicModel == null) {
        break missingId;
      }

      id = R.id.selectView;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all three children are found.
      return new RoomDialogItemMicModelBinding((ConstraintLayout) rootView, ivMicModel, selectView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
