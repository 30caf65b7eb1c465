/*
 * Inflates or wraps the ad reward dialog layout and exposes its close icon, watch button, list and
 * counter text as typed, non-null fields. Callers either use inflate, which builds the view tree
 * and hands it to bind, or call bind directly on a view tree they already hold. bind resolves each
 * child by id once, so later access needs no further lookups. getRoot returns the outermost
 * LinearLayout for placing into a window or container.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.AdWatchBtn;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAdRewardBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AdWatchBtn llWatch;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final CustomTextView tvTimes;

  private DialogAdRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull AdWatchBtn llWatch, @NonNull RecyclerView rcyList, @NonNull CustomTextView tvTimes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llWatch = llWatch;
    this.rcyList = rcyList;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ad_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      AdWatchBtn llWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_times;
      CustomTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new DialogAdRewardBinding((LinearLayout) rootView, ivClose, llWatch, rcyList, tvTimes);
    }
    // getResourceName returns the package:type/entry form. For example, a missing tv_times yields
    // a message ending in ":id/tv_times".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
