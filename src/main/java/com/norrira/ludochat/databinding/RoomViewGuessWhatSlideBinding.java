/*
 * Holds typed references to a layout rooted at a ConstraintLayout: three Guidelines, a background
 * and a time ImageView, two CustomStrokeTextViews and a Chronometer. Both inflate overloads
 * produce a fresh root view and hand it to bind, which looks up the eight required children in
 * declaration order and throws if one is missing. Unlike bindings whose root is the caller's
 * parent, getRoot here returns the inflated ConstraintLayout itself.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewGuessWhatSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible layout anchors, yet they are still required lookups, so removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivGuessWhatSlideBg;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final CustomStrokeTextView tvGuessTip;

  @NonNull
  public final CustomStrokeTextView tvGuessWhatTitle;

  @NonNull
  public final Chronometer tvTime;

  private RoomViewGuessWhatSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView ivGuessWhatSlideBg, @NonNull ImageView ivTime,
      @NonNull CustomStrokeTextView tvGuessTip, @NonNull CustomStrokeTextView tvGuessWhatTitle,
      @NonNull Chronometer tvTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivGuessWhatSlideBg = ivGuessWhatSlideBg;
    this.ivTime = ivTime;
    this.tvGuessTip = tvGuessTip;
    this.tvGuessWhatTitle = tvGuessWhatTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGuessWhatSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root tag are not applied and the returned root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewGuessWhatSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent, when present, only supplies layout params for the
    // root; attaching happens below via addView, which keeps the binding root as the inflated view
    // rather than parent.
    View root = inflater.inflate(R.layout.room_view_guess_what_slide, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewGuessWhatSlideBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivGuessWhatSlideBg;
      ImageView ivGuessWhatSlideBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessWhatSlideBg == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvGuessTip;
      CustomStrokeTextView tvGuessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessTip == null) {
        break missingId;
      }

      id = R.id.tvGuessWhatTitle;
      CustomStrokeTextView tvGuessWhatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessWhatTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new RoomViewGuessWhatSlideBinding((ConstraintLayout) rootView, guideline, guideline2,
          guideline3, ivGuessWhatSlideBg, ivTime, tvGuessTip, tvGuessWhatTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
