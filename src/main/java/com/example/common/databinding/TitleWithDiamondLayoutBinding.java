/*
 * Binds title_with_diamond_layout straight into a caller's ViewGroup. It differs from the other
 * bindings: its only inflate method requires a parent, adds the layout's content to that parent,
 * and then binds against the parent itself. getRoot therefore returns the caller's container,
 * typed as plain View, not a view created here. bind finds six views by id, in order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.CoinsView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.DiamondsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleWithDiamondLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final DiamondsView rlDiamonds;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CoinsView viewCoins;

  private TitleWithDiamondLayoutBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRules, @NonNull LinearLayout llDiamonds,
      @NonNull DiamondsView rlDiamonds, @NonNull CustomTextView tvTitle,
      @NonNull CoinsView viewCoins) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.llDiamonds = llDiamonds;
    this.rlDiamonds = rlDiamonds;
    this.tvTitle = tvTitle;
    this.viewCoins = viewCoins;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime. This explicit test fails fast, with the
    // message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Calling inflate again on the same
    // parent would add a second copy, and later lookups could then match either copy's ids.
    inflater.inflate(R.layout.title_with_diamond_layout, parent);
    // Binding against parent rather than the inflated result means the views are searched for
    // under parent, and parent becomes this binding's root.
    return bind(parent);
  }

  @NonNull
  public static TitleWithDiamondLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The lookups run in constructor order, with id recording the current step. For example, if
    // rl_diamonds is missing, ivClose, ivRules and llDiamonds are found and dropped, and the
    // message names rl_diamonds.
    missingId: {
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

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.rl_diamonds;
      DiamondsView rlDiamonds = (DiamondsView) ViewBindings.findChildViewById(rootView, id);
      if (rlDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be a CustomTextView under this root. Each binding casts only what it finds
      // under its own root, so another layout's tv_title of a different type does not matter here.
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsView viewCoins = (CoinsView) ViewBindings.findChildViewById(rootView, id);
      if (viewCoins == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View passed to bind is accepted as the root.
      // Only the child view types are checked.
      return new TitleWithDiamondLayoutBinding(rootView, ivClose, ivRules, llDiamonds, rlDiamonds,
          tvTitle, viewCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
