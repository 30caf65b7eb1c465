/*
 * Binds the view_fragment_exchange layout, which is inflated straight into a caller's parent; that
 * parent then serves as the binding's root. inflate adds the layout's views to the parent and
 * passes the parent itself to bind. bind finds four children by id and builds the binding,
 * throwing if any one is missing.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// @formatter:off
public final class ViewFragmentExchangeBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever parent the layout was inflated into, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llNoExchange;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final CustomTextView tvSocial;

  private ViewFragmentExchangeBinding(@NonNull View rootView, @NonNull ImageView ivSocial,
      @NonNull LinearLayout llNoExchange, @NonNull RecyclerView rcyList,
      @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.ivSocial = ivSocial;
    this.llNoExchange = llNoExchange;
    this.rcyList = rcyList;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent is what bind
    // searches and what getRoot later returns.
    inflater.inflate(R.layout.view_fragment_exchange, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFragmentExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // As in the other binding, id is set before each lookup, so the thrown message names the first
    // view in this order that is missing.
    missingId: {
      id = R.id.iv_social;
      ImageView ivSocial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_no_exchange;
      LinearLayout llNoExchange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoExchange == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      return new ViewFragmentExchangeBinding(rootView, ivSocial, llNoExchange, rcyList, tvSocial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// @formatter:on
