/*
 * Binds the music edit-options layout. inflate builds R.layout.room_dialog_music_edit_options and
 * passes the root to bind, which resolves five child views by id: two LinearLayout rows, a divider
 * and two CustomTextView labels. These are kept in final public fields. bind either returns a
 * binding with every view present or throws, naming the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned only in the private constructor, which bind calls after all lookups succeed.
 */
public final class RoomDialogMusicEditOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteItem;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editName;

  @NonNull
  public final CustomTextView tvDeleteItem;

  @NonNull
  public final CustomTextView tvEditName;

  private RoomDialogMusicEditOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteItem, @NonNull View divider, @NonNull LinearLayout editName,
      @NonNull CustomTextView tvDeleteItem, @NonNull CustomTextView tvEditName) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.divider = divider;
    this.editName = editName;
    this.tvDeleteItem = tvDeleteItem;
    this.tvEditName = tvEditName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMusicEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMusicEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters, and attaching happens below through
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_music_edit_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMusicEditOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order. A null result breaks out with id still set to that view's id, so
    // deleteItem is reported before divider if both are missing.
    missingId: {
      id = R.id.deleteItem;
      LinearLayout deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editName;
      LinearLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tvDeleteItem;
      CustomTextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvEditName;
      CustomTextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new RoomDialogMusicEditOptionsBinding((ConstraintLayout) rootView, deleteItem, divider,
          editName, tvDeleteItem, tvEditName);
    }
    // Converts the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
