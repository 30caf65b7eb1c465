/*
 * Binds the share_dialog_reward layout, whose root is a RelativeLayout. bind resolves eight of the
 * nine public views by id under that root. It takes ffBg to be the root itself by a cast, so no
 * search is needed for it. Both inflate methods end in bind, so every path applies the same
 * checks. A missing view raises a NullPointerException naming the first id not found. The returned
 * binding therefore holds non-null references to all nine views, with ffBg and getRoot giving the
 * same object.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareDialogRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnCollect;

  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final ImageView ivAwardTitle;

  @NonNull
  public final ImageView ivReCoin;

  @NonNull
  public final ImageView ivReZuanshi;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final CustomTextView tvReCoin;

  @NonNull
  public final StrokeTextView tvReZuanshi;

  @NonNull
  public final StrokeTextView tvTitle;

  private ShareDialogRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnCollect, @NonNull RelativeLayout ffBg,
      @NonNull ImageView ivAwardTitle, @NonNull ImageView ivReCoin,
      @NonNull ImageView ivReZuanshi, @NonNull LinearLayout ll1,
      @NonNull CustomTextView tvReCoin, @NonNull StrokeTextView tvReZuanshi,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.ffBg = ffBg;
    this.ivAwardTitle = ivAwardTitle;
    this.ivReCoin = ivReCoin;
    this.ivReZuanshi = ivReZuanshi;
    this.ll1 = ll1;
    this.tvReCoin = tvReCoin;
    this.tvReZuanshi = tvReZuanshi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is left detached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only shapes the layout params. The addView branch
    // then attaches explicitly, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogRewardBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the missing
    // view. For example, a layout lacking iv_re_coin breaks after btn_collect, ffBg and
    // iv_award_title are resolved, and the message names iv_re_coin.
    missingId: {
      id = R.id.btn_collect;
      StrokeButton btnCollect = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      // The root layout itself is the ffBg view.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      // ffBg needed no lookup, so id still holds R.id.btn_collect until this line. That causes no
      // harm, because nothing between the two assignments can break.
      id = R.id.iv_award_title;
      ImageView ivAwardTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwardTitle == null) {
        break missingId;
      }

      id = R.id.iv_re_coin;
      ImageView ivReCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReCoin == null) {
        break missingId;
      }

      id = R.id.iv_re_zuanshi;
      ImageView ivReZuanshi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReZuanshi == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_re_coin;
      // tv_re_coin must be a CustomTextView, while tv_re_zuanshi and tv_title below must be
      // StrokeTextViews. A layout change that swaps these view types makes the matching cast throw
      // ClassCastException.
      CustomTextView tvReCoin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReCoin == null) {
        break missingId;
      }

      id = R.id.tv_re_zuanshi;
      StrokeTextView tvReZuanshi = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReZuanshi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and ffBg are the same RelativeLayout, passed twice. Changing ffBg therefore
      // changes the view that getRoot returns.
      return new ShareDialogRewardBinding((RelativeLayout) rootView, btnCollect, ffBg, ivAwardTitle,
          ivReCoin, ivReZuanshi, ll1, tvReCoin, tvReZuanshi, tvTitle);
    }
    // Reached only through a break. It turns the saved id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
