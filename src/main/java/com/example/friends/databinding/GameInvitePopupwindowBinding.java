/*
 * Binds the game_invite_popupwindow layout, whose root is a LinearLayout, to typed fields for
 * three ImageViews, three LinearLayouts, three CustomTextViews and an RtlViewPager. Inflation goes
 * through inflate into bind, which checks the ten children by id in a fixed order and builds the
 * object only when all of them are present. If a child is absent, bind throws a
 * NullPointerException carrying its resource name, so a layout that does not match shows up when
 * the binding is created rather than when a field is first used.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameInvitePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDomino;

  @NonNull
  public final ImageView ivJackaroo;

  @NonNull
  public final ImageView ivLudo;

  @NonNull
  public final LinearLayout llDomino;

  @NonNull
  public final LinearLayout llJackaroo;

  @NonNull
  public final LinearLayout llLudo;

  @NonNull
  public final CustomTextView tvDomino;

  @NonNull
  public final CustomTextView tvJackaroo;

  @NonNull
  public final CustomTextView tvLudo;

  /**
   * bind casts the vp_game view to RtlViewPager, so the layout must declare that class, or a
   * subclass, for this id.
   */
  @NonNull
  public final RtlViewPager vpGame;

  private GameInvitePopupwindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDomino,
      @NonNull ImageView ivJackaroo, @NonNull ImageView ivLudo, @NonNull LinearLayout llDomino,
      @NonNull LinearLayout llJackaroo, @NonNull LinearLayout llLudo,
      @NonNull CustomTextView tvDomino, @NonNull CustomTextView tvJackaroo,
      @NonNull CustomTextView tvLudo, @NonNull RtlViewPager vpGame) {
    this.rootView = rootView;
    this.ivDomino = ivDomino;
    this.ivJackaroo = ivJackaroo;
    this.ivLudo = ivLudo;
    this.llDomino = llDomino;
    this.llJackaroo = llJackaroo;
    this.llLudo = llLudo;
    this.tvDomino = tvDomino;
    this.tvJackaroo = tvJackaroo;
    this.tvLudo = tvLudo;
    this.vpGame = vpGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInvitePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInvitePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below so
    // the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.game_invite_popupwindow, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInvitePopupwindowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first child that is
    // missing.
    int id;
    missingId: {
      // The order affects only error reporting: if both iv_ludo and vp_game were absent, only
      // iv_ludo would be named, because it is checked earlier.
      id = R.id.iv_domino;
      ImageView ivDomino = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDomino == null) {
        break missingId;
      }

      id = R.id.iv_jackaroo;
      ImageView ivJackaroo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJackaroo == null) {
        break missingId;
      }

      id = R.id.iv_ludo;
      ImageView ivLudo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLudo == null) {
        break missingId;
      }

      id = R.id.ll_domino;
      LinearLayout llDomino = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDomino == null) {
        break missingId;
      }

      id = R.id.ll_jackaroo;
      LinearLayout llJackaroo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJackaroo == null) {
        break missingId;
      }

      id = R.id.ll_ludo;
      LinearLayout llLudo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLudo == null) {
        break missingId;
      }

      id = R.id.tv_domino;
      CustomTextView tvDomino = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDomino == null) {
        break missingId;
      }

      id = R.id.tv_jackaroo;
      CustomTextView tvJackaroo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJackaroo == null) {
        break missingId;
      }

      id = R.id.tv_ludo;
      CustomTextView tvLudo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLudo == null) {
        break missingId;
      }

      id = R.id.vp_game;
      RtlViewPager vpGame = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpGame == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new GameInvitePopupwindowBinding((LinearLayout) rootView, ivDomino, ivJackaroo,
          ivLudo, llDomino, llJackaroo, llLudo, tvDomino, tvJackaroo, tvLudo, vpGame);
    }
    // Reached only through a break; turns the recorded id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
