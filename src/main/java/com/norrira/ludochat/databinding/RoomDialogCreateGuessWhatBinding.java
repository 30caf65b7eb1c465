/*
 * Turns the room_dialog_create_guess_what layout into one object whose final fields give typed
 * access to its views. inflate builds the view tree from the layout resource, adds it to a parent
 * only if asked, and passes the root to bind. bind looks up seven child views by id in a fixed
 * order. Only when every lookup succeeds does it pass them, with the root cast to
 * ConstraintLayout, to the private constructor. Callers then use the public fields for individual
 * views and getRoot for the whole tree.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCreateGuessWhatBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuessWhatBg;

  @NonNull
  public final CustomStrokeTextView tvGuessWhatRule;

  @NonNull
  public final CustomStrokeTextView tvGuessWhatStart;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private RoomDialogCreateGuessWhatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuessWhatBg, @NonNull CustomStrokeTextView tvGuessWhatRule,
      @NonNull CustomStrokeTextView tvGuessWhatStart, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivGuessWhatBg = ivGuessWhatBg;
    this.tvGuessWhatRule = tvGuessWhatRule;
    this.tvGuessWhatStart = tvGuessWhatStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from and attaches
   * nothing, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RoomDialogCreateGuessWhatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCreateGuessWhatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes can be resolved, but attachToRoot stays
    // false so the inflater returns the layout's own root rather than parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.room_dialog_create_guess_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCreateGuessWhatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches below the root rather than the root itself, and this lookup
      // order decides which view is reported when several are absent.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGuessWhatBg;
      ImageView ivGuessWhatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessWhatBg == null) {
        break missingId;
      }

      id = R.id.tvGuessWhatRule;
      CustomStrokeTextView tvGuessWhatRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessWhatRule == null) {
        break missingId;
      }

      id = R.id.tvGuessWhatStart;
      CustomStrokeTextView tvGuessWhatStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessWhatStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new RoomDialogCreateGuessWhatBinding((ConstraintLayout) rootView, guideline,
          guideline2, ivClose, ivGuessWhatBg, tvGuessWhatRule, tvGuessWhatStart, tvTitle);
    }
    // Converts the numeric id of the first absent view into its resource name, so a layout lacking
    // tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
