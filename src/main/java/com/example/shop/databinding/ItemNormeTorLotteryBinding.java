/*
 * Binds the lottery layout: a FrameLayout root plus twenty-nine required children, held in public
 * final fields. Among them are nine RoyalLotteryItemView reward slots and three LudoSVGAView
 * views, alongside text, image and layout views. inflate creates the view tree and optionally
 * attaches it to a parent, then hands the root to bind. bind looks up each child by ID in a fixed
 * order. It constructs the binding only if every lookup returns a view, and otherwise throws with
 * the resource name of the first missing one. Because every field is final and set once, a binding
 * stays tied to the single view tree it was built from.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.view.RoyalLotteryItemView;

public final class ItemNormeTorLotteryBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns this same reference.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as StrokeTextView; bind assigns its lookup to this type, so the layout view at this ID
     * must be a StrokeTextView or a subclass, or ClassCastException is thrown.
     */
    @NonNull
    public final StrokeTextView ctvTimeEnd;

    @NonNull
    public final StrokeTextView ctvTimeStart;

    /**
     * First of nine reward slots, flReward1 through flReward9; each is its own field with its own
     * ID, fl_reward_1 through fl_reward_9, and all nine are required.
     */
    @NonNull
    public final RoyalLotteryItemView flReward1;

    @NonNull
    public final RoyalLotteryItemView flReward2;

    @NonNull
    public final RoyalLotteryItemView flReward3;

    @NonNull
    public final RoyalLotteryItemView flReward4;

    @NonNull
    public final RoyalLotteryItemView flReward5;

    @NonNull
    public final RoyalLotteryItemView flReward6;

    @NonNull
    public final RoyalLotteryItemView flReward7;

    @NonNull
    public final RoyalLotteryItemView flReward8;

    @NonNull
    public final RoyalLotteryItemView flReward9;

    @NonNull
    public final FrameLayout flRewardConent;

    @NonNull
    public final FrameLayout flStartLottery;

    /**
     * Separate from flStartLottery above: the two fields are bound to the distinct IDs
     * fl_start_lottery and fl_start_lottory, and the layout must contain both.
     */
    @NonNull
    public final FrameLayout flStartLottory;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivCoin10Draw;

    @NonNull
    public final ImageView ivLotteryProbability;

    @NonNull
    public final ImageView ivLuckyBox;

    @NonNull
    public final ImageView ivStartLottory;

    @NonNull
    public final ImageView ivStartLottoryLight;

    /**
     * Typed as FrameLayout, like llStartLottery10Draw below; bind assigns the lookup to that type,
     * so any view at this ID that is not a FrameLayout fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout llStartLottery;

    @NonNull
    public final FrameLayout llStartLottery10Draw;

    @NonNull
    public final StrokeTextView stvLucky;

    /**
     * One of three LudoSVGAView fields (svgaBlast, svgaLuckyBox, svgaStartLottory), each required
     * by bind like every other child.
     */
    @NonNull
    public final LudoSVGAView svgaBlast;

    @NonNull
    public final LudoSVGAView svgaLuckyBox;

    @NonNull
    public final LudoSVGAView svgaStartLottory;

    @NonNull
    public final StrokeTextView tvCostCoin;

    @NonNull
    public final StrokeTextView tvCostCoin10Draw;

    /**
     * Typed as plain View, so any view class at view_lucky_process satisfies bind; code needing a
     * narrower type must cast it itself.
     */
    @NonNull
    public final View viewLuckyProcess;

    /**
     * Private, so instances come only from bind. The parameters follow field order and are matched
     * by position in the call in bind; adding a view means changing the fields, this list, the
     * assignments and that call together.
     */
    private ItemNormeTorLotteryBinding(@NonNull FrameLayout rootView,
                                         @NonNull StrokeTextView ctvTimeEnd, @NonNull StrokeTextView ctvTimeStart,
                                         @NonNull RoyalLotteryItemView flReward1,
                                         @NonNull RoyalLotteryItemView flReward2,
                                         @NonNull RoyalLotteryItemView flReward3,
                                         @NonNull RoyalLotteryItemView flReward4,
                                         @NonNull RoyalLotteryItemView flReward5,
                                         @NonNull RoyalLotteryItemView flReward6,
                                         @NonNull RoyalLotteryItemView flReward7,
                                         @NonNull RoyalLotteryItemView flReward8,
                                         @NonNull RoyalLotteryItemView flReward9,
                                         @NonNull FrameLayout flRewardConent,
                                         @NonNull FrameLayout flStartLottery,
                                         @NonNull FrameLayout flStartLottory, @NonNull ImageView ivCoin,
                                         @NonNull ImageView ivCoin10Draw,
                                         @NonNull ImageView ivLotteryProbability,
                                         @NonNull ImageView ivLuckyBox,
                                         @NonNull ImageView ivStartLottory,
                                         @NonNull ImageView ivStartLottoryLight,
                                         @NonNull FrameLayout llStartLottery,
                                         @NonNull FrameLayout llStartLottery10Draw,
                                         @NonNull StrokeTextView stvLucky,
                                         @NonNull LudoSVGAView svgaBlast,
                                         @NonNull LudoSVGAView svgaLuckyBox,
                                         @NonNull LudoSVGAView svgaStartLottory,
                                         @NonNull StrokeTextView tvCostCoin,
                                         @NonNull StrokeTextView tvCostCoin10Draw,
                                         @NonNull View viewLuckyProcess) {
        this.rootView = rootView;
        this.ctvTimeEnd = ctvTimeEnd;
        this.ctvTimeStart = ctvTimeStart;
        this.flReward1 = flReward1;
        this.flReward2 = flReward2;
        this.flReward3 = flReward3;
        this.flReward4 = flReward4;
        this.flReward5 = flReward5;
        this.flReward6 = flReward6;
        this.flReward7 = flReward7;
        this.flReward8 = flReward8;
        this.flReward9 = flReward9;
        this.flRewardConent = flRewardConent;
        this.flStartLottery = flStartLottery;
        this.flStartLottory = flStartLottory;
        this.ivCoin = ivCoin;
        this.ivCoin10Draw = ivCoin10Draw;
        this.ivLotteryProbability = ivLotteryProbability;
        this.ivLuckyBox = ivLuckyBox;
        this.ivStartLottory = ivStartLottory;
        this.ivStartLottoryLight = ivStartLottoryLight;
        this.llStartLottery = llStartLottery;
        this.llStartLottery10Draw = llStartLottery10Draw;
        this.stvLucky = stvLucky;
        this.svgaBlast = svgaBlast;
        this.svgaLuckyBox = svgaLuckyBox;
        this.svgaStartLottory = svgaStartLottory;
        this.tvCostCoin = tvCostCoin;
        this.tvCostCoin10Draw = tvCostCoin10Draw;
        this.viewLuckyProcess = viewLuckyProcess;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root passed to bind, the top of the tree that all twenty-nine child fields
        // were found in.
        return rootView;
    }

    @NonNull
    public static ItemNormeTorLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and has no parent LayoutParams
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormeTorLotteryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating against parent but with false lets the inflater build LayoutParams suited to
        // parent while the add happens explicitly below; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_royal_store_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a required child throws even though the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemNormeTorLotteryBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when one fails it holds exactly the ID that came back
        // empty; the throw after the block reads it.
        int id;
        // Each break jumps past the return to the throw below; the end of the block is reached
        // only when all twenty-nine lookups return a view.
        missingId: {
            // Lookups follow this order, so the error names the first missing view in the
            // sequence: if fl_reward_3 and tv_cost_coin are both absent, the search stops at
            // fl_reward_3 and the message names it.
            id = R.id.ctv_time_end;
            StrokeTextView ctvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeEnd == null) {
                break missingId;
            }

            id = R.id.ctv_time_start;
            StrokeTextView ctvTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeStart == null) {
                break missingId;
            }

            id = R.id.fl_reward_1;
            RoyalLotteryItemView flReward1 = ViewBindings.findChildViewById(rootView, id);
            if (flReward1 == null) {
                break missingId;
            }

            id = R.id.fl_reward_2;
            RoyalLotteryItemView flReward2 = ViewBindings.findChildViewById(rootView, id);
            if (flReward2 == null) {
                break missingId;
            }

            id = R.id.fl_reward_3;
            RoyalLotteryItemView flReward3 = ViewBindings.findChildViewById(rootView, id);
            if (flReward3 == null) {
                break missingId;
            }

            id = R.id.fl_reward_4;
            RoyalLotteryItemView flReward4 = ViewBindings.findChildViewById(rootView, id);
            if (flReward4 == null) {
                break missingId;
            }

            id = R.id.fl_reward_5;
            RoyalLotteryItemView flReward5 = ViewBindings.findChildViewById(rootView, id);
            if (flReward5 == null) {
                break missingId;
            }

            id = R.id.fl_reward_6;
            RoyalLotteryItemView flReward6 = ViewBindings.findChildViewById(rootView, id);
            if (flReward6 == null) {
                break missingId;
            }

            id = R.id.fl_reward_7;
            RoyalLotteryItemView flReward7 = ViewBindings.findChildViewById(rootView, id);
            if (flReward7 == null) {
                break missingId;
            }

            id = R.id.fl_reward_8;
            RoyalLotteryItemView flReward8 = ViewBindings.findChildViewById(rootView, id);
            if (flReward8 == null) {
                break missingId;
            }

            id = R.id.fl_reward_9;
            RoyalLotteryItemView flReward9 = ViewBindings.findChildViewById(rootView, id);
            if (flReward9 == null) {
                break missingId;
            }

            id = R.id.fl_reward_conent;
            FrameLayout flRewardConent = ViewBindings.findChildViewById(rootView, id);
            if (flRewardConent == null) {
                break missingId;
            }

            id = R.id.fl_start_lottery;
            FrameLayout flStartLottery = ViewBindings.findChildViewById(rootView, id);
            if (flStartLottery == null) {
                break missingId;
            }

            id = R.id.fl_start_lottory;
            FrameLayout flStartLottory = ViewBindings.findChildViewById(rootView, id);
            if (flStartLottory == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_coin_10_draw;
            ImageView ivCoin10Draw = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin10Draw == null) {
                break missingId;
            }

            id = R.id.iv_lottery_probability;
            ImageView ivLotteryProbability = ViewBindings.findChildViewById(rootView, id);
            if (ivLotteryProbability == null) {
                break missingId;
            }

            id = R.id.iv_lucky_box;
            ImageView ivLuckyBox = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyBox == null) {
                break missingId;
            }

            id = R.id.iv_start_lottory;
            ImageView ivStartLottory = ViewBindings.findChildViewById(rootView, id);
            if (ivStartLottory == null) {
                break missingId;
            }

            id = R.id.iv_start_lottory_light;
            ImageView ivStartLottoryLight = ViewBindings.findChildViewById(rootView, id);
            if (ivStartLottoryLight == null) {
                break missingId;
            }

            id = R.id.ll_start_lottery;
            FrameLayout llStartLottery = ViewBindings.findChildViewById(rootView, id);
            if (llStartLottery == null) {
                break missingId;
            }

            id = R.id.ll_start_lottery_10_draw;
            FrameLayout llStartLottery10Draw = ViewBindings.findChildViewById(rootView, id);
            if (llStartLottery10Draw == null) {
                break missingId;
            }

            id = R.id.stv_lucky;
            StrokeTextView stvLucky = ViewBindings.findChildViewById(rootView, id);
            if (stvLucky == null) {
                break missingId;
            }

            id = R.id.svga_blast;
            LudoSVGAView svgaBlast = ViewBindings.findChildViewById(rootView, id);
            if (svgaBlast == null) {
                break missingId;
            }

            id = R.id.svga_lucky_box;
            LudoSVGAView svgaLuckyBox = ViewBindings.findChildViewById(rootView, id);
            if (svgaLuckyBox == null) {
                break missingId;
            }

            id = R.id.svga_start_lottory;
            LudoSVGAView svgaStartLottory = ViewBindings.findChildViewById(rootView, id);
            if (svgaStartLottory == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin;
            StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCostCoin == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin_10_draw;
            StrokeTextView tvCostCoin10Draw = ViewBindings.findChildViewById(rootView, id);
            if (tvCostCoin10Draw == null) {
                break missingId;
            }

            id = R.id.view_lucky_process;
            View viewLuckyProcess = ViewBindings.findChildViewById(rootView, id);
            if (viewLuckyProcess == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root class throws
            // ClassCastException here, after every child lookup has already succeeded.
            return new ItemNormeTorLotteryBinding((FrameLayout) rootView, ctvTimeEnd, ctvTimeStart, flReward1,
                    flReward2, flReward3, flReward4, flReward5, flReward6, flReward7, flReward8, flReward9,
                    flRewardConent, flStartLottery, flStartLottory, ivCoin, ivCoin10Draw, ivLotteryProbability,
                    ivLuckyBox, ivStartLottory, ivStartLottoryLight, llStartLottery, llStartLottery10Draw,
                    stvLucky, svgaBlast, svgaLuckyBox, svgaStartLottory, tvCostCoin, tvCostCoin10Draw,
                    viewLuckyProcess);
        }
        // getResourceName maps the integer ID kept from the failed lookup to its resource name, so
        // the exception shows the ID's name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
