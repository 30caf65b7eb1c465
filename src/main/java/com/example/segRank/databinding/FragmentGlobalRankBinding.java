/*
 * Binds the fragment_global_rank layout, whose root is a RelativeLayout, to typed fields. The
 * inflate methods inflate the layout and then call bind. bind resolves each required child ID in
 * turn and fails fast, with the name of the first ID it cannot find. rlMain reuses the root
 * instead of being looked up.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.view.GlobalRankView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGlobalRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlobalRankView globalRankView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentGlobalRankBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalRankView globalRankView, @NonNull ImageView ivClose, @NonNull ImageView ivRules,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.globalRankView = globalRankView;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params for the root. Attaching is a
    // separate addView call, made only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_global_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalRankBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the ID of the failed lookup in place. If
    // globalRankView is absent, for instance, the error names globalRankView and no later IDs are
    // checked.
    int id;
    missingId: {
      id = R.id.globalRankView;
      GlobalRankView globalRankView = ViewBindings.findChildViewById(rootView, id);
      if (globalRankView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      // The root is cast and reused with no lookup, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGlobalRankBinding((RelativeLayout) rootView, globalRankView, ivClose,
          ivRules, rlMain, rlTitle, tvTitle);
    }
    // Converts the numeric ID into a readable resource name for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
