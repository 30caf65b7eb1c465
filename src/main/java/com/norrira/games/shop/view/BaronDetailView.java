/*
 * Shows the VIP card for product 2: a privilege grid, the price and rewards, and one of three
 * states chosen in bindVipInfo. With no subscription a subscribe button and price show; with
 * vipType 1 the same button shows an upgrade label instead of the price; with vipType 2 the
 * remaining time and a daily-reward collect button show. detailAdapter is built in initView over
 * the privileges list, so bindVipInfo refills that list in place and then notifies. Button clicks
 * go to the visible ShopFragment as a VipOptEvent, code 2 from the subscribe container and code 3
 * from the collect button, carrying the product that bindVipInfo stored as the clicked view's tag.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.bean.VipOptEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;

import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.shop.royal.PrivilegesAdapter2;

import app.shop.VipSubscriptionManager;

import app.game.ServiceRegistry;

public class BaronDetailView extends VipDetailBaseView {

    public StrokeTextView vipUpgrade;
    public FrameLayout subContainer;
    public LinearLayout priceInfo;
    public StrokeTextView collectButton;
    public StrokeTextView vipMoney;
    public CustomTextView rewardContent;
    public StrokeTextView remindTime;
    public StrokeTextView titlePre;
    public StrokeTextView gold;
    public StrokeTextView diamond;

    public RelativeLayout silverLayout;
    public RecyclerView detailList;
    public RelativeLayout subManage;

    /**
     * Set from the product in bindVipInfo; until then the subscription-management click does
     * nothing.
     */
    public String androidSubscribeProductId;

    /**
     * The same list object is held by detailAdapter, so it must be changed in place (clear,
     * addAll, remove) and never reassigned, or the grid would keep showing the old list.
     */
    public List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> privileges = new ArrayList<>();
    public PrivilegesAdapter2 detailAdapter;

    /**
     * Each constructor inflates and wires the children through initView after the base constructor
     * returns.
     */
    public BaronDetailView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaronDetailView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaronDetailView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A null vipInfo leaves every widget unchanged.
     */
    public void bindVipInfo(AccountVipInfo vipInfo) {
        if (vipInfo != null) {
            // Cleared first so repeated binds do not duplicate entries; if product 2 is missing or
            // has no privileges, the grid ends up empty.
            privileges.clear();

            AccountVipInfo.VipProductInfoListBean baron = vipInfo.getVipProduct(2);
            if (baron != null && CollectionUtils2.isNotEmpty(baron.getVipPrivileges())) {

                List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> baronPrivileges = baron.getVipPrivileges();
                privileges.addAll(baronPrivileges);
            }

            Iterator<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> iterator = privileges.iterator();
            while (iterator.hasNext()) {
                AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean next = iterator.next();
                // Drops only entries that have both null descriptions and an empty icon; an entry
                // with null descriptions but an icon stays.
                if (next.getDescriptions() == null && TextUtils.isEmpty(next.getIcon())) {
                    iterator.remove();
                }
            }
            detailAdapter.notifyDataSetChanged();


            // Without product 2 the grid is emptied, but price, buttons and texts keep their
            // previous state.
            if (baron != null) {
                androidSubscribeProductId = baron.getAndroidSubscribeProductId();
                // The collect click listener reads this tag and casts it back to the product bean.
                collectButton.setTag(baron);
                bindPrice(baron);

                // No subscription model: the subscribe container is enabled and tagged, the
                // collect button is made invisible, and the price shows while the upgrade label is
                // hidden.
                if (vipInfo.getAccountSubscriptionInfoModel() == null) {
                    subContainer.setTag(baron);
                    ViewUtils.hide(remindTime);
                    titlePre.setTextColor(Color.WHITE);
                    titlePre.setText(ResourceUtils.getString(R.string.no_vip_baron_yet));

                    ViewUtils.setInvisible(collectButton);
                    ViewUtils.show(subContainer);
                    subContainer.setEnabled(true);

                    rewardContent.setText(ResourceUtils.getString(R.string.subscribe_to_get_daily_benefit));
                    ViewUtils.hide(vipUpgrade);
                    ViewUtils.show(priceInfo);
                } else if (vipInfo.getAccountSubscriptionInfoModel().getVipType() == 1) {
                    subContainer.setTag(baron);
                    ViewUtils.hide(remindTime);
                    titlePre.setTextColor(Color.WHITE);
                    titlePre.setText(ResourceUtils.getString(R.string.no_vip_baron_yet));

                    ViewUtils.setInvisible(collectButton);
                    ViewUtils.show(subContainer);
                    subContainer.setEnabled(true);

                    rewardContent.setText(ResourceUtils.getString(R.string.subscribe_to_get_daily_benefit));
                    ViewUtils.show(vipUpgrade);
                    ViewUtils.hide(priceInfo);
                } else if (vipInfo.getAccountSubscriptionInfoModel().getVipType() == 2) {
                    ViewUtils.show(collectButton);
                    ViewUtils.setInvisible(subContainer);
                    // The collect style comes from the locally kept daily-reward flag; true greys
                    // out and disables the button.
                    setCollectedStyle(vipInfo.getAccountSubscriptionInfoModel().isLocalIsGetDayReward());
                    ViewUtils.show(remindTime);
                    titlePre.setTextColor(Color.parseColor("#42F1BD"));
                    titlePre.setText(ResourceUtils.getString(R.string.time_remaining));
                    String remainingTime = ServerTimeUtils.formatRemainingTime(vipInfo.getAccountSubscriptionInfoModel().getVipStartTimeSpan(), vipInfo.getAccountSubscriptionInfoModel().getExpiresTimeSpan());
                    // An empty result from the time formatter is replaced by a fixed placeholder
                    // text.
                    if (!TextUtils.isEmpty(remainingTime)) {
                        remindTime.setText(remainingTime);
                    } else {
                        remindTime.setText("-- days -- hours");
                    }

                    rewardContent.setText(ResourceUtils.getString(R.string.daily_benefit));

                }
            }

        }
    }

    /**
     * The price gets a leading "$" and the reward counts are padded with one space on each side;
     * for example, spends 9 shows "$9". The silver row shows only when the product reports the VIP
     * magic flag.
     */
    public final void bindPrice(AccountVipInfo.VipProductInfoListBean baron) {
        vipMoney.setText("$" + baron.getSpends());
        gold.setText(" " + baron.getRewardCurrency() + " ");
        diamond.setText(" " + baron.getRewardDiamonds() + " ");
        if (baron.isIsHaveVipMagic()) {
            ViewUtils.show(silverLayout);
        } else {
            ViewUtils.hide(silverLayout);
        }
    }

    /**
     * Restyles only when ViewUtils reports the collect button visible, which bindVipInfo sets only
     * in the vipType 2 state.
     */
    public void refreshCollectState(boolean isCollected) {
        if (ViewUtils.isVisible(collectButton)) {
            setCollectedStyle(isCollected);
        }
    }

    /**
     * Collected gives grey colours, a grey background and a disabled button; not collected gives
     * the yes colours and background and enables it.
     */
    public final void setCollectedStyle(boolean isCollected) {
        if (isCollected) {
            collectButton.setStrokeColor(collectButton.getResources().getColor(R.color.gray_stroke_color));
            collectButton.setTextColor(collectButton.getResources().getColor(R.color.gray_solid_color));
            collectButton.setBackgroundResource(R.drawable.btn_gray_short);
            collectButton.setEnabled(false);
        } else {
            collectButton.setStrokeColor(collectButton.getResources().getColor(R.color.yes_stroke_color));
            collectButton.setTextColor(collectButton.getResources().getColor(R.color.yes_solid_color));
            collectButton.setBackgroundResource(R.drawable.bn_yes);
            collectButton.setEnabled(true);
        }
    }

    public final void initView(Context cxt) {
        ViewUtils.resetFastClick();

        View baronView = View.inflate(cxt, R.layout.view_baron_detail, this);

        baronView.findViewById(R.id.fl_arrow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow only tells the visible ShopFragment to set privilege type 0; nothing
                // happens if another fragment is visible.
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof ShopFragment) {
                    ((ShopFragment) fragment).setPrivilegeType(0);
                }
            }
        });


        priceInfo = baronView.findViewById(R.id.ll_price_info);
        vipUpgrade = baronView.findViewById(R.id.tv_vip_upgrade);
        subContainer = baronView.findViewById(R.id.fl_sub);

        subContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays before the network check, so an offline tap still sounds
                // and then shows the toast.
                SoundManager.playClick();

                // 网络连接状态判断
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }

                // While the upgrade label is visible, the event is sent only from the dialog's
                // confirm; v is captured, so its tag is read when confirm is pressed.
                if (ViewUtils.isVisible(vipUpgrade)) {
                    NoteDialog dialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (fragment instanceof ShopFragment) {
                                ((ShopFragment) fragment).handleVipOpt(new VipOptEvent(2, (AccountVipInfo.VipProductInfoListBean) v.getTag()));
                            }
                        }
                    }).setDismissListener(new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    })
                            .setYesText(ResourceUtils.getString(R.string.confirm))
                            .setNoText(ResourceUtils.getString(R.string.cancel))
                            .setAutoDismiss(true)
                            .setShowNoButton(true)

                            .setYesTextSize(17)
                            .setYesButtonWidth(115)
                            .setContentTextSize(14)
                            .setNoTextSize(17)
                            .setNoButtonWidth(115)
                            .setContentText(ResourceUtils.getString(R.string.vip_sub_upgrade_content));
                    dialog.show();
                    // Returns so the direct send below does not also fire before the user
                    // confirms.
                    return;
                }

                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof ShopFragment) {
                    ((ShopFragment) fragment).handleVipOpt(new VipOptEvent(2, (AccountVipInfo.VipProductInfoListBean) v.getTag()));
                }
            }
        });

        collectButton = baronView.findViewById(R.id.stv_collect);
        collectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 网络连接状态判断
                SoundManager.playClick();
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }

                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof ShopFragment) {
                    ((ShopFragment) fragment).handleVipOpt(new com.norrira.games.shop.bean.VipOptEvent(3, (AccountVipInfo.VipProductInfoListBean) v.getTag()));
                }
            }
        });
        vipMoney = baronView.findViewById(R.id.tv_vip_money);

        rewardContent = baronView.findViewById(R.id.ctv_reward_content);
        remindTime = baronView.findViewById(R.id.ctv_remind_time);
        titlePre = baronView.findViewById(R.id.ctv_title_pre);
        gold = baronView.findViewById(R.id.tv_gold);
        diamond = baronView.findViewById(R.id.tv_diamond);
        silverLayout = baronView.findViewById(R.id.rl_show_silver);
        silverLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced with ViewUtils' default interval; loadBoxRewards, from the base class,
                // is called with product 2.
                if (!ViewUtils.isFastClick()) {
                    SoundManager.playClick();
                    loadBoxRewards(2);
                }
            }
        });

        detailList = baronView.findViewById(R.id.rl_detail);
        // Two-column grid whose adapter is built over the shared privileges list, so bindVipInfo
        // only needs to notify it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(cxt, 2);
        detailList.setLayoutManager(gridLayoutManager);
        detailAdapter = new PrivilegesAdapter2(privileges, false);
        detailList.setAdapter(detailAdapter);

        // The Arabic locale gets the right-pointing arrow drawable, and every other locale the
        // left-pointing one.
        if (LocaleUtils.isArabic()) {
            ImageView arrow = (ImageView) baronView.findViewById(R.id.iv_arrow);
            arrow.setImageResource(R.drawable.skin_arrow_right);
        } else {
            ImageView arrow = (ImageView) baronView.findViewById(R.id.iv_arrow);
            arrow.setImageResource(R.drawable.skin_arrow_left);
        }


        subManage = baronView.findViewById(R.id.rl_sub_manage);
        subManage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently, without the click sound, until bindVipInfo has stored a
                // subscribe product id.
                if (TextUtils.isEmpty(androidSubscribeProductId)) {
                    return;
                }
                SoundManager.playClick();
                VipSubscriptionManager.openPlaySubscriptions(androidSubscribeProductId);
            }
        });

        // For any channel other than 1, subscription management is hidden and both the
        // subscribe container and the collect button get a 23dp start margin.
        if (ServiceRegistry.getInstance().getPreferences().getChannelType() != 1) {
            subManage.setVisibility(GONE);

            ViewUtils.setMarginStart(subContainer, ScreenUtils.dpToPxApp(23));
            ViewUtils.setMarginStart(collectButton, ScreenUtils.dpToPxApp(23));
        }

    }
}
