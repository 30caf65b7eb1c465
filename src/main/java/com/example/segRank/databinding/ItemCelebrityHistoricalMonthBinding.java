/*
 * Turns the item_celebrity_historical_month layout into an object that holds a typed, non-null
 * reference to its root FrameLayout and to each view the class needs from it. Callers can inflate
 * the layout through inflate, which always ends in bind, or pass an already inflated row view
 * straight to bind. bind looks up the ids in a fixed order and fails on the first one it cannot
 * resolve. Only when every lookup succeeds does it call the private constructor, so a returned
 * instance never holds a null field. The references are final and set once, so the object can be
 * kept for the whole life of the row view.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.LoopGradientTextView;

/**
 * 获取每一个控件的对象，然后定义成成员变量
 */
public final class ItemCelebrityHistoricalMonthBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot. bind casts the view it receives
   * to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once, in the private constructor, from a view that bind has
   * already checked for null, so reading these fields never needs a null check.
   */
  @NonNull
  public final FrameLayout fl4Ac1;

  @NonNull
  public final FrameLayout fl4Ac2;

  @NonNull
  public final FrameLayout fl4Ac3;

  @NonNull
  public final FrameLayout fl4Ac4;

  /**
   * Head and rank-name fields are typed by the custom view classes the layout uses. If the layout
   * element with the matching id is of another class, the lookup in bind fails with a
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final CircleImageView iv2AcFirstHead;

  @NonNull
  public final ImageView iv2AcFirstWing;

  @NonNull
  public final ImageView iv2AcFrame1;

  @NonNull
  public final ImageView iv2AcFrame1Rank;

  @NonNull
  public final ImageView iv2AcFrame2;

  @NonNull
  public final ImageView iv2AcFrame2Rank;

  @NonNull
  public final CircleImageView iv2AcSecondHead;

  @NonNull
  public final ImageView iv2AcSecondWing;

  @NonNull
  public final CircleImageView iv4Ac1Head;

  @NonNull
  public final CircleImageView iv4Ac2Head;

  @NonNull
  public final CircleImageView iv4Ac3Head;

  @NonNull
  public final CircleImageView iv4Ac4Head;

  @NonNull
  public final ImageView iv4AcFrame1;

  @NonNull
  public final ImageView iv4AcFrame1Rank;

  @NonNull
  public final ImageView iv4AcFrame2;

  @NonNull
  public final ImageView iv4AcFrame2Rank;

  @NonNull
  public final ImageView iv4AcFrame3;

  @NonNull
  public final ImageView iv4AcFrame3Rank;

  @NonNull
  public final ImageView iv4AcFrame4;

  @NonNull
  public final ImageView iv4AcFrame4Rank;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivFirstHead;

  @NonNull
  public final ImageView ivFrame1;

  @NonNull
  public final ImageView ivFrame1Rank;

  @NonNull
  public final ImageView ivFrame2;

  @NonNull
  public final ImageView ivFrame2Rank;

  @NonNull
  public final ImageView ivFrame3;

  @NonNull
  public final ImageView ivFrame3Rank;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final CircleImageView ivSecondHead;

  @NonNull
  public final CircleImageView ivThirdHead;

  /**
   * ll2AcType is declared as a FrameLayout, while ll4AcType and llCommonRankType are LinearLayout.
   * The field type has to match the element in the layout file, otherwise bind throws a
   * ClassCastException at that lookup.
   */
  @NonNull
  public final FrameLayout ll2AcType;

  @NonNull
  public final LinearLayout ll4AcType;

  @NonNull
  public final LinearLayout llCommonRankType;

  @NonNull
  public final LoopGradientTextView stv2AcFirstRankName;

  @NonNull
  public final LoopGradientTextView stv2AcSecondRankName;

  @NonNull
  public final LoopGradientTextView stv4Ac1RankName;

  @NonNull
  public final LoopGradientTextView stv4Ac2RankName;

  @NonNull
  public final LoopGradientTextView stv4Ac3RankName;

  @NonNull
  public final LoopGradientTextView stv4Ac4RankName;

  @NonNull
  public final LoopGradientTextView stvFirstRankName;

  /**
   * stvRankTitle is the only StrokeTextView here; every stv field whose name ends in RankName is a
   * LoopGradientTextView.
   */
  @NonNull
  public final StrokeTextView stvRankTitle;

  @NonNull
  public final LoopGradientTextView stvSecondRankName;

  @NonNull
  public final LoopGradientTextView stvThirdRankName;

  @NonNull
  public final ImageView viewMonthPic;

  /**
   * viewTimeLine is held only as a plain View, so any view class in the layout passes its lookup,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewTimeLine;

  /**
   * Private, so an instance can only come from bind. Parameters are positional and many share a
   * type, so two swapped arguments in bind's call would still compile. Adding a view therefore
   * takes four matching edits: a field, a parameter here, its assignment below, and a lookup in
   * bind whose result is passed in the same position.
   */
  private ItemCelebrityHistoricalMonthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl4Ac1, @NonNull FrameLayout fl4Ac2, @NonNull FrameLayout fl4Ac3,
      @NonNull FrameLayout fl4Ac4, @NonNull CircleImageView iv2AcFirstHead,
      @NonNull ImageView iv2AcFirstWing, @NonNull ImageView iv2AcFrame1,
      @NonNull ImageView iv2AcFrame1Rank, @NonNull ImageView iv2AcFrame2,
      @NonNull ImageView iv2AcFrame2Rank, @NonNull CircleImageView iv2AcSecondHead,
      @NonNull ImageView iv2AcSecondWing, @NonNull CircleImageView iv4Ac1Head,
      @NonNull CircleImageView iv4Ac2Head, @NonNull CircleImageView iv4Ac3Head,
      @NonNull CircleImageView iv4Ac4Head, @NonNull ImageView iv4AcFrame1,
      @NonNull ImageView iv4AcFrame1Rank, @NonNull ImageView iv4AcFrame2,
      @NonNull ImageView iv4AcFrame2Rank, @NonNull ImageView iv4AcFrame3,
      @NonNull ImageView iv4AcFrame3Rank, @NonNull ImageView iv4AcFrame4,
      @NonNull ImageView iv4AcFrame4Rank, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivFirstHead, @NonNull ImageView ivFrame1,
      @NonNull ImageView ivFrame1Rank, @NonNull ImageView ivFrame2,
      @NonNull ImageView ivFrame2Rank, @NonNull ImageView ivFrame3,
      @NonNull ImageView ivFrame3Rank, @NonNull ImageView ivRedBg,
      @NonNull CircleImageView ivSecondHead, @NonNull CircleImageView ivThirdHead,
      @NonNull FrameLayout ll2AcType, @NonNull LinearLayout ll4AcType,
      @NonNull LinearLayout llCommonRankType,
      @NonNull LoopGradientTextView stv2AcFirstRankName,
      @NonNull LoopGradientTextView stv2AcSecondRankName,
      @NonNull LoopGradientTextView stv4Ac1RankName,
      @NonNull LoopGradientTextView stv4Ac2RankName,
      @NonNull LoopGradientTextView stv4Ac3RankName,
      @NonNull LoopGradientTextView stv4Ac4RankName,
      @NonNull LoopGradientTextView stvFirstRankName, @NonNull StrokeTextView stvRankTitle,
      @NonNull LoopGradientTextView stvSecondRankName,
      @NonNull LoopGradientTextView stvThirdRankName, @NonNull ImageView viewMonthPic,
      @NonNull View viewTimeLine) {
    // Plain stores with no checks of their own; non-nullness rests on bind having left early for
    // any view it could not find.
    this.rootView = rootView;
    this.fl4Ac1 = fl4Ac1;
    this.fl4Ac2 = fl4Ac2;
    this.fl4Ac3 = fl4Ac3;
    this.fl4Ac4 = fl4Ac4;
    this.iv2AcFirstHead = iv2AcFirstHead;
    this.iv2AcFirstWing = iv2AcFirstWing;
    this.iv2AcFrame1 = iv2AcFrame1;
    this.iv2AcFrame1Rank = iv2AcFrame1Rank;
    this.iv2AcFrame2 = iv2AcFrame2;
    this.iv2AcFrame2Rank = iv2AcFrame2Rank;
    this.iv2AcSecondHead = iv2AcSecondHead;
    this.iv2AcSecondWing = iv2AcSecondWing;
    this.iv4Ac1Head = iv4Ac1Head;
    this.iv4Ac2Head = iv4Ac2Head;
    this.iv4Ac3Head = iv4Ac3Head;
    this.iv4Ac4Head = iv4Ac4Head;
    this.iv4AcFrame1 = iv4AcFrame1;
    this.iv4AcFrame1Rank = iv4AcFrame1Rank;
    this.iv4AcFrame2 = iv4AcFrame2;
    this.iv4AcFrame2Rank = iv4AcFrame2Rank;
    this.iv4AcFrame3 = iv4AcFrame3;
    this.iv4AcFrame3Rank = iv4AcFrame3Rank;
    this.iv4AcFrame4 = iv4AcFrame4;
    this.iv4AcFrame4Rank = iv4AcFrame4Rank;
    this.ivArrow = ivArrow;
    this.ivFirstHead = ivFirstHead;
    this.ivFrame1 = ivFrame1;
    this.ivFrame1Rank = ivFrame1Rank;
    this.ivFrame2 = ivFrame2;
    this.ivFrame2Rank = ivFrame2Rank;
    this.ivFrame3 = ivFrame3;
    this.ivFrame3Rank = ivFrame3Rank;
    this.ivRedBg = ivRedBg;
    this.ivSecondHead = ivSecondHead;
    this.ivThirdHead = ivThirdHead;
    this.ll2AcType = ll2AcType;
    this.ll4AcType = ll4AcType;
    this.llCommonRankType = llCommonRankType;
    this.stv2AcFirstRankName = stv2AcFirstRankName;
    this.stv2AcSecondRankName = stv2AcSecondRankName;
    this.stv4Ac1RankName = stv4Ac1RankName;
    this.stv4Ac2RankName = stv4Ac2RankName;
    this.stv4Ac3RankName = stv4Ac3RankName;
    this.stv4Ac4RankName = stv4Ac4RankName;
    this.stvFirstRankName = stvFirstRankName;
    this.stvRankTitle = stvRankTitle;
    this.stvSecondRankName = stvSecondRankName;
    this.stvThirdRankName = stvThirdRankName;
    this.viewMonthPic = viewMonthPic;
    this.viewTimeLine = viewTimeLine;
  }

  /**
   * Returns the same FrameLayout that was passed to the constructor, which lets the return type be
   * narrower than the View declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has nothing
   * to build layout params from, so layout attributes on the root element take effect only once
   * the view is added to a parent that supplies its own.
   */
  @NonNull
  public static ItemCelebrityHistoricalMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so the root gets layout params generated from it, and
   * always with attach set to false; attaching is done here with addView instead. When
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ItemCelebrityHistoricalMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. bind
    // needs that root because it casts it to FrameLayout and searches the views below it.
    View root = inflater.inflate(R.layout.item_celebrity_historical_month, parent, false);
    // Adding the view after inflation gives the same tree as attaching during inflation, but root
    // still refers to the new row view rather than to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a missing view fails the same way whether the row was
    // inflated here or somewhere else.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a recycled row. Lookups run
   * in field declaration order and stop at the first null. A view that is present but of the wrong
   * class throws a ClassCastException during its lookup and never reaches the message below. If
   * every view is found but rootView is not a FrameLayout, the cast in the final return throws.
   */
  @NonNull
  public static ItemCelebrityHistoricalMonthBinding bind(@NonNull View rootView) {
    // 任一控件缺失时跳出并抛出带资源名的异常
    int id;
    // The labeled block lets each failed lookup jump straight past the return with break. The
    // block can only be left without returning through a break, so the code after it runs only
    // when a view is missing.
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id of the view
      // that was not found. id is declared before the block so that this value can still be read
      // once the block is left.
      id = R.id.fl_4_ac_1;
      // findChildViewById returns a type inferred from the local variable's declared type, so the
      // class check happens at this assignment. A null result means no view with this id was found
      // under rootView.
      FrameLayout fl4Ac1 = ViewBindings.findChildViewById(rootView, id);
      if (fl4Ac1 == null) {
        break missingId;
      }

      id = R.id.fl_4_ac_2;
      FrameLayout fl4Ac2 = ViewBindings.findChildViewById(rootView, id);
      if (fl4Ac2 == null) {
        break missingId;
      }

      id = R.id.fl_4_ac_3;
      FrameLayout fl4Ac3 = ViewBindings.findChildViewById(rootView, id);
      if (fl4Ac3 == null) {
        break missingId;
      }

      id = R.id.fl_4_ac_4;
      FrameLayout fl4Ac4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4Ac4 == null) {
        break missingId;
      }

      // Because lookups are sequential, when several views are absent the one reported is
      // whichever comes first in this order; here any missing fl_4_ac view would be reported
      // before iv_2_ac_first_head.
      id = R.id.iv_2_ac_first_head;
      CircleImageView iv2AcFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcFirstHead == null) {
        break missingId;
      }

      id = R.id.iv_2_ac_first_wing;
      ImageView iv2AcFirstWing = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcFirstWing == null) {
        break missingId;
      }

      id = R.id.iv_2_ac_frame_1;
      ImageView iv2AcFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_2_ac_frame_1_rank;
      ImageView iv2AcFrame1Rank = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcFrame1Rank == null) {
        break missingId;
      }

      id = R.id.iv_2_ac_frame_2;
      ImageView iv2AcFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcFrame2 == null) {
        break missingId;
      }

      id = R.id.iv_2_ac_frame_2_rank;
      ImageView iv2AcFrame2Rank = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcFrame2Rank == null) {
        break missingId;
      }

      id = R.id.iv_2_ac_second_head;
      CircleImageView iv2AcSecondHead = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcSecondHead == null) {
        break missingId;
      }

      id = R.id.iv_2_ac_second_wing;
      ImageView iv2AcSecondWing = ViewBindings.findChildViewById(rootView, id);
      if (iv2AcSecondWing == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_1_head;
      CircleImageView iv4Ac1Head = ViewBindings.findChildViewById(rootView, id);
      if (iv4Ac1Head == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_2_head;
      CircleImageView iv4Ac2Head = ViewBindings.findChildViewById(rootView, id);
      if (iv4Ac2Head == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_3_head;
      CircleImageView iv4Ac3Head = ViewBindings.findChildViewById(rootView, id);
      if (iv4Ac3Head == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_4_head;
      CircleImageView iv4Ac4Head = ViewBindings.findChildViewById(rootView, id);
      if (iv4Ac4Head == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_1;
      ImageView iv4AcFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_1_rank;
      ImageView iv4AcFrame1Rank = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame1Rank == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_2;
      ImageView iv4AcFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame2 == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_2_rank;
      ImageView iv4AcFrame2Rank = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame2Rank == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_3;
      ImageView iv4AcFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame3 == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_3_rank;
      ImageView iv4AcFrame3Rank = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame3Rank == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_4;
      ImageView iv4AcFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame4 == null) {
        break missingId;
      }

      id = R.id.iv_4_ac_frame_4_rank;
      ImageView iv4AcFrame4Rank = ViewBindings.findChildViewById(rootView, id);
      if (iv4AcFrame4Rank == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_first_head;
      CircleImageView ivFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstHead == null) {
        break missingId;
      }

      id = R.id.iv_frame_1;
      ImageView ivFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_frame_1_rank;
      ImageView ivFrame1Rank = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame1Rank == null) {
        break missingId;
      }

      id = R.id.iv_frame_2;
      ImageView ivFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame2 == null) {
        break missingId;
      }

      id = R.id.iv_frame_2_rank;
      ImageView ivFrame2Rank = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame2Rank == null) {
        break missingId;
      }

      id = R.id.iv_frame_3;
      ImageView ivFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame3 == null) {
        break missingId;
      }

      id = R.id.iv_frame_3_rank;
      ImageView ivFrame3Rank = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame3Rank == null) {
        break missingId;
      }

      id = R.id.iv_red_bg;
      ImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBg == null) {
        break missingId;
      }

      id = R.id.iv_second_head;
      CircleImageView ivSecondHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHead == null) {
        break missingId;
      }

      id = R.id.iv_third_head;
      CircleImageView ivThirdHead = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdHead == null) {
        break missingId;
      }

      id = R.id.ll_2_ac_type;
      FrameLayout ll2AcType = ViewBindings.findChildViewById(rootView, id);
      if (ll2AcType == null) {
        break missingId;
      }

      id = R.id.ll_4_ac_type;
      LinearLayout ll4AcType = ViewBindings.findChildViewById(rootView, id);
      if (ll4AcType == null) {
        break missingId;
      }

      id = R.id.ll_common_rank_type;
      LinearLayout llCommonRankType = ViewBindings.findChildViewById(rootView, id);
      if (llCommonRankType == null) {
        break missingId;
      }

      id = R.id.stv_2_ac_first_rank_name;
      LoopGradientTextView stv2AcFirstRankName = ViewBindings.findChildViewById(rootView, id);
      if (stv2AcFirstRankName == null) {
        break missingId;
      }

      id = R.id.stv_2_ac_second_rank_name;
      LoopGradientTextView stv2AcSecondRankName = ViewBindings.findChildViewById(rootView, id);
      if (stv2AcSecondRankName == null) {
        break missingId;
      }

      id = R.id.stv_4_ac_1_rank_name;
      LoopGradientTextView stv4Ac1RankName = ViewBindings.findChildViewById(rootView, id);
      if (stv4Ac1RankName == null) {
        break missingId;
      }

      id = R.id.stv_4_ac_2_rank_name;
      LoopGradientTextView stv4Ac2RankName = ViewBindings.findChildViewById(rootView, id);
      if (stv4Ac2RankName == null) {
        break missingId;
      }

      id = R.id.stv_4_ac_3_rank_name;
      LoopGradientTextView stv4Ac3RankName = ViewBindings.findChildViewById(rootView, id);
      if (stv4Ac3RankName == null) {
        break missingId;
      }

      id = R.id.stv_4_ac_4_rank_name;
      LoopGradientTextView stv4Ac4RankName = ViewBindings.findChildViewById(rootView, id);
      if (stv4Ac4RankName == null) {
        break missingId;
      }

      id = R.id.stv_first_rank_name;
      LoopGradientTextView stvFirstRankName = ViewBindings.findChildViewById(rootView, id);
      if (stvFirstRankName == null) {
        break missingId;
      }

      id = R.id.stv_rank_title;
      StrokeTextView stvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvRankTitle == null) {
        break missingId;
      }

      id = R.id.stv_second_rank_name;
      LoopGradientTextView stvSecondRankName = ViewBindings.findChildViewById(rootView, id);
      if (stvSecondRankName == null) {
        break missingId;
      }

      id = R.id.stv_third_rank_name;
      LoopGradientTextView stvThirdRankName = ViewBindings.findChildViewById(rootView, id);
      if (stvThirdRankName == null) {
        break missingId;
      }

      id = R.id.view_month_pic;
      ImageView viewMonthPic = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthPic == null) {
        break missingId;
      }

      // Last lookup. With View as the declared type, this step can fail only because the id is
      // absent, not because of the view's class.
      id = R.id.view_time_line;
      View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must stay in the
      // constructor's parameter order. rootView is cast here rather than checked earlier, so a
      // root that is not a FrameLayout is detected only after all lookups have passed.
      return new ItemCelebrityHistoricalMonthBinding((FrameLayout) rootView, fl4Ac1, fl4Ac2, fl4Ac3,
          fl4Ac4, iv2AcFirstHead, iv2AcFirstWing, iv2AcFrame1, iv2AcFrame1Rank, iv2AcFrame2,
          iv2AcFrame2Rank, iv2AcSecondHead, iv2AcSecondWing, iv4Ac1Head, iv4Ac2Head, iv4Ac3Head,
          iv4Ac4Head, iv4AcFrame1, iv4AcFrame1Rank, iv4AcFrame2, iv4AcFrame2Rank, iv4AcFrame3,
          iv4AcFrame3Rank, iv4AcFrame4, iv4AcFrame4Rank, ivArrow, ivFirstHead, ivFrame1,
          ivFrame1Rank, ivFrame2, ivFrame2Rank, ivFrame3, ivFrame3Rank, ivRedBg, ivSecondHead,
          ivThirdHead, ll2AcType, ll4AcType, llCommonRankType, stv2AcFirstRankName,
          stv2AcSecondRankName, stv4Ac1RankName, stv4Ac2RankName, stv4Ac3RankName, stv4Ac4RankName,
          stvFirstRankName, stvRankTitle, stvSecondRankName, stvThirdRankName, viewMonthPic,
          viewTimeLine);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if iv_arrow
    // were the first view absent, the message would end in id/iv_arrow preceded by the package
    // name, which is more useful in a crash report than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. Only
    // the first missing id appears in the message, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
