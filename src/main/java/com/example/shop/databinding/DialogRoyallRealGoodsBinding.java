/*
 * Binds the views of the dialog_royall_real_goods layout, whose root must be a RelativeLayout, to
 * typed final fields. The inflate methods inflate that layout and hand its root to bind. bind
 * looks up each required child by ID in field order, throws on the first one missing, and
 * otherwise builds the binding through the private constructor. The root is held both as the
 * private rootView behind getRoot and as the public rlMain field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallRealGoodsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvRemaiNum;

    @NonNull
    public final CustomTextView ctvTimeLeft;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final LinearLayout llBuy;

    /**
     * A child LinearLayout found by the main_detail ID; it is not the root, which is held in
     * rlMain.
     */
    @NonNull
    public final LinearLayout mainDetail;

    /**
     * Same object as rootView: bind assigns the root here by cast instead of searching for it.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final ImageView staticImage;

    @NonNull
    public final StrokeTextView tvCostCoin;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so each stored reference is
     * non-null.
     */
    private DialogRoyallRealGoodsBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView ctvRemaiNum, @NonNull CustomTextView ctvTimeLeft, @NonNull ImageView ivClose,
            @NonNull ImageView ivCoin, @NonNull LinearLayout llBuy, @NonNull LinearLayout mainDetail,
            @NonNull RelativeLayout rlMain, @NonNull ImageView staticImage, @NonNull StrokeTextView tvCostCoin,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ctvRemaiNum = ctvRemaiNum;
        this.ctvTimeLeft = ctvTimeLeft;
        this.ivClose = ivClose;
        this.ivCoin = ivCoin;
        this.llBuy = llBuy;
        this.mainDetail = mainDetail;
        this.rlMain = rlMain;
        this.staticImage = staticImage;
        this.tvCostCoin = tvCostCoin;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyallRealGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the XML root's layout_ attributes have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyallRealGoodsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching and returning the parent, because bind needs the
        // root itself; the addView below attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_royall_real_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyallRealGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still naming the missing child; for
        // example, if only tv_title is absent, the first eight lookups pass and id ends as
        // R.id.tv_title.
        missingId: {
            id = R.id.ctv_remai_num;
            CustomTextView ctvRemaiNum = ViewBindings.findChildViewById(rootView, id);
            if (ctvRemaiNum == null) {
                break missingId;
            }

            id = R.id.ctv_time_left;
            CustomTextView ctvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeLeft == null) {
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

            // The child search does not match the root view itself, so the root is taken by cast;
            // a root that is not a RelativeLayout throws a ClassCastException here, after the
            // first six lookups.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.static_image;
            ImageView staticImage = ViewBindings.findChildViewById(rootView, id);
            if (staticImage == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin;
            StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCostCoin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and rlMain receive the same object.
            return new DialogRoyallRealGoodsBinding((RelativeLayout) rootView, ctvRemaiNum, ctvTimeLeft, ivClose,
                    ivCoin, llBuy, mainDetail, rlMain, staticImage, tvCostCoin, tvTitle);
        }
        // Reached only by a break; the resource name of the last attempted ID goes into the
        // exception message, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
