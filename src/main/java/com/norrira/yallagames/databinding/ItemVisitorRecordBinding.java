/*
 * Turns the item_visitor_record layout into an object holding its RelativeLayout root and eight
 * descendant views, among them a StrokeButton, a HeadView, a LevelFlagView, a LoopGradientTextView
 * and a PrivilegeFlagView. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and delegate to bind. bind searches each id below the root in a fixed order and either
 * passes all eight views to the private constructor or throws. Fields are final, so a binding
 * keeps pointing at the views of the one layout it was bound to.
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

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnAdd;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LevelFlagView tvLevel;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final CustomTextView tvVisitDesc;

  @NonNull
  public final PrivilegeFlagView vipFlagView;

  private ItemVisitorRecordBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnAdd,
      @NonNull HeadView ivHead, @NonNull ImageView ivSelect, @NonNull LinearLayout llInfo,
      @NonNull LevelFlagView tvLevel, @NonNull LoopGradientTextView tvName,
      @NonNull CustomTextView tvVisitDesc, @NonNull PrivilegeFlagView vipFlagView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.llInfo = llInfo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvVisitDesc = tvVisitDesc;
    this.vipFlagView = vipFlagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: no layout parameters come from a parent and the view is not
    // attached, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorRecordBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves the first missing id in it. For
    // example, if only ll_info and tv_name are absent, btn_add, iv_head and iv_select are found,
    // the search stops at ll_info, and tv_name is never reached.
    missingId: {
      id = R.id.btn_add;
      StrokeButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tv_visit_desc;
      CustomTextView tvVisitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDesc == null) {
        break missingId;
      }

      id = R.id.vip_flag_view;
      PrivilegeFlagView vipFlagView = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagView == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed and needs the layout root to be a
      // RelativeLayout.
      return new ItemVisitorRecordBinding((RelativeLayout) rootView, btnAdd, ivHead, ivSelect,
          llInfo, tvLevel, tvName, tvVisitDesc, vipFlagView);
    }
    // getResourceName gives the id's package:id/name form, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
