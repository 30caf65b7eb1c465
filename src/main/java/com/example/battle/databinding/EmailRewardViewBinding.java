/*
 * Binds the views of the email reward layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads lead into bind, which finds each required child by id,
 * casts it to its expected widget class and passes them all to the private constructor. If any
 * child is missing, binding stops with a NullPointerException that names that id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmailRewardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child: bind stores the root FrameLayout here as well, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final FrameLayout flRewards;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final LudoSVGAView ivNetUrl;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final RelativeLayout rlRewards;

  @NonNull
  public final StrokeTextView tvRewards;

  private EmailRewardViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRewards,
      @NonNull ImageView ivComplete, @NonNull LudoSVGAView ivNetUrl, @NonNull ImageView ivRewards,
      @NonNull RelativeLayout rlRewards, @NonNull StrokeTextView tvRewards) {
    this.rootView = rootView;
    this.flRewards = flRewards;
    this.ivComplete = ivComplete;
    this.ivNetUrl = ivNetUrl;
    this.ivRewards = ivRewards;
    this.rlRewards = rlRewards;
    this.tvRewards = tvRewards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand when asked, so bind gets the
    // layout's root rather than the parent that an attaching inflate would return; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.email_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailRewardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before the null check, so breaking out of this block leaves id
    // holding the first missing view in lookup order, and the later lookups are skipped.
    missingId: {
      FrameLayout flRewards = (FrameLayout) rootView;

      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_net_url;
      LudoSVGAView ivNetUrl = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivNetUrl == null) {
        break missingId;
      }

      id = R.id.iv_rewards;
      ImageView ivRewards = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.rl_rewards;
      RelativeLayout rlRewards = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRewards == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      StrokeTextView tvRewards = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      return new EmailRewardViewBinding((FrameLayout) rootView, flRewards, ivComplete, ivNetUrl,
          ivRewards, rlRewards, tvRewards);
    }
    // Turns the numeric id into its resource name so the exception message reads, for example, as
    // iv_rewards rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
