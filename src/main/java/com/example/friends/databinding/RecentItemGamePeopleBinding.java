/*
 * Gives typed access to thirteen child views of the recent_item_game_people layout under a
 * RelativeLayout root. Several of these are custom views, such as HeadView, PrivilegeFlagView,
 * LudoSVGAView, LevelFlagView, LoopGradientTextView and BadgeView. inflate creates the tree and
 * passes it to bind. bind searches every id in a fixed order and builds the binding only if all
 * are present; otherwise it throws, naming the first absent id. Unlike some bindings, no field
 * here aliases the root: rlMain is looked up by its own id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and non-null after construction, so code holding a binding can use any view
 * without null checks.
 */
public final class RecentItemGamePeopleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is distinct from rlMain, which bind finds as a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnAdd;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flLegend;

  @NonNull
  public final HeadView headImag;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final PrivilegeFlagView ivVipTag;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaNameplate;

  @NonNull
  public final LevelFlagView tvLevel;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final StrokeTextView tvStarsNum;

  @NonNull
  public final BadgeView viewBadge;

  private RecentItemGamePeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnAdd, @NonNull FrameLayout fl, @NonNull FrameLayout flLegend,
      @NonNull HeadView headImag, @NonNull ImageView ivLeague,
      @NonNull PrivilegeFlagView ivVipTag, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaNameplate,
      @NonNull LevelFlagView tvLevel, @NonNull LoopGradientTextView tvName,
      @NonNull StrokeTextView tvStarsNum, @NonNull BadgeView viewBadge) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.fl = fl;
    this.flLegend = flLegend;
    this.headImag = headImag;
    this.ivLeague = ivLeague;
    this.ivVipTag = ivVipTag;
    this.llName = llName;
    this.rlMain = rlMain;
    this.svgaNameplate = svgaNameplate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvStarsNum = tvStarsNum;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root's layout_ attributes have nothing to resolve against, and
   * the view stays detached.
   */
  @NonNull
  public static RecentItemGamePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemGamePeopleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below does the attach.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.recent_item_game_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemGamePeopleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // id is updated before every search, so when a lookup returns null the break leaves id
    // pointing at exactly that view. Later lookups are skipped.
    missingId: {
      id = R.id.btn_add;
      StrokeButton btnAdd = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_legend;
      FrameLayout flLegend = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLegend == null) {
        break missingId;
      }

      id = R.id.head_imag;
      HeadView headImag = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headImag == null) {
        break missingId;
      }

      id = R.id.iv_league;
      ImageView ivLeague = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      // Each cast must match the class declared in the layout. A different class under this id
      // throws ClassCastException rather than the missing-view exception.
      PrivilegeFlagView ivVipTag = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_nameplate;
      // LudoSVGAView comes from the shared common view package; the layout must declare that class
      // under svga_nameplate for this cast to hold.
      LudoSVGAView svgaNameplate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaNameplate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelFlagView tvLevel = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stars_num;
      StrokeTextView tvStarsNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStarsNum == null) {
        break missingId;
      }

      id = R.id.view_badge;
      BadgeView viewBadge = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast to RelativeLayout happens
      // last, so a wrong root type is detected only after every id was found.
      return new RecentItemGamePeopleBinding((RelativeLayout) rootView, btnAdd, fl, flLegend,
          headImag, ivLeague, ivVipTag, llName, rlMain, svgaNameplate, tvLevel, tvName, tvStarsNum,
          viewBadge);
    }
    // id still holds the failed lookup, which getResourceName turns into a name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
