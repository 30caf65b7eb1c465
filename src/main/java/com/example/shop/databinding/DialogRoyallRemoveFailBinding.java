/*
 * Binds the dialog_royall_remove_fail layout, whose root must be a LinearLayout, to typed final
 * fields, among them an edit field, text views, image views and a RecyclerView. Callers inflate
 * through either inflate method or call bind on an existing root. Every path ends in bind, which
 * finds each required child by ID in field order, throws a NullPointerException naming the first
 * one missing, and otherwise builds the binding through the private constructor. The root is held
 * twice, as rootView for getRoot and as the public rlMain.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallRemoveFailBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; it is the view given to bind, so bind must get a root
     * of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomEditText cetSelectCount;

    @NonNull
    public final CustomTextView ctvOriLosts;

    @NonNull
    public final CustomTextView ctvOriWinRate;

    @NonNull
    public final CustomTextView ctvSubMax;

    @NonNull
    public final CustomTextView ctvSubMin;

    @NonNull
    public final CustomTextView ctvTimeLeft;

    @NonNull
    public final FrameLayout flOutIntputClick;

    @NonNull
    public final LinearLayout flRemoveInfo;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivRoyalRemove;

    @NonNull
    public final ImageView ivSub;

    @NonNull
    public final LinearLayout llAddMin;

    @NonNull
    public final LinearLayout llBuy;

    /**
     * A child found by the main_detail ID, distinct from the root held in rlMain.
     */
    @NonNull
    public final LinearLayout mainDetail;

    /**
     * Only found and stored here; this class sets no adapter or layout manager, so the caller must
     * supply them before the list shows any items.
     */
    @NonNull
    public final RecyclerView rcvGames;

    /**
     * Same object as rootView, assigned by cast in bind rather than found by ID.
     */
    @NonNull
    public final LinearLayout rlMain;

    @NonNull
    public final StrokeTextView stvNowLosts;

    @NonNull
    public final StrokeTextView stvNowWinRate;

    @NonNull
    public final StrokeTextView tvCostMoney;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Private; bind is its only caller and passes only non-null views, so every public field stays
     * non-null for the binding's whole life.
     */
    private DialogRoyallRemoveFailBinding(@NonNull LinearLayout rootView,
            @NonNull CustomEditText cetSelectCount, @NonNull CustomTextView ctvOriLosts,
            @NonNull CustomTextView ctvOriWinRate, @NonNull CustomTextView ctvSubMax,
            @NonNull CustomTextView ctvSubMin, @NonNull CustomTextView ctvTimeLeft,
            @NonNull FrameLayout flOutIntputClick, @NonNull LinearLayout flRemoveInfo,
            @NonNull ImageView ivAdd, @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
            @NonNull ImageView ivCoin, @NonNull ImageView ivRoyalRemove, @NonNull ImageView ivSub,
            @NonNull LinearLayout llAddMin, @NonNull LinearLayout llBuy, @NonNull LinearLayout mainDetail,
            @NonNull RecyclerView rcvGames, @NonNull LinearLayout rlMain, @NonNull StrokeTextView stvNowLosts,
            @NonNull StrokeTextView stvNowWinRate, @NonNull StrokeTextView tvCostMoney,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.cetSelectCount = cetSelectCount;
        this.ctvOriLosts = ctvOriLosts;
        this.ctvOriWinRate = ctvOriWinRate;
        this.ctvSubMax = ctvSubMax;
        this.ctvSubMin = ctvSubMin;
        this.ctvTimeLeft = ctvTimeLeft;
        this.flOutIntputClick = flOutIntputClick;
        this.flRemoveInfo = flRemoveInfo;
        this.ivAdd = ivAdd;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivCoin = ivCoin;
        this.ivRoyalRemove = ivRoyalRemove;
        this.ivSub = ivSub;
        this.llAddMin = llAddMin;
        this.llBuy = llBuy;
        this.mainDetail = mainDetail;
        this.rcvGames = rcvGames;
        this.rlMain = rlMain;
        this.stvNowLosts = stvNowLosts;
        this.stvNowWinRate = stvNowWinRate;
        this.tvCostMoney = tvCostMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyallRemoveFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout_ attributes are not applied against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyallRemoveFailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching and returning the parent, so the root itself
        // reaches bind; the optional addView attaches it afterwards and needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_royall_remove_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyallRemoveFailBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error path after the block can name it.
        int id;
        // Twenty-two lookups run inside this block in field order; the first null breaks out and
        // skips the rest, so with both iv_add and tv_title absent, only iv_add is reported.
        missingId: {
            // findChildViewById returns a value typed by the local it is assigned to, so a view
            // with this ID but of another class makes the assignment throw a ClassCastException
            // instead of reaching the missing-view path.
            id = R.id.cet_select_count;
            CustomEditText cetSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (cetSelectCount == null) {
                break missingId;
            }

            id = R.id.ctv_ori_losts;
            CustomTextView ctvOriLosts = ViewBindings.findChildViewById(rootView, id);
            if (ctvOriLosts == null) {
                break missingId;
            }

            id = R.id.ctv_ori_win_rate;
            CustomTextView ctvOriWinRate = ViewBindings.findChildViewById(rootView, id);
            if (ctvOriWinRate == null) {
                break missingId;
            }

            id = R.id.ctv_sub_max;
            CustomTextView ctvSubMax = ViewBindings.findChildViewById(rootView, id);
            if (ctvSubMax == null) {
                break missingId;
            }

            id = R.id.ctv_sub_min;
            CustomTextView ctvSubMin = ViewBindings.findChildViewById(rootView, id);
            if (ctvSubMin == null) {
                break missingId;
            }

            id = R.id.ctv_time_left;
            CustomTextView ctvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeLeft == null) {
                break missingId;
            }

            id = R.id.fl_out_intput_click;
            FrameLayout flOutIntputClick = ViewBindings.findChildViewById(rootView, id);
            if (flOutIntputClick == null) {
                break missingId;
            }

            id = R.id.fl_remove_info;
            LinearLayout flRemoveInfo = ViewBindings.findChildViewById(rootView, id);
            if (flRemoveInfo == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_royal_remove;
            ImageView ivRoyalRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalRemove == null) {
                break missingId;
            }

            id = R.id.iv_sub;
            ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
            if (ivSub == null) {
                break missingId;
            }

            id = R.id.ll_add_min;
            LinearLayout llAddMin = ViewBindings.findChildViewById(rootView, id);
            if (llAddMin == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.main_detail;
            LinearLayout mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }

            id = R.id.rcv_games;
            RecyclerView rcvGames = ViewBindings.findChildViewById(rootView, id);
            if (rcvGames == null) {
                break missingId;
            }

            // The root is taken by cast because the child search does not match the root itself; a
            // root that is not a LinearLayout throws a ClassCastException here, after the eighteen
            // lookups above have passed.
            LinearLayout rlMain = (LinearLayout) rootView;

            id = R.id.stv_now_losts;
            StrokeTextView stvNowLosts = ViewBindings.findChildViewById(rootView, id);
            if (stvNowLosts == null) {
                break missingId;
            }

            id = R.id.stv_now_win_rate;
            StrokeTextView stvNowWinRate = ViewBindings.findChildViewById(rootView, id);
            if (stvNowWinRate == null) {
                break missingId;
            }

            id = R.id.tv_cost_money;
            StrokeTextView tvCostMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCostMoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All lookups succeeded; rootView and rlMain receive the same object.
            return new DialogRoyallRemoveFailBinding((LinearLayout) rootView, cetSelectCount, ctvOriLosts,
                    ctvOriWinRate, ctvSubMax, ctvSubMin, ctvTimeLeft, flOutIntputClick, flRemoveInfo,
                    ivAdd, ivArrow, ivClose, ivCoin, ivRoyalRemove, ivSub,
                    llAddMin, llBuy, mainDetail, rcvGames, rlMain, stvNowLosts,
                    stvNowWinRate, tvCostMoney, tvTitle);
        }
        // Reached only through a break; id still holds the failed ID, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so the caller gets the NullPointerException and
        // never sees a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
