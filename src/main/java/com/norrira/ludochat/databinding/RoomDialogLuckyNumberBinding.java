/*
 * Binds the room_dialog_lucky_number layout, a ConstraintLayout root with an ImageView, a
 * RecyclerView and a CustomTextView title. The inflate overloads create the tree and pass it to
 * bind. bind resolves the three children by id and returns them with the root in an immutable
 * holder, or throws naming the first id not found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogLuckyNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRule;

  /**
   * This holder sets no adapter or layout manager on the RecyclerView; that is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvFunCenter;

  @NonNull
  public final CustomTextView tvTitle;

  private RoomDialogLuckyNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRule,
      @NonNull RecyclerView rvFunCenter, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.rvFunCenter = rvFunCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater without attaching; the root reaches parent only through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogLuckyNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // Each id must match the layout exactly, or the lookup returns null and bind fails. The ids
      // mix naming styles: ivRule, rv_fun_center, tv_title.
      id = R.id.rv_fun_center;
      RecyclerView rvFunCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvFunCenter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root cast requires a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new RoomDialogLuckyNumberBinding((ConstraintLayout) rootView, ivRule, rvFunCenter,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
