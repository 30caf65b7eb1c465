/*
 * Wraps the room_dialog_pk_doubler_card layout in an object whose final fields point at its six
 * id-bearing views, so callers look each view up only once. inflate builds the view tree and hands
 * its root to bind; bind can also be called directly on a tree that already exists. Either way,
 * control ends in the private constructor, and only after every lookup has succeeded. Callers
 * therefore never see an instance with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogPkDoublerCardBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root it is given to ConstraintLayout, so the
   * layout's top element must be one, or the cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPKCard;

  @NonNull
  public final ImageView ivPKCardBg;

  /**
   * Guideline is an invisible ConstraintLayout anchor. It is exposed so code can move it, for
   * example with setGuidelinePercent, which shifts every view constrained to it.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuideline2;

  @NonNull
  public final CustomStrokeTextView tvOK;

  @NonNull
  public final CustomTextView tvPKMultiple;

  /**
   * Private, and called only from bind once all six views were found. That is why the fields can
   * be declared non-null.
   */
  private RoomDialogPkDoublerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPKCard, @NonNull ImageView ivPKCardBg,
      @NonNull Guideline topGuideline, @NonNull Guideline topGuideline2,
      @NonNull CustomStrokeTextView tvOK, @NonNull CustomTextView tvPKMultiple) {
    this.rootView = rootView;
    this.ivPKCard = ivPKCard;
    this.ivPKCardBg = ivPKCardBg;
    this.topGuideline = topGuideline;
    this.topGuideline2 = topGuideline2;
    this.tvOK = tvOK;
    this.tvPKMultiple = tvPKMultiple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPkDoublerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the layout's root have no parent to resolve
    // against and are dropped, and the view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPkDoublerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout params. Attaching is then done by hand, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_pk_doubler_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPkDoublerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block, skipping the return, with id still set to the lookup that failed.
    // For example, if ivPKCardBg is absent, the message names it and the four later views are
    // never searched for.
    missingId: {
      id = R.id.ivPKCard;
      ImageView ivPKCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCard == null) {
        break missingId;
      }

      id = R.id.ivPKCardBg;
      ImageView ivPKCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCardBg == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      id = R.id.tvOK;
      CustomStrokeTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPKMultiple;
      CustomTextView tvPKMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvPKMultiple == null) {
        break missingId;
      }

      return new RoomDialogPkDoublerCardBinding((ConstraintLayout) rootView, ivPKCard, ivPKCardBg,
          topGuideline, topGuideline2, tvOK, tvPKMultiple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
