/*
 * Holds typed references to the event_upgrade_reward layout's root and its required children, so
 * callers use fields instead of ID lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each child, throws naming the first absent ID, and otherwise calls the
 * private constructor; the root must be a ScreenRateRelativeLayout.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.ScreenRateRelativeLayout;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EventUpgradeRewardBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  @NonNull
  public final FragmentStateBindSVGAImageView imageDailyReceive;

  @NonNull
  public final RelativeLayout rlDailyReceive;

  /**
   * Same object as the root view: bind casts rootView into this field rather than looking it up by
   * ID.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlDailyTasks;

  private EventUpgradeRewardBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull FragmentStateBindSVGAImageView imageDailyReceive,
      @NonNull RelativeLayout rlDailyReceive, @NonNull ScreenRateRelativeLayout rlDailyTasks) {
    this.rootView = rootView;
    this.imageDailyReceive = imageDailyReceive;
    this.rlDailyReceive = rlDailyReceive;
    this.rlDailyTasks = rlDailyTasks;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.event_upgrade_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventUpgradeRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the absent view: with
      // image_daily_receive found and rl_daily_receive missing, the message names
      // rl_daily_receive.
      id = R.id.image_daily_receive;
      FragmentStateBindSVGAImageView imageDailyReceive =
          (FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDailyReceive == null) {
        break missingId;
      }

      id = R.id.rl_daily_receive;
      RelativeLayout rlDailyReceive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDailyReceive == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, not with the missing-view
      // error.
      ScreenRateRelativeLayout rlDailyTasks = (ScreenRateRelativeLayout) rootView;

      return new EventUpgradeRewardBinding((ScreenRateRelativeLayout) rootView, imageDailyReceive,
          rlDailyReceive, rlDailyTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
