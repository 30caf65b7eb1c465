/*
 * Attaches a click route to each of 24 views found by id in an already inflated hierarchy. The
 * views are kept in this binding's own fields because UserInfoFragment receives none of them.
 * Every listener passes on only the clicked view, so the fragment's onClick can tell the 24
 * sources apart only by that view's id. The constructor needs a hierarchy that holds every id.
 * After unbind() runs, none of these views calls back into the fragment.
 */
package com.norrira.yallagames.ui.userinfo.modify;

import android.view.View;

import butterknife.Unbinder;

import com.norrira.yallagames.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds no fields on UserInfoFragment. It only routes clicks from 24 views to
 * target.onClick(View) and removes those routes again in unbind().
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind(). A null value here is the only record
     * that unbinding has already happened.
     */
    public UserInfoFragment target;

    /**
     * In this class, each of the 24 view fields serves only so unbind() can detach the matching
     * listener.
     */
    public View backpackView;

    public View badgeBoxView;

    public View fingerView;

    public View cardView;

    public View tvSetView;

    public View withdrawalView;

    public View serviceDeliveryView;

    public View rechargeView;

    public View receiveMoneyView;

    public View vipLayoutView;

    public View avatarView;

    public View receiveMedalView;

    public View vipLevelView;

    public View gzhView;

    public View wealthLevelView;

    public View userIdView;

    public View myGemsView;

    public View realNameView;

    public View bindPhoneNumberView;

    public View airtimeBagView;

    public View myVipView;

    public View myRankingView;

    public View myTablesOrderView;

    public View myTreasureBoxView;

    /**
     * No lookup here checks a type, because no view is cast into a fragment field, so any View
     * subclass under a listed id will do. A missing id makes Utils throw, leaving the earlier
     * views with listeners and the later ones without.
     */
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;

        // Reused for every block. Each listener receives the clicked view as v rather than reading
        // this variable, so overwriting it changes nothing already installed.
        View view;
        view = Utils.findRequiredView(source, R.id.ctl_backpack, "method 'onViewClicked'");
        backpackView = view;
        // The debouncing listener filters out quick repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctl_badge_box, "method 'onViewClicked'");
        badgeBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.svgaFinger is also the id of the animation view in MedalDetailFragment's layout.
        // Lookups search only inside source, so the two uses do not clash.
        view = Utils.findRequiredView(source, R.id.svgaFinger, "method 'onViewClicked'");
        fingerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctl_card, "method 'onViewClicked'");
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSet, "method 'onViewClicked'");
        tvSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onViewClicked'");
        withdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_delivery, "method 'onViewClicked'");
        serviceDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recievemoney, "method 'onViewClicked'");
        receiveMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_layout, "method 'onViewClicked'");
        vipLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // civAvatar is found as a plain View, so the layout can use any view class for the avatar
        // without breaking this lookup.
        view = Utils.findRequiredView(source, R.id.civAvatar, "method 'onViewClicked'");
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recievemedal, "method 'onViewClicked'");
        receiveMedalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vipLevel, "method 'onViewClicked'");
        vipLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctl_gzh, "method 'onViewClicked'");
        gzhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wealthLevel, "method 'onViewClicked'");
        wealthLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_user_id gets a listener like the others. What a click on it does is decided entirely
        // by the id checks in the fragment's onClick.
        view = Utils.findRequiredView(source, R.id.tv_user_id, "method 'onViewClicked'");
        userIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMyGems, "method 'onViewClicked'");
        myGemsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_realName, "method 'onViewClicked'");
        realNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bindPhoneNumber, "method 'onViewClicked'");
        bindPhoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // If source held two views with this id, the lookup would return one of them, and only
        // that one would get a listener.
        view = Utils.findRequiredView(source, R.id.ctl_airtime_bag, "method 'onViewClicked'");
        airtimeBagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMyVip, "method 'onViewClicked'");
        myVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMyRanking, "method 'onViewClicked'");
        myRankingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMyTablesOrder, "method 'onViewClicked'");
        myTablesOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last of the 24 blocks. A new clickable view needs a block here, a field above, a pair of
        // lines in unbind(), and a branch in the fragment's onClick.
        view = Utils.findRequiredView(source, R.id.llMyTreasureBox, "method 'onViewClicked'");
        myTreasureBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy, because this.target is set to null on the next lines and is not read again.
        UserInfoFragment target = this.target;
        // On a second call the listener fields below are already null, so without this check the
        // first setOnClickListener would fail with a NullPointerException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener releases its reference to the fragment and stops later clicks on
        // the view from calling onClick. The field is then nulled so the binding no longer holds
        // the view.
        backpackView.setOnClickListener(null);
        backpackView = null;
        badgeBoxView.setOnClickListener(null);
        badgeBoxView = null;
        fingerView.setOnClickListener(null);
        fingerView = null;
        cardView.setOnClickListener(null);
        cardView = null;
        tvSetView.setOnClickListener(null);
        tvSetView = null;
        withdrawalView.setOnClickListener(null);
        withdrawalView = null;
        serviceDeliveryView.setOnClickListener(null);
        serviceDeliveryView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        receiveMoneyView.setOnClickListener(null);
        receiveMoneyView = null;
        vipLayoutView.setOnClickListener(null);
        vipLayoutView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        receiveMedalView.setOnClickListener(null);
        receiveMedalView = null;
        vipLevelView.setOnClickListener(null);
        vipLevelView = null;
        gzhView.setOnClickListener(null);
        gzhView = null;
        wealthLevelView.setOnClickListener(null);
        wealthLevelView = null;
        userIdView.setOnClickListener(null);
        userIdView = null;
        myGemsView.setOnClickListener(null);
        myGemsView = null;
        realNameView.setOnClickListener(null);
        realNameView = null;
        bindPhoneNumberView.setOnClickListener(null);
        bindPhoneNumberView = null;
        airtimeBagView.setOnClickListener(null);
        airtimeBagView = null;
        myVipView.setOnClickListener(null);
        myVipView = null;
        myRankingView.setOnClickListener(null);
        myRankingView = null;
        myTablesOrderView.setOnClickListener(null);
        myTablesOrderView = null;
        // These pairs follow the constructor's order, but the order does not matter, since each
        // pair depends only on its own field.
        myTreasureBoxView.setOnClickListener(null);
        myTreasureBoxView = null;
    }
}
