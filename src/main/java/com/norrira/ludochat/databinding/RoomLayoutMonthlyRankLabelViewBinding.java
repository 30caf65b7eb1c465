/*
 * Binds the monthly rank label layout, whose views are inflated directly into a caller-supplied
 * parent that then serves as the binding's root. bind resolves a FrameLayout, a Guideline and a
 * StrokeTextView under that root. It throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutMonthlyRankLabelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flStrokeTv;

  /**
   * A Guideline is an invisible ConstraintLayout positioning helper, so it draws nothing but must
   * still be present for bind to succeed.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final StrokeTextView tvUserRanking;

  private RoomLayoutMonthlyRankLabelViewBinding(@NonNull View rootView,
      @NonNull FrameLayout flStrokeTv, @NonNull Guideline guide,
      @NonNull StrokeTextView tvUserRanking) {
    this.rootView = rootView;
    this.flStrokeTv = flStrokeTv;
    this.guide = guide;
    this.tvUserRanking = tvUserRanking;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutMonthlyRankLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // This overload attaches to parent, and bind then searches parent's children. Views already in
    // parent with the same ids can therefore be found instead of the new ones.
    inflater.inflate(R.layout.room_layout_monthly_rank_label_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutMonthlyRankLabelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flStrokeTv;
      FrameLayout flStrokeTv = ViewBindings.findChildViewById(rootView, id);
      if (flStrokeTv == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvUserRanking;
      StrokeTextView tvUserRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRanking == null) {
        break missingId;
      }

      return new RoomLayoutMonthlyRankLabelViewBinding(rootView, flStrokeTv, guide, tvUserRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
