/*
 * Holds typed references to the fragment_associate_watch_game layout: a FrameLayout root and six
 * required children found by ID. Both inflate overloads produce the tree and pass it to bind. bind
 * checks each child in order, throws naming the first absent ID, and otherwise constructs the
 * binding with those views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAssociateWatchGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child found by ID, distinct from the FrameLayout root returned by getRoot().
   */
  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed RelativeLayout; bind casts the ll_main view to that class, so changing that view's class
   * in the layout requires a matching change here.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llNoWatch;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final RelativeLayout rlTitle;

  private FragmentAssociateWatchGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRefresh, @NonNull ImageView ivClose, @NonNull RelativeLayout llMain,
      @NonNull LinearLayout llNoWatch, @NonNull RecyclerView rcyList,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.flRefresh = flRefresh;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.llNoWatch = llNoWatch;
    this.rcyList = rcyList;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociateWatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociateWatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so parent only supplies layout params; attaching, if
    // requested, happens just after, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_associate_watch_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociateWatchGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id always names the lookup in progress: if fl_refresh and iv_close exist but ll_main does
      // not, the break leaves id at ll_main and that name is reported.
      id = R.id.fl_refresh;
      FrameLayout flRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_no_watch;
      LinearLayout llNoWatch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoWatch == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires the inflated root to
      // be a FrameLayout.
      return new FragmentAssociateWatchGameBinding((FrameLayout) rootView, flRefresh, ivClose,
          llMain, llNoWatch, rcyList, rlTitle);
    }
    // getResourceName maps the failing ID to its resource name for the message, and itself throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
