/*
 * Looks up the views of HistoryCelebrityDetailFragment's layout by resource id with Butter Knife's
 * helpers, stores each in a field of the fragment, and routes taps on the close button to the
 * fragment's onViewClicked. The views come in repeated groups: a head image, rank name, frame,
 * frame rank, tag flag and country image for each ranked slot, in a three-slot set, a two-slot set
 * and a four-slot set, plus the containers that hold them. The constructor does every lookup at
 * once against one source view, and unbind undoes it by nulling each field it set and detaching
 * the click listener. Construct once, then call unbind at most once, since a second call throws.
 */
package com.norrira.games.rank.celebrity.histroy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

/**
 * Implements Unbinder so the fragment can keep this object and call unbind when its view goes
 * away; the stored target is the only link back to the fragment's fields.
 */
public class HistoryCelebrityDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already gone
   * and a further unbind throws.
   */
  public HistoryCelebrityDetailFragment target;

  /**
   * The close button is not stored on the fragment, so it is kept here for unbind to detach its
   * listener.
   */
  public View closeView;

  /**
   * The source view must contain every id below; each findRequiredViewAsType throws if the id is
   * missing or the view cannot be cast to the requested class, so a layout that lacks one fails
   * here instead of with a later null dereference. The quoted field string only feeds that
   * exception message.
   */
  public HistoryCelebrityDetailFragment_ViewBinding(final HistoryCelebrityDetailFragment target,
      View source) {
    this.target = target;

    // Reused only for the close button, the one lookup that is not assigned to a fragment field.
    View view;
    // List and title first, then three groups of six views, one per slot, each holding head, rank
    // name, frame, frame rank, tag and country.
    target.mRcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'mRcvDetail'", RecyclerView.class);
    target.mStvTitle = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'mStvTitle'", StrokeTextView.class);
    target.mIv1Head = Utils.findRequiredViewAsType(source, R.id.iv_first_head, "field 'mIv1Head'", CircleImageView.class);
    target.mStv1RankName = Utils.findRequiredViewAsType(source, R.id.stv_first_rank_name, "field 'mStv1RankName'", LoopGradientTextView.class);
    target.mIvFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_frame_1, "field 'mIvFrame1'", ImageView.class);
    target.mIvFrame1Rank = Utils.findRequiredViewAsType(source, R.id.iv_frame_1_rank, "field 'mIvFrame1Rank'", ImageView.class);
    target.mFlagView1 = Utils.findRequiredViewAsType(source, R.id.iv_tag_1, "field 'mFlagView1'", PrivilegeFlagView.class);
    target.mIvCountry1 = Utils.findRequiredViewAsType(source, R.id.iv_country_1, "field 'mIvCountry1'", ImageView.class);
    target.mIv2Head = Utils.findRequiredViewAsType(source, R.id.iv_second_head, "field 'mIv2Head'", CircleImageView.class);
    target.mStv2RankName = Utils.findRequiredViewAsType(source, R.id.stv_second_rank_name, "field 'mStv2RankName'", LoopGradientTextView.class);
    target.mIvFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_frame_2, "field 'mIvFrame2'", ImageView.class);
    target.mIvFrame2Rank = Utils.findRequiredViewAsType(source, R.id.iv_frame_2_rank, "field 'mIvFrame2Rank'", ImageView.class);
    target.mFlagView2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'mFlagView2'", PrivilegeFlagView.class);
    target.mIvCountry2 = Utils.findRequiredViewAsType(source, R.id.iv_country_2, "field 'mIvCountry2'", ImageView.class);
    target.mIv3Head = Utils.findRequiredViewAsType(source, R.id.iv_thrid_head, "field 'mIv3Head'", CircleImageView.class);
    target.mStv3RankName = Utils.findRequiredViewAsType(source, R.id.stv_third_rank_name, "field 'mStv3RankName'", LoopGradientTextView.class);
    target.mIvFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_frame_3, "field 'mIvFrame3'", ImageView.class);
    target.mIvFrame3Rank = Utils.findRequiredViewAsType(source, R.id.iv_frame_3_rank, "field 'mIvFrame3Rank'", ImageView.class);
    target.mFlagView3 = Utils.findRequiredViewAsType(source, R.id.iv_tag_3, "field 'mFlagView3'", PrivilegeFlagView.class);
    target.mIvCountry3 = Utils.findRequiredViewAsType(source, R.id.iv_country_3, "field 'mIvCountry3'", ImageView.class);
    // The field names here do not match the container types: fl_common_type is bound as a
    // RelativeLayout, so the layout must declare that id with a RelativeLayout or one of its
    // subclasses, or the cast check throws.
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTop'", ImageView.class);
    target.mRlCommonType = Utils.findRequiredViewAsType(source, R.id.fl_common_type, "field 'mRlCommonType'", RelativeLayout.class);
    // Likewise ll_2_ac_type must be a FrameLayout in the layout; the two six-view groups that
    // follow use the same pattern as the three-slot set, with ids prefixed 2_ac.
    target.mLl2AcType = Utils.findRequiredViewAsType(source, R.id.ll_2_ac_type, "field 'mLl2AcType'", FrameLayout.class);
    target.mIv2Ac1Head = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_first_head, "field 'mIv2Ac1Head'", CircleImageView.class);
    target.mStv2Ac1RankName = Utils.findRequiredViewAsType(source, R.id.stv_2_ac_first_rank_name, "field 'mStv2Ac1RankName'", LoopGradientTextView.class);
    target.mIv2AcFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_frame_1, "field 'mIv2AcFrame1'", ImageView.class);
    target.mIv2AcFrame1Rank = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_frame_1_rank, "field 'mIv2AcFrame1Rank'", ImageView.class);
    target.mFlag2AcView1 = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_tag_1, "field 'mFlag2AcView1'", PrivilegeFlagView.class);
    target.mIv2AcCountry1 = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_country_1, "field 'mIv2AcCountry1'", ImageView.class);
    target.mIv2Ac2Head = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_second_head, "field 'mIv2Ac2Head'", CircleImageView.class);
    target.mStv2Ac2RankName = Utils.findRequiredViewAsType(source, R.id.stv_2_ac_second_rank_name, "field 'mStv2Ac2RankName'", LoopGradientTextView.class);
    target.mIv2AcFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_frame_2, "field 'mIv2AcFrame2'", ImageView.class);
    target.mIv2AcFrame2Rank = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_frame_2_rank, "field 'mIv2AcFrame2Rank'", ImageView.class);
    target.mFlag2AcView2 = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_tag_2, "field 'mFlag2AcView2'", PrivilegeFlagView.class);
    target.mIv2AcCountry2 = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_country_2, "field 'mIv2AcCountry2'", ImageView.class);
    // This container is a LinearLayout; the four groups that follow repeat head, rank name, frame,
    // frame rank, tag and country for slots 1 to 4 with ids prefixed 4_ac.
    target.mLl4AcType = Utils.findRequiredViewAsType(source, R.id.ll_4_ac_type, "field 'mLl4AcType'", LinearLayout.class);
    target.mIv4Ac1Head = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_1_head, "field 'mIv4Ac1Head'", CircleImageView.class);
    target.mStv4Ac1RankName = Utils.findRequiredViewAsType(source, R.id.stv_4_ac_1_rank_name, "field 'mStv4Ac1RankName'", LoopGradientTextView.class);
    target.mIv4AcFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_1, "field 'mIv4AcFrame1'", ImageView.class);
    target.mIv4AcFrame1Rank = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_1_rank, "field 'mIv4AcFrame1Rank'", ImageView.class);
    target.mFlag4AcView1 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_tag_1, "field 'mFlag4AcView1'", PrivilegeFlagView.class);
    target.mIv4AcCountry1 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_country_1, "field 'mIv4AcCountry1'", ImageView.class);
    target.mIv4Ac2Head = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_2_head, "field 'mIv4Ac2Head'", CircleImageView.class);
    target.mStv4Ac2RankName = Utils.findRequiredViewAsType(source, R.id.stv_4_ac_2_rank_name, "field 'mStv4Ac2RankName'", LoopGradientTextView.class);
    target.mIv4AcFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_2, "field 'mIv4AcFrame2'", ImageView.class);
    target.mIv4AcFrame2Rank = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_2_rank, "field 'mIv4AcFrame2Rank'", ImageView.class);
    target.mFlag4AcView2 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_tag_2, "field 'mFlag4AcView2'", PrivilegeFlagView.class);
    target.mIv4AcCountry2 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_country_2, "field 'mIv4AcCountry2'", ImageView.class);
    target.mIv4Ac3Head = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_3_head, "field 'mIv4Ac3Head'", CircleImageView.class);
    target.mStv4Ac3RankName = Utils.findRequiredViewAsType(source, R.id.stv_4_ac_3_rank_name, "field 'mStv4Ac3RankName'", LoopGradientTextView.class);
    target.mIv4AcFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_3, "field 'mIv4AcFrame3'", ImageView.class);
    target.mIv4AcFrame3Rank = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_3_rank, "field 'mIv4AcFrame3Rank'", ImageView.class);
    target.mFlag4AcView3 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_tag_3, "field 'mFlag4AcView3'", PrivilegeFlagView.class);
    target.mIv4AcCountry3 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_country_3, "field 'mIv4AcCountry3'", ImageView.class);
    target.mIv4Ac4Head = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_4_head, "field 'mIv4Ac4Head'", CircleImageView.class);
    target.mStv4Ac4RankName = Utils.findRequiredViewAsType(source, R.id.stv_4_ac_4_rank_name, "field 'mStv4Ac4RankName'", LoopGradientTextView.class);
    target.mIv4AcFrame4 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_4, "field 'mIv4AcFrame4'", ImageView.class);
    target.mIv4AcFrame4Rank = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_frame_4_rank, "field 'mIv4AcFrame4Rank'", ImageView.class);
    target.mFlag4AcView4 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_tag_4, "field 'mFlag4AcView4'", PrivilegeFlagView.class);
    target.mIv4AcCountry4 = Utils.findRequiredViewAsType(source, R.id.iv_4_ac_country_4, "field 'mIv4AcCountry4'", ImageView.class);
    // Two wing images that belong to the two-slot set but are bound after the four-slot groups;
    // the binding order does not matter, as each lookup is independent.
    target.mIv2AcFirstWing = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_first_wing, "field 'mIv2AcFirstWing'", ImageView.class);
    target.mIv2AcSecondWing = Utils.findRequiredViewAsType(source, R.id.iv_2_ac_second_wing, "field 'mIv2AcSecondWing'", ImageView.class);
    // Per-slot containers for the four-slot set, then the second and third slot containers and
    // their country rows, so the fragment can show or hide a whole slot at once.
    target.mFl4Ac1 = Utils.findRequiredViewAsType(source, R.id.fl_4_ac_1, "field 'mFl4Ac1'", FrameLayout.class);
    target.mFl4Ac2 = Utils.findRequiredViewAsType(source, R.id.fl_4_ac_2, "field 'mFl4Ac2'", FrameLayout.class);
    target.mFl4Ac3 = Utils.findRequiredViewAsType(source, R.id.fl_4_ac_3, "field 'mFl4Ac3'", FrameLayout.class);
    target.mFl4Ac4 = Utils.findRequiredViewAsType(source, R.id.fl_4_ac_4, "field 'mFl4Ac4'", FrameLayout.class);
    target.mFlThird = Utils.findRequiredViewAsType(source, R.id.fl_third, "field 'mFlThird'", FrameLayout.class);
    target.mFlSecond = Utils.findRequiredViewAsType(source, R.id.fl_second, "field 'mFlSecond'", FrameLayout.class);
    target.mLlCountryThird = Utils.findRequiredViewAsType(source, R.id.ll_country_third, "field 'mLlCountryThird'", LinearLayout.class);
    target.mllCountrySecond = Utils.findRequiredViewAsType(source, R.id.ll_country_second, "field 'mllCountrySecond'", LinearLayout.class);
    // Untyped lookup, since only setOnClickListener is needed; the string names the bound method
    // in the exception raised when iv_close is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // Saved before the listener is attached so unbind can find this exact view again without the
    // source.
    closeView = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread runs its
    // re-enable post, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the captured constructor parameter, not this.target; the clicked view is passed so
        // the fragment can tell which view fired, here always iv_close.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    HistoryCelebrityDetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and dereference
    // a null closeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding reads as unbound as soon as the check has
    // passed.
    this.target = null;

    // Every field set in the constructor is nulled in the same order so the fragment stops holding
    // views of a destroyed layout; fragment code that touches any of them after unbind gets a
    // NullPointerException.
    target.mRcvDetail = null;
    target.mStvTitle = null;
    target.mIv1Head = null;
    target.mStv1RankName = null;
    target.mIvFrame1 = null;
    target.mIvFrame1Rank = null;
    target.mFlagView1 = null;
    target.mIvCountry1 = null;
    target.mIv2Head = null;
    target.mStv2RankName = null;
    target.mIvFrame2 = null;
    target.mIvFrame2Rank = null;
    target.mFlagView2 = null;
    target.mIvCountry2 = null;
    target.mIv3Head = null;
    target.mStv3RankName = null;
    target.mIvFrame3 = null;
    target.mIvFrame3Rank = null;
    target.mFlagView3 = null;
    target.mIvCountry3 = null;
    target.mIvTop = null;
    target.mRlCommonType = null;
    target.mLl2AcType = null;
    target.mIv2Ac1Head = null;
    target.mStv2Ac1RankName = null;
    target.mIv2AcFrame1 = null;
    target.mIv2AcFrame1Rank = null;
    target.mFlag2AcView1 = null;
    target.mIv2AcCountry1 = null;
    target.mIv2Ac2Head = null;
    target.mStv2Ac2RankName = null;
    target.mIv2AcFrame2 = null;
    target.mIv2AcFrame2Rank = null;
    target.mFlag2AcView2 = null;
    target.mIv2AcCountry2 = null;
    target.mLl4AcType = null;
    target.mIv4Ac1Head = null;
    target.mStv4Ac1RankName = null;
    target.mIv4AcFrame1 = null;
    target.mIv4AcFrame1Rank = null;
    target.mFlag4AcView1 = null;
    target.mIv4AcCountry1 = null;
    target.mIv4Ac2Head = null;
    target.mStv4Ac2RankName = null;
    target.mIv4AcFrame2 = null;
    target.mIv4AcFrame2Rank = null;
    target.mFlag4AcView2 = null;
    target.mIv4AcCountry2 = null;
    target.mIv4Ac3Head = null;
    target.mStv4Ac3RankName = null;
    target.mIv4AcFrame3 = null;
    target.mIv4AcFrame3Rank = null;
    target.mFlag4AcView3 = null;
    target.mIv4AcCountry3 = null;
    target.mIv4Ac4Head = null;
    target.mStv4Ac4RankName = null;
    target.mIv4AcFrame4 = null;
    target.mIv4AcFrame4Rank = null;
    target.mFlag4AcView4 = null;
    target.mIv4AcCountry4 = null;
    target.mIv2AcFirstWing = null;
    target.mIv2AcSecondWing = null;
    target.mFl4Ac1 = null;
    target.mFl4Ac2 = null;
    target.mFl4Ac3 = null;
    target.mFl4Ac4 = null;
    target.mFlThird = null;
    target.mFlSecond = null;
    target.mLlCountryThird = null;
    target.mllCountrySecond = null;

    // Detaching the listener drops the anonymous class, and with it its hold on the fragment, from
    // the button; the reference is then cleared so this object no longer keeps the view either.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
