/*
 * Holds direct references to the views of one inflated dialog layout: a title, a Chronometer, a
 * bottom row and a confirm text. Both inflate overloads end in bind, which checks every required
 * child and only then calls the private constructor, so every field of an instance is non-null.
 * The root view also serves as the dialog background, and callers reach it through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogTipDuringRoyalAntiKickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometerDialogContent;

  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final LinearLayout llDialogBottomLayout;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final StrokeTextView tvDialogTitle;

  private RoomDialogTipDuringRoyalAntiKickBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometerDialogContent, @NonNull ConstraintLayout clDialogBg,
      @NonNull LinearLayout llDialogBottomLayout, @NonNull CustomTextView tvDialogConfirm,
      @NonNull StrokeTextView tvDialogTitle) {
    this.rootView = rootView;
    this.chronometerDialogContent = chronometerDialogContent;
    this.clDialogBg = clDialogBg;
    this.llDialogBottomLayout = llDialogBottomLayout;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogTipDuringRoyalAntiKickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container, so
    // the view has no container-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogTipDuringRoyalAntiKickBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because inflate with attachToRoot true would return the
    // parent instead of the new root. Attaching is done by the separate addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_tip_during_royal_anti_kick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogTipDuringRoyalAntiKickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chronometerDialogContent;
      Chronometer chronometerDialogContent = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometerDialogContent == null) {
        break missingId;
      }

      // The root is itself the background container, and ViewBindings.findChildViewById only
      // searches children, so the root is cast here rather than looked up. A root of another class
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout clDialogBg = (ConstraintLayout) rootView;

      id = R.id.llDialogBottomLayout;
      LinearLayout llDialogBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      CustomTextView tvDialogConfirm = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      StrokeTextView tvDialogTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new RoomDialogTipDuringRoyalAntiKickBinding((ConstraintLayout) rootView,
          chronometerDialogContent, clDialogBg, llDialogBottomLayout, tvDialogConfirm,
          tvDialogTitle);
    }
    // For example, if the Chronometer is absent, id still holds R.id.chronometerDialogContent, and
    // the message reads "Missing required view with ID:
    // com.norrira.ludochat:id/chronometerDialogContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
