/*
 * Gives typed access to the five views of room_dialog_you_won_top_card under a ConstraintLayout
 * root: a Guideline, two ImageViews, a CustomTextView and a CustomStrokeTextView. inflate turns
 * the layout into a view tree and hands its root to bind, and bind can also be called alone on a
 * tree inflated elsewhere. Either way an instance exists only if every ID was found, so its fields
 * are never null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogYouWonTopCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvOk;

  private RoomDialogYouWonTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivDialogBg, @NonNull ImageView ivTop,
      @NonNull CustomTextView tvContent, @NonNull CustomStrokeTextView tvOk) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDialogBg = ivDialogBg;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogYouWonTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogYouWonTopCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater call ignores attachToParent, and addView applies it afterwards. The returned
    // root is therefore the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.room_dialog_you_won_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogYouWonTopCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If ivTop is absent, id still equals
    // R.id.ivTop when the break lands, and tvContent and tvOk are never searched.
    missingId: {
      id = R.id.guideline;
      // A view that carries the ID but has another class throws ClassCastException on this cast,
      // not the NullPointerException below.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      ImageView ivDialogBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomStrokeTextView tvOk = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new RoomDialogYouWonTopCardBinding((ConstraintLayout) rootView, guideline, ivDialogBg,
          ivTop, tvContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
