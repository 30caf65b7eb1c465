/*
 * Binds the dialog_royal_points_exchange layout to fourteen views found by id, plus its
 * RelativeLayout root, which is also stored a second time as rlGlobal. Both inflate overloads end
 * in bind, which checks each id in a fixed order and calls the private constructor only when every
 * lookup succeeds. The first missing id is reported by resource name in a NullPointerException.
 * Each field is final and set once, so a binding stays tied to the view tree it was built from.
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
import com.norrira.game.base.view.StokeEdittextView;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyalPointsExchangeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that bind also stores in rlGlobal.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnExchange;

    /**
     * cetSelectCount has type StokeEdittextView. As with every field here, the layout's view class
     * for this id must match, or bind fails on the cast.
     */
    @NonNull
    public final StokeEdittextView cetSelectCount;

    @NonNull
    public final CustomTextView ctvSubMax;

    @NonNull
    public final CustomTextView ctvSubMin;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSub;

    @NonNull
    public final LinearLayout llAddMin;

    @NonNull
    public final LinearLayout llExchangeInfo;

    /**
     * rlGlobal is not looked up by id; bind assigns it the root itself, so rlGlobal and getRoot()
     * are always the same object.
     */
    @NonNull
    public final RelativeLayout rlGlobal;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final StrokeTextView tvExchangeValue;

    @NonNull
    public final StrokeTextView tvLeftValue;

    @NonNull
    public final StrokeTextView tvPoint;

    /**
     * Parameters follow field order and are positional. Swapping two arguments of the same type,
     * such as ctvSubMax and ctvSubMin, would compile but attach each field to the wrong view.
     */
    private DialogRoyalPointsExchangeBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeButton btnExchange, @NonNull StokeEdittextView cetSelectCount,
            @NonNull CustomTextView ctvSubMax, @NonNull CustomTextView ctvSubMin,
            @NonNull ImageView ivAdd, @NonNull ImageView ivArrow, @NonNull ImageView ivImage,
            @NonNull ImageView ivSub, @NonNull LinearLayout llAddMin,
            @NonNull LinearLayout llExchangeInfo, @NonNull RelativeLayout rlGlobal,
            @NonNull RelativeLayout rlMain, @NonNull StrokeTextView tvExchangeValue,
            @NonNull StrokeTextView tvLeftValue, @NonNull StrokeTextView tvPoint) {
        this.rootView = rootView;
        this.btnExchange = btnExchange;
        this.cetSelectCount = cetSelectCount;
        this.ctvSubMax = ctvSubMax;
        this.ctvSubMin = ctvSubMin;
        this.ivAdd = ivAdd;
        this.ivArrow = ivArrow;
        this.ivImage = ivImage;
        this.ivSub = ivSub;
        this.llAddMin = llAddMin;
        this.llExchangeInfo = llExchangeInfo;
        this.rlGlobal = rlGlobal;
        this.rlMain = rlMain;
        this.tvExchangeValue = tvExchangeValue;
        this.tvLeftValue = tvLeftValue;
        this.tvPoint = tvPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyalPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyalPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With parent given and attachToRoot false, the inflater sizes layout params for parent
        // but does not attach. addView then attaches the root when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_royal_points_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogRoyalPointsExchangeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the error path below, with id holding the id that was not
        // found. Lookups run in a fixed order, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_exchange;
            StrokeButton btnExchange = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.cet_select_count;
            StokeEdittextView cetSelectCount = (StokeEdittextView) ViewBindings.findChildViewById(rootView, id);
            if (cetSelectCount == null) {
                break missingId;
            }

            id = R.id.ctv_sub_max;
            CustomTextView ctvSubMax = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvSubMax == null) {
                break missingId;
            }

            id = R.id.ctv_sub_min;
            CustomTextView ctvSubMin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvSubMin == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_sub;
            ImageView ivSub = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSub == null) {
                break missingId;
            }

            id = R.id.ll_add_min;
            LinearLayout llAddMin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAddMin == null) {
                break missingId;
            }

            id = R.id.ll_exchange_info;
            LinearLayout llExchangeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExchangeInfo == null) {
                break missingId;
            }

            // The root is cast here with no null check and no id recorded. A root that is not a
            // RelativeLayout throws ClassCastException at this point, before rl_main is looked up,
            // and never reaches the missing-view message.
            RelativeLayout rlGlobal = (RelativeLayout) rootView;

            id = R.id.rl_main;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.tv_exchange_value;
            StrokeTextView tvExchangeValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeValue == null) {
                break missingId;
            }

            id = R.id.tv_left_value;
            StrokeTextView tvLeftValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftValue == null) {
                break missingId;
            }

            id = R.id.tv_point;
            StrokeTextView tvPoint = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            // rootView is cast again for the root field, giving the same object already held in
            // rlGlobal.
            return new DialogRoyalPointsExchangeBinding((RelativeLayout) rootView, btnExchange,
                    cetSelectCount, ctvSubMax, ctvSubMin, ivAdd, ivArrow, ivImage, ivSub, llAddMin,
                    llExchangeInfo, rlGlobal, rlMain, tvExchangeValue, tvLeftValue, tvPoint);
        }
        // For example, if only tv_point is missing, id still holds R.id.tv_point, and its full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
