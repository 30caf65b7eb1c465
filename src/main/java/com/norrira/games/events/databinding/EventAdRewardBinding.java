/*
 * Wraps the event_ad_reward layout in typed fields: a FragmentStateBindSVGAImageView, a
 * RelativeLayout, a StrokeTextView and the ScreenRateRelativeLayout root. inflate creates the tree
 * and calls bind. bind checks the three children by id in order and builds the binding only if all
 * of them exist.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.ScreenRateRelativeLayout;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventAdRewardBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  @NonNull
  public final FragmentStateBindSVGAImageView imageDailyReceive;

  /**
   * This is the same object as rootView, because bind assigns it from the root, so both getRoot
   * and this field reach it.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlAdFreeReward;

  @NonNull
  public final RelativeLayout rlDailyReceive;

  @NonNull
  public final StrokeTextView stvTitle;

  private EventAdRewardBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull FragmentStateBindSVGAImageView imageDailyReceive,
      @NonNull ScreenRateRelativeLayout rlAdFreeReward, @NonNull RelativeLayout rlDailyReceive,
      @NonNull StrokeTextView stvTitle) {
    this.rootView = rootView;
    this.imageDailyReceive = imageDailyReceive;
    this.rlAdFreeReward = rlAdFreeReward;
    this.rlDailyReceive = rlDailyReceive;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAdRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself rather than the
    // parent, which is the view bind searches and casts.
    View root = inflater.inflate(R.layout.event_ad_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAdRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_daily_receive;
      FragmentStateBindSVGAImageView imageDailyReceive = ViewBindings.findChildViewById(rootView, id);
      if (imageDailyReceive == null) {
        break missingId;
      }

      // The root is taken without a search, so although this step sits between lookups it never
      // breaks out of the block or changes id.
      ScreenRateRelativeLayout rlAdFreeReward = (ScreenRateRelativeLayout) rootView;

      id = R.id.rl_daily_receive;
      RelativeLayout rlDailyReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyReceive == null) {
        break missingId;
      }

      id = R.id.stv_title;
      StrokeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter and passed again as rlAdFreeReward,
      // so both arguments are the same reference.
      return new EventAdRewardBinding((ScreenRateRelativeLayout) rootView, imageDailyReceive,
          rlAdFreeReward, rlDailyReceive, stvTitle);
    }
    // If image_daily_receive is missing, id still equals R.id.image_daily_receive here, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
