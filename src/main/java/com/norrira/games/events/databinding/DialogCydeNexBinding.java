/*
 * Gives typed access to the views inflated from the dialog_online_reward layout: a RelativeLayout
 * root, ivClose and four custom reward views. inflate creates the hierarchy, and bind resolves
 * each required child by id. bind either returns an immutable holder of all five children plus the
 * root, or throws naming the earliest missing id.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.events.R;
import com.norrira.games.events.dialog.online.RewardOpenView;
import com.norrira.games.events.dialog.online.RewardRaiseOpenView;
import com.norrira.games.events.dialog.online.RewardReadyView;
import com.norrira.games.events.dialog.online.RewardWaitingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCydeNexBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts to that type; getRoot
   * narrows ViewBinding's View return type to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RewardRaiseOpenView openRaiseView;

  @NonNull
  public final RewardOpenView openView;

  @NonNull
  public final RewardReadyView readyView;

  @NonNull
  public final RewardWaitingView waitingView;

  /**
   * Reached only from bind after all five lookups returned non-null views.
   */
  private DialogCydeNexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RewardRaiseOpenView openRaiseView, @NonNull RewardOpenView openView,
      @NonNull RewardReadyView readyView, @NonNull RewardWaitingView waitingView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.openRaiseView = openRaiseView;
    this.openView = openView;
    this.readyView = readyView;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCydeNexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCydeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned root is always the
    // layout's own view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_online_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCydeNexBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below jumps past the return to the throw. At that point id still holds
    // the id whose lookup came back null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so if both open_raise_view and
      // ready_view are absent, only open_raise_view is reported.
      id = R.id.open_raise_view;
      RewardRaiseOpenView openRaiseView = ViewBindings.findChildViewById(rootView, id);
      if (openRaiseView == null) {
        break missingId;
      }

      id = R.id.open_view;
      RewardOpenView openView = ViewBindings.findChildViewById(rootView, id);
      if (openView == null) {
        break missingId;
      }

      id = R.id.ready_view;
      RewardReadyView readyView = ViewBindings.findChildViewById(rootView, id);
      if (readyView == null) {
        break missingId;
      }

      id = R.id.waiting_view;
      RewardWaitingView waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type makes
      // this line throw ClassCastException instead of returning.
      return new DialogCydeNexBinding((RelativeLayout) rootView, ivClose, openRaiseView,
          openView, readyView, waitingView);
    }
    // getResourceName produces the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
