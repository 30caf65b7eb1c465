/*
 * Wraps a layout whose root is itself a RoomRegressRewardView. bind casts the given view to that
 * type and exposes it both as the root and as viewRegressReward, which are the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.regress.RoomRegressRewardView;

import androidx.viewbinding.ViewBinding;

public final class RoomViewStubRegressRewardBinding implements ViewBinding {
  @NonNull
  private final RoomRegressRewardView rootView;

  @NonNull
  public final RoomRegressRewardView viewRegressReward;

  private RoomViewStubRegressRewardBinding(@NonNull RoomRegressRewardView rootView,
      @NonNull RoomRegressRewardView viewRegressReward) {
    this.rootView = rootView;
    this.viewRegressReward = viewRegressReward;
  }

  @Override
  @NonNull
  public RoomRegressRewardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewStubRegressRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewStubRegressRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent still supplies layout parameters. Adding
    // the view is done separately, and passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.room_view_stub_regress_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewStubRegressRewardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a RoomRegressRewardView; no child
    // lookup is done, because the root itself is the bound view.
    RoomRegressRewardView viewRegressReward = (RoomRegressRewardView) rootView;

    return new RoomViewStubRegressRewardBinding((RoomRegressRewardView) rootView,
        viewRegressReward);
  }
}
