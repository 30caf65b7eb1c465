/*
 * Binds the room_guide_left_or_right layout to its ConstraintLayout root and four views: a
 * LinearLayout body, a CustomTextView and two ImageViews for the left and right arrows. inflate
 * builds the tree and hands it to bind. bind resolves every child by id, in declaration order,
 * before calling the private constructor, so an instance exists only when all four were found.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGuideLeftOrRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rlTipBody;

  @NonNull
  public final CustomTextView tvBgGuideText;

  /**
   * This is typed as an ImageView, so bind's lookup for this id must find an ImageView at runtime.
   */
  @NonNull
  public final ImageView tvBgGuideTextArrowLeft;

  @NonNull
  public final ImageView tvBgGuideTextArrowRight;

  private RoomGuideLeftOrRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rlTipBody, @NonNull CustomTextView tvBgGuideText,
      @NonNull ImageView tvBgGuideTextArrowLeft, @NonNull ImageView tvBgGuideTextArrowRight) {
    this.rootView = rootView;
    this.rlTipBody = rlTipBody;
    this.tvBgGuideText = tvBgGuideText;
    this.tvBgGuideTextArrowLeft = tvBgGuideTextArrowLeft;
    this.tvBgGuideTextArrowRight = tvBgGuideTextArrowRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGuideLeftOrRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without a parent, so its layout_ attributes get no
    // LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGuideLeftOrRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false produces parent-typed LayoutParams but keeps the
    // returned view as the layout root. Attaching below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.room_guide_left_or_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGuideLeftOrRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On any null result, control jumps past this block with id still set to the failed lookup,
    // and the code after the block turns it into the error.
    missingId: {
      id = R.id.rl_tip_body;
      LinearLayout rlTipBody = ViewBindings.findChildViewById(rootView, id);
      if (rlTipBody == null) {
        break missingId;
      }

      id = R.id.tv_bg_guide_text;
      CustomTextView tvBgGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvBgGuideText == null) {
        break missingId;
      }

      // The left and right arrows are both required, so a layout lacking either one fails, even if
      // only one side is shown.
      id = R.id.tv_bg_guide_text_arrow_left;
      ImageView tvBgGuideTextArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBgGuideTextArrowLeft == null) {
        break missingId;
      }

      id = R.id.tv_bg_guide_text_arrow_right;
      ImageView tvBgGuideTextArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBgGuideTextArrowRight == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all four
      // lookups pass.
      return new RoomGuideLeftOrRightBinding((ConstraintLayout) rootView, rlTipBody, tvBgGuideText,
          tvBgGuideTextArrowLeft, tvBgGuideTextArrowRight);
    }
    // For example, a missing rl_tip_body stops the search at once, and the message ends in
    // "<package>:id/rl_tip_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
