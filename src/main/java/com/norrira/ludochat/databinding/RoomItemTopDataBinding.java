/*
 * Wraps the room_item_top_data layout, a ConstraintLayout row holding thirteen required children.
 * These include nested layouts, a guideline, a head view, a sex icon, two SVGA animation views, a
 * country image, ranking and count texts, a gradient-stroked name text, a VIP view and a badge
 * layout. inflate always inflates detached and then hands the root to bind. bind resolves the ids
 * one after another and builds the holder only when all thirteen resolve. A caller can therefore
 * read every public field without null checks, but must expect a NullPointerException naming the
 * first absent id when the layout and this class disagree.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemTopDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id in the layout is badge_style_shape_layout; bind maps the snake_case ids to these
   * camelCase fields.
   */
  @NonNull
  public final BadgeStyleShapeLayout badgeStyleShapeLayout;

  @NonNull
  public final ConstraintLayout clInfoBottom;

  @NonNull
  public final LinearLayout clInfoEnd;

  /**
   * A Guideline is still looked up and required, so removing it from the layout breaks binding
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideLineRankingEnd;

  @NonNull
  public final HeadView ivSdvHeaderCircle;

  @NonNull
  public final SexImageView ivSex;

  /**
   * This field and royalViewRankData share the LudoSVGAView type but come from different ids, so
   * they are separate view instances.
   */
  @NonNull
  public final LudoSVGAView prettyIdTopItem;

  @NonNull
  public final LudoSVGAView royalViewRankData;

  @NonNull
  public final RoundImageView sdvCountry;

  @NonNull
  public final CustomTextView tvRanking;

  @NonNull
  public final CustomTextView tvTopNum;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvTopUserName;

  @NonNull
  public final VipView vipView;

  /**
   * Private, and reached only through bind, which is the single place that guarantees every
   * argument is non-null.
   */
  private RoomItemTopDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeStyleShapeLayout badgeStyleShapeLayout,
      @NonNull ConstraintLayout clInfoBottom, @NonNull LinearLayout clInfoEnd,
      @NonNull Guideline guideLineRankingEnd, @NonNull HeadView ivSdvHeaderCircle,
      @NonNull SexImageView ivSex, @NonNull LudoSVGAView prettyIdTopItem,
      @NonNull LudoSVGAView royalViewRankData, @NonNull RoundImageView sdvCountry,
      @NonNull CustomTextView tvRanking, @NonNull CustomTextView tvTopNum,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvTopUserName,
      @NonNull VipView vipView) {
    this.rootView = rootView;
    this.badgeStyleShapeLayout = badgeStyleShapeLayout;
    this.clInfoBottom = clInfoBottom;
    this.clInfoEnd = clInfoEnd;
    this.guideLineRankingEnd = guideLineRankingEnd;
    this.ivSdvHeaderCircle = ivSdvHeaderCircle;
    this.ivSex = ivSex;
    this.prettyIdTopItem = prettyIdTopItem;
    this.royalViewRankData = royalViewRankData;
    this.sdvCountry = sdvCountry;
    this.tvRanking = tvRanking;
    this.tvTopNum = tvTopNum;
    this.tvTopUserName = tvTopUserName;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so layout params declared on it are not resolved against
   * a container.
   */
  @NonNull
  public static RoomItemTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemTopDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the return value of inflate equal to the
    // row root, which bind needs. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_item_top_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemTopDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each step stores the id before its lookup, so on break the id variable identifies the lookup
    // that failed. For example, if sdv_country is missing, the earlier nine lookups have succeeded
    // and the message names sdv_country.
    missingId: {
      id = R.id.badge_style_shape_layout;
      BadgeStyleShapeLayout badgeStyleShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeStyleShapeLayout == null) {
        break missingId;
      }

      id = R.id.clInfoBottom;
      ConstraintLayout clInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (clInfoBottom == null) {
        break missingId;
      }

      id = R.id.clInfoEnd;
      LinearLayout clInfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (clInfoEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_ranking_end;
      Guideline guideLineRankingEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRankingEnd == null) {
        break missingId;
      }

      id = R.id.iv_sdv_header_circle;
      HeadView ivSdvHeaderCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSdvHeaderCircle == null) {
        break missingId;
      }

      id = R.id.ivSex;
      SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.prettyIdTopItem;
      LudoSVGAView prettyIdTopItem = ViewBindings.findChildViewById(rootView, id);
      if (prettyIdTopItem == null) {
        break missingId;
      }

      id = R.id.royalViewRankData;
      LudoSVGAView royalViewRankData = ViewBindings.findChildViewById(rootView, id);
      if (royalViewRankData == null) {
        break missingId;
      }

      id = R.id.sdv_country;
      RoundImageView sdvCountry = ViewBindings.findChildViewById(rootView, id);
      if (sdvCountry == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      CustomTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      CustomTextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tv_top_user_name;
      // The declared type fixes what the found view is cast to; a different view class under
      // tv_top_user_name in the layout would fail with ClassCastException, not with the
      // missing-view error.
      LoopSyncStrokeDirectionGradientTextView tvTopUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserName == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type returned by
      // getRoot.
      return new RoomItemTopDataBinding((ConstraintLayout) rootView, badgeStyleShapeLayout,
          clInfoBottom, clInfoEnd, guideLineRankingEnd, ivSdvHeaderCircle, ivSex, prettyIdTopItem,
          royalViewRankData, sdvCountry, tvRanking, tvTopNum, tvTopUserName, vipView);
    }
    // This path is reached only by a break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
