/*
 * Binds the dialog_owed layout to typed references. inflate turns the layout resource into a view
 * tree, and bind finds each of sixteen child views by id and passes them, with the RelativeLayout
 * root, to a private constructor. Both inflate overloads end in bind, so every instance comes from
 * a full lookup, and each public field is final and set once. The first child id that cannot be
 * found stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.view.OwedListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOwedBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvBottomTips;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llDetps;

    @NonNull
    public final RelativeLayout llTitle;

    /**
     * owedListView1 and owedListView2 have the same type and differ only in their ids,
     * owed_list_view_1 and owed_list_view_2.
     */
    @NonNull
    public final OwedListView owedListView1;

    @NonNull
    public final OwedListView owedListView2;

    @NonNull
    public final RelativeLayout rlCoin;

    @NonNull
    public final StrokeTextView tvCoin;

    @NonNull
    public final StrokeTextView tvCoinNum;

    @NonNull
    public final CustomTextView tvDiamondNum;

    @NonNull
    public final CustomTextView tvDiamondsDepts;

    @NonNull
    public final CustomTextView tvGoldDepts;

    @NonNull
    public final View viewLineDiamondsDepts;

    @NonNull
    public final View viewLineGoldDepts;

    /**
     * The constructor is private, so bind is the only way to build an instance. It receives views
     * that bind has already checked for null and stores them without further checks; arguments are
     * positional, so swapping two of the same type would compile but bind the wrong views.
     */
    private DialogOwedBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ctvBottomTips,
            @NonNull ImageView ivCoin, @NonNull ImageView ivDiamond, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llDetps, @NonNull RelativeLayout llTitle,
            @NonNull OwedListView owedListView1, @NonNull OwedListView owedListView2,
            @NonNull RelativeLayout rlCoin, @NonNull StrokeTextView tvCoin,
            @NonNull StrokeTextView tvCoinNum, @NonNull CustomTextView tvDiamondNum,
            @NonNull CustomTextView tvDiamondsDepts, @NonNull CustomTextView tvGoldDepts,
            @NonNull View viewLineDiamondsDepts, @NonNull View viewLineGoldDepts) {
        this.rootView = rootView;
        this.ctvBottomTips = ctvBottomTips;
        this.ivCoin = ivCoin;
        this.ivDiamond = ivDiamond;
        this.llContent = llContent;
        this.llDetps = llDetps;
        this.llTitle = llTitle;
        this.owedListView1 = owedListView1;
        this.owedListView2 = owedListView2;
        this.rlCoin = rlCoin;
        this.tvCoin = tvCoin;
        this.tvCoinNum = tvCoinNum;
        this.tvDiamondNum = tvDiamondNum;
        this.tvDiamondsDepts = tvDiamondsDepts;
        this.tvGoldDepts = tvGoldDepts;
        this.viewLineDiamondsDepts = viewLineDiamondsDepts;
        this.viewLineGoldDepts = viewLineGoldDepts;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller places getRoot() itself.
     */
    @NonNull
    public static DialogOwedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOwedBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent, while attaching is left to the next step. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_owed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child view throws after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogOwedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, and the
        // return inside it is the only success path. Views are looked up in a fixed order, so only
        // the first missing one is reported. For example, if ctv_bottom_tips is present and
        // iv_coin is absent, id still holds R.id.iv_coin when the break runs, and no later lookups
        // happen.
        missingId: {
            id = R.id.ctv_bottom_tips;
            // findChildViewById searches among rootView's descendants. The cast assumes the layout
            // gives this id the matching view class; any other class throws ClassCastException
            // instead of the missing-view error.
            CustomTextView ctvBottomTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvBottomTips == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_diamond;
            ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.ll_content_;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_detps;
            LinearLayout llDetps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDetps == null) {
                break missingId;
            }

            id = R.id.ll_title;
            RelativeLayout llTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.owed_list_view_1;
            OwedListView owedListView1 = (OwedListView) ViewBindings.findChildViewById(rootView, id);
            if (owedListView1 == null) {
                break missingId;
            }

            id = R.id.owed_list_view_2;
            OwedListView owedListView2 = (OwedListView) ViewBindings.findChildViewById(rootView, id);
            if (owedListView2 == null) {
                break missingId;
            }

            id = R.id.rl_coin;
            RelativeLayout rlCoin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            StrokeTextView tvCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            StrokeTextView tvCoinNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_diamond_num;
            CustomTextView tvDiamondNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondNum == null) {
                break missingId;
            }

            id = R.id.tv_diamonds_depts;
            CustomTextView tvDiamondsDepts = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondsDepts == null) {
                break missingId;
            }

            id = R.id.tv_gold_depts;
            CustomTextView tvGoldDepts = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoldDepts == null) {
                break missingId;
            }

            id = R.id.view_line_diamonds_depts;
            // The divider lines are stored as plain View, so no cast is needed here.
            View viewLineDiamondsDepts = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDiamondsDepts == null) {
                break missingId;
            }

            id = R.id.view_line_gold_depts;
            View viewLineGoldDepts = ViewBindings.findChildViewById(rootView, id);
            if (viewLineGoldDepts == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, after all sixteen lookups succeed; a
            // root of another type throws ClassCastException at this point.
            return new DialogOwedBinding((RelativeLayout) rootView, ctvBottomTips, ivCoin, ivDiamond,
                    llContent, llDetps, llTitle, owedListView1, owedListView2, rlCoin, tvCoin,
                    tvCoinNum, tvDiamondNum, tvDiamondsDepts, tvGoldDepts, viewLineDiamondsDepts,
                    viewLineGoldDepts);
        }
        // getResourceName turns the recorded id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
