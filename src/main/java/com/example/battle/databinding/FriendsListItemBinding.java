/*
 * Holds typed references to the views of one friends_list_item row, whose root is a LinearLayout.
 * The inflate overloads inflate the layout and pass its root to bind, which finds each child by id
 * in a fixed order and stops at the first one missing. Only after every lookup succeeds does it
 * build the binding through the private constructor, so every field is set once and stays fixed.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendsListItemBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up by id; bind casts the root it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final HeadView headImag;

  @NonNull
  public final StrokeButton inviteBtn;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final PrivilegeFlagView ivVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LevelFlagView tvLevel;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final CustomTextView tvSate;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FriendsListItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fl,
      @NonNull HeadView headImag, @NonNull StrokeButton inviteBtn, @NonNull ImageView ivState,
      @NonNull PrivilegeFlagView ivVip, @NonNull LinearLayout llName, @NonNull LevelFlagView tvLevel,
      @NonNull LoopGradientTextView tvName, @NonNull CustomTextView tvSate) {
    this.rootView = rootView;
    this.fl = fl;
    this.headImag = headImag;
    this.inviteBtn = inviteBtn;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.llName = llName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSate = tvSate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overload, the layout is inflated unattached; when attachToParent is true,
   * parent must be non-null because the root is then added to it before binding.
   */
  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search only below rootView, never the root itself, so each id must belong to a
   * descendant.
   */
  @NonNull
  public static FriendsListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl;
      RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.head_imag;
      HeadView headImag = ViewBindings.findChildViewById(rootView, id);
      if (headImag == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      StrokeButton inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      PrivilegeFlagView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelFlagView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sate;
      CustomTextView tvSate = ViewBindings.findChildViewById(rootView, id);
      if (tvSate == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, after every child was found, so a
      // root of another type fails with a ClassCastException rather than a missing-view error.
      return new FriendsListItemBinding((LinearLayout) rootView, fl, headImag, inviteBtn, ivState,
          ivVip, llName, tvLevel, tvName, tvSate);
    }
    // Reports the resource name of the first id whose lookup returned null; later ids in the
    // sequence are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
