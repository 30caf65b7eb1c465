/*
 * Holds typed references to the fragment_activity_chest_task2 layout: a RelativeLayout root,
 * sixteen children found by ID, and one field that reuses the root. Both inflate overloads inflate
 * the layout and pass the tree to bind. bind checks each child in a fixed order and throws naming
 * the first absent ID; otherwise it passes all views positionally to the private constructor. bind
 * returns only when every lookup succeeded, so callers can read the public fields without null
 * checks.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.events.activitychest.ChestProgressView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentActivityChestTask2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; rlMain refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChestProgressView chestProgressView;

  @NonNull
  public final LudoSVGAView csvMiddleUpgrade;

  @NonNull
  public final CustomTextView ctvBottomTip;

  @NonNull
  public final CustomTextView ctvEndTime;

  @NonNull
  public final CustomTextView ctvEndTimePre;

  @NonNull
  public final FrameLayout flMiddleUpgrade;

  @NonNull
  public final FrameLayout flPlayingUpgradeAnim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final RecyclerView rcvChest;

  /**
   * Not resolved by ID: bind assigns the root view itself, so rlMain and getRoot() return the same
   * instance.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LudoSVGAView stvCollectAllSvga;

  @NonNull
  public final StrokeTextView stvCollectAllText;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and accepts any view
   * class carrying this ID.
   */
  @NonNull
  public final View viewFinalGreen;

  /**
   * Arguments are positional and several share a type, such as the four CustomTextViews or the
   * three ImageViews. Swapping two of them at the call in bind would still compile but would bind
   * each field to the wrong view.
   */
  private FragmentActivityChestTask2Binding(@NonNull RelativeLayout rootView,
      @NonNull ChestProgressView chestProgressView, @NonNull LudoSVGAView csvMiddleUpgrade,
      @NonNull CustomTextView ctvBottomTip, @NonNull CustomTextView ctvEndTime,
      @NonNull CustomTextView ctvEndTimePre, @NonNull FrameLayout flMiddleUpgrade,
      @NonNull FrameLayout flPlayingUpgradeAnim, @NonNull ImageView ivClose,
      @NonNull ImageView ivRules, @NonNull ImageView ivTimeIcon, @NonNull RecyclerView rcvChest,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull LudoSVGAView stvCollectAllSvga, @NonNull StrokeTextView stvCollectAllText,
      @NonNull CustomTextView tvTitle, @NonNull View viewFinalGreen) {
    this.rootView = rootView;
    this.chestProgressView = chestProgressView;
    this.csvMiddleUpgrade = csvMiddleUpgrade;
    this.ctvBottomTip = ctvBottomTip;
    this.ctvEndTime = ctvEndTime;
    this.ctvEndTimePre = ctvEndTimePre;
    this.flMiddleUpgrade = flMiddleUpgrade;
    this.flPlayingUpgradeAnim = flPlayingUpgradeAnim;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.ivTimeIcon = ivTimeIcon;
    this.rcvChest = rcvChest;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.stvCollectAllSvga = stvCollectAllSvga;
    this.stvCollectAllText = stvCollectAllText;
    this.tvTitle = tvTitle;
    this.viewFinalGreen = viewFinalGreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityChestTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityChestTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params while
    // the flag alone decides adding; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_activity_chest_task2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityChestTask2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order shown and stop at the first null; if both iv_close and tv_title
      // are absent, only iv_close is named because it is checked earlier.
      id = R.id.chestProgress_view;
      // Casts are unchecked against the layout: a view with this ID but another class raises
      // ClassCastException instead of the missing-view error.
      ChestProgressView chestProgressView = (ChestProgressView) ViewBindings.findChildViewById(rootView, id);
      if (chestProgressView == null) {
        break missingId;
      }

      id = R.id.csv_middle_upgrade;
      LudoSVGAView csvMiddleUpgrade = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (csvMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.ctv_bottom_tip;
      CustomTextView ctvBottomTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvBottomTip == null) {
        break missingId;
      }

      id = R.id.ctv_end_time;
      CustomTextView ctvEndTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvEndTime == null) {
        break missingId;
      }

      id = R.id.ctv_end_time_pre;
      CustomTextView ctvEndTimePre = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvEndTimePre == null) {
        break missingId;
      }

      id = R.id.fl_middle_upgrade;
      FrameLayout flMiddleUpgrade = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_playing_upgrade_anim;
      FrameLayout flPlayingUpgradeAnim = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayingUpgradeAnim == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.rcv_chest;
      RecyclerView rcvChest = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvChest == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast; the lookups already done are
      // discarded, since nothing is stored until the constructor runs.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stv_collect_all_svga;
      LudoSVGAView stvCollectAllSvga = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (stvCollectAllSvga == null) {
        break missingId;
      }

      id = R.id.stv_collect_all_text;
      StrokeTextView stvCollectAllText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCollectAllText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_final_green;
      // Last check; after it every local is non-null, which is what permits the construction
      // below.
      View viewFinalGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFinalGreen == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the result is the same object already held in
      // rlMain.
      return new FragmentActivityChestTask2Binding((RelativeLayout) rootView, chestProgressView,
          csvMiddleUpgrade, ctvBottomTip, ctvEndTime, ctvEndTimePre, flMiddleUpgrade,
          flPlayingUpgradeAnim, ivClose, ivRules, ivTimeIcon, rcvChest, rlMain, rlTitle,
          stvCollectAllSvga, stvCollectAllText, tvTitle, viewFinalGreen);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a readable
    // resource name and itself throws Resources.NotFoundException if rootView's resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
