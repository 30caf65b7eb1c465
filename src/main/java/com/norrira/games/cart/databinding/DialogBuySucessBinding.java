/*
 * Binds a dialog layout whose root is a RelativeLayout. inflate builds the view tree and hands it
 * to bind, which looks up the button, image and title by id and keeps the root itself as ffBg. Any
 * missing child makes bind throw a NullPointerException naming that id, so a returned binding
 * never has a null field.
 */
package com.norrira.games.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.cart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuySucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnCollect;

  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final ImageView ivVipItem;

  @NonNull
  public final StrokeTextView tvTitle;

  private DialogBuySucessBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnCollect, @NonNull RelativeLayout ffBg,
      @NonNull ImageView ivVipItem, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.ffBg = ffBg;
    this.ivVipItem = ivVipItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards; passing true for
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_buy_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySucessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_collect;
      StrokeButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      // ffBg is the root cast rather than a looked-up child, so it and getRoot return the same
      // view; a root of another class throws ClassCastException here.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      id = R.id.iv_vip_item;
      ImageView ivVipItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVipItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBuySucessBinding((RelativeLayout) rootView, btnCollect, ffBg, ivVipItem,
          tvTitle);
    }
    // id still holds the id of the lookup that failed; for example, if btn_collect is found but
    // iv_vip_item is not, the message names iv_vip_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
