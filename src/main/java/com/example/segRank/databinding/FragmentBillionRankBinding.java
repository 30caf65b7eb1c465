/*
 * Inflates the fragment_billion_rank layout and keeps its root RelativeLayout plus 39 views in
 * final fields, so callers can reach them without their own lookups. The two inflate overloads
 * inflate the layout detached, add the root to the given parent only when asked, and delegate to
 * bind. bind resolves 38 views by id in field order through ViewBindings.findChildViewById and
 * takes rlMain directly from the root. The first id that yields no view stops the chain and is
 * reported in a NullPointerException; otherwise the private constructor stores every reference.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillionRankBinding implements ViewBinding {
  /**
   * Same object as rlMain, because bind passes the root for both, so getRoot() and rlMain are
   * interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  /**
   * badgeView1 to badgeView3 form one of six sets suffixed 1 to 3, alongside ctvNum, flStar,
   * ivHead, ivVipTag and tvName. bind looks up each set in ascending order, and a missing member
   * is reported by its exact suffixed id.
   */
  @NonNull
  public final BadgeView badgeView1;

  @NonNull
  public final BadgeView badgeView2;

  @NonNull
  public final BadgeView badgeView3;

  @NonNull
  public final CustomTextView ctvNum1;

  @NonNull
  public final CustomTextView ctvNum2;

  @NonNull
  public final CustomTextView ctvNum3;

  /**
   * bind casts the views with ids fl_star_1 to fl_star_3 to LinearLayout, so any other type under
   * those ids throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout flStar1;

  @NonNull
  public final LinearLayout flStar2;

  @NonNull
  public final LinearLayout flStar3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final HeadView ivHead1;

  @NonNull
  public final HeadView ivHead2;

  @NonNull
  public final HeadView ivHead3;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final PrivilegeFlagView ivVipBottom;

  @NonNull
  public final PrivilegeFlagView ivVipTag1;

  @NonNull
  public final PrivilegeFlagView ivVipTag2;

  @NonNull
  public final PrivilegeFlagView ivVipTag3;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llName;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; callers must
   * supply both.
   */
  @NonNull
  public final RecyclerView recycleViewRank;

  @NonNull
  public final RelativeLayout rlBottomInfo;

  /**
   * This field is not looked up by id: bind assigns the root view itself, so it can never trigger
   * the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlRankTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tvEarning, tvEarningTitle, tvNameTitle, tvRank and tvRankTitle share the StrokeTextView type,
   * so only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final StrokeTextView tvEarning;

  @NonNull
  public final StrokeTextView tvEarningTitle;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final LoopGradientTextView tvName1;

  @NonNull
  public final LoopGradientTextView tvName2;

  @NonNull
  public final LoopGradientTextView tvName3;

  @NonNull
  public final StrokeTextView tvNameTitle;

  @NonNull
  public final StrokeTextView tvRank;

  @NonNull
  public final StrokeTextView tvRankTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, and bind is its only caller, passing arguments in field order. A reordered argument
   * would silently swap two views of the same type, such as badgeView1 and badgeView2, with no
   * compile error.
   */
  private FragmentBillionRankBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeView, @NonNull BadgeView badgeView1, @NonNull BadgeView badgeView2,
      @NonNull BadgeView badgeView3, @NonNull CustomTextView ctvNum1,
      @NonNull CustomTextView ctvNum2, @NonNull CustomTextView ctvNum3,
      @NonNull LinearLayout flStar1, @NonNull LinearLayout flStar2, @NonNull LinearLayout flStar3,
      @NonNull ImageView ivClose, @NonNull ImageView ivCountry, @NonNull HeadView ivHead,
      @NonNull HeadView ivHead1, @NonNull HeadView ivHead2, @NonNull HeadView ivHead3,
      @NonNull ImageView ivPlatform, @NonNull ImageView ivRules,
      @NonNull PrivilegeFlagView ivVipBottom, @NonNull PrivilegeFlagView ivVipTag1,
      @NonNull PrivilegeFlagView ivVipTag2, @NonNull PrivilegeFlagView ivVipTag3,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llName,
      @NonNull RecyclerView recycleViewRank, @NonNull RelativeLayout rlBottomInfo,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlRankTitle,
      @NonNull RelativeLayout rlTitle, @NonNull StrokeTextView tvEarning,
      @NonNull StrokeTextView tvEarningTitle, @NonNull LoopGradientTextView tvName,
      @NonNull LoopGradientTextView tvName1, @NonNull LoopGradientTextView tvName2,
      @NonNull LoopGradientTextView tvName3, @NonNull StrokeTextView tvNameTitle,
      @NonNull StrokeTextView tvRank, @NonNull StrokeTextView tvRankTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.badgeView1 = badgeView1;
    this.badgeView2 = badgeView2;
    this.badgeView3 = badgeView3;
    this.ctvNum1 = ctvNum1;
    this.ctvNum2 = ctvNum2;
    this.ctvNum3 = ctvNum3;
    this.flStar1 = flStar1;
    this.flStar2 = flStar2;
    this.flStar3 = flStar3;
    this.ivClose = ivClose;
    this.ivCountry = ivCountry;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivPlatform = ivPlatform;
    this.ivRules = ivRules;
    this.ivVipBottom = ivVipBottom;
    this.ivVipTag1 = ivVipTag1;
    this.ivVipTag2 = ivVipTag2;
    this.ivVipTag3 = ivVipTag3;
    this.llCoin = llCoin;
    this.llName = llName;
    this.recycleViewRank = recycleViewRank;
    this.rlBottomInfo = rlBottomInfo;
    this.rlMain = rlMain;
    this.rlRankTitle = rlRankTitle;
    this.rlTitle = rlTitle;
    this.tvEarning = tvEarning;
    this.tvEarningTitle = tvEarningTitle;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNameTitle = tvNameTitle;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentBillionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // root rather than the parent, which is what bind needs; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_billion_rank, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated, not only one from inflate, but that view must be a
   * RelativeLayout and must contain every required id among its descendants.
   */
  @NonNull
  public static FragmentBillionRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the throw below.
    int id;
    // A failed lookup breaks out with id left at the id just tried. Leaving the block this way is
    // the only path to the throw, because a full pass returns from inside the block.
    missingId: {
      id = R.id.badge_view;
      // findChildViewById searches the root's descendants, not the root itself. The cast throws
      // ClassCastException if a view with this id exists but is not a BadgeView, which is a
      // different failure from the missing-view error.
      BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.badge_view_1;
      BadgeView badgeView1 = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView1 == null) {
        break missingId;
      }

      id = R.id.badge_view_2;
      BadgeView badgeView2 = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView2 == null) {
        break missingId;
      }

      id = R.id.badge_view_3;
      BadgeView badgeView3 = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView3 == null) {
        break missingId;
      }

      id = R.id.ctv_num1;
      CustomTextView ctvNum1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvNum1 == null) {
        break missingId;
      }

      id = R.id.ctv_num2;
      CustomTextView ctvNum2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvNum2 == null) {
        break missingId;
      }

      id = R.id.ctv_num3;
      CustomTextView ctvNum3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvNum3 == null) {
        break missingId;
      }

      id = R.id.fl_star_1;
      LinearLayout flStar1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStar1 == null) {
        break missingId;
      }

      id = R.id.fl_star_2;
      LinearLayout flStar2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStar2 == null) {
        break missingId;
      }

      id = R.id.fl_star_3;
      LinearLayout flStar3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStar3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeadView ivHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      HeadView ivHead1 = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      HeadView ivHead2 = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      HeadView ivHead3 = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_vip_bottom;
      PrivilegeFlagView ivVipBottom = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipBottom == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag1;
      PrivilegeFlagView ivVipTag1 = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag2;
      PrivilegeFlagView ivVipTag2 = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag3;
      PrivilegeFlagView ivVipTag3 = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag3 == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recycle_view_rank;
      RecyclerView recycleViewRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRank == null) {
        break missingId;
      }

      id = R.id.rl_bottom_info;
      RelativeLayout rlBottomInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomInfo == null) {
        break missingId;
      }

      // rlMain is the root itself, so it is assigned without a lookup or null check and id is left
      // unchanged; the cast matches the one in the return statement.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // Example: if every view up to rl_bottom_info exists but rl_rank_title does not, id is
      // R.id.rl_rank_title when the break fires. The message then names rl_rank_title, and the
      // lookups from rl_title onward never run.
      id = R.id.rl_rank_title;
      RelativeLayout rlRankTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_earning;
      StrokeTextView tvEarning = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tv_earning_title;
      StrokeTextView tvEarningTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      LoopGradientTextView tvName1 = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      LoopGradientTextView tvName2 = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      LoopGradientTextView tvName3 = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      StrokeTextView tvNameTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      StrokeTextView tvRank = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      StrokeTextView tvRankTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // Last lookup; every one of the 38 id-based lookups must succeed before the constructor is
      // reached.
      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow field order, and the root reaches the constructor twice: once as rootView
      // and once as rlMain.
      return new FragmentBillionRankBinding((RelativeLayout) rootView, badgeView, badgeView1,
          badgeView2, badgeView3, ctvNum1, ctvNum2, ctvNum3, flStar1, flStar2, flStar3, ivClose,
          ivCountry, ivHead, ivHead1, ivHead2, ivHead3, ivPlatform, ivRules, ivVipBottom,
          ivVipTag1, ivVipTag2, ivVipTag3, llCoin, llName, recycleViewRank, rlBottomInfo, rlMain,
          rlRankTitle, rlTitle, tvEarning, tvEarningTitle, tvName, tvName1, tvName2, tvName3,
          tvNameTitle, tvRank, tvRankTitle, tvTitle);
    }
    // id holds the last id tried, which is the missing one; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated type, so a caller
    // that wants to handle it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
