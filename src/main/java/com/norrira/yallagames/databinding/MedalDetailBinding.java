/*
 * Binds the medal detail layout, whose root is a RelativeLayout, to typed fields: tab frames for
 * achievement and honor, close and rules buttons, guide views, a points row, three OwnMedalView
 * slots and an RtlViewPager. Unlike merge-style bindings, inflate creates a standalone root and
 * attaches it only on request, then hands it to bind. bind finds twenty-eight views by id in a
 * fixed order and takes rlMain from the root itself; the first id not found ends the search with a
 * NullPointerException carrying that id's resource name. The resulting object only holds the
 * references, so its fields stay valid as long as the inflated view tree does.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.medal.OwnMedalView;

public final class MedalDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with the
   * narrower type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAchievement;

  @NonNull
  public final FrameLayout flAchievementTagMark;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flGuideAchievement;

  @NonNull
  public final FrameLayout flHonor;

  @NonNull
  public final FrameLayout flHonorTagMark;

  @NonNull
  public final FrameLayout flMyBadge;

  @NonNull
  public final FrameLayout flNewGuild;

  @NonNull
  public final FrameLayout flRules;

  @NonNull
  public final ImageView ivAchievementTagMark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LudoSVGAView ivFinger;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final ImageView ivHonorTagMark;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivPointStar;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final OwnMedalView medalView1;

  @NonNull
  public final OwnMedalView medalView2;

  @NonNull
  public final OwnMedalView medalView3;

  /**
   * Not looked up by id: it is the same object as rootView, set from the root in bind.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvAchievement;

  @NonNull
  public final CustomTextView tvHonor;

  @NonNull
  public final CustomTextView tvPoints;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final RtlViewPager vpMedal;

  private MedalDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAchievement,
      @NonNull FrameLayout flAchievementTagMark, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flGuideAchievement, @NonNull FrameLayout flHonor,
      @NonNull FrameLayout flHonorTagMark, @NonNull FrameLayout flMyBadge,
      @NonNull FrameLayout flNewGuild, @NonNull FrameLayout flRules,
      @NonNull ImageView ivAchievementTagMark, @NonNull ImageView ivClose,
      @NonNull LudoSVGAView ivFinger, @NonNull ImageView ivGuideBg,
      @NonNull ImageView ivHonorTagMark, @NonNull ImageView ivMedal,
      @NonNull ImageView ivPointStar, @NonNull ImageView ivRules, @NonNull LinearLayout llPoints,
      @NonNull OwnMedalView medalView1, @NonNull OwnMedalView medalView2,
      @NonNull OwnMedalView medalView3, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull CustomTextView tvAchievement,
      @NonNull CustomTextView tvHonor, @NonNull CustomTextView tvPoints,
      @NonNull CustomTextView tvTitle, @NonNull RtlViewPager vpMedal) {
    this.rootView = rootView;
    this.flAchievement = flAchievement;
    this.flAchievementTagMark = flAchievementTagMark;
    this.flClose = flClose;
    this.flGuideAchievement = flGuideAchievement;
    this.flHonor = flHonor;
    this.flHonorTagMark = flHonorTagMark;
    this.flMyBadge = flMyBadge;
    this.flNewGuild = flNewGuild;
    this.flRules = flRules;
    this.ivAchievementTagMark = ivAchievementTagMark;
    this.ivClose = ivClose;
    this.ivFinger = ivFinger;
    this.ivGuideBg = ivGuideBg;
    this.ivHonorTagMark = ivHonorTagMark;
    this.ivMedal = ivMedal;
    this.ivPointStar = ivPointStar;
    this.ivRules = ivRules;
    this.llPoints = llPoints;
    this.medalView1 = medalView1;
    this.medalView2 = medalView2;
    this.medalView3 = medalView3;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvAchievement = tvAchievement;
    this.tvHonor = tvHonor;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.vpMedal = vpMedal;
  }

  /**
   * The return type narrows View to RelativeLayout, which Java allows for an overriding method, so
   * callers get the root layout with its own type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent, when given, only supplies layout params; the
    // inflater returns the new root instead of parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.medal_detail, parent, false);
    // Attaching by hand keeps the root identical whether or not it is added; when attachToParent
    // is true parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves the id that was not found; views
    // are checked in the order shown, so with fl_achievement present and fl_achievement_tag_mark
    // missing, the message names fl_achievement_tag_mark and no later id is tried.
    missingId: {
      id = R.id.fl_achievement;
      // findChildViewById returns an unchecked generic type; if the layout holds a different view
      // class under this id the assignment throws ClassCastException, not the missing-view
      // exception.
      FrameLayout flAchievement = ViewBindings.findChildViewById(rootView, id);
      if (flAchievement == null) {
        break missingId;
      }

      id = R.id.fl_achievement_tag_mark;
      FrameLayout flAchievementTagMark = ViewBindings.findChildViewById(rootView, id);
      if (flAchievementTagMark == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_guide_achievement;
      FrameLayout flGuideAchievement = ViewBindings.findChildViewById(rootView, id);
      if (flGuideAchievement == null) {
        break missingId;
      }

      id = R.id.fl_honor;
      FrameLayout flHonor = ViewBindings.findChildViewById(rootView, id);
      if (flHonor == null) {
        break missingId;
      }

      id = R.id.fl_honor_tag_mark;
      FrameLayout flHonorTagMark = ViewBindings.findChildViewById(rootView, id);
      if (flHonorTagMark == null) {
        break missingId;
      }

      id = R.id.fl_my_badge;
      FrameLayout flMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (flMyBadge == null) {
        break missingId;
      }

      id = R.id.fl_new_guild;
      FrameLayout flNewGuild = ViewBindings.findChildViewById(rootView, id);
      if (flNewGuild == null) {
        break missingId;
      }

      id = R.id.fl_rules;
      FrameLayout flRules = ViewBindings.findChildViewById(rootView, id);
      if (flRules == null) {
        break missingId;
      }

      id = R.id.iv_achievement_tag_mark;
      ImageView ivAchievementTagMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementTagMark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      // This id must be bound to a LudoSVGAView in the layout, even though the field name starts
      // like the ImageView fields.
      LudoSVGAView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_guide_bg;
      ImageView ivGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_honor_tag_mark;
      ImageView ivHonorTagMark = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorTagMark == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_point_star;
      ImageView ivPointStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPointStar == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.medal_view_1;
      // The three medal slots are separate OwnMedalView instances under distinct ids; each must be
      // present, so removing one from the layout makes bind throw for medal_view_1, _2 or _3 in
      // that order.
      OwnMedalView medalView1 = ViewBindings.findChildViewById(rootView, id);
      if (medalView1 == null) {
        break missingId;
      }

      id = R.id.medal_view_2;
      OwnMedalView medalView2 = ViewBindings.findChildViewById(rootView, id);
      if (medalView2 == null) {
        break missingId;
      }

      id = R.id.medal_view_3;
      OwnMedalView medalView3 = ViewBindings.findChildViewById(rootView, id);
      if (medalView3 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check; the cast throws
      // ClassCastException if the bound root is not a RelativeLayout, and id still holds
      // medal_view_3 here since no new lookup is made.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      CustomTextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      CustomTextView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_points;
      CustomTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_medal;
      RtlViewPager vpMedal = ViewBindings.findChildViewById(rootView, id);
      if (vpMedal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same RelativeLayout cast supplies both
      // rootView and rlMain, so the two fields always refer to one object.
      return new MedalDetailBinding((RelativeLayout) rootView, flAchievement, flAchievementTagMark,
          flClose, flGuideAchievement, flHonor, flHonorTagMark, flMyBadge, flNewGuild, flRules,
          ivAchievementTagMark, ivClose, ivFinger, ivGuideBg, ivHonorTagMark, ivMedal, ivPointStar,
          ivRules, llPoints, medalView1, medalView2, medalView3, rlMain, rlTitle, tvAchievement,
          tvHonor, tvPoints, tvTitle, vpMedal);
    }
    // getResourceName turns the failing integer id into its full resource name, giving a message
    // such as "Missing required view with ID: " followed by a name ending in id/vp_medal when only
    // the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
