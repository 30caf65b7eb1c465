/*
 * Turns the inflated view_signin_week layout into one object that holds a typed, final reference
 * to each view the screen code uses, so callers read fields instead of calling findViewById.
 * Control enters through either inflate overload, which inflates the layout, optionally adds it to
 * a parent, and hands the root to bind; bind may also be called directly on a root inflated
 * elsewhere. bind looks up each child id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name, and otherwise passes every result to the private
 * constructor, which only stores them. No state is shared between instances and nothing changes
 * after construction.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the full chain of lookups and none of its fields is null. Implementing ViewBinding lets generic
 * code reach the layout's root through getRoot without knowing the field list.
 */
public final class ViewSigninWeekBinding implements ViewBinding {
    /**
     * The layout root, cast to RelativeLayout in bind; kept private and exposed only through
     * getRoot, unlike the child fields, which are public final so callers use them directly but
     * cannot reassign them.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Bound from ctv_end_time, the first id bind checks; if it is missing, the error names it and
     * no other lookup runs.
     */
    @NonNull
    public final CustomTextView ctvEndTime;
    @NonNull
    public final CustomTextView ctvEndTimePre;
    /**
     * ctvResign is the third nested lookup in bind; like the two before it, the view found must be
     * a CustomTextView or a subclass, or the assignment throws a ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final CustomTextView ctvResign;
    /**
     * flArrowLeft and flArrowRight come from fl_arrow_left and fl_arrow_right; both must be
     * FrameLayout instances in the layout, or the assignment in bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FrameLayout flArrowLeft;
    @NonNull
    public final FrameLayout flArrowRight;
    /**
     * fl_btn_head_receive is a separate id from fl_head_receive and fl_head_receive_preview below;
     * all three are FrameLayout fields and each is found and checked on its own.
     */
    @NonNull
    public final FrameLayout flBtnHeadReceive;
    /**
     * Declared as RelativeLayout although its neighbours with the same prefix are FrameLayout; the
     * element with id fl_content must therefore be a RelativeLayout or a subclass, and changing
     * its tag in the XML means changing this field, the constructor parameter and the local in
     * bind together.
     */
    @NonNull
    public final RelativeLayout flContent;
    /**
     * flGrand1 to flGrand3 are bound from fl_grand_1, fl_grand_2 and fl_grand_3, numbered from
     * one, unlike the dot images below, which start at zero.
     */
    @NonNull
    public final FrameLayout flGrand1;
    @NonNull
    public final FrameLayout flGrand2;
    @NonNull
    public final FrameLayout flGrand3;
    /**
     * Typed as plain View, so the layout may use any view class for fl_head and bind accepts it;
     * callers that need methods of a narrower class must cast this field themselves.
     */
    @NonNull
    public final View flHead;
    @NonNull
    public final FrameLayout flHeadFramePreview;
    /**
     * Also typed as plain View, for fl_head_preview, with the same effect as flHead: any view
     * class passes the lookup, and only its absence fails.
     */
    @NonNull
    public final View flHeadPreview;
    @NonNull
    public final FrameLayout flHeadReceive;
    @NonNull
    public final FrameLayout flHeadReceivePreview;
    @NonNull
    public final FrameLayout flItemRewardTip;
    /**
     * flLight1 to flLight3 hold fl_light_1 to fl_light_3, while ivLight1 to ivLight3 further down
     * hold iv_light_1 to iv_light_3; the two sets are separate views found by separate ids, and
     * bind does not check how they are nested.
     */
    @NonNull
    public final FrameLayout flLight1;
    @NonNull
    public final FrameLayout flLight2;
    @NonNull
    public final FrameLayout flLight3;
    /**
     * flPreviewCoin, flPreviewDiamond and flPreviewFragment are the last three lookups in the
     * nested part of bind; a missing fl_preview_fragment is the deepest point at which the nested
     * ifs fall through to the error.
     */
    @NonNull
    public final FrameLayout flPreviewCoin;
    @NonNull
    public final FrameLayout flPreviewDiamond;
    @NonNull
    public final FrameLayout flPreviewFragment;
    /**
     * head_frame_view is the first id that bind checks with an early break instead of another
     * nested if; from here on, a null lookup jumps straight out of the labeled block.
     */
    @NonNull
    public final HeadFrameView headFrameView;
    /**
     * Bound from head_frame_view_preview, a different id from head_frame_view, so both
     * HeadFrameView elements must be present for bind to succeed.
     */
    @NonNull
    public final HeadFrameView headFrameViewPreview;
    @NonNull
    public final ImageView ivArrowEnd;
    @NonNull
    public final ImageView ivArrowStart;
    /**
     * ivDot0 to ivDot3 are four views from iv_dot_0 to iv_dot_3, numbered from zero; code that
     * picks one by a zero-based index can use the index unchanged, while for the groups numbered
     * from one it must add one.
     */
    @NonNull
    public final ImageView ivDot0;
    @NonNull
    public final ImageView ivDot1;
    @NonNull
    public final ImageView ivDot2;
    @NonNull
    public final ImageView ivDot3;
    @NonNull
    public final ImageView ivLight1;
    @NonNull
    public final ImageView ivLight2;
    @NonNull
    public final ImageView ivLight3;
    @NonNull
    public final ImageView ivPreviewCoin;
    @NonNull
    public final ImageView ivPreviewDiamond;
    @NonNull
    public final ImageView ivPreviewFragment;
    /**
     * Bound from iv_time_icon; the lookup only requires an ImageView, so the layout may use any
     * ImageView subclass for it.
     */
    @NonNull
    public final ImageView ivTimeIcon;
    /**
     * ivTreasure1 to ivTreasure3, ivTreasureCheck1 to ivTreasureCheck3 and stvTreasureName1 to
     * stvTreasureName3 are bound from ids ending in _1 to _3, so each numbered slot appears
     * exactly once in each of the three groups.
     */
    @NonNull
    public final ImageView ivTreasure1;
    @NonNull
    public final ImageView ivTreasure2;
    @NonNull
    public final ImageView ivTreasure3;
    @NonNull
    public final ImageView ivTreasureCheck1;
    @NonNull
    public final ImageView ivTreasureCheck2;
    @NonNull
    public final ImageView ivTreasureCheck3;
    /**
     * Bound from iv_week_close; like every field it is non-null once bind returns, but bind
     * attaches no listener to it or any other view, so click handling is left to the caller.
     */
    @NonNull
    public final ImageView ivWeekClose;
    /**
     * ll_item_reward_tip and fl_item_reward_tip are two separate views of different types; bind
     * checks the FrameLayout early, in the nested part, and this LinearLayout much later.
     */
    @NonNull
    public final LinearLayout llItemRewardTip;
    @NonNull
    public final LinearLayout llRealContent;
    @NonNull
    public final LinearLayout llTitleInfo;
    /**
     * stvMonthDayDes, stvMonthDayTitle, the treasure names and tvSignReceive are StrokeTextView
     * fields, while ctvEndTime, ctvEndTimePre, ctvResign and tvWeeklyNum are CustomTextView; the
     * shared tv prefix of tvSignReceive and tvWeeklyNum does not show which of the two classes
     * each one uses.
     */
    @NonNull
    public final StrokeTextView stvMonthDayDes;
    @NonNull
    public final StrokeTextView stvMonthDayTitle;
    @NonNull
    public final StrokeTextView stvTreasureName1;
    @NonNull
    public final StrokeTextView stvTreasureName2;
    @NonNull
    public final StrokeTextView stvTreasureName3;
    /**
     * Typed as LudoSVGAView, so the svga_collect_bg element must be that class or a subclass; bind
     * only finds the view and does not load or start anything on it.
     */
    @NonNull
    public final LudoSVGAView svgaCollectBg;
    @NonNull
    public final StrokeTextView tvSignReceive;
    @NonNull
    public final CustomTextView tvWeeklyNum;
    /**
     * A plain View like flHead, bound from view_grand_total_process; any view class satisfies the
     * lookup.
     */
    @NonNull
    public final View viewGrandTotalProcess;
    /**
     * The last field and the last lookup in bind; finding view_pager is what lets the constructor
     * call go ahead. bind sets no adapter or listener on it.
     */
    @NonNull
    public final RtlViewPager viewPager;

    /**
     * Stores each argument in the field of the same name and does nothing else. Many parameters
     * share a type, so swapping two arguments in bind's call would still compile and silently bind
     * views to the wrong fields; the argument order there must match this parameter list exactly.
     */
    private ViewSigninWeekBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ctvEndTime,
                                  @NonNull CustomTextView ctvEndTimePre, @NonNull CustomTextView ctvResign, @NonNull FrameLayout flArrowLeft,
                                  @NonNull FrameLayout flArrowRight, @NonNull FrameLayout flBtnHeadReceive,
                                  @NonNull RelativeLayout flContent, @NonNull FrameLayout flGrand1, @NonNull FrameLayout flGrand2,
                                  @NonNull FrameLayout flGrand3, @NonNull View flHead, @NonNull FrameLayout flHeadFramePreview,
                                  @NonNull View flHeadPreview, @NonNull FrameLayout flHeadReceive,
                                  @NonNull FrameLayout flHeadReceivePreview, @NonNull FrameLayout flItemRewardTip,
                                  @NonNull FrameLayout flLight1, @NonNull FrameLayout flLight2, @NonNull FrameLayout flLight3,
                                  @NonNull FrameLayout flPreviewCoin, @NonNull FrameLayout flPreviewDiamond,
                                  @NonNull FrameLayout flPreviewFragment, @NonNull HeadFrameView headFrameView,
                                  @NonNull HeadFrameView headFrameViewPreview, @NonNull ImageView ivArrowEnd,
                                  @NonNull ImageView ivArrowStart, @NonNull ImageView ivDot0, @NonNull ImageView ivDot1,
                                  @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull ImageView ivLight1,
                                  @NonNull ImageView ivLight2, @NonNull ImageView ivLight3, @NonNull ImageView ivPreviewCoin,
                                  @NonNull ImageView ivPreviewDiamond, @NonNull ImageView ivPreviewFragment,
                                  @NonNull ImageView ivTimeIcon, @NonNull ImageView ivTreasure1,
                                  @NonNull ImageView ivTreasure2, @NonNull ImageView ivTreasure3,
                                  @NonNull ImageView ivTreasureCheck1, @NonNull ImageView ivTreasureCheck2,
                                  @NonNull ImageView ivTreasureCheck3, @NonNull ImageView ivWeekClose,
                                  @NonNull LinearLayout llItemRewardTip, @NonNull LinearLayout llRealContent,
                                  @NonNull LinearLayout llTitleInfo, @NonNull StrokeTextView stvMonthDayDes,
                                  @NonNull StrokeTextView stvMonthDayTitle, @NonNull StrokeTextView stvTreasureName1,
                                  @NonNull StrokeTextView stvTreasureName2, @NonNull StrokeTextView stvTreasureName3,
                                  @NonNull LudoSVGAView svgaCollectBg, @NonNull StrokeTextView tvSignReceive,
                                  @NonNull CustomTextView tvWeeklyNum, @NonNull View viewGrandTotalProcess,
                                  @NonNull RtlViewPager viewPager) {
        // rootView is the same object bind received, only narrowed to RelativeLayout by the cast
        // at the call site; no copy is made.
        this.rootView = rootView;
        this.ctvEndTime = ctvEndTime;
        this.ctvEndTimePre = ctvEndTimePre;
        this.ctvResign = ctvResign;
        this.flArrowLeft = flArrowLeft;
        this.flArrowRight = flArrowRight;
        this.flBtnHeadReceive = flBtnHeadReceive;
        this.flContent = flContent;
        this.flGrand1 = flGrand1;
        this.flGrand2 = flGrand2;
        this.flGrand3 = flGrand3;
        this.flHead = flHead;
        this.flHeadFramePreview = flHeadFramePreview;
        this.flHeadPreview = flHeadPreview;
        this.flHeadReceive = flHeadReceive;
        this.flHeadReceivePreview = flHeadReceivePreview;
        this.flItemRewardTip = flItemRewardTip;
        this.flLight1 = flLight1;
        this.flLight2 = flLight2;
        this.flLight3 = flLight3;
        this.flPreviewCoin = flPreviewCoin;
        this.flPreviewDiamond = flPreviewDiamond;
        this.flPreviewFragment = flPreviewFragment;
        this.headFrameView = headFrameView;
        this.headFrameViewPreview = headFrameViewPreview;
        this.ivArrowEnd = ivArrowEnd;
        this.ivArrowStart = ivArrowStart;
        this.ivDot0 = ivDot0;
        this.ivDot1 = ivDot1;
        this.ivDot2 = ivDot2;
        this.ivDot3 = ivDot3;
        this.ivLight1 = ivLight1;
        this.ivLight2 = ivLight2;
        this.ivLight3 = ivLight3;
        this.ivPreviewCoin = ivPreviewCoin;
        this.ivPreviewDiamond = ivPreviewDiamond;
        this.ivPreviewFragment = ivPreviewFragment;
        this.ivTimeIcon = ivTimeIcon;
        this.ivTreasure1 = ivTreasure1;
        this.ivTreasure2 = ivTreasure2;
        this.ivTreasure3 = ivTreasure3;
        this.ivTreasureCheck1 = ivTreasureCheck1;
        this.ivTreasureCheck2 = ivTreasureCheck2;
        this.ivTreasureCheck3 = ivTreasureCheck3;
        this.ivWeekClose = ivWeekClose;
        this.llItemRewardTip = llItemRewardTip;
        this.llRealContent = llRealContent;
        this.llTitleInfo = llTitleInfo;
        this.stvMonthDayDes = stvMonthDayDes;
        this.stvMonthDayTitle = stvMonthDayTitle;
        this.stvTreasureName1 = stvTreasureName1;
        this.stvTreasureName2 = stvTreasureName2;
        this.stvTreasureName3 = stvTreasureName3;
        this.svgaCollectBg = svgaCollectBg;
        this.tvSignReceive = tvSignReceive;
        this.tvWeeklyNum = tvWeeklyNum;
        this.viewGrandTotalProcess = viewGrandTotalProcess;
        this.viewPager = viewPager;
    }

    /**
     * Returns the RelativeLayout, a narrower type than the View that the ViewBinding interface
     * declares, so callers holding this class need no cast; each call returns the same object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent means the inflater builds no LayoutParams for the root from the
     * layout's layout_ attributes; the caller supplies params when it later adds the root to a
     * container.
     */
    @NonNull
    public static ViewSigninWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false with the null parent keeps the other overload from ever reaching
        // parent.addView with a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after inflation has already run.
     */
    @NonNull
    public static ViewSigninWeekBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true: passing parent
        // still lets the inflater build LayoutParams of the parent's type for the root, and false
        // makes inflate return the layout's own root instead of parent, which bind needs because
        // it casts that root to RelativeLayout.
        View root = inflater.inflate(R.layout.view_signin_week, parent, false);
        // Adding happens before bind runs, so if a required view is missing, the exception leaves
        // the new root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whatever bind throws passes unchanged to the caller of inflate.
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each required id in a fixed order and builds the
     * binding only when all are found. rootView must be the layout root and a RelativeLayout; the
     * cast runs only after every lookup succeeds, so a wrong root type shows up as a
     * ClassCastException, and only when no id is missing. The method changes nothing on any view.
     */
    @NonNull
    public static ViewSigninWeekBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message below.
        int id;
        // The label lets every lookup failure, whether by falling out of a nested if or by break
        // missingId, land at the line after the block with id still set to the failing lookup's
        // id; only the return inside the block avoids the throw. The String declared after the
        // block reuses the name, which Java allows because labels and variables live in separate
        // namespaces.
        missingId:
        {
            // Each step assigns id before its lookup; that order is what lets the throw report the
            // right view. For example, if ctv_end_time exists but ctv_end_time_pre does not, id
            // was last set to R.id.ctv_end_time_pre, the if at the next level is false, control
            // leaves the block, and the message names ctv_end_time_pre.
            id = R.id.ctv_end_time;
            // findChildViewById calls findViewById on each direct child of rootView in child
            // order, so rootView's own id is never matched, a root that is not a ViewGroup yields
            // null for every id, and a duplicated id binds whichever copy is found first. The
            // result is cast to the declared local type, so a view of the wrong class fails here
            // with a ClassCastException.
            CustomTextView ctvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (ctvEndTime != null) {
                id = R.id.ctv_end_time_pre;
                CustomTextView ctvEndTimePre = ViewBindings.findChildViewById(rootView, id);
                if (ctvEndTimePre != null) {
                    id = R.id.ctv_resign;
                    CustomTextView ctvResign = ViewBindings.findChildViewById(rootView, id);
                    if (ctvResign != null) {
                        id = R.id.fl_arrow_left;
                        FrameLayout flArrowLeft = ViewBindings.findChildViewById(rootView, id);
                        if (flArrowLeft != null) {
                            id = R.id.fl_arrow_right;
                            FrameLayout flArrowRight = ViewBindings.findChildViewById(rootView, id);
                            if (flArrowRight != null) {
                                id = R.id.fl_btn_head_receive;
                                FrameLayout flBtnHeadReceive = ViewBindings.findChildViewById(rootView, id);
                                if (flBtnHeadReceive != null) {
                                    id = R.id.fl_content;
                                    // The local for fl_content is a RelativeLayout, matching the
                                    // field; the lookup itself is generic, so the cast on
                                    // assignment is the only type check.
                                    RelativeLayout flContent = ViewBindings.findChildViewById(rootView, id);
                                    if (flContent != null) {
                                        id = R.id.fl_grand_1;
                                        FrameLayout flGrand1 = ViewBindings.findChildViewById(rootView, id);
                                        if (flGrand1 != null) {
                                            id = R.id.fl_grand_2;
                                            FrameLayout flGrand2 = ViewBindings.findChildViewById(rootView, id);
                                            if (flGrand2 != null) {
                                                id = R.id.fl_grand_3;
                                                FrameLayout flGrand3 = ViewBindings.findChildViewById(rootView, id);
                                                if (flGrand3 != null) {
                                                    id = R.id.fl_head;
                                                    // Read into a View, so unlike the typed lookups
                                                    // above this one cannot fail on the view's class,
                                                    // only on its absence.
                                                    View flHead = ViewBindings.findChildViewById(rootView, id);
                                                    if (flHead != null) {
                                                        id = R.id.fl_head_frame_preview;
                                                        FrameLayout flHeadFramePreview = ViewBindings.findChildViewById(rootView, id);
                                                        if (flHeadFramePreview != null) {
                                                            id = R.id.fl_head_preview;
                                                            View flHeadPreview = ViewBindings.findChildViewById(rootView, id);
                                                            if (flHeadPreview != null) {
                                                                id = R.id.fl_head_receive;
                                                                FrameLayout flHeadReceive = ViewBindings.findChildViewById(rootView, id);
                                                                if (flHeadReceive != null) {
                                                                    id = R.id.fl_head_receive_preview;
                                                                    FrameLayout flHeadReceivePreview = ViewBindings.findChildViewById(rootView, id);
                                                                    if (flHeadReceivePreview != null) {
                                                                        id = R.id.fl_item_reward_tip;
                                                                        FrameLayout flItemRewardTip = ViewBindings.findChildViewById(rootView, id);
                                                                        if (flItemRewardTip != null) {
                                                                            id = R.id.fl_light_1;
                                                                            FrameLayout flLight1 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (flLight1 != null) {
                                                                                id = R.id.fl_light_2;
                                                                                FrameLayout flLight2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (flLight2 != null) {
                                                                                    id = R.id.fl_light_3;
                                                                                    FrameLayout flLight3 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (flLight3 != null) {
                                                                                        id = R.id.fl_preview_coin;
                                                                                        FrameLayout flPreviewCoin = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (flPreviewCoin != null) {
                                                                                            id = R.id.fl_preview_diamond;
                                                                                            FrameLayout flPreviewDiamond = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (flPreviewDiamond != null) {
                                                                                                id = R.id.fl_preview_fragment;
                                                                                                FrameLayout flPreviewFragment = ViewBindings.findChildViewById(rootView, id);
                                                                                                // The innermost nested check; from here the code
                                                                                                // switches to flat null tests that break out of the
                                                                                                // labeled block. Both styles reach the same throw
                                                                                                // with id set the same way, so they behave alike.
                                                                                                if (flPreviewFragment != null) {
                                                                                                    id = R.id.head_frame_view;
                                                                                                    HeadFrameView headFrameView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    // Breaking here skips every later lookup, so the
                                                                                                    // error reports only the earliest missing id in this
                                                                                                    // sequence, never a list of all missing ones.
                                                                                                    if (headFrameView == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.head_frame_view_preview;
                                                                                                    HeadFrameView headFrameViewPreview = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (headFrameViewPreview == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_arrow_end;
                                                                                                    ImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivArrowEnd == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_arrow_start;
                                                                                                    ImageView ivArrowStart = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivArrowStart == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    // The four dot images are checked in order 0 to 3;
                                                                                                    // with iv_dot_2 missing, id holds R.id.iv_dot_2 at
                                                                                                    // the break and the message carries its name in the
                                                                                                    // package:id/iv_dot_2 form that getResourceName
                                                                                                    // returns, while iv_dot_3 is never looked up.
                                                                                                    id = R.id.iv_dot_0;
                                                                                                    ImageView ivDot0 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivDot0 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_dot_1;
                                                                                                    ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivDot1 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_dot_2;
                                                                                                    ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivDot2 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_dot_3;
                                                                                                    ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivDot3 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_light_1;
                                                                                                    ImageView ivLight1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivLight1 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_light_2;
                                                                                                    ImageView ivLight2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivLight2 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_light_3;
                                                                                                    ImageView ivLight3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivLight3 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_preview_coin;
                                                                                                    ImageView ivPreviewCoin = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivPreviewCoin == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_preview_diamond;
                                                                                                    ImageView ivPreviewDiamond = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivPreviewDiamond == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_preview_fragment;
                                                                                                    ImageView ivPreviewFragment = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivPreviewFragment == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_time_icon;
                                                                                                    ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTimeIcon == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    // The treasure views are checked group by group, all
                                                                                                    // three images first, then all three checks, with
                                                                                                    // the names much later, so the first missing id
                                                                                                    // reported depends on this grouping rather than on
                                                                                                    // slot number.
                                                                                                    id = R.id.iv_treasure_1;
                                                                                                    ImageView ivTreasure1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTreasure1 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_treasure_2;
                                                                                                    ImageView ivTreasure2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTreasure2 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_treasure_3;
                                                                                                    ImageView ivTreasure3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTreasure3 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_treasure_check_1;
                                                                                                    ImageView ivTreasureCheck1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTreasureCheck1 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_treasure_check_2;
                                                                                                    ImageView ivTreasureCheck2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTreasureCheck2 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_treasure_check_3;
                                                                                                    ImageView ivTreasureCheck3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTreasureCheck3 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.iv_week_close;
                                                                                                    ImageView ivWeekClose = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivWeekClose == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    // The three LinearLayout lookups need views of that
                                                                                                    // class or a subclass; an id reused on an element of
                                                                                                    // another class fails with a ClassCastException at
                                                                                                    // the assignment rather than at the break.
                                                                                                    id = R.id.ll_item_reward_tip;
                                                                                                    LinearLayout llItemRewardTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llItemRewardTip == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.ll_real_content;
                                                                                                    LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llRealContent == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.ll_title_info;
                                                                                                    LinearLayout llTitleInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llTitleInfo == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.stv_month_day_des;
                                                                                                    StrokeTextView stvMonthDayDes = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (stvMonthDayDes == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.stv_month_day_title;
                                                                                                    StrokeTextView stvMonthDayTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (stvMonthDayTitle == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.stv_treasure_name_1;
                                                                                                    StrokeTextView stvTreasureName1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (stvTreasureName1 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.stv_treasure_name_2;
                                                                                                    StrokeTextView stvTreasureName2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (stvTreasureName2 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.stv_treasure_name_3;
                                                                                                    StrokeTextView stvTreasureName3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (stvTreasureName3 == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    // A missing svga_collect_bg is reported like any
                                                                                                    // other id; bind treats none of the views as
                                                                                                    // optional.
                                                                                                    id = R.id.svga_collect_bg;
                                                                                                    LudoSVGAView svgaCollectBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (svgaCollectBg == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.tv_sign_receive;
                                                                                                    StrokeTextView tvSignReceive = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSignReceive == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.tv_weekly_num;
                                                                                                    CustomTextView tvWeeklyNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvWeeklyNum == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    id = R.id.view_grand_total_process;
                                                                                                    // Declared as View, so this lookup, like those for
                                                                                                    // fl_head and fl_head_preview, accepts any view
                                                                                                    // class.
                                                                                                    View viewGrandTotalProcess = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewGrandTotalProcess == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    // The last lookup; once view_pager is found, every
                                                                                                    // local passed to the constructor below is non-null.
                                                                                                    id = R.id.view_pager;
                                                                                                    RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewPager == null) {
                                                                                                        break missingId;
                                                                                                    }

                                                                                                    // The cast to RelativeLayout runs only now, after
                                                                                                    // all lookups, and throws a ClassCastException if
                                                                                                    // the layout root is some other class. Arguments
                                                                                                    // follow the constructor's parameter order, which
                                                                                                    // the compiler checks only by type.
                                                                                                    return new ViewSigninWeekBinding((RelativeLayout) rootView, ctvEndTime,
                                                                                                            ctvEndTimePre, ctvResign, flArrowLeft, flArrowRight, flBtnHeadReceive,
                                                                                                            flContent, flGrand1, flGrand2, flGrand3, flHead, flHeadFramePreview,
                                                                                                            flHeadPreview, flHeadReceive, flHeadReceivePreview, flItemRewardTip,
                                                                                                            flLight1, flLight2, flLight3, flPreviewCoin, flPreviewDiamond,
                                                                                                            flPreviewFragment, headFrameView, headFrameViewPreview, ivArrowEnd,
                                                                                                            ivArrowStart, ivDot0, ivDot1, ivDot2, ivDot3, ivLight1, ivLight2,
                                                                                                            ivLight3, ivPreviewCoin, ivPreviewDiamond, ivPreviewFragment, ivTimeIcon,
                                                                                                            ivTreasure1, ivTreasure2, ivTreasure3, ivTreasureCheck1, ivTreasureCheck2,
                                                                                                            ivTreasureCheck3, ivWeekClose, llItemRewardTip, llRealContent, llTitleInfo,
                                                                                                            stvMonthDayDes, stvMonthDayTitle, stvTreasureName1, stvTreasureName2,
                                                                                                            stvTreasureName3, svgaCollectBg, tvSignReceive, tvWeeklyNum,
                                                                                                            viewGrandTotalProcess, viewPager);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so id is the resource id of the first missing view;
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException when the layout lacks a view this binding requires;
        // callers of inflate and bind receive it without any partial binding, since no instance is
        // created before every view is found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
