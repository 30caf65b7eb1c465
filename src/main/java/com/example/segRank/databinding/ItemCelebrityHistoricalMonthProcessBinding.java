/*
 * Holds typed references to the views of the item_celebrity_historical_month_process layout, so
 * callers do not repeat findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind, or a caller passes an already inflated root to bind directly. bind
 * looks up each of the thirty-two required child views by id in a fixed order. It stops at the
 * first absent one and throws with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor, which stores each view in a final field, and the root must be a
 * FrameLayout for the final cast to pass.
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
import com.norrira.games.common.view.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every public field of an
 * instance is therefore non-null.
 */
public final class ItemCelebrityHistoricalMonthProcessBinding implements ViewBinding {
    /**
     * The inflated root, kept private and returned by getRoot so the ViewBinding contract yields
     * the concrete FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * fl4Ac1 through fl4Ac4 hold the FrameLayouts with ids fl_4_ac_1 to fl_4_ac_4. They are the
     * first lookups in bind, so a layout lacking fl_4_ac_1 is reported before any other missing
     * view.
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
     * Declared as CircleImageView, and findChildViewById returns an unchecked generic type. A view
     * of another class under iv_2_ac_first_head would therefore fail with ClassCastException at
     * its assignment in bind.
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

    /**
     * Same CircleImageView typing and cast behaviour as iv2AcFirstHead.
     */
    @NonNull
    public final CircleImageView iv2AcSecondHead;

    @NonNull
    public final ImageView iv2AcSecondWing;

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
    public final ImageView ivFrame1Rank;

    @NonNull
    public final ImageView ivFrame2Rank;

    @NonNull
    public final ImageView ivFrame3Rank;

    @NonNull
    public final ImageView ivRedBg;

    /**
     * ll2AcType is declared as a FrameLayout, while ll4AcType and llCommonRankType are
     * LinearLayouts. Each declared type must match the class of the element under that id for
     * bind's typed lookup to succeed.
     */
    @NonNull
    public final FrameLayout ll2AcType;

    @NonNull
    public final LinearLayout ll4AcType;

    @NonNull
    public final LinearLayout llCommonRankType;

    /**
     * stvRankTitle and stvTips are StrokeTextViews obtained through the same unchecked generic
     * lookup as the image views.
     */
    @NonNull
    public final StrokeTextView stvRankTitle;

    @NonNull
    public final StrokeTextView stvTips;

    @NonNull
    public final ImageView viewMonthPic;

    /**
     * Kept as a plain View, so any view class under view_time_line satisfies bind. It is also the
     * last lookup, so it is reported only when all thirty-one earlier ids resolved.
     */
    @NonNull
    public final View viewTimeLine;

    /**
     * Takes the root and the thirty-two looked-up views in the same order that bind passes them.
     * Arguments are matched by position only, so reordering parameters of the same type, such as
     * the many ImageViews, would swap fields without a compile error.
     */
    private ItemCelebrityHistoricalMonthProcessBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fl4Ac1, @NonNull FrameLayout fl4Ac2, @NonNull FrameLayout fl4Ac3,
            @NonNull FrameLayout fl4Ac4, @NonNull CircleImageView iv2AcFirstHead,
            @NonNull ImageView iv2AcFirstWing, @NonNull ImageView iv2AcFrame1,
            @NonNull ImageView iv2AcFrame1Rank, @NonNull ImageView iv2AcFrame2,
            @NonNull ImageView iv2AcFrame2Rank, @NonNull CircleImageView iv2AcSecondHead,
            @NonNull ImageView iv2AcSecondWing, @NonNull ImageView iv4AcFrame1,
            @NonNull ImageView iv4AcFrame1Rank, @NonNull ImageView iv4AcFrame2,
            @NonNull ImageView iv4AcFrame2Rank, @NonNull ImageView iv4AcFrame3,
            @NonNull ImageView iv4AcFrame3Rank, @NonNull ImageView iv4AcFrame4,
            @NonNull ImageView iv4AcFrame4Rank, @NonNull ImageView ivArrow,
            @NonNull ImageView ivFrame1Rank, @NonNull ImageView ivFrame2Rank,
            @NonNull ImageView ivFrame3Rank, @NonNull ImageView ivRedBg,
            @NonNull FrameLayout ll2AcType, @NonNull LinearLayout ll4AcType,
            @NonNull LinearLayout llCommonRankType, @NonNull StrokeTextView stvRankTitle,
            @NonNull StrokeTextView stvTips, @NonNull ImageView viewMonthPic,
            @NonNull View viewTimeLine) {
        // Plain assignments with no checks, because bind has already returned early on any null.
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
        this.iv4AcFrame1 = iv4AcFrame1;
        this.iv4AcFrame1Rank = iv4AcFrame1Rank;
        this.iv4AcFrame2 = iv4AcFrame2;
        this.iv4AcFrame2Rank = iv4AcFrame2Rank;
        this.iv4AcFrame3 = iv4AcFrame3;
        this.iv4AcFrame3Rank = iv4AcFrame3Rank;
        this.iv4AcFrame4 = iv4AcFrame4;
        this.iv4AcFrame4Rank = iv4AcFrame4Rank;
        this.ivArrow = ivArrow;
        this.ivFrame1Rank = ivFrame1Rank;
        this.ivFrame2Rank = ivFrame2Rank;
        this.ivFrame3Rank = ivFrame3Rank;
        this.ivRedBg = ivRedBg;
        this.ll2AcType = ll2AcType;
        this.ll4AcType = ll4AcType;
        this.llCommonRankType = llCommonRankType;
        this.stvRankTitle = stvRankTitle;
        this.stvTips = stvTips;
        this.viewMonthPic = viewMonthPic;
        this.viewTimeLine = viewTimeLine;
    }

    /**
     * Returns the root given to the constructor, which is the same view that inflate created or
     * that a caller handed to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout attributes declared on the root element
     * are not turned into layout params, and the caller must attach the view itself.
     */
    @NonNull
    public static ItemCelebrityHistoricalMonthProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater.inflate but always with attachToRoot false, so the parent
     * only supplies layout params for the root; attachment happens afterwards through addView.
     */
    @NonNull
    public static ItemCelebrityHistoricalMonthProcessBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_celebrity_historical_month_process, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly. The view is added before bind runs, so it is already in the hierarchy if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Going through bind means every required id is checked on inflation too, not only when
        // bind is called directly.
        return bind(root);
    }

    /**
     * Searches with ViewBindings.findChildViewById, which looks at the root's children and their
     * descendants rather than the root itself. It returns null when the root is not a ViewGroup,
     * so such a root fails on the first id, fl_4_ac_1.
     */
    @NonNull
    public static ItemCelebrityHistoricalMonthProcessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block gives every failed lookup one shared error path. The block ends in a
        // return, so control reaches the code after it only through a break.
        missingId: {
            // id is set before each lookup so that on a break it still holds the id that failed.
            id = R.id.fl_4_ac_1;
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

            // iv_4_ac_frame_N is looked up before iv_4_ac_frame_N_rank for N from 1 to 4, so when
            // both members of a pair are absent the frame id is the one reported.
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

            // For example, if every id from fl_4_ac_1 through iv_arrow resolves but
            // iv_frame_1_rank is absent, control leaves the block here with id equal to
            // R.id.iv_frame_1_rank. The later ids, from iv_frame_2_rank on, are never looked up.
            id = R.id.iv_frame_1_rank;
            ImageView ivFrame1Rank = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame1Rank == null) {
                break missingId;
            }

            id = R.id.iv_frame_2_rank;
            ImageView ivFrame2Rank = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame2Rank == null) {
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

            id = R.id.stv_rank_title;
            StrokeTextView stvRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvRankTitle == null) {
                break missingId;
            }

            id = R.id.stv_tips;
            StrokeTextView stvTips = ViewBindings.findChildViewById(rootView, id);
            if (stvTips == null) {
                break missingId;
            }

            id = R.id.view_month_pic;
            ImageView viewMonthPic = ViewBindings.findChildViewById(rootView, id);
            if (viewMonthPic == null) {
                break missingId;
            }

            id = R.id.view_time_line;
            View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLine == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after all thirty-two lookups succeed. A root of
            // some other ViewGroup class that holds every id therefore fails here with
            // ClassCastException rather than with the missing-view exception.
            return new ItemCelebrityHistoricalMonthProcessBinding((FrameLayout) rootView, fl4Ac1,
                    fl4Ac2, fl4Ac3, fl4Ac4, iv2AcFirstHead, iv2AcFirstWing, iv2AcFrame1,
                    iv2AcFrame1Rank, iv2AcFrame2, iv2AcFrame2Rank, iv2AcSecondHead, iv2AcSecondWing,
                    iv4AcFrame1, iv4AcFrame1Rank, iv4AcFrame2, iv4AcFrame2Rank, iv4AcFrame3,
                    iv4AcFrame3Rank, iv4AcFrame4, iv4AcFrame4Rank, ivArrow, ivFrame1Rank,
                    ivFrame2Rank, ivFrame3Rank, ivRedBg, ll2AcType, ll4AcType, llCommonRankType,
                    stvRankTitle, stvTips, viewMonthPic, viewTimeLine);
        }
        // Converts the numeric id into its full package:type/entry resource name, so the message
        // names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
