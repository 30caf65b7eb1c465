/*
 * Binds the top-rank bottom layout, whose root is a ConstraintLayout, to typed fields so callers
 * reach its six required child views without repeated lookups. Both inflate methods end in bind,
 * and bind can also take a root that is already inflated. bind resolves each child by id in a
 * fixed order and stops at the first missing one, so a binding exists only when every field is
 * non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.toprank.RankItemNameBottomView;
import com.norrira.ludochat.view.toprank.RankItemNameSuffixView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewTopRankBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself and passes it twice, so this is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout clTopRankBottom;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvRanking;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final RankItemNameBottomView viewNameBottom;

  @NonNull
  public final RankItemNameSuffixView viewNameSuffix;

  private RoomViewTopRankBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopRankBottom, @NonNull HeadView headView,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvName,
      @NonNull CustomStrokeTextView tvRanking, @NonNull CustomTextView tvValue,
      @NonNull RankItemNameBottomView viewNameBottom,
      @NonNull RankItemNameSuffixView viewNameSuffix) {
    this.rootView = rootView;
    this.clTopRankBottom = clTopRankBottom;
    this.headView = headView;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
    this.viewNameBottom = viewNameBottom;
    this.viewNameSuffix = viewNameSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static RoomViewTopRankBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewTopRankBottomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the attach flag never reaches
    // the inflater, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.room_view_top_rank_bottom, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewTopRankBottomBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
    // runs.
    ConstraintLayout clTopRankBottom = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the first missing view and
    // the later views are never checked.
    missingId: {
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tvName;
      LoopSyncStrokeDirectionGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      CustomStrokeTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewNameBottom;
      RankItemNameBottomView viewNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNameBottom == null) {
        break missingId;
      }

      id = R.id.viewNameSuffix;
      RankItemNameSuffixView viewNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (viewNameSuffix == null) {
        break missingId;
      }

      return new RoomViewTopRankBottomBinding((ConstraintLayout) rootView, clTopRankBottom,
          headView, tvName, tvRanking, tvValue, viewNameBottom, viewNameSuffix);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing tvValue
    // is reported by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
