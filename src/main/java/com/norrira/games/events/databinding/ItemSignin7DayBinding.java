/*
 * Binds the fifteen required child views of the item_signin_7_day layout, among them two
 * FrameLayouts, two ViewStub placeholders and a nested RelativeLayout under a RelativeLayout root.
 * Both inflate overloads create the tree and pass its root to bind. Bind checks every required
 * child in field order and only then calls the private constructor, so no field is ever null. The
 * first missing id stops the search and is reported as a NullPointerException carrying the
 * resource name, and fields are final and set once.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSignin7DayBinding implements ViewBinding {
    /**
     * Returned by getRoot; rootView itself is cast to RelativeLayout in bind, while rlItem is a
     * separate RelativeLayout found among its descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First lookup in bind, so a layout without it fails before anything else is checked.
     */
    @NonNull
    public final FrameLayout flRewardMulti7;

    @NonNull
    public final FrameLayout flRewardMultiCommon;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivMiddleShow;

    @NonNull
    public final ImageView ivSigned;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final StrokeTextView stvCommonType7Mup;

    @NonNull
    public final StrokeTextView stvCommonTypeMup;

    @NonNull
    public final StrokeTextView tvCoinNum;

    @NonNull
    public final CustomTextView tvDayCount;

    /**
     * Declared as ImageView, so the view with this id must be an ImageView or subclass; otherwise
     * the typed assignment in bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ImageView viewCommonType7Mup;

    @NonNull
    public final ImageView viewCommonTypeMup;

    /**
     * Declared as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View viewFront;

    /**
     * References the stub itself; after it is inflated the stub leaves the hierarchy, so content
     * must be reached through what its inflate call returns.
     */
    @NonNull
    public final ViewStub vsbCsvBg;

    @NonNull
    public final ViewStub vsbCsvFront;

    /**
     * Private, so instances come only from bind after every view has been verified.
     */
    private ItemSignin7DayBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flRewardMulti7, @NonNull FrameLayout flRewardMultiCommon,
            @NonNull ImageView ivCoin, @NonNull ImageView ivMiddleShow,
            @NonNull ImageView ivSigned, @NonNull RelativeLayout rlItem,
            @NonNull StrokeTextView stvCommonType7Mup, @NonNull StrokeTextView stvCommonTypeMup,
            @NonNull StrokeTextView tvCoinNum, @NonNull CustomTextView tvDayCount,
            @NonNull ImageView viewCommonType7Mup, @NonNull ImageView viewCommonTypeMup,
            @NonNull View viewFront, @NonNull ViewStub vsbCsvBg, @NonNull ViewStub vsbCsvFront) {
        this.rootView = rootView;
        this.flRewardMulti7 = flRewardMulti7;
        this.flRewardMultiCommon = flRewardMultiCommon;
        this.ivCoin = ivCoin;
        this.ivMiddleShow = ivMiddleShow;
        this.ivSigned = ivSigned;
        this.rlItem = rlItem;
        this.stvCommonType7Mup = stvCommonType7Mup;
        this.stvCommonTypeMup = stvCommonTypeMup;
        this.tvCoinNum = tvCoinNum;
        this.tvDayCount = tvDayCount;
        this.viewCommonType7Mup = viewCommonType7Mup;
        this.viewCommonTypeMup = viewCommonTypeMup;
        this.viewFront = viewFront;
        this.vsbCsvBg = vsbCsvBg;
        this.vsbCsvFront = vsbCsvFront;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object that was passed to bind, now typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ItemSignin7DayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignin7DayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is always deferred to addView
        // below, so bind gets the same root in both cases.
        View root = inflater.inflate(R.layout.item_signin_7_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignin7DayBinding bind(@NonNull View rootView) {
        int id;
        // The id is written before each lookup so a break leaves it naming the absent view; with
        // fl_reward_multi_7 found but fl_reward_multi_common missing, the exception names
        // fl_reward_multi_common and the thirteen later ids are never searched.
        missingId: {
            id = R.id.fl_reward_multi_7;
            FrameLayout flRewardMulti7 = ViewBindings.findChildViewById(rootView, id);
            if (flRewardMulti7 == null) {
                break missingId;
            }

            id = R.id.fl_reward_multi_common;
            FrameLayout flRewardMultiCommon = ViewBindings.findChildViewById(rootView, id);
            if (flRewardMultiCommon == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_middle_show;
            ImageView ivMiddleShow = ViewBindings.findChildViewById(rootView, id);
            if (ivMiddleShow == null) {
                break missingId;
            }

            id = R.id.iv_signed;
            ImageView ivSigned = ViewBindings.findChildViewById(rootView, id);
            if (ivSigned == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.stv_common_type_7_mup;
            StrokeTextView stvCommonType7Mup = ViewBindings.findChildViewById(rootView, id);
            if (stvCommonType7Mup == null) {
                break missingId;
            }

            id = R.id.stv_common_type_mup;
            StrokeTextView stvCommonTypeMup = ViewBindings.findChildViewById(rootView, id);
            if (stvCommonTypeMup == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            StrokeTextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_dayCount;
            CustomTextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDayCount == null) {
                break missingId;
            }

            id = R.id.view_common_type_7_mup;
            ImageView viewCommonType7Mup = ViewBindings.findChildViewById(rootView, id);
            if (viewCommonType7Mup == null) {
                break missingId;
            }

            id = R.id.view_common_type_mup;
            ImageView viewCommonTypeMup = ViewBindings.findChildViewById(rootView, id);
            if (viewCommonTypeMup == null) {
                break missingId;
            }

            id = R.id.view_front;
            View viewFront = ViewBindings.findChildViewById(rootView, id);
            if (viewFront == null) {
                break missingId;
            }

            id = R.id.vsb_csv_bg;
            ViewStub vsbCsvBg = ViewBindings.findChildViewById(rootView, id);
            if (vsbCsvBg == null) {
                break missingId;
            }

            id = R.id.vsb_csv_front;
            ViewStub vsbCsvFront = ViewBindings.findChildViewById(rootView, id);
            if (vsbCsvFront == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null, which satisfies the
            // constructor's non-null parameters.
            return new ItemSignin7DayBinding((RelativeLayout) rootView, flRewardMulti7,
                    flRewardMultiCommon, ivCoin, ivMiddleShow, ivSigned, rlItem, stvCommonType7Mup,
                    stvCommonTypeMup, tvCoinNum, tvDayCount, viewCommonType7Mup, viewCommonTypeMup,
                    viewFront, vsbCsvBg, vsbCsvFront);
        }
        // Turns the numeric id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
