/*
 * Inflates or wraps the same-buy skin item layout under a RelativeLayout root and holds typed
 * references to six child views: two LinearLayout, two ImageView and two StrokeTextView. Both
 * inflate overloads hand the new root to bind, which is the only path to the private constructor.
 * bind checks each child in a fixed order and fails on the first one it cannot find. getRoot
 * returns the bound RelativeLayout.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSameBuySkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final StrokeTextView tvDiamonds;

  @NonNull
  public final StrokeTextView tvStatus;

  /**
   * Pairs of parameters share a type, such as btnUnlock and llBuy, or tvDiamonds and tvStatus. A
   * swapped argument would still compile but would bind the wrong view.
   */
  private ItemSameBuySkinBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnUnlock, @NonNull ImageView ivBg, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBuy, @NonNull StrokeTextView tvDiamonds,
      @NonNull StrokeTextView tvStatus) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.llBuy = llBuy;
    this.tvDiamonds = tvDiamonds;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameBuySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameBuySkinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout parameters. Attaching
    // happens through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_same_buy_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while parent already holds the view.
    return bind(root);
  }

  /**
   * Each lookup searches under rootView and casts the result to the declared type. rootView must
   * be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemSameBuySkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_unlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      StrokeTextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_status;
      StrokeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every field is non-null.
      return new ItemSameBuySkinBinding((RelativeLayout) rootView, btnUnlock, ivBg, ivImg, llBuy,
          tvDiamonds, tvStatus);
    }
    // id keeps the value of the lookup that failed. For example, if btn_unlock, iv_bg, iv_img and
    // ll_buy are found but tv_diamonds is not, the message ends in id/tv_diamonds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
