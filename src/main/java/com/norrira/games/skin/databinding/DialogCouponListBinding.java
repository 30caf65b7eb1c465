/*
 * Binds the views of the dialog_coupon_list layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up a confirm StrokeButton, an
 * empty-state LinearLayout and a RecyclerView by id and wraps them together with the root. Every
 * field is final and set once, so a binding stays tied to one inflated tree.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnConfirm;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvCouponList;

  private DialogCouponListBinding(@NonNull LinearLayout rootView, @NonNull StrokeButton btnConfirm,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvCouponList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llNoData = llNoData;
    this.rvCouponList = rvCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false, then adding the root here, gives root the parent's layout
    // params while still returning the root itself; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that was not found, e.g. R.id.ll_no_data when btn_confirm exists but ll_no_data does not.
    missingId: {
      id = R.id.btn_confirm;
      StrokeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogCouponListBinding((LinearLayout) rootView, btnConfirm, llNoData,
          rvCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
