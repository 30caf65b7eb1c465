/*
 * Binds the fragment_rank layout to typed fields, including three nested bindings for the guide
 * views. inflate inflates the layout and passes its root to bind. bind looks up each required
 * child by ID in a fixed order, wraps each guide view with its own binding class's bind, and
 * throws naming the first ID it could not find. Unlike the friend and global rank bindings, rlMain
 * here is a child found under R.id.rl_main, not the root.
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
import com.norrira.games.common.view.CoverView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.view.MyRankView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoverView ffCover;

  @NonNull
  public final FrameLayout flCoverHead;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final FrameLayout flReceiveNotice;

  @NonNull
  public final GuideShowRankRulesLayoutBinding guideRank1;

  @NonNull
  public final GuideShowAllDivisionLayoutBinding guideRank2;

  @NonNull
  public final GuideShowFinishLayoutBinding guideRank3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvSkip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final MyRankView viewRankMy;

  private FragmentRankBinding(@NonNull RelativeLayout rootView, @NonNull CoverView ffCover,
      @NonNull FrameLayout flCoverHead, @NonNull FrameLayout flGuide,
      @NonNull FrameLayout flReceiveNotice, @NonNull GuideShowRankRulesLayoutBinding guideRank1,
      @NonNull GuideShowAllDivisionLayoutBinding guideRank2,
      @NonNull GuideShowFinishLayoutBinding guideRank3, @NonNull ImageView ivClose,
      @NonNull ImageView ivRules, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvSkip, @NonNull CustomTextView tvTitle,
      @NonNull MyRankView viewRankMy) {
    this.rootView = rootView;
    this.ffCover = ffCover;
    this.flCoverHead = flCoverHead;
    this.flGuide = flGuide;
    this.flReceiveNotice = flReceiveNotice;
    this.guideRank1 = guideRank1;
    this.guideRank2 = guideRank2;
    this.guideRank3 = guideRank3;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewRankMy = viewRankMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. When attachToParent is true, the
    // root is added with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break reports it. For example, if ff_cover,
    // fl_cover_head, fl_guide and fl_receive_notice are all found but guide_rank_1 is not, the
    // error names guide_rank_1.
    int id;
    missingId: {
      id = R.id.ff_cover;
      CoverView ffCover = ViewBindings.findChildViewById(rootView, id);
      if (ffCover == null) {
        break missingId;
      }

      id = R.id.fl_cover_head;
      FrameLayout flCoverHead = ViewBindings.findChildViewById(rootView, id);
      if (flCoverHead == null) {
        break missingId;
      }

      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.fl_receive_notice;
      FrameLayout flReceiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveNotice == null) {
        break missingId;
      }

      id = R.id.guide_rank_1;
      View guideRank1 = ViewBindings.findChildViewById(rootView, id);
      if (guideRank1 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Any exception
      // thrown by the nested bind leaves this method directly and skips the missing-ID message
      // below.
      GuideShowRankRulesLayoutBinding binding_guideRank1 = GuideShowRankRulesLayoutBinding.bind(guideRank1);

      id = R.id.guide_rank_2;
      View guideRank2 = ViewBindings.findChildViewById(rootView, id);
      if (guideRank2 == null) {
        break missingId;
      }
      GuideShowAllDivisionLayoutBinding binding_guideRank2 = GuideShowAllDivisionLayoutBinding.bind(guideRank2);

      id = R.id.guide_rank_3;
      View guideRank3 = ViewBindings.findChildViewById(rootView, id);
      if (guideRank3 == null) {
        break missingId;
      }
      GuideShowFinishLayoutBinding binding_guideRank3 = GuideShowFinishLayoutBinding.bind(guideRank3);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // Looked up as a child, so the layout must contain an rl_main view somewhere under the root;
      // the root itself is not reused here.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      CustomTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rank_my;
      MyRankView viewRankMy = ViewBindings.findChildViewById(rootView, id);
      if (viewRankMy == null) {
        break missingId;
      }

      // The nested binding objects, not the raw guide views, go into the guideRank fields.
      // rootView is cast to RelativeLayout only here, at the end, so a root of another class fails
      // only after every lookup has succeeded.
      return new FragmentRankBinding((RelativeLayout) rootView, ffCover, flCoverHead, flGuide,
          flReceiveNotice, binding_guideRank1, binding_guideRank2, binding_guideRank3, ivClose,
          ivRules, rlMain, rlTitle, tvSkip, tvTitle, viewRankMy);
    }
    // Reached only through a break. The ID left in id is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
