/*
 * Binds the view_shop_diamonds layout to typed references. inflate builds the tree from that
 * layout and passes its root to bind. bind finds six child views by id and wraps the one with id
 * guide in its own ItemShopGuildBinding. Lookups run in field order, and the first missing id
 * throws a NullPointerException naming it; otherwise callers get the typed fields plus the
 * LinearLayout root from getRoot.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.bannerpager.BannerPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewShopDiamondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerPager bpBanner;

  @NonNull
  public final CustomTextView ctvDetail;

  /**
   * A nested binding rather than a view: it wraps the view with id guide, and that view's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ItemShopGuildBinding guide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCouponTips;

  @NonNull
  public final View viewLine;

  private ViewShopDiamondsBinding(@NonNull LinearLayout rootView, @NonNull BannerPager bpBanner,
      @NonNull CustomTextView ctvDetail, @NonNull ItemShopGuildBinding guide,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView tvCouponTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bpBanner = bpBanner;
    this.ctvDetail = ctvDetail;
    this.guide = guide;
    this.recyclerView = recyclerView;
    this.tvCouponTips = tvCouponTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root because attachToParent is not passed on;
    // attaching happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_shop_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopDiamondsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bp_banner;
      BannerPager bpBanner = (BannerPager) ViewBindings.findChildViewById(rootView, id);
      if (bpBanner == null) {
        break missingId;
      }

      id = R.id.ctv_detail;
      CustomTextView ctvDetail = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvDetail == null) {
        break missingId;
      }

      id = R.id.guide;
      // Looked up as a plain View and null-checked here, then given to ItemShopGuildBinding.bind,
      // which does whatever lookups that binding needs inside the included view.
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }
      ItemShopGuildBinding binding_guide = ItemShopGuildBinding.bind(guide);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      CustomTextView tvCouponTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of any other type throws
      // ClassCastException.
      return new ViewShopDiamondsBinding((LinearLayout) rootView, bpBanner, ctvDetail, binding_guide, recyclerView, tvCouponTips, viewLine);
    }
    // id still holds the last id tried. For example, if recyclerView is absent, the banner, detail
    // and guide checks have already passed and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
