/*
 * Binds the views of the fragment_user_game_info layout to typed fields so callers can reach them
 * without repeated lookups. Instances come either from inflate, which inflates the layout and then
 * hands the root to bind, or from bind directly on an already inflated view. bind finds every
 * child by id before it calls the private constructor, and getRoot returns the top FrameLayout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.UserGameDetailView;
import com.norrira.yallagames.ui.userinfo.view.UserHubGameDetailView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view, all set once in the constructor, so a binding stays
 * tied to the view tree it was built from.
 */
public final class FragmentUserGameInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final UserGameDetailView userGameInfoView;

  @NonNull
  public final UserHubGameDetailView userHubGameInfoView;

  private FragmentUserGameInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvTitle, @NonNull UserGameDetailView userGameInfoView,
      @NonNull UserHubGameDetailView userHubGameInfoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.userGameInfoView = userGameInfoView;
    this.userHubGameInfoView = userHubGameInfoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so root stays the layout's own root
    // rather than the parent that inflate returns when it attaches; attachToParent may be true
    // only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGameInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failing id,
    // skipping the return so control reaches the exception below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.user_game_info_view;
      UserGameDetailView userGameInfoView =
          (UserGameDetailView) ViewBindings.findChildViewById(rootView, id);
      if (userGameInfoView == null) {
        break missingId;
      }

      id = R.id.user_hub_game_info_view;
      UserHubGameDetailView userHubGameInfoView =
          (UserHubGameDetailView) ViewBindings.findChildViewById(rootView, id);
      if (userHubGameInfoView == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserGameInfoBinding((FrameLayout) rootView, ivClose, rlMain, rlTitle,
          tvTitle, userGameInfoView, userHubGameInfoView);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
