/*
 * Binds the view_raise_open layout to typed fields by adding its views straight into a
 * caller-supplied parent and then treating that parent as the root. inflate does the adding and
 * hands the parent to bind. bind looks up each required child by id, in a fixed order, and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.dialog.online.CydeNexBoxView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRaiseOpenBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind directly; every field
   * below was found beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CydeNexBoxView boxView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final View idDot;

  @NonNull
  public final ImageView ivCoinType;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final CustomTextView tvCoinNum;

  private ViewRaiseOpenBinding(@NonNull View rootView, @NonNull CydeNexBoxView boxView,
      @NonNull CustomButton btnBack, @NonNull View idDot, @NonNull ImageView ivCoinType,
      @NonNull LinearLayout llCoin, @NonNull CustomTextView tvCoinNum) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.btnBack = btnBack;
    this.idDot = idDot;
    this.ivCoinType = ivCoinType;
    this.llCoin = llCoin;
    this.tvCoinNum = tvCoinNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRaiseOpenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent doubles as the binding's root, so a null parent is rejected here, with just the
    // parameter name as the message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent for
    // them; calling this twice on one parent adds the views a second time.
    inflater.inflate(R.layout.view_raise_open, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRaiseOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so a null result breaks out
    // with id still naming that view. For example, if btn_back is absent, box_view has already
    // passed, and id holds R.id.btn_back for the message below.
    missingId: {
      id = R.id.box_view;
      CydeNexBoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.id_dot;
      View idDot = ViewBindings.findChildViewById(rootView, id);
      if (idDot == null) {
        break missingId;
      }

      id = R.id.iv_coin_type;
      ImageView ivCoinType = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinType == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      CustomTextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      return new ViewRaiseOpenBinding(rootView, boxView, btnBack, idDot, ivCoinType, llCoin,
          tvCoinNum);
    }
    // Reached only through a break, since the success path returns above; the numeric id becomes
    // its full resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
