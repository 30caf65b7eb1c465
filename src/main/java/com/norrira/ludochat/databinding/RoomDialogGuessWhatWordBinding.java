/*
 * Binds the views of the room_dialog_guess_what_word layout into one object holding twelve typed
 * child references plus the root ConstraintLayout. inflate builds the tree with the given inflater
 * and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind searches
 * below the root for each child id in a fixed order and stops at the first one it cannot find. It
 * then throws with that id's resource name, so a binding only exists when every listed view is
 * present.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All child fields are public and final, so callers reach the views directly; the root stays
 * private and is exposed only through getRoot.
 */
public final class RoomDialogGuessWhatWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTime;

  /**
   * ivUser is typed as the app's RoundImageView, so the view under that id must be a
   * RoundImageView or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final CustomStrokeTextView tvAnswer;

  @NonNull
  public final CustomStrokeTextView tvGuessWhatAnswer;

  @NonNull
  public final CustomStrokeTextView tvName;

  /**
   * tvTime holds a Chronometer, not a CustomStrokeTextView, despite sharing a prefix with the text
   * fields.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private constructor; bind is the only caller and supplies views it has already found, in the
   * same order as the fields.
   */
  private RoomDialogGuessWhatWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTime, @NonNull RoundImageView ivUser,
      @NonNull LinearLayout llCenter, @NonNull CustomStrokeTextView tvAnswer,
      @NonNull CustomStrokeTextView tvGuessWhatAnswer, @NonNull CustomStrokeTextView tvName,
      @NonNull Chronometer tvTime, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTime = ivTime;
    this.ivUser = ivUser;
    this.llCenter = llCenter;
    this.tvAnswer = tvAnswer;
    this.tvGuessWhatAnswer = tvGuessWhatAnswer;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogGuessWhatWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogGuessWhatWordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent, if given, only shapes the root's layout params, and
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_guess_what_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogGuessWhatWordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves the failed id in id; if
    // llCenter is missing, guideline through ivUser have been found, tvAnswer onward are never
    // searched, and the message names llCenter.
    missingId: {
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

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivUser;
      RoundImageView ivUser = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      CustomStrokeTextView tvAnswer = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvGuessWhatAnswer;
      CustomStrokeTextView tvGuessWhatAnswer = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuessWhatAnswer == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // The found view is cast to Chronometer, so a different view class under this id throws
      // ClassCastException instead of the missing-view exception.
      Chronometer tvTime = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root cast fails if the layout's
      // root is not a ConstraintLayout.
      return new RoomDialogGuessWhatWordBinding((ConstraintLayout) rootView, guideline, guideline2,
          ivBg, ivClose, ivTime, ivUser, llCenter, tvAnswer, tvGuessWhatAnswer, tvName, tvTime,
          tvTitle);
    }
    // Runs only after a break, turning the last stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
