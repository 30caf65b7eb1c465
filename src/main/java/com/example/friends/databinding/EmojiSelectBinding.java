/*
 * Gives typed access to the views of the emoji_select layout, which is inflated straight into a
 * caller-supplied parent so that the parent itself serves as the root. inflate adds the layout's
 * views to that parent and then passes the parent to bind. bind looks up fifteen views by id in a
 * fixed order and builds the binding only when every lookup succeeds. All fields are final and set
 * once, so a binding keeps the views found at bind time.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmojiSelectBinding implements ViewBinding {
  /**
   * The view passed to bind; when created through inflate this is the caller's parent ViewGroup,
   * not a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelectSingle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RelativeLayout llCover;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final StrokeTextView tvDiamondNum;

  @NonNull
  public final CustomTextView tvTipSingleChat;

  @NonNull
  public final StrokeTextView tvTips;

  @NonNull
  public final RtlViewPager vpEmoji;

  /**
   * Called only from bind after all fifteen lookups have returned a view, so each argument here is
   * non-null.
   */
  private EmojiSelectBinding(@NonNull View rootView, @NonNull View dividerLine,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2,
      @NonNull ImageView ivSelectSingle, @NonNull ImageView ivType, @NonNull LinearLayout llBuy,
      @NonNull RelativeLayout llCover, @NonNull LinearLayout llFace, @NonNull LinearLayout llTips,
      @NonNull HorizontalScrollView scrollView, @NonNull StrokeTextView tvDiamondNum,
      @NonNull CustomTextView tvTipSingleChat, @NonNull StrokeTextView tvTips,
      @NonNull RtlViewPager vpEmoji) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivDelete = ivDelete;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelectSingle = ivSelectSingle;
    this.ivType = ivType;
    this.llBuy = llBuy;
    this.llCover = llCover;
    this.llFace = llFace;
    this.llTips = llTips;
    this.scrollView = scrollView;
    this.tvDiamondNum = tvDiamondNum;
    this.tvTipSingleChat = tvTipSingleChat;
    this.tvTips = tvTips;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout is always merged into a parent that then becomes the root, so there is no
    // unattached overload; a null parent is rejected before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they are already children of
    // parent when bind searches it.
    inflater.inflate(R.layout.emoji_select, parent);
    return bind(parent);
  }

  /**
   * Lookups search the views below rootView, so rootView has to be the container the layout was
   * inflated into, or a view that holds these ids.
   */
  @NonNull
  public static EmojiSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if divider_line is found but iv_delete is not, id equals R.id.iv_delete when the
    // exception is built.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // A view that carries this id but has another class fails this cast with ClassCastException
      // instead of the missing-view exception.
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_1;
      ImageView ivSelect1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select_single;
      ImageView ivSelectSingle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSingle == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      RelativeLayout llCover = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      StrokeTextView tvDiamondNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_single_chat;
      CustomTextView tvTipSingleChat = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipSingleChat == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      StrokeTextView tvTips = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      RtlViewPager vpEmoji = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the order of the arguments must
      // match the constructor's parameter order.
      return new EmojiSelectBinding(rootView, dividerLine, ivDelete, ivSelect1, ivSelect2,
          ivSelectSingle, ivType, llBuy, llCover, llFace, llTips, scrollView, tvDiamondNum,
          tvTipSingleChat, tvTips, vpEmoji);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, because the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
