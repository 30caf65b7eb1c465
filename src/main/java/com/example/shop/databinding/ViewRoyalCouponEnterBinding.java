/*
 * Binds a layout whose children are inflated straight into a parent the caller supplies, and that
 * parent then acts as the binding's root. Inflation and lookup work on the same parent view, so
 * the binding adds no wrapper view of its own. bind needs both children present and throws with
 * the missing one's resource name otherwise.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRoyalCouponEnterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final StrokeTextView tvNum;

  /**
   * rootView is typed View rather than a layout class because it is whatever parent was passed in
   * or bound.
   */
  private ViewRoyalCouponEnterBinding(@NonNull View rootView, @NonNull ImageView ivDot,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoyalCouponEnterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation with no runtime effect, so a null parent is rejected here
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The lookups therefore
    // search parent, and getRoot returns parent itself, not a new view.
    inflater.inflate(R.layout.view_royal_coupon_enter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoyalCouponEnterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // No cast on rootView here, unlike the other bindings, because the root may be any View.
      return new ViewRoyalCouponEnterBinding(rootView, ivDot, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
