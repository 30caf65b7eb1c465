/*
 * Binds the room_monster_track_effect_info layout, a ConstraintLayout holding a blood progress
 * view, a counter image, a combo LinearLayout, three stroke text views and a stroke chronometer.
 * inflate builds the tree from the layout resource and hands its root to bind. bind resolves the
 * seven children by ID in a fixed order and builds the holder only when every one is found, after
 * which callers reach the views through the public final fields.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BloodProgressView;
import com.norrira.ludochat.view.CustomStrokeChronometer;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMonsterTrackEffectInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; each public field points at one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BloodProgressView bloodProgressView;

  @NonNull
  public final ImageView ivGiftTrackCounter;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final CustomStrokeTextView tvGiftTrackBloodNum;

  @NonNull
  public final CustomStrokeChronometer tvGiftTrackChronometer;

  @NonNull
  public final CustomStrokeTextView tvGiftTrackComboNum;

  @NonNull
  public final CustomStrokeTextView tvGiftTrackCritical;

  private RoomMonsterTrackEffectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BloodProgressView bloodProgressView, @NonNull ImageView ivGiftTrackCounter,
      @NonNull LinearLayout llCombo, @NonNull CustomStrokeTextView tvGiftTrackBloodNum,
      @NonNull CustomStrokeChronometer tvGiftTrackChronometer,
      @NonNull CustomStrokeTextView tvGiftTrackComboNum,
      @NonNull CustomStrokeTextView tvGiftTrackCritical) {
    this.rootView = rootView;
    this.bloodProgressView = bloodProgressView;
    this.ivGiftTrackCounter = ivGiftTrackCounter;
    this.llCombo = llCombo;
    this.tvGiftTrackBloodNum = tvGiftTrackBloodNum;
    this.tvGiftTrackChronometer = tvGiftTrackChronometer;
    this.tvGiftTrackComboNum = tvGiftTrackComboNum;
    this.tvGiftTrackCritical = tvGiftTrackCritical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMonsterTrackEffectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root has no parent, and no layout params from one, until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMonsterTrackEffectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; attaching is done
    // separately below so the root is added at most once.
    View root = inflater.inflate(R.layout.room_monster_track_effect_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMonsterTrackEffectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id pointing at the view
    // that was not found, and the code after the block turns it into its resource name for the
    // exception message.
    missingId: {
      id = R.id.bloodProgressView;
      // A view found under this ID but of another class fails the cast with ClassCastException,
      // not with the missing-view error; the same holds for every typed lookup below.
      BloodProgressView bloodProgressView =
          (BloodProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bloodProgressView == null) {
        break missingId;
      }

      id = R.id.ivGiftTrackCounter;
      ImageView ivGiftTrackCounter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTrackCounter == null) {
        break missingId;
      }

      id = R.id.llCombo;
      LinearLayout llCombo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCombo == null) {
        break missingId;
      }

      id = R.id.tvGiftTrackBloodNum;
      CustomStrokeTextView tvGiftTrackBloodNum =
          (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTrackBloodNum == null) {
        break missingId;
      }

      id = R.id.tvGiftTrackChronometer;
      CustomStrokeChronometer tvGiftTrackChronometer =
          (CustomStrokeChronometer) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTrackChronometer == null) {
        break missingId;
      }

      id = R.id.tvGiftTrackComboNum;
      CustomStrokeTextView tvGiftTrackComboNum =
          (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTrackComboNum == null) {
        break missingId;
      }

      id = R.id.tvGiftTrackCritical;
      CustomStrokeTextView tvGiftTrackCritical =
          (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTrackCritical == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new RoomMonsterTrackEffectInfoBinding((ConstraintLayout) rootView, bloodProgressView,
          ivGiftTrackCounter, llCombo, tvGiftTrackBloodNum, tvGiftTrackChronometer,
          tvGiftTrackComboNum, tvGiftTrackCritical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
