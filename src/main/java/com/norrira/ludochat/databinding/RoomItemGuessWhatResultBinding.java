/*
 * Binds one row of a guess-what result list to its views. The layout room_item_guess_what_result
 * is inflated and its root passed to bind. bind looks up eight children by ID, two of them
 * Guidelines, and returns a binding holding them with the root. Every field is final and non-null,
 * because bind throws rather than build a binding while any lookup comes back empty.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemGuessWhatResultBinding implements ViewBinding {
  /**
   * The root of the row, handed out by getRoot; it must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a positioning helper inside the ConstraintLayout, yet bind still demands both
   * guidelines, so a layout lacking either one fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivItemGuessWhatBg;

  @NonNull
  public final CustomStrokeTextView tvRank;

  @NonNull
  public final CustomStrokeTextView tvScore;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private RoomItemGuessWhatResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView ivGift,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivItemGuessWhatBg,
      @NonNull CustomStrokeTextView tvRank, @NonNull CustomStrokeTextView tvScore,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivItemGuessWhatBg = ivItemGuessWhatBg;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemGuessWhatResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for building a detached row with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemGuessWhatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the row itself; a non-null parent only
    // lends its layout params here.
    View root = inflater.inflate(R.layout.room_item_guess_what_result, parent, false);
    if (attachToParent) {
      // Attaching by hand lets the method return the row even when attaching; parent must then be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemGuessWhatResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw below. id always holds the last ID
    // tried, which is the one that failed, and lookups stop at the first gap.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivItemGuessWhatBg;
      ImageView ivItemGuessWhatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGuessWhatBg == null) {
        break missingId;
      }

      id = R.id.tvRank;
      CustomStrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      CustomStrokeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached once all eight views are found. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new RoomItemGuessWhatResultBinding((ConstraintLayout) rootView, guideline, guideline2,
          ivGift, ivHead, ivItemGuessWhatBg, tvRank, tvScore, tvUserName);
    }
    // The error names the resource ID, for example the tvScore entry, rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
