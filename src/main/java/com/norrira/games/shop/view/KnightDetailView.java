/*
 * Shows one subscription tier from an AccountVipInfo: price, currency and diamond rewards, a
 * two-column privilege grid, and either a subscribe button or a daily collect button depending on
 * the account's subscription state. initView must run first: it finds the views, creates the
 * adapter over the shared privileges list, and wires clicks. bindVipInfo later fills the list,
 * stores the product bean in the button tags and picks which button shows. The subscribe and
 * collect clicks check the network, then hand the visible ShopFragment a VipOptEvent built from
 * the tagged bean, so a tap before binding passes a null bean.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.bean.VipOptEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.FormatUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;

import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.shop.royal.PrivilegesAdapter2;

import app.shop.VipSubscriptionManager;

import app.game.ServiceRegistry;

public class KnightDetailView extends VipDetailBaseView {
    public StrokeTextView vipMoneyText;
    public StrokeTextView collectButton;
    public FrameLayout subscribeLayout;
    public CustomTextView rewardContentText;
    public StrokeTextView remindTimeText;
    public StrokeTextView titlePre;
    public StrokeTextView goldText;
    public StrokeTextView diamondText;
    public RelativeLayout silverLayout;
    public RecyclerView privilegeList;
    public PrivilegesAdapter2 privilegeAdapter;
    /**
     * The adapter holds this same list, so bindVipInfo clears and refills it in place and then
     * notifies; assigning a new list would leave the adapter showing the old one.
     */
    public List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> privileges = new ArrayList<>();
    public RelativeLayout manageLayout;
    /**
     * Taken from the product with key 1 in bindVipInfo; while it is null or empty the manage row
     * ignores taps.
     */
    public String productId;

    public KnightDetailView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public KnightDetailView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KnightDetailView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        ViewUtils.resetFastClick();
        View view = View.inflate(context, R.layout.view_knight_detail, this);
        // Asks the visible fragment to switch to privilege type 1; any other visible fragment
        // makes the tap do nothing.
        view.findViewById(R.id.fl_arrow).setOnClickListener(v->{
            Fragment curFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (curFragment instanceof ShopFragment) {
                ((ShopFragment)curFragment).setPrivilegeType(1);
            }
        });
        subscribeLayout = view.findViewById(R.id.fl_sub);
        // Event code 2 with the subscribe tag, which bindVipInfo sets only in the no-subscription
        // and vipType 2 branches.
        subscribeLayout.setOnClickListener(v -> {
            SoundManager.playClick();
            if(!NetworkMonitor.isNetworkConnected(v.getContext())){
                ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            Fragment curFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (curFragment instanceof ShopFragment) {
                ((ShopFragment)curFragment).handleVipOpt(new VipOptEvent(2, (AccountVipInfo.VipProductInfoListBean) v.getTag()));
            }
        });

        collectButton = view.findViewById(R.id.stv_collect);
        // Event code 3 with the collect tag, which bindVipInfo sets whenever the product with key
        // 1 exists.
        collectButton.setOnClickListener(v -> {
            SoundManager.playClick();
            if(!NetworkMonitor.isNetworkConnected(v.getContext())){
                ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            Fragment curFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (curFragment instanceof ShopFragment) {
                ((ShopFragment)curFragment).handleVipOpt(new VipOptEvent(3, (AccountVipInfo.VipProductInfoListBean) v.getTag()));
            }
        });

        vipMoneyText = view.findViewById(R.id.tv_vip_money);
        rewardContentText = view.findViewById(R.id.ctv_reward_content);
        remindTimeText = view.findViewById(R.id.ctv_remind_time);
        titlePre = view.findViewById(R.id.ctv_title_pre);
        goldText = view.findViewById(R.id.tv_gold);
        diamondText = view.findViewById(R.id.tv_diamond);
        silverLayout = view.findViewById(R.id.rl_show_silver);
        silverLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click check comes before the sound, so a tap it rejects neither plays
                // nor loads rewards.
                if(ViewUtils.isFastClick()){
                    return;
                }
                SoundManager.playClick();
                loadBoxRewards(1);
            }
        });
        privilegeList = view.findViewById(R.id.rl_detail);
        // Two privilege cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        privilegeList.setLayoutManager(layoutManager);
        privilegeAdapter = new PrivilegesAdapter2(privileges,true);
        privilegeList.setAdapter(privilegeAdapter);
        // Arabic locales get the left-pointing arrow, all others the right-pointing one.
        if (LocaleUtils.isArabic()) {
            ((ImageView) view.findViewById(R.id.iv_arrow)).setImageResource(R.drawable.skin_arrow_left);
        } else {
            ((ImageView) view.findViewById(R.id.iv_arrow)).setImageResource(R.drawable.skin_arrow_right);
        }

        manageLayout = view.findViewById(R.id.rl_sub_manage);
        manageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(productId)){
                    return;
                }
                SoundManager.playClick();
                VipSubscriptionManager.openPlaySubscriptions(productId);
            }
        });

        // For any channel other than 1, the manage row is hidden and both action buttons
        // shrink to 23dp.
        if (ServiceRegistry.getInstance().getPreferences().getChannelType() != 1) {
            manageLayout.setVisibility(GONE);
            ViewUtils.setHeight(subscribeLayout, ScreenUtils.dpToPxApp(23.0F));
            ViewUtils.setHeight(collectButton, ScreenUtils.dpToPxApp(23.0F));
        }
    }

    public void refreshCollectButton(boolean isGetReward) {
        // Restyles only while the collect button is visible, which happens only in the vipType 1
        // branch of bindVipInfo; calls made while the subscribe button shows change nothing.
        if (ViewUtils.isVisible(collectButton)) {
            setCollectButtonState(isGetReward);
        }
    }

    private void setCollectButtonState(boolean isGetReward) {
        // True greys the button and disables it, false restores the active colours and re-enables
        // it, so the two states always pair appearance with clickability.
        if (isGetReward) {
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

    //绑定会员信息
    public void bindVipInfo(AccountVipInfo accountVipInfo){
        // A null account leaves every view and the privilege list as they were.
        if (accountVipInfo != null) {
            privileges.clear();

            // The grid shows the list of the product with key 2, cut to the length of the key 1
            // product's list: with 5 month entries and 8 year entries, the first 5 year entries
            // are used. If either product is missing or the key 2 list is empty, the grid ends up
            // empty.
            AccountVipInfo.VipProductInfoListBean monthVipBean = accountVipInfo.getVipProduct(1);
            AccountVipInfo.VipProductInfoListBean yearVipBean = accountVipInfo.getVipProduct(2);
            if (monthVipBean != null && yearVipBean != null && CollectionUtils2.isNotEmpty(yearVipBean.getVipPrivileges())) {
                int yearSize = CollectionUtils2.size(yearVipBean.getVipPrivileges());
                int monthSize = CollectionUtils2.size(monthVipBean.getVipPrivileges());
                List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> monthList = monthVipBean.getVipPrivileges();
                List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> yearList = yearVipBean.getVipPrivileges();
                int size = monthSize > yearSize ? yearSize : monthSize;
                privileges.addAll(yearList.subList(0, size));
            }

            // An entry is dropped only when it has neither descriptions nor an icon; either one
            // keeps it.
            Iterator<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> iterator = privileges.iterator();
            while (iterator.hasNext()) {
                AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean item = iterator.next();
                if (item.getDescriptions() == null && TextUtils.isEmpty(item.getIcon())) {
                    iterator.remove();
                }
            }
            privilegeAdapter.notifyDataSetChanged();

            // Without the key 1 product only the grid is refreshed, and the buttons, texts and
            // productId keep their earlier state.
            if(monthVipBean != null) {
                productId = monthVipBean.getAndroidSubscribeProductId();
                collectButton.setTag(monthVipBean);
                bindProductInfo(monthVipBean);

                // No subscription model and vipType 2 both show the subscribe button, differing
                // only in the title text; vipType 1 shows the collect button and remaining time.
                // Any other vipType leaves the visibility and texts from the previous bind.
                if (accountVipInfo.getAccountSubscriptionInfoModel() == null) {
                    subscribeLayout.setTag(monthVipBean);
                    ViewUtils.hide(remindTimeText);
                    titlePre.setTextColor(Color.WHITE);
                    titlePre.setText(ResourceUtils.getString(R.string.no_vip_knight_yet));
                    ViewUtils.setInvisible(collectButton);
                    ViewUtils.show(subscribeLayout);
                    subscribeLayout.setEnabled(true);
                    rewardContentText.setText(ResourceUtils.getString(R.string.subscribe_to_get_daily_benefit));
                } else if (accountVipInfo.getAccountSubscriptionInfoModel().getVipType() == 1) {
                    ViewUtils.show(collectButton);
                    ViewUtils.setInvisible(subscribeLayout);
                    setCollectButtonState(accountVipInfo.getAccountSubscriptionInfoModel().isLocalIsGetDayReward());
                    ViewUtils.show(remindTimeText);
                    titlePre.setTextColor(Color.parseColor("#42F1BD"));
                    titlePre.setText(ResourceUtils.getString(R.string.time_remaining));

                    // Remaining time is computed from the start and expiry spans; an empty result
                    // falls back to the dashed placeholder below.
                    String remainTime = ServerTimeUtils.formatRemainingTime(accountVipInfo.getAccountSubscriptionInfoModel().getVipStartTimeSpan(), accountVipInfo.getAccountSubscriptionInfoModel().getExpiresTimeSpan());
                    if (!TextUtils.isEmpty(remainTime)) {
                        remindTimeText.setText(remainTime);
                    } else {
                        remindTimeText.setText("-- days -- hours");
                    }
                    rewardContentText.setText(ResourceUtils.getString(R.string.daily_benefit));
                } else if (accountVipInfo.getAccountSubscriptionInfoModel().getVipType() == 2) {
                    subscribeLayout.setTag(monthVipBean);
                    ViewUtils.hide(remindTimeText);
                    titlePre.setTextColor(Color.WHITE);
                    titlePre.setText(ResourceUtils.getString(R.string.have_vip_baron));
                    ViewUtils.setInvisible(collectButton);
                    ViewUtils.show(subscribeLayout);
                    subscribeLayout.setEnabled(true);
                    rewardContentText.setText(ResourceUtils.getString(R.string.subscribe_to_get_daily_benefit));
                }
            }
        }
    }

    private void bindProductInfo(AccountVipInfo.VipProductInfoListBean monthVipBean) {
        // The price always gets a dollar sign, whatever the locale, and each count is padded with
        // one space on both sides.
        vipMoneyText.setText("$" + monthVipBean.getSpends());
        goldText.setText(" " + FormatUtils.formatCount(monthVipBean.getRewardCurrency()) + " ");
        diamondText.setText(" " + FormatUtils.formatCount(monthVipBean.getRewardDiamonds()) + " ");
        // The silver row, whose tap loads box rewards, appears only for products flagged with vip
        // magic.
        if (monthVipBean.isIsHaveVipMagic()) {
            ViewUtils.show(silverLayout);
        } else {
            ViewUtils.hide(silverLayout);
        }
    }
}
