/*
 * Holds typed references to the fragment_associate_item layout: a FrameLayout root and seven
 * children, each required and found by ID. Both inflate overloads build the tree and pass it to
 * bind. bind checks the children in declaration order and throws naming the first absent ID;
 * otherwise it hands every view to the private constructor in that same order.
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

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAssociateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * Resolved by ID as a child, so it is a different view from the FrameLayout returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTextView tvSeason;

  @NonNull
  public final CustomTextView tvTime;

  private FragmentAssociateItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTitle, @NonNull RecyclerView rcyList,
      @NonNull RelativeLayout rlMain, @NonNull CustomTextView tvSeason,
      @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.ivTitle = ivTitle;
    this.rcyList = rcyList;
    this.rlMain = rlMain;
    this.tvSeason = tvSeason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so adding happens only through the flag below; parent, when given,
    // still supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_associate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so a break reports the right view; with
      // iv_close and iv_setting present but iv_title missing, the error names iv_title.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      // A view with this ID but of a class other than RelativeLayout throws ClassCastException
      // rather than reaching the missing-view error.
      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_season;
      CustomTextView tvSeason = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root cast throws
      // ClassCastException unless the layout root is a FrameLayout.
      return new FragmentAssociateItemBinding((FrameLayout) rootView, ivClose, ivSetting, ivTitle,
          rcyList, rlMain, tvSeason, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
