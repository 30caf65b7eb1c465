/*
 * Binds the dialog_email_receive layout, exposing a title, a receive button and three parallel
 * reward rows for coin, diamonds and experience. Each row has a container, an icon and an amount
 * text. inflate produces the view tree and passes its root to bind, which resolves twelve children
 * by ID and reuses the root itself as rlAttachment. Every field is final and set once in the
 * private constructor, so an instance can only come from bind or inflate. Any instance returned
 * has all thirteen public views present.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

public final class DialogEmailReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnReceiveAttachment;

  @NonNull
  public final ImageView ivAttachmentCoin;

  @NonNull
  public final ImageView ivAttachmentDiamonds;

  @NonNull
  public final ImageView ivAttachmentExp;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llExp;

  /**
   * Not looked up: bind assigns the root view here, so this field and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final RelativeLayout rlAttachmentBody;

  @NonNull
  public final StrokeTextView tvAwardCoin;

  @NonNull
  public final StrokeTextView tvAwardDiamonds;

  @NonNull
  public final StrokeTextView tvAwardExp;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so the non-null guarantee on every field rests on bind's checks. Arguments are stored
   * as given, with no copying or validation.
   */
  private DialogEmailReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btnReceiveAttachment, @NonNull ImageView ivAttachmentCoin,
      @NonNull ImageView ivAttachmentDiamonds, @NonNull ImageView ivAttachmentExp,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llExp, @NonNull RelativeLayout rlAttachment,
      @NonNull RelativeLayout rlAttachmentBody, @NonNull StrokeTextView tvAwardCoin,
      @NonNull StrokeTextView tvAwardDiamonds, @NonNull StrokeTextView tvAwardExp,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnReceiveAttachment = btnReceiveAttachment;
    this.ivAttachmentCoin = ivAttachmentCoin;
    this.ivAttachmentDiamonds = ivAttachmentDiamonds;
    this.ivAttachmentExp = ivAttachmentExp;
    this.llCoin = llCoin;
    this.llDiamonds = llDiamonds;
    this.llExp = llExp;
    this.rlAttachment = rlAttachment;
    this.rlAttachmentBody = rlAttachmentBody;
    this.tvAwardCoin = tvAwardCoin;
    this.tvAwardDiamonds = tvAwardDiamonds;
    this.tvAwardExp = tvAwardExp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root even when a parent is given.
    // With true, the inflater would return the parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_email_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read only after the labeled block exits, so it always names
    // the lookup that returned null. For example, if ll_diamonds is absent, id is
    // R.id.ll_diamonds, and ll_exp and the later views are never searched.
    missingId: {
      id = R.id.btn_receive_attachment;
      StrokeTextView btnReceiveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveAttachment == null) {
        break missingId;
      }

      id = R.id.iv_attachment_coin;
      ImageView ivAttachmentCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentCoin == null) {
        break missingId;
      }

      id = R.id.iv_attachment_diamonds;
      ImageView ivAttachmentDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_attachment_exp;
      ImageView ivAttachmentExp = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentExp == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.ll_exp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      // This cast sits between lookups in field order and cannot fail a lookup. A root that isn't
      // a RelativeLayout throws ClassCastException here, before rl_attachment_body is checked.
      RelativeLayout rlAttachment = (RelativeLayout) rootView;

      id = R.id.rl_attachment_body;
      RelativeLayout rlAttachmentBody = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachmentBody == null) {
        break missingId;
      }

      id = R.id.tv_award_coin;
      StrokeTextView tvAwardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCoin == null) {
        break missingId;
      }

      id = R.id.tv_award_diamonds;
      StrokeTextView tvAwardDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_award_exp;
      StrokeTextView tvAwardExp = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardExp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new DialogEmailReceiveBinding((RelativeLayout) rootView, btnReceiveAttachment,
          ivAttachmentCoin, ivAttachmentDiamonds, ivAttachmentExp, llCoin, llDiamonds, llExp,
          rlAttachment, rlAttachmentBody, tvAwardCoin, tvAwardDiamonds, tvAwardExp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
