/*
 * Inflates the fragment_all_rank_list layout and keeps its root RelativeLayout and seven child
 * views in final fields, so callers can reach those views without their own lookups. Both inflate
 * overloads inflate the layout without attaching it, add the root to the parent only when asked,
 * and then pass the root to bind. bind resolves every child by id and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllRankListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it as a RelativeLayout, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReceiveNotice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final RecyclerView rcvRank;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private FragmentAllRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flReceiveNotice, @NonNull ImageView ivClose, @NonNull ImageView ivRules,
      @NonNull RecyclerView rcvRank, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.flReceiveNotice = flReceiveNotice;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.rcvRank = rcvRank;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentAllRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_all_rank_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a failed lookup throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAllRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the throw below.
    int id;
    // A failed lookup breaks out of the labelled block with id still holding the id it just tried.
    // Example: if fl_receive_notice is found but iv_close is not, id equals R.id.iv_close when the
    // throw runs.
    missingId: {
      id = R.id.fl_receive_notice;
      FrameLayout flReceiveNotice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReceiveNotice == null) {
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

      id = R.id.rcv_rank;
      RecyclerView rcvRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvRank == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentAllRankListBinding((RelativeLayout) rootView, flReceiveNotice, ivClose,
          ivRules, rcvRank, rlMain, rlTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
