/*
 * Binds the nine named child views of item_celebrity_honor_rank_my, whose root is a
 * RelativeLayout, to final fields. Both inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind. bind resolves each required id and constructs the binding only
 * when all are present. The first absent id aborts it with a NullPointerException carrying that
 * id's resource name. Compared with ItemCelebrityHonorRankBinding, the root is a RelativeLayout
 * and there is no rlMain child.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemCelebrityHonorRankMyBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its RelativeLayout type relies on the cast in bind succeeding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCountry;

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

  /**
   * Only bind calls this, after every lookup yielded a view, so no field can be null.
   */
  private ItemCelebrityHonorRankMyBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadView headView, @NonNull ImageView ivArrow, @NonNull ImageView ivCountry,
      @NonNull LudoSVGAView svgaRoyal, @NonNull CustomTextView tvHonorValue,
      @NonNull LoopGradientTextView tvName, @NonNull StrokeTextView tvRank, @NonNull View viewEnd,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivArrow = ivArrow;
    this.ivCountry = ivCountry;
    this.svgaRoyal = svgaRoyal;
    this.tvHonorValue = tvHonorValue;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebrityHonorRankMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated and nothing is attached; the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrityHonorRankMyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here. Passing false makes inflate return this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_celebrity_honor_rank_my, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrityHonorRankMyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, so if both head_view and view_start are absent the
      // message names head_view.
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

      id = R.id.svga_royal;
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

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout,
      // for example one inflated from the FrameLayout-rooted honor-rank layout.
      return new ItemCelebrityHonorRankMyBinding((RelativeLayout) rootView, headView, ivArrow,
          ivCountry, svgaRoyal, tvHonorValue, tvName, tvRank, viewEnd, viewStart);
    }
    // id is the id of the step that broke out of the block. It resolves to a name like
    // com.example.segRank:id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through bind and both inflate overloads to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
