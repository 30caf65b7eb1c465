/*
 * Gives typed access to the views of the item_signin_30_day layout, including two ViewStub
 * placeholders and a nested RelativeLayout inside a FrameLayout root. The inflate overloads create
 * the tree and hand it to bind. Bind checks all ten required children in field order and builds
 * the binding only when every one is present. The first missing id is thrown as a
 * NullPointerException naming that resource, and fields are final and set once by the private
 * constructor.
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

public final class ItemSignin30DayBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to FrameLayout, so a root of another type
     * throws ClassCastException after the child checks pass.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivMiddleShow;

    @NonNull
    public final ImageView ivSigned;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final StrokeTextView tvCoinNum;

    @NonNull
    public final CustomTextView tvDayCount;

    @NonNull
    public final StrokeTextView tvResign;

    @NonNull
    public final View viewFront;

    /**
     * Holds the stub itself, not what it later inflates; once a ViewStub is inflated it is removed
     * from the hierarchy, so callers need the view its inflate call returns.
     */
    @NonNull
    public final ViewStub vsbCsvBg;

    /**
     * Same rule as vsbCsvBg: it references the stub, not its inflated content.
     */
    @NonNull
    public final ViewStub vsbCsvFront;

    private ItemSignin30DayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCoin,
            @NonNull ImageView ivMiddleShow, @NonNull ImageView ivSigned,
            @NonNull RelativeLayout rlItem, @NonNull StrokeTextView tvCoinNum,
            @NonNull CustomTextView tvDayCount, @NonNull StrokeTextView tvResign,
            @NonNull View viewFront, @NonNull ViewStub vsbCsvBg, @NonNull ViewStub vsbCsvFront) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.ivMiddleShow = ivMiddleShow;
        this.ivSigned = ivSigned;
        this.rlItem = rlItem;
        this.tvCoinNum = tvCoinNum;
        this.tvDayCount = tvDayCount;
        this.tvResign = tvResign;
        this.viewFront = viewFront;
        this.vsbCsvBg = vsbCsvBg;
        this.vsbCsvFront = vsbCsvFront;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignin30DayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is left detached without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignin30DayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; addView below does it, so bind always runs on
        // the inflated root itself.
        View root = inflater.inflate(R.layout.item_signin_30_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignin30DayBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so the break leaves id naming the absent view; for
        // example, if the first seven views are found and view_front is not, the message names
        // view_front and both stub ids are never checked.
        missingId: {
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

            id = R.id.tv_resign;
            StrokeTextView tvResign = ViewBindings.findChildViewById(rootView, id);
            if (tvResign == null) {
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

            // Reached only after all ten lookups returned non-null.
            return new ItemSignin30DayBinding((FrameLayout) rootView, ivCoin, ivMiddleShow,
                    ivSigned, rlItem, tvCoinNum, tvDayCount, tvResign, viewFront, vsbCsvBg,
                    vsbCsvFront);
        }
        // Converts the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
