/*
 * Builds a typed view holder for the room_dialog_create_lottery layout, exposing a close button, a
 * header image, a center LinearLayout, two RecyclerViews and a save text view. inflate produces
 * the tree from the layout resource and forwards the root to bind. bind resolves each id in turn
 * and builds the holder only when all six are present. The two RecyclerViews are handed over as
 * found, with no adapter or layout manager set, so the caller must configure them before they show
 * anything.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCreateLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoMirrorImageView, so a layout that swaps it for a plain ImageView would leave the
   * findChildViewById result mistyped at this assignment.
   */
  @NonNull
  public final AutoMirrorImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * These two RecyclerViews are distinct views with separate ids, and each needs its own adapter
   * from the caller.
   */
  @NonNull
  public final RecyclerView rvLotteryNumOption;

  @NonNull
  public final RecyclerView rvLotteryOption;

  @NonNull
  public final CustomTextView tvSave;

  /**
   * Private and reached only from bind, so the non-null annotations hold by construction.
   */
  private RoomDialogCreateLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirrorImageView ivClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout llCenter, @NonNull RecyclerView rvLotteryNumOption,
      @NonNull RecyclerView rvLotteryOption, @NonNull CustomTextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llCenter = llCenter;
    this.rvLotteryNumOption = rvLotteryNumOption;
    this.rvLotteryOption = rvLotteryOption;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static RoomDialogCreateLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCreateLotteryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind; with
    // attachToParent true, parent must be non-null before addView runs.
    View root = inflater.inflate(R.layout.room_dialog_create_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCreateLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null jumps out with id naming that view; for
      // example, if only llCenter is absent, ivClose and ivTop are found and the error names
      // llCenter.
      id = R.id.ivClose;
      AutoMirrorImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rvLotteryNumOption;
      RecyclerView rvLotteryNumOption = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryNumOption == null) {
        break missingId;
      }

      id = R.id.rvLotteryOption;
      RecyclerView rvLotteryOption = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryOption == null) {
        break missingId;
      }

      id = R.id.tvSave;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws.
      return new RoomDialogCreateLotteryBinding((ConstraintLayout) rootView, ivClose, ivTop,
          llCenter, rvLotteryNumOption, rvLotteryOption, tvSave);
    }
    // Reports a missing view by resource name rather than by number, which makes a mismatch
    // between layout and binding easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
