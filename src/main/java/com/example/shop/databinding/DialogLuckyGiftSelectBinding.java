/*
 * Binds the dialog_lucky_gift_select layout: a RelativeLayout root whose descendants include a
 * StrokeButton, an ImageView, a RecyclerView, two StrokeTextViews and a RelativeLayout with id
 * rl_main. bind resolves these six ids one by one and builds the binding only after all succeed.
 * Otherwise it throws a NullPointerException named after the first missing id. rl_main is looked
 * up as a child, so rlMain and getRoot() are different views.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;

public final class DialogLuckyGiftSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * A descendant of the root found by id, separate from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final StrokeTextView tvDes;

  @NonNull
  public final StrokeTextView tvTitle;

  private DialogLuckyGiftSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnSelect, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcyList, @NonNull RelativeLayout rlMain,
      @NonNull StrokeTextView tvDes, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivClose = ivClose;
    this.rcyList = rcyList;
    this.rlMain = rlMain;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind gets the
    // RelativeLayout it casts. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyGiftSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.btn_select;
      StrokeButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      // Looked up like the other children. Because findChildViewById searches below rootView, an
      // rl_main id placed on the root itself would not match and would end bind here.
      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_des;
      StrokeTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLuckyGiftSelectBinding((RelativeLayout) rootView, btnSelect, ivClose,
          rcyList, rlMain, tvDes, tvTitle);
    }
    // For example, with every view present except tv_des, id is R.id.tv_des, tv_title is never
    // checked, and the message names tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
