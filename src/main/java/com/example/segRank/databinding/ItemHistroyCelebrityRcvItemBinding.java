/*
 * Binds the views of the item_histroy_celebrity_rcv_item layout: one country image, head, line
 * image, vip tag, name row, name text and rank-number view. Both inflate methods delegate to bind.
 * bind resolves each child by id in a fixed order and throws, naming the first id it cannot find,
 * so a returned binding always has every field set.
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
 * Immutable: fields are set once by the private constructor, which only bind calls after all seven
 * lookups succeed.
 */
public final class ItemHistroyCelebrityRcvItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final PrivilegeFlagView ivVipTag;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LoopGradientTextView stvName;

  @NonNull
  public final StrokeTextView stvRankNum;

  private ItemHistroyCelebrityRcvItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCountry, @NonNull HeadView ivHead, @NonNull ImageView ivLine,
      @NonNull PrivilegeFlagView ivVipTag, @NonNull LinearLayout llName,
      @NonNull LoopGradientTextView stvName, @NonNull StrokeTextView stvRankNum) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivHead = ivHead;
    this.ivLine = ivLine;
    this.ivVipTag = ivVipTag;
    this.llName = llName;
    this.stvName = stvName;
    this.stvRankNum = stvRankNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistroyCelebrityRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistroyCelebrityRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_histroy_celebrity_rcv_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistroyCelebrityRcvItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If ivHead and stvName were both missing, id would still hold R.id.iv_head when the block
      // is left, so only that name is reported.
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      PrivilegeFlagView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.stv_name;
      LoopGradientTextView stvName = ViewBindings.findChildViewById(rootView, id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_rank_num;
      StrokeTextView stvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvRankNum == null) {
        break missingId;
      }

      return new ItemHistroyCelebrityRcvItemBinding((FrameLayout) rootView, ivCountry, ivHead,
          ivLine, ivVipTag, llName, stvName, stvRankNum);
    }
    // Only reachable through a break, so id is the first missing view's id, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
