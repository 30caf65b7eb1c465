/*
 * Binds the dialog_exchange_history layout: a RelativeLayout root holding an ImageView, a
 * CustomTextView, a LinearLayout and a RecyclerView, all reachable as public fields. The inflate
 * overloads and bind form one path. The layout is inflated unattached and optionally added to a
 * parent. bind then resolves the four children in field order and either returns the binding or
 * throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

public final class DialogExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final CustomTextView tvSocial;

  private DialogExchangeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSocial, @NonNull LinearLayout llNoRecord,
      @NonNull RecyclerView rcyList, @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.ivSocial = ivSocial;
    this.llNoRecord = llNoRecord;
    this.rcyList = rcyList;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no container
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs for
    // its cast. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DialogExchangeHistoryBinding((RelativeLayout) rootView, ivSocial, llNoRecord,
          rcyList, tvSocial);
    }
    // If rcy_list is absent while iv_social and ll_no_record exist, the third check breaks. The
    // message then names rcy_list, and the later tv_social is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
