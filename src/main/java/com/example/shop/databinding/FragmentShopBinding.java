/*
 * Wraps the views of the inflated R.layout.fragment_shop layout in typed fields, most of them
 * project or library view classes, so callers use them without separate lookups. Both inflate
 * overloads create the tree and pass its root to bind. bind resolves the required children by id
 * in a fixed order, casts each to its field type and only then constructs the binding. A missing
 * child stops bind with a NullPointerException naming that id, so a constructed binding cannot
 * have a null field. The root view is exposed twice, through getRoot and through the rlContainer
 * field.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.RoyalEntranceView;
import com.norrira.games.common.view.TouchListenFrameLayout;
import com.norrira.games.shop.view.RoyalCouponEnterView;
import com.norrira.games.shop.view.RoyalCouponListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only and does not observe or update the views; callers read the public
 * fields and set text, listeners or adapters themselves.
 */
public final class FragmentShopBinding implements ViewBinding {
    /**
     * The same object as rlContainer, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvDiamond;

    @NonNull
    public final CustomTextView ctvGold;

    @NonNull
    public final CustomTextView ctvPrivileges;

    @NonNull
    public final FrameLayout flSwitchDiamond;

    @NonNull
    public final FrameLayout flSwitchGold;

    @NonNull
    public final FrameLayout flSwitchPrivilege;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoyalCouponEnterView ivCoupon;

    @NonNull
    public final ImageView ivSwitchDiamond;

    @NonNull
    public final ImageView ivSwitchGold;

    @NonNull
    public final ImageView ivSwitchPrivileges;

    @NonNull
    public final LinearLayout radioGroupSwitch;

    @NonNull
    public final RoyalCouponListView rcyCouponList;

    /**
     * Not searched for by id: bind takes it straight from the root view, so it has no missing-view
     * check and is identical to getRoot().
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlDiamonds;

    @NonNull
    public final RelativeLayout rlGold;

    @NonNull
    public final RelativeLayout rlMoneyTitle;

    @NonNull
    public final TouchListenFrameLayout rlTouchListen;

    @NonNull
    public final RoyalEntranceView rleEntranceView;

    @NonNull
    public final StrokeTextView tvDiamondsNum;

    @NonNull
    public final StrokeTextView tvGoldNum;

    @NonNull
    public final RtlViewPager vpGoods;

    /**
     * Private, so bind is the only way to create an instance; the arguments arrive in the order
     * bind resolved them, with rootView and rlContainer being the same view.
     */
    private FragmentShopBinding(@NonNull RelativeLayout rootView,
        @NonNull CustomTextView ctvDiamond, @NonNull CustomTextView ctvGold,
        @NonNull CustomTextView ctvPrivileges, @NonNull FrameLayout flSwitchDiamond,
        @NonNull FrameLayout flSwitchGold, @NonNull FrameLayout flSwitchPrivilege,
        @NonNull ImageView ivClose, @NonNull RoyalCouponEnterView ivCoupon,
        @NonNull ImageView ivSwitchDiamond, @NonNull ImageView ivSwitchGold,
        @NonNull ImageView ivSwitchPrivileges, @NonNull LinearLayout radioGroupSwitch,
        @NonNull RoyalCouponListView rcyCouponList, @NonNull RelativeLayout rlContainer,
        @NonNull RelativeLayout rlDiamonds, @NonNull RelativeLayout rlGold,
        @NonNull RelativeLayout rlMoneyTitle, @NonNull TouchListenFrameLayout rlTouchListen,
        @NonNull RoyalEntranceView rleEntranceView, @NonNull StrokeTextView tvDiamondsNum,
        @NonNull StrokeTextView tvGoldNum, @NonNull RtlViewPager vpGoods) {
        this.rootView = rootView;
        this.ctvDiamond = ctvDiamond;
        this.ctvGold = ctvGold;
        this.ctvPrivileges = ctvPrivileges;
        this.flSwitchDiamond = flSwitchDiamond;
        this.flSwitchGold = flSwitchGold;
        this.flSwitchPrivilege = flSwitchPrivilege;
        this.ivClose = ivClose;
        this.ivCoupon = ivCoupon;
        this.ivSwitchDiamond = ivSwitchDiamond;
        this.ivSwitchGold = ivSwitchGold;
        this.ivSwitchPrivileges = ivSwitchPrivileges;
        this.radioGroupSwitch = radioGroupSwitch;
        this.rcyCouponList = rcyCouponList;
        this.rlContainer = rlContainer;
        this.rlDiamonds = rlDiamonds;
        this.rlGold = rlGold;
        this.rlMoneyTitle = rlMoneyTitle;
        this.rlTouchListen = rlTouchListen;
        this.rleEntranceView = rleEntranceView;
        this.tvDiamondsNum = tvDiamondsNum;
        this.tvGoldNum = tvGoldNum;
        this.vpGoods = vpGoods;
    }

    /**
     * Returns the RelativeLayout that bind received; a caller must attach this view itself when
     * inflate was called without attachToParent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attaching; the returned root has no parent and no
     * layout params derived from one.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, while it still uses parent, when present, to
        // generate layout params for the root; the addView below then attaches the root at most
        // once.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lets code that already holds the inflated tree bind to it. A view with a required id but a
     * different class fails on its cast with ClassCastException, not through the missing-view
     * message below.
     */
    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds the one to report.
        int id;
        // Lookups run in field order, except rlContainer, which needs none, and the first absent
        // id decides the message. Example: with rl_gold and vp_goods both missing, the checks stop
        // at rl_gold, which is reported, and vp_goods is never searched.
        missingId: {
            id = R.id.ctv_diamond;
            CustomTextView ctvDiamond = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvDiamond == null) {
                break missingId;
            }

            id = R.id.ctv_gold;
            CustomTextView ctvGold = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvGold == null) {
                break missingId;
            }

            id = R.id.ctv_privileges;
            CustomTextView ctvPrivileges = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvPrivileges == null) {
                break missingId;
            }

            id = R.id.fl_switch_diamond;
            FrameLayout flSwitchDiamond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSwitchDiamond == null) {
                break missingId;
            }

            id = R.id.fl_switch_gold;
            FrameLayout flSwitchGold = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSwitchGold == null) {
                break missingId;
            }

            id = R.id.fl_switch_privilege;
            FrameLayout flSwitchPrivilege = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSwitchPrivilege == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            // Project and library view classes are cast the same way as platform widgets, so the
            // view with this id must be a RoyalCouponEnterView or a subclass of it.
            RoyalCouponEnterView ivCoupon = (RoyalCouponEnterView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_switch_diamond;
            ImageView ivSwitchDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchDiamond == null) {
                break missingId;
            }

            id = R.id.iv_switch_gold;
            ImageView ivSwitchGold = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchGold == null) {
                break missingId;
            }

            id = R.id.iv_switch_privileges;
            ImageView ivSwitchPrivileges = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchPrivileges == null) {
                break missingId;
            }

            id = R.id.radio_group_switch;
            LinearLayout radioGroupSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSwitch == null) {
                break missingId;
            }

            id = R.id.rcy_coupon_list;
            RoyalCouponListView rcyCouponList = (RoyalCouponListView) ViewBindings.findChildViewById(rootView, id);
            if (rcyCouponList == null) {
                break missingId;
            }

            // Taken from the root with no lookup or null check, so it cannot trigger the
            // missing-view error. id is left unchanged here, and each later check sets its own id
            // before it can break.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rl_diamonds;
            RelativeLayout rlDiamonds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDiamonds == null) {
                break missingId;
            }

            id = R.id.rl_gold;
            RelativeLayout rlGold = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGold == null) {
                break missingId;
            }

            id = R.id.rl_money_title;
            RelativeLayout rlMoneyTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMoneyTitle == null) {
                break missingId;
            }

            id = R.id.rl_touch_listen;
            TouchListenFrameLayout rlTouchListen = (TouchListenFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTouchListen == null) {
                break missingId;
            }

            id = R.id.rle_entranceView;
            RoyalEntranceView rleEntranceView = (RoyalEntranceView) ViewBindings.findChildViewById(rootView, id);
            if (rleEntranceView == null) {
                break missingId;
            }

            id = R.id.tv_diamonds_num;
            StrokeTextView tvDiamondsNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondsNum == null) {
                break missingId;
            }

            id = R.id.tv_gold_num;
            StrokeTextView tvGoldNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNum == null) {
                break missingId;
            }

            id = R.id.vp_goods;
            // The view with this id must be an RtlViewPager or a subclass, or the cast throws
            // before the null check runs.
            RtlViewPager vpGoods = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpGoods == null) {
                break missingId;
            }

            // rootView is cast again for the root field, and rlContainer already holds the same
            // object, so both fields refer to one view.
            return new FragmentShopBinding((RelativeLayout) rootView, ctvDiamond, ctvGold,
                ctvPrivileges, flSwitchDiamond, flSwitchGold, flSwitchPrivilege, ivClose, ivCoupon,
                ivSwitchDiamond, ivSwitchGold, ivSwitchPrivileges, radioGroupSwitch, rcyCouponList,
                rlContainer, rlDiamonds, rlGold, rlMoneyTitle, rlTouchListen, rleEntranceView,
                tvDiamondsNum, tvGoldNum, vpGoods);
        }
        // getResourceName turns the int id into a package:type/entry string. The resulting
        // NullPointerException propagates out of bind and out of either inflate overload that
        // called it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
