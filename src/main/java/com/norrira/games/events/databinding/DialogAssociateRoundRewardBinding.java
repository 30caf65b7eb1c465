/*
 * Binds the dialog_associate_round_reward layout, whose only exposed child is a RecyclerView.
 * inflate builds the tree and calls bind, which finds rcy_list by id and either returns the
 * binding or throws NullPointerException naming that id. getRoot returns the top RelativeLayout.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAssociateRoundRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * Private, so the non-null list is guaranteed by the check in bind.
   */
  private DialogAssociateRoundRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyList) {
    this.rootView = rootView;
    this.rcyList = rcyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssociateRoundRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssociateRoundRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here; addView below attaches it, and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_associate_round_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssociateRoundRewardBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, this breaks out with its id.
    int id;
    missingId: {
      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a missing list is reported ahead of a
      // wrong root type.
      return new DialogAssociateRoundRewardBinding((RelativeLayout) rootView, rcyList);
    }
    // With a single lookup, any failure here always names rcy_list in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
