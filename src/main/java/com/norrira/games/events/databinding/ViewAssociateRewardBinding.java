/*
 * Binds the view_associate_reward layout by inflating its children straight into a parent supplied
 * by the caller and binding that parent. The binding's root is therefore the caller's view, not a
 * view created from the layout. bind locates the normal-reward frame, three image views, the mask
 * layout, two SVGA views and the value text, throws on the first id it cannot find, and otherwise
 * returns them as final fields.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAssociateRewardBinding implements ViewBinding {
  /**
   * This is whatever view bind received. After inflate, it is the parent passed in, so getRoot()
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNormalReward;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivRewardImg;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llBgMask;

  @NonNull
  public final LudoSVGAView svgaReward;

  @NonNull
  public final LudoSVGAView svgaRewardImg;

  @NonNull
  public final StrokeTextView tvValue;

  private ViewAssociateRewardBinding(@NonNull View rootView,
      @NonNull FrameLayout flNormalReward, @NonNull ImageView ivRewardIcon,
      @NonNull ImageView ivRewardImg, @NonNull ImageView ivTypeIcon,
      @NonNull LinearLayout llBgMask, @NonNull LudoSVGAView svgaReward,
      @NonNull LudoSVGAView svgaRewardImg, @NonNull StrokeTextView tvValue) {
    this.rootView = rootView;
    this.flNormalReward = flNormalReward;
    this.ivRewardIcon = ivRewardIcon;
    this.ivRewardImg = ivRewardImg;
    this.ivTypeIcon = ivTypeIcon;
    this.llBgMask = llBgMask;
    this.svgaReward = svgaReward;
    this.svgaRewardImg = svgaRewardImg;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssociateRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are added to it directly. A null parent
    // stops here with a NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to the two-argument inflate attaches the content to parent and
    // returns parent, so the result is not needed.
    inflater.inflate(R.layout.view_associate_reward, parent);
    // bind runs on parent, where the new children now live. Views already in parent that share one
    // of these ids could be found first.
    return bind(parent);
  }

  @NonNull
  public static ViewAssociateRewardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only exit for a missing view. id is assigned before each search, so
    // after a break it still names the failed lookup. Lookups run from fl_normal_reward through
    // tv_value.
    missingId: {
      id = R.id.fl_normal_reward;
      FrameLayout flNormalReward = ViewBindings.findChildViewById(rootView, id);
      if (flNormalReward == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_img;
      ImageView ivRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImg == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg_mask;
      // A view under ll_bg_mask that is not a LinearLayout throws ClassCastException at this
      // assignment rather than reaching the missing-view error. The same holds for every typed
      // lookup here.
      LinearLayout llBgMask = ViewBindings.findChildViewById(rootView, id);
      if (llBgMask == null) {
        break missingId;
      }

      id = R.id.svga_reward;
      LudoSVGAView svgaReward = ViewBindings.findChildViewById(rootView, id);
      if (svgaReward == null) {
        break missingId;
      }

      id = R.id.svga_reward_img;
      LudoSVGAView svgaRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaRewardImg == null) {
        break missingId;
      }

      id = R.id.tv_value;
      StrokeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ViewAssociateRewardBinding(rootView, flNormalReward, ivRewardIcon, ivRewardImg, ivTypeIcon, llBgMask, svgaReward, svgaRewardImg, tvValue);
    }
    // Reached only by a break. getResourceName turns the id held at that moment into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
