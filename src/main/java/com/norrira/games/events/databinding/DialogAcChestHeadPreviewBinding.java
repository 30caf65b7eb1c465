/*
 * Binds the dialog_ac_chest_head_preview layout, rooted at a RelativeLayout, to typed fields for
 * its text, image, SVGA and head-frame views. inflate produces the view tree and delegates to
 * bind, which resolves eleven child views by id in a fixed order and takes rlMain from the root
 * itself. Construction happens only after every lookup returns a view; the first failure stops the
 * sequence and is reported as a NullPointerException carrying the id's resource name.
 */
package com.norrira.games.events.databinding;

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

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

public final class DialogAcChestHeadPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvLimitDay;

  @NonNull
  public final FrameLayout flContentView;

  @NonNull
  public final HeadFrameView headView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNetIcon;

  @NonNull
  public final ImageView ivRewardTag;

  @NonNull
  public final LudoSVGAView ivSvgaIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout llLimitDay;

  /**
   * Same object as rootView: bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final StrokeTextView stvTitle;

  @NonNull
  public final StrokeTextView tvDescription;

  /**
   * Only bind calls this, after checking each child reference, so callers get instances solely
   * through inflate or bind.
   */
  private DialogAcChestHeadPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvLimitDay, @NonNull FrameLayout flContentView,
      @NonNull HeadFrameView headView, @NonNull ImageView ivBg, @NonNull ImageView ivNetIcon,
      @NonNull ImageView ivRewardTag, @NonNull LudoSVGAView ivSvgaIcon,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llLimitDay,
      @NonNull RelativeLayout rlMain, @NonNull StrokeTextView stvTitle,
      @NonNull StrokeTextView tvDescription) {
    this.rootView = rootView;
    this.ctvLimitDay = ctvLimitDay;
    this.flContentView = flContentView;
    this.headView = headView;
    this.ivBg = ivBg;
    this.ivNetIcon = ivNetIcon;
    this.ivRewardTag = ivRewardTag;
    this.ivSvgaIcon = ivSvgaIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.llLimitDay = llLimitDay;
    this.rlMain = rlMain;
    this.stvTitle = stvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcChestHeadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params and
    // the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcChestHeadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ac_chest_head_preview, parent, false);
    // Passing true with a null parent fails at addView; when false, the caller decides where and
    // whether the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcChestHeadPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.ctv_limit_day;
      // Lookups run in the same order as the fields; changing the order changes which id is
      // reported when several views are missing.
      CustomTextView ctvLimitDay = ViewBindings.findChildViewById(rootView, id);
      if (ctvLimitDay == null) {
        break missingId;
      }

      id = R.id.fl_content_view;
      FrameLayout flContentView = ViewBindings.findChildViewById(rootView, id);
      if (flContentView == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadFrameView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_net_icon;
      ImageView ivNetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_tag;
      ImageView ivRewardTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTag == null) {
        break missingId;
      }

      id = R.id.iv_svga_icon;
      LudoSVGAView ivSvgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgaIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // root; id still holds R.id.ll_limit_day here, but this step cannot break out.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.stv_title;
      StrokeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      StrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Every argument is non-null at this point; a root that is not a RelativeLayout would
      // already have thrown ClassCastException when rlMain was assigned.
      return new DialogAcChestHeadPreviewBinding((RelativeLayout) rootView, ctvLimitDay,
          flContentView, headView, ivBg, ivNetIcon, ivRewardTag, ivSvgaIcon, ivTimeIcon, llLimitDay,
          rlMain, stvTitle, tvDescription);
    }
    // Example: if the first four lookups succeed and iv_net_icon is absent, id still holds
    // R.id.iv_net_icon, so the message ends with that name and no later view is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
