/*
 * Connects the associate_game_invite_view layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds each required child by id and passes them all to the private
 * constructor, and getRoot returns the outermost RelativeLayout. The constructor is private and
 * only bind calls it, after every lookup succeeded, so a binding exists only when all views were
 * found. That is what lets every field be marked non-null. Fields are final and set once, so they
 * point at the same view objects for the whole life of the binding.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class AssociateGameInviteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnJoin;

  @NonNull
  public final CustomTextView btnQuit;

  @NonNull
  public final ImageView ivInviteTag;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView. bind takes it from the root itself rather than a child lookup, so any
   * change made through one shows on the other.
   */
  @NonNull
  public final RelativeLayout llInvited;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final StrokeTextView tvCountdownDes;

  @NonNull
  public final StrokeTextView tvRound;

  @NonNull
  public final StrokeTextView tvTitle;

  private AssociateGameInviteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnJoin, @NonNull CustomTextView btnQuit,
      @NonNull ImageView ivInviteTag, @NonNull ImageView ivLogo, @NonNull RelativeLayout llInvited,
      @NonNull RelativeLayout rlContent, @NonNull StrokeTextView tvCountdownDes,
      @NonNull StrokeTextView tvRound, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnQuit = btnQuit;
    this.ivInviteTag = ivInviteTag;
    this.ivLogo = ivLogo;
    this.llInvited = llInvited;
    this.rlContent = rlContent;
    this.tvCountdownDes = tvCountdownDes;
    this.tvRound = tvRound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociateGameInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root and nothing attaches
    // it, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociateGameInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so root stays the
    // layout's own root rather than the parent. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.associate_game_invite_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociateGameInviteViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null it still holds that
    // view's id. Lookups run in a fixed order and the first missing one is reported: with btn_join
    // present and btn_quit absent, the message names btn_quit.
    missingId: {
      id = R.id.btn_join;
      // If a child with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view error.
      CustomTextView btnJoin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      CustomTextView btnQuit = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.iv_invite_tag;
      ImageView ivInviteTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteTag == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so id is left unchanged and no null check is
      // needed. This cast, like the one at the constructor call, fails if the layout root is not a
      // RelativeLayout.
      RelativeLayout llInvited = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown_des;
      StrokeTextView tvCountdownDes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDes == null) {
        break missingId;
      }

      id = R.id.tv_round;
      StrokeTextView tvRound = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AssociateGameInviteViewBinding((RelativeLayout) rootView, btnJoin, btnQuit,
          ivInviteTag, ivLogo, llInvited, rlContent, tvCountdownDes, tvRound, tvTitle);
    }
    // getResourceName yields the package-qualified entry name, so the message ends with something
    // like id/tv_round rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
