/*
 * Binds the views of the room_view_red_packet_card_back layout to typed, final fields, so callers
 * reach each child without doing lookups of their own. The inflate overloads build the view tree
 * from that layout and hand its root to bind. bind is also the entry point for a tree that already
 * exists, such as the back half of the composite card binding. bind looks up eighteen children in
 * a fixed order and fails fast on the first one that is absent, so an instance exists only once
 * every field is filled. The object keeps no other state and does no work after construction.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.DimensionRatioConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewRedPacketCardBackBinding implements ViewBinding {
  /**
   * Held as DimensionRatioConstraintLayout rather than View because bind casts the layout root to
   * that type, and getRoot returns it with the same type so callers need no cast.
   */
  @NonNull
  private final DimensionRatioConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnLostSeeLuck;

  @NonNull
  public final CustomStrokeTextView btnWonCheckGift;

  @NonNull
  public final FrameLayout flLayoutWinnerList;

  /**
   * A ConstraintLayout Group: a visibility change made on it reaches each view it references in
   * the layout, so one call switches a whole set of views.
   */
  @NonNull
  public final Group groupLostElement;

  @NonNull
  public final Group groupWinnersElement;

  @NonNull
  public final Group groupWonElement;

  /**
   * A Guideline draws nothing; its position is only a line that other views constrain against.
   */
  @NonNull
  public final Guideline guidelineOpening;

  @NonNull
  public final ImageView ivBackCardBg;

  @NonNull
  public final ImageView ivLostIcon;

  @NonNull
  public final ImageView ivRuleIcon;

  @NonNull
  public final ImageView ivWonGiftIcon;

  @NonNull
  public final LinearLayout llWinnerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTextView tvLostTip;

  @NonNull
  public final CustomStrokeTextView tvWonDesc;

  @NonNull
  public final CustomStrokeTextView tvWonTitle;

  @NonNull
  public final CustomStrokeTextView tvWonViewLuck;

  /**
   * Private, because instances come only from bind, which has already checked every argument for
   * null.
   */
  private RoomViewRedPacketCardBackBinding(@NonNull DimensionRatioConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnLostSeeLuck, @NonNull CustomStrokeTextView btnWonCheckGift,
      @NonNull FrameLayout flLayoutWinnerList, @NonNull Group groupLostElement,
      @NonNull Group groupWinnersElement, @NonNull Group groupWonElement,
      @NonNull Guideline guidelineOpening, @NonNull ImageView ivBackCardBg,
      @NonNull ImageView ivLostIcon, @NonNull ImageView ivRuleIcon, @NonNull ImageView ivWonGiftIcon,
      @NonNull LinearLayout llWinnerTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CustomTextView tvLostTip,
      @NonNull CustomStrokeTextView tvWonDesc, @NonNull CustomStrokeTextView tvWonTitle,
      @NonNull CustomStrokeTextView tvWonViewLuck) {
    this.rootView = rootView;
    this.btnLostSeeLuck = btnLostSeeLuck;
    this.btnWonCheckGift = btnWonCheckGift;
    this.flLayoutWinnerList = flLayoutWinnerList;
    this.groupLostElement = groupLostElement;
    this.groupWinnersElement = groupWinnersElement;
    this.groupWonElement = groupWonElement;
    this.guidelineOpening = guidelineOpening;
    this.ivBackCardBg = ivBackCardBg;
    this.ivLostIcon = ivLostIcon;
    this.ivRuleIcon = ivRuleIcon;
    this.ivWonGiftIcon = ivWonGiftIcon;
    this.llWinnerTitle = llWinnerTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLostTip = tvLostTip;
    this.tvWonDesc = tvWonDesc;
    this.tvWonTitle = tvWonTitle;
    this.tvWonViewLuck = tvWonViewLuck;
  }

  @Override
  @NonNull
  public DimensionRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewRedPacketCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root gets no
    // parent-generated layout params and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewRedPacketCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent is still used to build layout
    // params for the root, and attaching is done separately, so the View returned here is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.room_view_red_packet_card_back, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewRedPacketCardBackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Each lookup assigns id before searching, so when a view is missing the break leaves id
    // holding that view's ID. Example: if btn_lost_see_luck is found but btn_won_check_gift is
    // not, the message names btn_won_check_gift and no later view is checked.
    missingId: {
      id = R.id.btn_lost_see_luck;
      CustomStrokeTextView btnLostSeeLuck = ViewBindings.findChildViewById(rootView, id);
      if (btnLostSeeLuck == null) {
        break missingId;
      }

      id = R.id.btn_won_check_gift;
      CustomStrokeTextView btnWonCheckGift = ViewBindings.findChildViewById(rootView, id);
      if (btnWonCheckGift == null) {
        break missingId;
      }

      id = R.id.fl_layout_winner_list;
      FrameLayout flLayoutWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutWinnerList == null) {
        break missingId;
      }

      id = R.id.group_lost_element;
      Group groupLostElement = ViewBindings.findChildViewById(rootView, id);
      if (groupLostElement == null) {
        break missingId;
      }

      id = R.id.group_winners_element;
      Group groupWinnersElement = ViewBindings.findChildViewById(rootView, id);
      if (groupWinnersElement == null) {
        break missingId;
      }

      id = R.id.group_won_element;
      Group groupWonElement = ViewBindings.findChildViewById(rootView, id);
      if (groupWonElement == null) {
        break missingId;
      }

      id = R.id.guideline_opening;
      Guideline guidelineOpening = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOpening == null) {
        break missingId;
      }

      id = R.id.iv_back_card_bg;
      ImageView ivBackCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCardBg == null) {
        break missingId;
      }

      id = R.id.iv_lost_icon;
      ImageView ivLostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLostIcon == null) {
        break missingId;
      }

      id = R.id.iv_rule_icon;
      ImageView ivRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleIcon == null) {
        break missingId;
      }

      id = R.id.iv_won_gift_icon;
      ImageView ivWonGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWonGiftIcon == null) {
        break missingId;
      }

      id = R.id.ll_winner_title;
      LinearLayout llWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWinnerTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_lost_tip;
      CustomTextView tvLostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLostTip == null) {
        break missingId;
      }

      id = R.id.tv_won_desc;
      CustomStrokeTextView tvWonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWonDesc == null) {
        break missingId;
      }

      id = R.id.tv_won_title;
      CustomStrokeTextView tvWonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWonTitle == null) {
        break missingId;
      }

      id = R.id.tv_won_view_luck;
      CustomStrokeTextView tvWonViewLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvWonViewLuck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DimensionRatioConstraintLayout; any other root
      // type throws ClassCastException here, after all children were already found.
      return new RoomViewRedPacketCardBackBinding((DimensionRatioConstraintLayout) rootView,
          btnLostSeeLuck, btnWonCheckGift, flLayoutWinnerList, groupLostElement,
          groupWinnersElement, groupWonElement, guidelineOpening, ivBackCardBg, ivLostIcon,
          ivRuleIcon, ivWonGiftIcon, llWinnerTitle, recyclerView, smartRefreshLayout, tvLostTip,
          tvWonDesc, tvWonTitle, tvWonViewLuck);
    }
    // getResourceName gives the full package:type/entry form, such as one ending in
    // id/btn_won_check_gift, and the failure is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
