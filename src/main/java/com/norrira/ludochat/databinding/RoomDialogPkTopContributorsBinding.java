/*
 * Maps the room_dialog_pk_top_contributors layout onto nine final fields: four guidelines, three
 * images, a list and a text view. inflate creates the view tree and then runs bind on its root.
 * bind walks the ids in order and either constructs the binding or throws naming the first id not
 * found. Because the constructor is private and reached only from bind, any instance a caller
 * holds has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogPkTopContributorsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, which fails unless the
   * layout's top element is of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These Guidelines position other views without being drawn. Shifting one, for example with
   * setGuidelinePercent, moves whatever is constrained to it.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTitleTop;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Found but not configured here. A layout manager and adapter have to be set by the caller
   * before rows appear.
   */
  @NonNull
  public final RecyclerView rvTopContributors;

  @NonNull
  public final CustomStrokeTextView tvTotal;

  private RoomDialogPkTopContributorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTitleTop, @NonNull Guideline guideLineTop, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvTopContributors, @NonNull CustomStrokeTextView tvTotal) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTitleTop = guideLineTitleTop;
    this.guideLineTop = guideLineTop;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rvTopContributors = rvTopContributors;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPkTopContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root's layout_* attributes unapplied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPkTopContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, which is what
    // bind must receive; parent contributes only layout params. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.room_dialog_pk_top_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPkTopContributorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that comes back null breaks here to the throw, with id left on that view.
    // Example: if rvTopContributors is missing, seven views were already found and only tvTotal
    // goes unchecked.
    missingId: {
      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTitleTop;
      Guideline guideLineTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleTop == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvTopContributors;
      RecyclerView rvTopContributors = ViewBindings.findChildViewById(rootView, id);
      if (rvTopContributors == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomStrokeTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new RoomDialogPkTopContributorsBinding((ConstraintLayout) rootView, guideLineEnd,
          guideLineStart, guideLineTitleTop, guideLineTop, ivBg, ivClose, ivTitle,
          rvTopContributors, tvTotal);
    }
    // getResourceName converts the id to its package:type/entry form, so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
