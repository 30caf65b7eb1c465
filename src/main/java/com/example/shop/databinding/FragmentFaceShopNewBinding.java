/*
 * Binds the fragment_face_shop_new layout, which has the same list, tips and title views as the
 * plain face shop layout plus two tab-like groups, single and whole, each with an image and a
 * text, inside a title selector row. inflate produces the root, and bind resolves fourteen
 * descendants plus the root under it, in a fixed order. The first absent view aborts the whole
 * bind with an exception naming its resource, so a binding object never has a partial set of
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All references are final and set once by the private constructor, so code holding the binding
 * can read any field without null checks.
 */
public final class FragmentFaceShopNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivWhole;

  @NonNull
  public final LinearLayout llLoadData;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final LinearLayout llTitleSelect;

  @NonNull
  public final LinearLayout llWhole;

  @NonNull
  public final RecyclerView rcyShopList;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TitleWithDiamondView titleView;

  @NonNull
  public final CustomTextView tvSingle;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvWhole;

  @NonNull
  public final View viewSkinDivider;

  private FragmentFaceShopNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSingle, @NonNull ImageView ivWhole, @NonNull LinearLayout llLoadData,
      @NonNull LinearLayout llSingle, @NonNull LinearLayout llTitleSelect,
      @NonNull LinearLayout llWhole, @NonNull RecyclerView rcyShopList,
      @NonNull RelativeLayout rlContainer, @NonNull TitleWithDiamondView titleView,
      @NonNull CustomTextView tvSingle, @NonNull CustomTextView tvTips,
      @NonNull CustomTextView tvWhole, @NonNull View viewSkinDivider) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivSingle = ivSingle;
    this.ivWhole = ivWhole;
    this.llLoadData = llLoadData;
    this.llSingle = llSingle;
    this.llTitleSelect = llTitleSelect;
    this.llWhole = llWhole;
    this.rcyShopList = rcyShopList;
    this.rlContainer = rlContainer;
    this.titleView = titleView;
    this.tvSingle = tvSingle;
    this.tvTips = tvTips;
    this.tvWhole = tvWhole;
    this.viewSkinDivider = viewSkinDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the RelativeLayout from bind and is the same instance as rlContainer.
    return rootView;
  }

  @NonNull
  public static FragmentFaceShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is left to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent. Attaching
    // afterwards by hand keeps the value handed to bind as the layout root; the inflater would
    // return the parent instead if asked to attach. A null parent with attachToParent true makes
    // addView fail.
    View root = inflater.inflate(R.layout.fragment_face_shop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceShopNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // Each lookup searches below rootView only. A matching id on a view of the wrong class ends
      // in ClassCastException here, not in the missing-view message.
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_whole;
      ImageView ivWhole = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhole == null) {
        break missingId;
      }

      id = R.id.ll_load_data;
      LinearLayout llLoadData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadData == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.ll_title_select;
      LinearLayout llTitleSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleSelect == null) {
        break missingId;
      }

      id = R.id.ll_whole;
      LinearLayout llWhole = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhole == null) {
        break missingId;
      }

      id = R.id.rcy_shop_list;
      RecyclerView rcyShopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyShopList == null) {
        break missingId;
      }

      // No lookup: the root itself serves as the container, and the preceding id value is left as
      // it was.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title_view;
      TitleWithDiamondView titleView = (TitleWithDiamondView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_single;
      CustomTextView tvSingle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      CustomTextView tvWhole = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      id = R.id.view_skin_divider;
      // The divider is kept as a plain View, so no cast applies and a view of any class with this
      // id is accepted.
      View viewSkinDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSkinDivider == null) {
        break missingId;
      }

      // Arguments go in by position. Several share a type (four LinearLayouts, three
      // CustomTextViews), so swapping two of them would still compile but bind the wrong views.
      return new FragmentFaceShopNewBinding((RelativeLayout) rootView, ivEmpty, ivSingle, ivWhole,
          llLoadData, llSingle, llTitleSelect, llWhole, rcyShopList, rlContainer, titleView,
          tvSingle, tvTips, tvWhole, viewSkinDivider);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. id holds the first id in the sequence above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
