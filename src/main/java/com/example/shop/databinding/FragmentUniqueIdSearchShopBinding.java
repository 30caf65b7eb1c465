/*
 * Holds typed references to the views of the fragment_unique_id_search_shop layout, whose root
 * must be a TouchListenLinearLayout. inflate inflates the layout and passes its root to bind. bind
 * looks up seventeen child views by id in a fixed order, throws at the first one that is absent,
 * and otherwise hands them all, along with the root, to the private constructor. The root is
 * stored twice: as rootView for getRoot and as the public llMain field.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.TouchListenLinearLayout;
import com.norrira.games.shop.uniqueid.view.MyUniqueIdView;

public final class FragmentUniqueIdSearchShopBinding implements ViewBinding {
  @NonNull
  private final TouchListenLinearLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final HorizontalScrollView hsSubTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final CouponEntryView ivRoyalCoupon;

  @NonNull
  public final ImageView ivRulesId;

  @NonNull
  public final ImageView ivSocial;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final TouchListenLinearLayout llMain;

  @NonNull
  public final LinearLayout llNoId;

  @NonNull
  public final LinearLayout llSubTag;

  @NonNull
  public final MyUniqueIdView myUniqueidView;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout swpLoadMore;

  @NonNull
  public final TitleWithDiamondView titleView;

  /**
   * Declared as ImageView, so whatever view carries tv_search in the layout must be an ImageView
   * or a subclass. Otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView tvSearch;

  @NonNull
  public final CustomTextView tvSocial;

  /**
   * Typed as plain View, so any view class under view_div is accepted.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Parameter order must match the call in bind exactly. Several ImageView and LinearLayout
   * parameters sit side by side, and swapping them would still compile while wiring the wrong
   * views.
   */
  private FragmentUniqueIdSearchShopBinding(@NonNull TouchListenLinearLayout rootView,
      @NonNull CustomEditText etSearch, @NonNull HorizontalScrollView hsSubTag,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivRank,
      @NonNull CouponEntryView ivRoyalCoupon, @NonNull ImageView ivRulesId,
      @NonNull ImageView ivSocial, @NonNull TouchListenLinearLayout llMain,
      @NonNull LinearLayout llNoId, @NonNull LinearLayout llSubTag,
      @NonNull MyUniqueIdView myUniqueidView, @NonNull RecyclerView rcyList,
      @NonNull SmartRefreshLayout swpLoadMore, @NonNull TitleWithDiamondView titleView,
      @NonNull ImageView tvSearch, @NonNull CustomTextView tvSocial, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hsSubTag = hsSubTag;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivRank = ivRank;
    this.ivRoyalCoupon = ivRoyalCoupon;
    this.ivRulesId = ivRulesId;
    this.ivSocial = ivSocial;
    this.llMain = llMain;
    this.llNoId = llNoId;
    this.llSubTag = llSubTag;
    this.myUniqueidView = myUniqueidView;
    this.rcyList = rcyList;
    this.swpLoadMore = swpLoadMore;
    this.titleView = titleView;
    this.tvSearch = tvSearch;
    this.tvSocial = tvSocial;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public TouchListenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUniqueIdSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout_ attributes until
    // the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUniqueIdSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the inflater return the layout root itself, which is the
    // view bind expects. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_unique_id_search_shop, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. bind runs after adding, so a missing view throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUniqueIdSearchShopBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hs_sub_tag;
      HorizontalScrollView hsSubTag = ViewBindings.findChildViewById(rootView, id);
      if (hsSubTag == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_royal_coupon;
      CouponEntryView ivRoyalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalCoupon == null) {
        break missingId;
      }

      id = R.id.iv_rules_id;
      ImageView ivRulesId = ViewBindings.findChildViewById(rootView, id);
      if (ivRulesId == null) {
        break missingId;
      }

      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      // This root cast sits between the lookups. A root of another class fails here with
      // ClassCastException after the first eight views were found, before ll_no_id is searched.
      TouchListenLinearLayout llMain = (TouchListenLinearLayout) rootView;

      id = R.id.ll_no_id;
      LinearLayout llNoId = ViewBindings.findChildViewById(rootView, id);
      if (llNoId == null) {
        break missingId;
      }

      id = R.id.ll_sub_tag;
      LinearLayout llSubTag = ViewBindings.findChildViewById(rootView, id);
      if (llSubTag == null) {
        break missingId;
      }

      id = R.id.my_uniqueid_View;
      MyUniqueIdView myUniqueidView = ViewBindings.findChildViewById(rootView, id);
      if (myUniqueidView == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.swp_load_more;
      SmartRefreshLayout swpLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (swpLoadMore == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleWithDiamondView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // rootView is cast again here. It already passed the same cast for llMain, so this one
      // cannot fail.
      return new FragmentUniqueIdSearchShopBinding((TouchListenLinearLayout) rootView, etSearch,
          hsSubTag, ivBack, ivClear, ivRank, ivRoyalCoupon, ivRulesId, ivSocial, llMain, llNoId,
          llSubTag, myUniqueidView, rcyList, swpLoadMore, titleView, tvSearch, tvSocial, viewDiv);
    }
    // Only the earliest absent id in the lookup order is named. For example, with rcy_list and
    // view_div both missing, the resolved name ends in :id/rcy_list and view_div is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name. It is thrown as a
    // NullPointerException from bind, and so also from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
