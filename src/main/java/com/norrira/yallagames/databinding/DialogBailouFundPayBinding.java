/*
 * Binds the views of the dialog_bailou_fund_pay layout, whose root must be a FrameLayout, into
 * final fields. Both inflate overloads lead into bind, which looks up the four required children
 * in order. If any is absent, bind throws a NullPointerException naming the first missing id, so a
 * returned instance never holds a null view.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBailouFundPayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView ctvShowNum;

    /**
     * Same object as the root; bind fills it by casting the root rather than by searching for a
     * child.
     */
    @NonNull
    public final FrameLayout ffBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final StrokeTextView tvCostCoin;

    /**
     * Private, so instances come only from bind, and the argument order must match the call at the
     * end of bind.
     */
    private DialogBailouFundPayBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView ctvShowNum, @NonNull FrameLayout ffBg,
            @NonNull ImageView ivClose, @NonNull LinearLayout llBuy,
            @NonNull StrokeTextView tvCostCoin) {
        this.rootView = rootView;
        this.ctvShowNum = ctvShowNum;
        this.ffBg = ffBg;
        this.ivClose = ivClose;
        this.llBuy = llBuy;
        this.tvCostCoin = tvCostCoin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root without parent layout params and unattached.
     */
    @NonNull
    public static DialogBailouFundPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind always receives the new root. A non-null parent
     * still supplies layout params, and attachToParent set to true with a null parent throws in
     * addView.
     */
    @NonNull
    public static DialogBailouFundPayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bailou_fund_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBailouFundPayBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ctv_show_num;
            CustomTextView ctvShowNum = ViewBindings.findChildViewById(rootView, R.id.ctv_show_num);
            if (ctvShowNum == null) {
                break missingId;
            }

            // A root that is a ViewGroup but not a FrameLayout throws ClassCastException here,
            // once ctv_show_num has been found.
            FrameLayout ffBg = (FrameLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, R.id.ll_buy);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin;
            StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, R.id.tv_cost_coin);
            if (tvCostCoin == null) {
                break missingId;
            }

            return new DialogBailouFundPayBinding((FrameLayout) rootView, ctvShowNum, ffBg, ivClose,
                    llBuy, tvCostCoin);
        }
        // For example, if ll_buy is missing, ctv_show_num and iv_close pass, id stays at
        // R.id.ll_buy, and the exception message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
