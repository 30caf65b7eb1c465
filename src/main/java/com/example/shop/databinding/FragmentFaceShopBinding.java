/*
 * Binds the fragment_face_shop layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and throws if any is absent, so
 * a returned binding always holds every view. The root is a RelativeLayout that doubles as
 * rlContainer; the other fields are descendants found under it.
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
 * The constructor is private, so instances come only from bind, and all fields are final, so the
 * references stay fixed once bound.
 */
public final class FragmentFaceShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llLoadData;

  @NonNull
  public final RecyclerView rcyShopList;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TitleWithDiamondView titleView;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final View viewTitle;

  private FragmentFaceShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llLoadData, @NonNull RecyclerView rcyShopList,
      @NonNull RelativeLayout rlContainer, @NonNull TitleWithDiamondView titleView,
      @NonNull CustomTextView tvTips, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llLoadData = llLoadData;
    this.rcyShopList = rcyShopList;
    this.rlContainer = rlContainer;
    this.titleView = titleView;
    this.tvTips = tvTips;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same object held in rlContainer.
    return rootView;
  }

  @NonNull
  public static FragmentFaceShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // done by addView instead, so that bind gets the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_face_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // findChildViewById yields null when no descendant has the id. A descendant of another class
      // fails the cast with ClassCastException before reaching the null check.
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_load_data;
      LinearLayout llLoadData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadData == null) {
        break missingId;
      }

      id = R.id.rcy_shop_list;
      RecyclerView rcyShopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyShopList == null) {
        break missingId;
      }

      // The container is the root itself, so this step does no lookup, leaves id untouched and
      // cannot fail.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title_view;
      TitleWithDiamondView titleView = (TitleWithDiamondView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentFaceShopBinding((RelativeLayout) rootView, ivEmpty, llLoadData, rcyShopList,
          rlContainer, titleView, tvTips, viewTitle);
    }
    // id holds the first id whose lookup failed. For example, if title_view and tv_tips are both
    // absent, title_view is named because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
