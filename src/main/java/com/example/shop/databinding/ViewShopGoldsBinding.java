/*
 * Binds the view_shop_golds layout. The inflate methods build the tree and call bind, which looks
 * up a banner pager, two text views, a RecyclerView and a line view by id. bind also wraps the
 * view with id guide in an ItemShopGuildBinding. The result is either a binding whose fields are
 * all non-null or a NullPointerException naming the first id, in lookup order, that was not found.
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

public final class ViewShopGoldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerPager bpBanner;

  @NonNull
  public final CustomTextView ctvDetail;

  /**
   * Holds the binding built over the included guide view, not the view itself; that view's
   * children are reached through this object.
   */
  @NonNull
  public final ItemShopGuildBinding guide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCouponTips;

  @NonNull
  public final View viewLine;

  private ViewShopGoldsBinding(@NonNull LinearLayout rootView, @NonNull BannerPager bpBanner,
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
  public static ViewShopGoldsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopGoldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a non-null parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.view_shop_golds, parent, false);
    // Manual attach: a true flag with a null parent would reach addView on null, so callers pair
    // true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopGoldsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the error code after this block.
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
      // Fetched as a plain View so the presence check comes before ItemShopGuildBinding.bind
      // receives it.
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

      // Only reached after all six lookups passed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewShopGoldsBinding((LinearLayout) rootView, bpBanner, ctvDetail, binding_guide,
          recyclerView, tvCouponTips, viewLine);
    }
    // Reports the full resource name of the first id not found, for example view_line when every
    // earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
