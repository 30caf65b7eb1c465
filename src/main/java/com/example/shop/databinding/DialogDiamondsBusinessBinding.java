/*
 * Binds the dialog_diamonds_business layout: a ConstraintLayout root with an ImageView, a
 * CustomTextView, a LinearLayout, a RecyclerView and a SmartRefreshLayout below it. inflate builds
 * the view tree and hands its root to bind. bind resolves the five children by id in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. The fields are final
 * and set only in the private constructor, which runs after all five lookups succeed, so a
 * returned binding always holds all five views.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;

public final class DialogDiamondsBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rcyBusinessList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTextView tvSocial;

  private DialogDiamondsBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSocial, @NonNull LinearLayout llNoRecord,
      @NonNull RecyclerView rcyBusinessList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.ivSocial = ivSocial;
    this.llNoRecord = llNoRecord;
    this.rcyBusinessList = rcyBusinessList;
    this.refreshLayout = refreshLayout;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiamondsBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiamondsBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, so bind
    // receives the view it expects. attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_diamonds_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiamondsBusinessBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.iv_social;
      // ViewBindings.findChildViewById searches only below rootView, so each of these ids must be
      // on a descendant, not on the root itself.
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rcy_business_list;
      RecyclerView rcyBusinessList = ViewBindings.findChildViewById(rootView, id);
      if (rcyBusinessList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogDiamondsBusinessBinding((ConstraintLayout) rootView, ivSocial, llNoRecord,
          rcyBusinessList, refreshLayout, tvSocial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
