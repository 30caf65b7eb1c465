/*
 * Gives typed access to the ten named child views of item_celebrity_honor_rank, whose root is a
 * FrameLayout. inflate creates the tree, optionally attaches it to a parent, and hands it to bind.
 * bind checks each required id in turn and builds the binding only when none is missing. Otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id. The views
 * are fixed at construction, so one binding always describes one row's tree.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCelebrityHonorRankBinding implements ViewBinding {
  /**
   * Private root that getRoot returns. Its FrameLayout type relies on the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCountry;

  /**
   * An inner RelativeLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaRoyal;

  @NonNull
  public final CustomTextView tvHonorValue;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final StrokeTextView tvRank;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  private ItemCelebrityHonorRankBinding(@NonNull FrameLayout rootView,
      @NonNull HeadView headView, @NonNull ImageView ivArrow, @NonNull ImageView ivCountry,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaRoyal,
      @NonNull CustomTextView tvHonorValue, @NonNull LoopGradientTextView tvName,
      @NonNull StrokeTextView tvRank, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivArrow = ivArrow;
    this.ivCountry = ivCountry;
    this.rlMain = rlMain;
    this.svgaRoyal = svgaRoyal;
    this.tvHonorValue = tvHonorValue;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebrityHonorRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params unset until the caller
    // places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrityHonorRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row's own root, while parent still
    // supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_celebrity_honor_rank, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrityHonorRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // The order is alphabetical by id, so with several absent views the error names the earliest
      // one in this sequence.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_royal;
      // The declared type drives an unchecked cast: a same-id view of a different class fails with
      // ClassCastException, not with the missing-view error.
      LudoSVGAView svgaRoyal = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoyal == null) {
        break missingId;
      }

      id = R.id.tv_honor_value;
      CustomTextView tvHonorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      StrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // FrameLayout.
      return new ItemCelebrityHonorRankBinding((FrameLayout) rootView, headView, ivArrow, ivCountry,
          rlMain, svgaRoyal, tvHonorValue, tvName, tvRank, viewEnd, viewStart);
    }
    // id holds the value of the failed step. The name comes back as package:type/entry, for
    // example com.example.segRank:id/head_view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind or either inflate must catch it
    // themselves if they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
