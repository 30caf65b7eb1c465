/*
 * Wraps the dialog_facebook_tip layout, exposing nine child views of its RelativeLayout root as
 * final fields. inflate builds the tree and passes the root to bind. bind looks up each child in a
 * fixed order and stops at the first one that is missing; the error then names that id through its
 * resource name. Callers get either a fully populated holder or an exception, never a partly bound
 * one.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFacebookTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFb;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CustomTextView tvContent1;

  @NonNull
  public final CustomTextView tvContent2;

  @NonNull
  public final StrokeTextView tvFbLogin;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View viewGuest;

  private DialogFacebookTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGuest, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFb, @NonNull RelativeLayout top,
      @NonNull CustomTextView tvContent1, @NonNull CustomTextView tvContent2,
      @NonNull StrokeTextView tvFbLogin, @NonNull StrokeTextView tvTitle, @NonNull View viewGuest) {
    this.rootView = rootView;
    this.llGuest = llGuest;
    this.rlContent = rlContent;
    this.rlFb = rlFb;
    this.top = top;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvFbLogin = tvFbLogin;
    this.tvTitle = tvTitle;
    this.viewGuest = viewGuest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacebookTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacebookTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type while leaving the
    // view detached until the check below.
    View root = inflater.inflate(R.layout.dialog_facebook_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacebookTipBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    // Every break out of this block leaves id on the failed lookup, which the code after the block
    // turns into the error message.
    missingId: {
      // Lookups run in field order, and the first null decides which id is reported. For example,
      // if ll_guest is present but rl_content is absent, id holds R.id.rl_content when the break
      // fires, so the message names rl_content.
      id = R.id.ll_guest;
      LinearLayout llGuest = ViewBindings.findChildViewById(rootView, id);
      if (llGuest == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_fb;
      RelativeLayout rlFb = ViewBindings.findChildViewById(rootView, id);
      if (rlFb == null) {
        break missingId;
      }

      // top is an ordinary child id looked up like the others, not the root; the root is reached
      // only through rootView.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      CustomTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      CustomTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_fb_login;
      StrokeTextView tvFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFbLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_guest is typed as plain View, so a child of any class with this id is accepted. The
      // typed lookups above would instead fail their assignment with ClassCastException on a child
      // of the wrong class.
      id = R.id.view_guest;
      View viewGuest = ViewBindings.findChildViewById(rootView, id);
      if (viewGuest == null) {
        break missingId;
      }

      // The constructor receives the views exactly as found; the holder keeps no other state, so
      // binding the same root twice yields two holders over the same views.
      return new DialogFacebookTipBinding((RelativeLayout) rootView, llGuest, rlContent, rlFb, top,
          tvContent1, tvContent2, tvFbLogin, tvTitle, viewGuest);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
