/*
 * Binds the views of the item_histroy_celebrity_rcv_4_type_item layout to typed fields: four
 * numbered slots of head, user row and name views, plus one country image, one vip tag, a line
 * image and a rank-number view. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a root they already hold. bind looks up
 * every required child by id in a fixed order. It then either returns a binding whose fields are
 * all non-null or throws, naming the first id it could not find.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is assigned once in the private constructor, so an instance exists
 * only after bind has found every required view.
 */
public final class ItemHistroyCelebrityRcv4TypeItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to FrameLayout; exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only slot 1 has a country image and a vip tag; slots 2 to 4 carry just a head, a user row and
   * a name.
   */
  @NonNull
  public final ImageView ivCountry1;

  @NonNull
  public final HeadView ivHead1;

  @NonNull
  public final HeadView ivHead2;

  @NonNull
  public final HeadView ivHead3;

  @NonNull
  public final HeadView ivHead4;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final PrivilegeFlagView ivVipTag1;

  @NonNull
  public final LinearLayout llUser1;

  @NonNull
  public final LinearLayout llUser2;

  @NonNull
  public final LinearLayout llUser3;

  @NonNull
  public final LinearLayout llUser4;

  @NonNull
  public final LoopGradientTextView stvName1;

  @NonNull
  public final LoopGradientTextView stvName2;

  @NonNull
  public final LoopGradientTextView stvName3;

  @NonNull
  public final LoopGradientTextView stvName4;

  @NonNull
  public final StrokeTextView stvRankNum;

  /**
   * Private so that instances come only from bind; it stores the references as given and does no
   * checks of its own.
   */
  private ItemHistroyCelebrityRcv4TypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCountry1, @NonNull HeadView ivHead1, @NonNull HeadView ivHead2,
      @NonNull HeadView ivHead3, @NonNull HeadView ivHead4, @NonNull ImageView ivLine,
      @NonNull PrivilegeFlagView ivVipTag1, @NonNull LinearLayout llUser1,
      @NonNull LinearLayout llUser2, @NonNull LinearLayout llUser3, @NonNull LinearLayout llUser4,
      @NonNull LoopGradientTextView stvName1, @NonNull LoopGradientTextView stvName2,
      @NonNull LoopGradientTextView stvName3, @NonNull LoopGradientTextView stvName4,
      @NonNull StrokeTextView stvRankNum) {
    this.rootView = rootView;
    this.ivCountry1 = ivCountry1;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHead4 = ivHead4;
    this.ivLine = ivLine;
    this.ivVipTag1 = ivVipTag1;
    this.llUser1 = llUser1;
    this.llUser2 = llUser2;
    this.llUser3 = llUser3;
    this.llUser4 = llUser4;
    this.stvName1 = stvName1;
    this.stvName2 = stvName2;
    this.stvName3 = stvName3;
    this.stvName4 = stvName4;
    this.stvRankNum = stvRankNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistroyCelebrityRcv4TypeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; callers that need params
    // derived from a parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistroyCelebrityRcv4TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_histroy_celebrity_rcv_4_type_item, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistroyCelebrityRcv4TypeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both iv_head_2 and stv_name_4 are
      // missing, id holds R.id.iv_head_2 when the block is left, so only that name appears in the
      // message.
      id = R.id.iv_country_1;
      // findChildViewById searches the root's children, not the root itself; a root that is not a
      // ViewGroup makes this first lookup return null, and the error then names iv_country_1.
      ImageView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry1 == null) {
        break missingId;
      }

      id = R.id.iv_head_1;
      HeadView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      HeadView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head_3;
      HeadView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.iv_head_4;
      HeadView ivHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead4 == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag_1;
      PrivilegeFlagView ivVipTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag1 == null) {
        break missingId;
      }

      id = R.id.ll_user_1;
      LinearLayout llUser1 = ViewBindings.findChildViewById(rootView, id);
      if (llUser1 == null) {
        break missingId;
      }

      id = R.id.ll_user_2;
      LinearLayout llUser2 = ViewBindings.findChildViewById(rootView, id);
      if (llUser2 == null) {
        break missingId;
      }

      id = R.id.ll_user_3;
      LinearLayout llUser3 = ViewBindings.findChildViewById(rootView, id);
      if (llUser3 == null) {
        break missingId;
      }

      id = R.id.ll_user_4;
      LinearLayout llUser4 = ViewBindings.findChildViewById(rootView, id);
      if (llUser4 == null) {
        break missingId;
      }

      id = R.id.stv_name_1;
      LoopGradientTextView stvName1 = ViewBindings.findChildViewById(rootView, id);
      if (stvName1 == null) {
        break missingId;
      }

      id = R.id.stv_name_2;
      LoopGradientTextView stvName2 = ViewBindings.findChildViewById(rootView, id);
      if (stvName2 == null) {
        break missingId;
      }

      id = R.id.stv_name_3;
      LoopGradientTextView stvName3 = ViewBindings.findChildViewById(rootView, id);
      if (stvName3 == null) {
        break missingId;
      }

      id = R.id.stv_name_4;
      LoopGradientTextView stvName4 = ViewBindings.findChildViewById(rootView, id);
      if (stvName4 == null) {
        break missingId;
      }

      id = R.id.stv_rank_num;
      StrokeTextView stvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvRankNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ItemHistroyCelebrityRcv4TypeItemBinding((FrameLayout) rootView, ivCountry1, ivHead1,
          ivHead2, ivHead3, ivHead4, ivLine, ivVipTag1, llUser1, llUser2, llUser3, llUser4,
          stvName1, stvName2, stvName3, stvName4, stvRankNum);
    }
    // Reached only through a break, so id holds the missing view's resource id; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
