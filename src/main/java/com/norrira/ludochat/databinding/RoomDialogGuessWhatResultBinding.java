/*
 * Binds the views of the room_dialog_guess_what_result layout into one object of typed, final
 * references. A caller can use inflate, which builds the view tree and hands it to bind, or call
 * bind directly on a tree that is already inflated. bind looks up each of the nine required
 * children by id in a fixed order. It calls the private constructor only when all nine are found,
 * and otherwise throws naming the first id that is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root ConstraintLayout and its nine child views; every reference is final and set once,
 * so a binding stays tied to the tree it was built from.
 */
public final class RoomDialogGuessWhatResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * guideline and guideline2 are ConstraintLayout Guideline helpers, but bind treats them like any
   * other required child, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuessWhatResultBg;

  @NonNull
  public final RecyclerView rvGuessResult;

  @NonNull
  public final CustomStrokeTextView tvGuessWhatAgain;

  @NonNull
  public final CustomStrokeTextView tvSuggestions;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private RoomDialogGuessWhatResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView ivClose, @NonNull ImageView ivGuessWhatResultBg,
      @NonNull RecyclerView rvGuessResult, @NonNull CustomStrokeTextView tvGuessWhatAgain,
      @NonNull CustomStrokeTextView tvSuggestions, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivGuessWhatResultBg = ivGuessWhatResultBg;
    this.rvGuessResult = rvGuessResult;
    this.tvGuessWhatAgain = tvGuessWhatAgain;
    this.tvSuggestions = tvSuggestions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogGuessWhatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogGuessWhatResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // attaching, when asked, is done by addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.room_dialog_guess_what_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogGuessWhatResultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips the remaining
    // lookups, so only the first missing id in this order is reported; if ivClose and tvTitle are
    // both absent, the message names ivClose.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGuessWhatResultBg;
      ImageView ivGuessWhatResultBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuessWhatResultBg == null) {
        break missingId;
      }

      id = R.id.rvGuessResult;
      RecyclerView rvGuessResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGuessResult == null) {
        break missingId;
      }

      id = R.id.tvGuessWhatAgain;
      CustomStrokeTextView tvGuessWhatAgain = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuessWhatAgain == null) {
        break missingId;
      }

      id = R.id.tvSuggestions;
      CustomStrokeTextView tvSuggestions = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new RoomDialogGuessWhatResultBinding((ConstraintLayout) rootView, chronometer,
          guideline, guideline2, ivClose, ivGuessWhatResultBg, rvGuessResult, tvGuessWhatAgain,
          tvSuggestions, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
