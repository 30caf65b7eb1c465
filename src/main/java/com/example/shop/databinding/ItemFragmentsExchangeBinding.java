/*
 * Binds the item_fragments_exchange layout to eight typed child views under a RelativeLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind fetches the
 * children one by one in a fixed order and builds the holder only once all eight are found. The
 * first absent id stops the lookups and ends in a NullPointerException naming that id, so a caller
 * gets either a fully populated holder or none.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFragmentsExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnExchange;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llFragmentIcon;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final StrokeTextView tvNum;

  @NonNull
  public final StrokeTextView tvTypeNum;

  /**
   * Private: its only caller is bind, after each of the eight lookups has returned non-null.
   */
  private ItemFragmentsExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnExchange, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ImageView ivType, @NonNull LinearLayout llFragmentIcon,
      @NonNull LinearLayout llType, @NonNull StrokeTextView tvNum,
      @NonNull StrokeTextView tvTypeNum) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.llFragmentIcon = llFragmentIcon;
    this.llType = llType;
    this.tvNum = tvNum;
    this.tvTypeNum = tvTypeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so the inflater's own attach path
    // is never used. Passing attachToParent true with a null parent reaches addView on null and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fragments_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentsExchangeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so id holds whichever lookup failed. For example, if iv_arrow
      // and tv_num are both absent, the break happens at iv_arrow and only that id is reported.
      id = R.id.btn_exchange;
      StrokeButton btnExchange = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_fragment_icon;
      LinearLayout llFragmentIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFragmentIcon == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type_num;
      StrokeTextView tvTypeNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; each
      // child cast above does the same on a type mismatch.
      return new ItemFragmentsExchangeBinding((RelativeLayout) rootView, btnExchange, ivArrow,
          ivIcon, ivType, llFragmentIcon, llType, tvNum, tvTypeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
