/*
 * Shows a horizontally snapping carousel of royal level cards for levels 0 to 5, plus coupon,
 * setting and visual-effect entry panels, all fed by a presenter that reports account level info.
 * initData first rebuilds the screen from a cached JSON account record and DataCache lists. The
 * presenter's showAccountLevel then replaces it with fresh data, saves it back to preferences, and
 * may open an upgrade dialog or start the level-six blast animation. The six RoyalHomeItem fields
 * are the same objects the adapter list holds, and bindAccountInfo, bindBenefits, setStoreItems
 * and setHolidayGifts update them in place, so a change reaches the screen through an adapter
 * notify. Event-bus messages, a ten-minute repeating timer and click handlers call back into the
 * presenter, and onDestroyView releases the handlers and SVGA cache pins that initData set up.
 */
package com.norrira.games.shop.royal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.example.shop.databinding.FragmentRoyalLevelBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.entity.AccountRoyalInfo;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.AccountRoyalLevelInfo;
import com.norrira.games.shop.bean.RoyalHomeItem;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.view.RoyalLevelItemView;
import com.norrira.games.user.data.UserGameInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppContextHolder;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;

import svga.cache.SvgaCachePool;

import com.opensource.svgaplayer.SVGACallback;

import event.Message2;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.RoyalEntranceManager;
import tracking.RoyalLevelResources;
import tracking.SoundManager;
import tracking.SplashLogoHelper;
import tracking.ToastUtil;

import app.shop.dialog.AppIconDialog;
import app.shop.dialog.RoyalBorderSettingDialog;
import app.shop.dialog.RoyalGenderDialog;
import app.shop.dialog.RoyalSettingDialog;
import app.shop.dialog.RoyalUpgradeDialog;
import app.shop.dialog.TreasureOpenDialog;

import app.solnenia.gift.SolneNiaPagePresenter;
import app.solnenia.gift.NormeTorPresenter;
import app.solnenia.gift.NormeTorView;

import app.shop.royal.RoyalHomeAdapter;

import app.session.UserManager;

import app.game.ServiceRegistry;
import app.core.SessionHub;

import app.state.DataCache;

/**
 * 皇室等级页面Fragment
 */
public class RoyalLevelFragment extends BaseMvpFragment<SolneNiaPagePresenter> implements NormeTorView, View.OnClickListener {
    /**
     * View references copied from the binding in bindViews. They stay null until initViews runs,
     * so every method that touches them depends on initViews having run first.
     */
    public RelativeLayout mainLayout;
    public LinearLayout visualLayout;
    public ImageView contentOpenIcon;
    public View visualView;
    public FrameLayout switchLeft;
    public FrameLayout switchRight;
    public RecyclerView switchRecycler;
    public FrameLayout couponLayout;
    public RecyclerView couponRecycler;
    public TextView couponNum;
    public FrameLayout settingLayout;
    public FrameLayout startupPage;
    public ImageView dotIcon;
    public ImageView couponIcon;
    public ImageView pointsExchangeIcon;
    public LinearSnapHelper snapHelper;
    public View playAnimView;
    public FrameLayout micWave;
    public FrameLayout micEffect;
    public FrameLayout appIcon;
    public FrameLayout rlBorder;
    public LudoSVGAView blastBg;

    /**
     * Carries deferred UI work: the cached bind, the layout-space switch, preloads and the
     * treasure dialog delay. onDestroyView clears all of its pending callbacks.
     */
    public MainHandler mainHandler = new MainHandler();
    /**
     * Last account bound by bindAccountInfo, from cache or from the server. It is null until
     * either arrives, which is why the points, setting and startup-page clicks, the timer and the
     * treasure dialog check it first.
     */
    public AccountRoyalInfo accountInfo;
    public BaseQuickAdapter couponAdapter;
    /**
     * Backing list of couponAdapter. refreshCoupons clears and refills this same list instead of
     * replacing it, so the adapter keeps pointing at current data.
     */
    public List<RoyalCoupon> coupons = new ArrayList<>();
    /**
     * The six level items are created once and reused for the fragment's life. Setting a field on
     * one, such as levelFiveItem.showSuperAnim, changes what the adapter binds for that card on
     * its next notify.
     */
    public RoyalHomeItem levelZeroItem = new RoyalHomeItem(0);
    public RoyalHomeItem levelOneItem = new RoyalHomeItem(1);
    public RoyalHomeItem levelTwoItem = new RoyalHomeItem(2);
    public RoyalHomeItem levelThreeItem = new RoyalHomeItem(3);
    public RoyalHomeItem levelFourItem = new RoyalHomeItem(4);
    public RoyalHomeItem levelFiveItem = new RoyalHomeItem(5);
    /**
     * List given to RoyalHomeAdapter and changed in place by setupLevelItems and bindAccountInfo.
     * Carousel positions index this list, not levels. With the level-zero item present, level 3
     * sits at position 3; without it, level 3 sits at position 2.
     */
    public List<RoyalHomeItem> levelItems = new ArrayList<>();

    public RoyalHomeAdapter levelAdapter;
    /**
     * True until the first fresh showAccountLevel, which is the point where scrollToLevel jumps to
     * a card. Message 156 sets it back to true.
     */
    public boolean firstLoad = true;
    /**
     * Level requested through the fragment arguments, capped at 5. showAccountLevel clears it
     * after the first fresh load, so later refreshes don't jump back to it.
     */
    public int showLevel;
    public FragmentRoyalLevelBinding binding;
    /**
     * Set when a coupon is used from the list. onShow consumes it once and asks the presenter to
     * show the reward dialog again.
     */
    public boolean pendingRefresh;

    /**
     * Binds the layout onto mRootView, copies the views into fields and registers this fragment as
     * the click listener for fourteen views. All their taps go through handleClick. The royal
     * points view gets a listener but is not kept as a field.
     */
    private void bindViews() {
        binding = FragmentRoyalLevelBinding.bind(mRootView);
        mainLayout = binding.rlMain;
        visualLayout = binding.llVisual;
        visualView = binding.viewVisual;
        switchRecycler = binding.rcvRoyalSwitch;
        switchLeft = binding.flSwitchLeft;
        switchRight = binding.flSwitchRight;
        contentOpenIcon = binding.ivContentOpen;
        couponIcon = binding.ivCoupon;
        couponLayout = binding.flCoupon;
        couponRecycler = binding.rcvCoupon;
        dotIcon = binding.ivDot;
        playAnimView = binding.viewPlay5SuperAnim;
        micWave = binding.flMicWave;
        micEffect = binding.flMicEffect;
        appIcon = binding.flAppIcon;
        rlBorder = binding.flRlBorder;
        settingLayout = binding.flRoyalSetting;
        startupPage = binding.flAppStartupPage;
        blastBg = binding.svga5SuperBlastBg;
        pointsExchangeIcon = binding.ivRoyalPointsExchange;
        couponNum = binding.tvCouponNum;
        binding.ivClose.setOnClickListener(this);
        binding.flSwitchRight.setOnClickListener(this);
        binding.flSwitchLeft.setOnClickListener(this);
        binding.ivContentOpen.setOnClickListener(this);
        binding.ivCoupon.setOnClickListener(this);
        binding.viewVisual.setOnClickListener(this);
        binding.flRoyalSetting.setOnClickListener(this);
        binding.flRoyalPoints.setOnClickListener(this);
        binding.flMicWave.setOnClickListener(this);
        binding.flMicEffect.setOnClickListener(this);
        binding.flAppIcon.setOnClickListener(this);
        binding.flRlBorder.setOnClickListener(this);
        binding.flAppStartupPage.setOnClickListener(this);
        binding.ivRoyalPointsExchange.setOnClickListener(this);
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform "status_bar_height" dimen. getIdentifier returns 0 when the name
        // is not found, and the top padding then stays 0.
        int navigationBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int viewNavHeight = 0;
        if (navigationBarId > 0) {
            viewNavHeight = getResources().getDimensionPixelSize(navigationBarId);
        }
        mainLayout.setPadding(0, viewNavHeight, 0, 0);
    }


    /**
     * The presenter is a NormeTorPresenter typed as SolneNiaPagePresenter. showRewardDialog,
     * updateButtons, showLoading and getGiftInfoList below all reach this instance through
     * getPresenter().
     */
    @Override
    public SolneNiaPagePresenter createPresenter() {
        return new NormeTorPresenter();
    }


    /**
     * Views are bound before the arguments are read, because setPointsExchangeVisible below
     * already touches pointsExchangeIcon and couponLayout.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Math.min caps the requested level, so an argument of 6 becomes 5. Negative values
            // pass through unchanged, and scrollToLevel ignores any showLevel outside 1..5.
            showLevel = Math.min(5,bundle.getInt("intent_default_show_royal_level",0));
        }
        // Restores the exchange icon from a per-player preference written by showExchangeState. A
        // missing value defaults to false, which hides the icon.
        setPointsExchangeVisible((boolean) Sputils.getValue("royal_points_exchange_switch_" + UserManager.getInstance().getSelfPlayer().getIdx(),false));
    }

    @Override
    public void initData() {
        super.initData();
        // Pins the big SVGA for each of the six levels so the cache keeps them while the page is
        // open. onDestroyView evicts the same six paths.
        SvgaCachePool.getInstance().pinKey(RoyalLevelResources.getRoyalBigSvgaPath(0));
        SvgaCachePool.getInstance().pinKey(RoyalLevelResources.getRoyalBigSvgaPath(1));
        SvgaCachePool.getInstance().pinKey(RoyalLevelResources.getRoyalBigSvgaPath(2));
        SvgaCachePool.getInstance().pinKey(RoyalLevelResources.getRoyalBigSvgaPath(3));
        SvgaCachePool.getInstance().pinKey(RoyalLevelResources.getRoyalBigSvgaPath(4));
        SvgaCachePool.getInstance().pinKey(RoyalLevelResources.getRoyalBigSvgaPath(5));
        // JSON written by showAccountLevel. An empty string means nothing has been saved, or the
        // last fresh load had no account, and sends control to the else branch.
        String account = (String) Sputils.getValue("sp_last_royal_account_info_2","");
        if (!TextUtils.isEmpty(account)) {
            try {
                AccountRoyalInfo royalInfo = JsonUtils.fromJson(account, AccountRoyalInfo.class);
                // If the cached record does not parse or belongs to another user id, it is
                // replaced by a blank record carrying only the session's royal level. Another
                // user's cached coupons and settings are never bound.
                if (royalInfo == null || royalInfo.getIdx() != ServiceRegistry.getInstance().getUserSession().getUserId()) {
                    royalInfo = new AccountRoyalInfo();
                    royalInfo.setRoyalLevel(ServiceRegistry.getInstance().getUserSession().getRoyalLevel());
                }
                // Setting play progress equal to the level marks the current level as already
                // seen. A cached level-6 record therefore gets progress 6, and bindAccountInfo
                // turns on showSuperAnim without replaying any upgrade effect.
                royalInfo.setPlayProgress(royalInfo.getRoyalLevel());
                // The list is filled before the post, so bindAccountInfo inside the runnable can
                // read levelItems.get(0).
                setupLevelItems(royalInfo.getRoyalLevel());
                AccountRoyalInfo finalRoyalInfo = royalInfo;
                // Deferred through mainHandler, so the cached bind runs after initData returns.
                // scheduleRefresh and the red-point call below therefore run before it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        getPresenter().showRewardDialog();
                        bindAccountInfo(finalRoyalInfo,true);
                        // fromCache true stops bindAccountInfo from starting network loads and
                        // stops refreshCoupons from clearing the coupon red point.
                        refreshCoupons(finalRoyalInfo,true);
                        List<NormeTorItem> storeItems = (List<NormeTorItem>) DataCache.getInstance().get("royal_store_recomment_list_info");
                        if (storeItems != null) {
                            setStoreItems(storeItems);
                        }
                        List<SolneNiaItem> solneNiaItems = (List<SolneNiaItem>) DataCache.getInstance().get("royal_gift_list_info");
                        if (solneNiaItems != null) {
                            setHolidayGifts(solneNiaItems);
                        }
                        // Flags the level-five card as showing cached data. showAccountLevel sets
                        // it back to false when fresh data arrives.
                        levelFiveItem.isCacheData = true;
                        List<AccountRoyalLevelInfo.RoyalBenefit> royalBenefitList = (List<AccountRoyalLevelInfo.RoyalBenefit>) DataCache.getInstance().get("royal_level_privilege_list");
                        if (CollectionUtils2.isNotEmpty(royalBenefitList)) {
                            bindBenefits(new AccountRoyalLevelInfo(finalRoyalInfo,royalBenefitList));
                        }
                        // Creates the adapter on the first call. scrollToLevel with fromCache true
                        // then jumps to showLevel or to the account's own level.
                        setupLevelList(finalRoyalInfo.getRoyalLevel());
                        scrollToLevel(finalRoyalInfo,true,showLevel);
                        refreshLevelAdapter();
                    }
                });
            } catch (Exception e) {
                // A parse or binding failure is printed, and the rest of the cached path is
                // skipped. The timer and tracking below still run.
                e.printStackTrace();
            }
        } else {
            // With no cache, the list starts with the free level-zero card. The carousel is built
            // now only when no particular level was requested; otherwise showAccountLevel builds
            // it when data arrives.
            setupLevelItems(0);
            if (showLevel == 0) {
                setupLevelList(0);
            }
            getPresenter().showRewardDialog();
        }
        // Starts the repeating ten-minute refresh. The timer keeps rescheduling itself until
        // onDestroyView clears visitHandler.
        scheduleRefresh();
        RoyalEntranceManager.markAccountRedPointRead();
        // Arrow clicks pass this full screen width to smoothScrollBy, and the snap helper then
        // settles the carousel on the nearest card.
        scrollDistance = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
        EventReporter.trackEventType3(100071);
    }

    /**
     * Rebuilds levelItems in level order. The free card is included only when level is below 1.
     * Level 0 gives six items whose positions equal their levels; level 3 gives five items with
     * level one at position 0.
     */
    public final void setupLevelItems(int level) {
        levelItems.clear();
        if (level < 1) {
            levelItems.add(levelZeroItem);
        }

        levelItems.add(levelOneItem);
        levelItems.add(levelTwoItem);
        levelItems.add(levelThreeItem);
        levelItems.add(levelFourItem);
        levelItems.add(levelFiveItem);

    }

    /**
     * Clearing visitHandler first means repeated calls leave a single pending tick. Each tick runs
     * 600000 ms later, calls showLoading only for a royal account (level above 0), then schedules
     * the next tick.
     */
    public final void scheduleRefresh() {
        visitHandler.removeCallbacksAndMessages(null);

        visitHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (accountInfo != null && accountInfo.getRoyalLevel() > 0){
                    getPresenter().showLoading();
                }
                scheduleRefresh();
            }
        }, 10 * 60 * 1000L);
    }

    /**
     * Kept separate from mainHandler, so the removeCallbacksAndMessages(null) in scheduleRefresh
     * cancels only the timer and leaves other posted UI work alone.
     */
    public MainHandler visitHandler = new MainHandler();
    /**
     * Holds the 15-second fallback from playBlastAnimation. It is cleared before each new blast
     * and in onDestroyView.
     */
    public MainHandler animHandler = new MainHandler();
    public int scrollDistance;

    /**
     * False until 100 ms after the level adapter is created. From then on, the custom layout
     * manager asks for one extra pixel on each side instead of the default extra layout space.
     */
    public boolean layoutPadded = false;

    @Override
    public int setView() {
        return R.layout.fragment_royal_level;
    }

    //更新权益信息
    public final void bindBenefits(AccountRoyalLevelInfo levelInfo){
        // resetMyWhatApp runs on the info before its benefits are handed out. A type-1 benefit
        // goes to both the level-zero and level-one cards, so the free card shows level one's
        // benefits. Types outside 1..5 are skipped, and a later benefit of the same type
        // overwrites an earlier one.
        if (levelInfo != null && CollectionUtils2.isNotEmpty(levelInfo.getRoyalBenefitList())) {
            levelInfo.resetMyWhatApp();
            for (AccountRoyalLevelInfo.RoyalBenefit royalBenefit : levelInfo.getRoyalBenefitList()) {
                if (royalBenefit.getRoyalType() == 1) {
                    levelZeroItem.setRoyalBenefit(royalBenefit);
                    levelOneItem.setRoyalBenefit(royalBenefit);
                } else if (royalBenefit.getRoyalType() == 2) {
                    levelTwoItem.setRoyalBenefit(royalBenefit);
                } else if (royalBenefit.getRoyalType() == 3) {
                    levelThreeItem.setRoyalBenefit(royalBenefit);
                } else if (royalBenefit.getRoyalType() == 4) {
                    levelFourItem.setRoyalBenefit(royalBenefit);
                } else if (royalBenefit.getRoyalType() == 5) {
                    levelFiveItem.setRoyalBenefit(royalBenefit);
                }
            }
        }
    }

    /**
     * Stores the account and shares it with all six items. It also adds or removes the free card
     * and sets the visibility of the feature entries. levelItems must not be empty, since index 0
     * is read.
     */
    public final void bindAccountInfo(AccountRoyalInfo royalInfo, boolean fromCache) {
        // The level-five card shows the super animation only for level 6 with progress at least 6.
        // A fresh level-6 account whose progress is still lower keeps false until playSuperAnim
        // sets it.
        if (royalInfo.getRoyalLevel() == 6 && royalInfo.getPlayProgress() >= 6) {
            levelFiveItem.showSuperAnim = true;
        } else {
            levelFiveItem.showSuperAnim = false;
        }
        accountInfo = royalInfo;
        // The level check at index 0 keeps the free card from being removed twice or inserted
        // twice when this runs for both the cached and the fresh account.
        if (royalInfo.getRoyalLevel() > 0) {
            //做一个简单的处理，如果当前用户绑定了皇室身份，则不显示免费的
            if (levelItems.get(0).level == 0){
                levelItems.remove(0);
            }
            settingLayout.setVisibility(View.VISIBLE);
            startupPage.setVisibility(View.VISIBLE);
            // Network loads start only for server data, so showing the cached record first does
            // not send a second request.
            if (!fromCache){
                getPresenter().showLoading();
                getPresenter().getGiftInfoList();
            }
        } else {
            if (levelItems.get(0).level > 0){
                levelItems.add(0,levelZeroItem);
            }
            startupPage.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
        }
        // All six items hold the same account object, so each card reads the same level, growth
        // and coupon state.
        levelZeroItem.setAccountInfo(royalInfo);
        levelOneItem.setAccountInfo(royalInfo);
        levelTwoItem.setAccountInfo(royalInfo);
        levelThreeItem.setAccountInfo(royalInfo);
        levelFourItem.setAccountInfo(royalInfo);
        levelFiveItem.setAccountInfo(royalInfo);
        // Feature entries depend on the level. Mic wave and app icon need 2 or more, mic effect
        // needs 3 or more, and the border needs more than 0. At level 2, wave, icon and border
        // show and the effect entry is hidden.
        micWave.setVisibility(accountInfo.getRoyalLevel() >= 2 ? View.VISIBLE : View.GONE);
        micEffect.setVisibility(accountInfo.getRoyalLevel() >= 3 ? View.VISIBLE : View.GONE);
        appIcon.setVisibility(accountInfo.getRoyalLevel() >= 2 ? View.VISIBLE : View.GONE);
        rlBorder.setVisibility(accountInfo.getRoyalLevel() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 根据等级获取对应的位置
     * @param level
     * @return
     */
    public final int findLevelPosition(int level) {
        // Scans the whole list, so the last match wins, and returns 0 when the level is missing.
        // For example, asking for level 0 after the free card was removed gives position 0, the
        // level-one card. It also jumps the carousel there without animation before returning.
        int position = 0;
        for (int i = 0;i < levelItems.size(); i++) {
            RoyalHomeItem levelItem = levelItems.get(i);
            if (levelItem.level == level) {
                position = i;
            }
        }
        switchRecycler.scrollToPosition(position);
        return position;
    }

    /**
     * 滚动到指定位置
     * @param royalInfo  用户皇室资料
     * @param fromCache  是否是缓存数据
     * @param showLevel  显示指定区间的等级
     */
    public final void scrollToLevel(AccountRoyalInfo royalInfo, boolean fromCache, int showLevel) {
        // Does nothing unless fromCache is true. showAccountLevel passes firstLoad here, so only
        // the cached bind and the first fresh load move the carousel. A requested showLevel in
        // 1..5 wins over the account level. Levels above 5 map to the level-five card, so account
        // level 6 with no request lands on level 5.
        if (fromCache) {
            if (showLevel > 0 && showLevel <= 5) {
                updateSwitchArrows(findLevelPosition(showLevel));
                return;
            }
            if (royalInfo != null) {
                if (royalInfo.getRoyalLevel() < 1) {
                    updateSwitchArrows(findLevelPosition(0));
                } else if (royalInfo.getRoyalLevel() <= 5) {
                    updateSwitchArrows(findLevelPosition(royalInfo.getRoyalLevel()));
                } else {
                    updateSwitchArrows(findLevelPosition(5));
                }
            }
        }
    }

    /**
     * 隐藏上面的三个控件
     */
    public void hideVisualPanels() {
        // Public so the coupon list's use button can close these panels on whichever
        // RoyalLevelFragment is currently visible.
        visualLayout.setVisibility(View.GONE);
        visualView.setVisibility(View.GONE);
        couponLayout.setVisibility(View.GONE);
    }

    /**
     * Created in setupLevelList together with snapHelper. getSnapPosition needs both, so it can
     * only be used after the carousel is built.
     */
    public LinearLayoutManager layoutManager;

    /**
     * 获取当前位置
     * @return
     */
    public int getSnapPosition() {
        // The snapped card's position is read from the integer tag on its view. The method returns
        // 0 when nothing is snapped or the view has no tag.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null && snapView.getTag() != null) {
            return (int) snapView.getTag();
        }
        return 0;
    }

    /**
     * The three reload methods each call updateButtons with one different flag set. The first and
     * third also report a tracking event.
     */
    public void reloadAccountData() {
        EventReporter.trackEventType1(10322);
        getPresenter().updateButtons(false,true,false);
    }

    public void reloadRoyalLevel() {
        getPresenter().updateButtons(true,false,false);
    }

    public void reloadRoyalData() {
        EventReporter.trackEventType1(10323);
        getPresenter().updateButtons(false,false,true);
    }

    /**
     * At the first position one arrow shows, at the last position the other one shows, and in
     * between both are hidden. An Arabic locale swaps which view is used. With six items in a
     * left-to-right locale, position 5 shows switchRight and hides switchLeft. With a single item,
     * the position-0 branch is used.
     */
    public void updateSwitchArrows(int position) {
        if (position == 0) {
            if (LocaleUtils.isArabic()){
                ViewUtils.show(switchRight);
                ViewUtils.hide(switchLeft);
            } else {
                ViewUtils.show(switchLeft);
                ViewUtils.hide(switchRight);
            }
        } else if (position == levelItems.size() - 1){
            if (LocaleUtils.isArabic()){
                ViewUtils.show(switchLeft);
                ViewUtils.hide(switchRight);
            } else {
                ViewUtils.show(switchRight);
                ViewUtils.hide(switchLeft);
            }
        } else{
            ViewUtils.hide(switchLeft);
            ViewUtils.hide(switchRight);
        }
    }

    /**
     * The first call builds the adapter, the layout manager, the snap helper and the scroll
     * listener. Later calls only notify the adapter. Arrows are reset to the position-0 state
     * either way, and scrollToLevel corrects them afterwards when it moves the list.
     */
    public final void setupLevelList(int level){
        if (levelAdapter == null) {
            levelAdapter = new RoyalHomeAdapter(levelItems);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                    // Before the delayed switch, the default extra space is used. Afterwards, one
                    // pixel on each side is laid out beyond the visible area.
                    if (layoutPadded) {
                        extraLayoutSpace[0] = 1; // 左侧额外布局1个像素
                        extraLayoutSpace[1] = 1; // 右侧额外布局1个像素
                    } else {
                        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                    }
                }
            };
            switchRecycler.setLayoutManager(layoutManager);
            switchRecycler.setAdapter(levelAdapter);
            snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(switchRecycler);
            switchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // -1 means no start position has been recorded yet. The first drag records where
                // scrolling began, and each idle state compares against it, so the switch sound
                // plays only when the snapped card actually changed.
                private int snappedPosition = -1;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Once the scroll settles, the arrows follow the snapped card and resources
                    // are preloaded around it.
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            int newSnappedPosition = getSnapPosition();
                            if (snappedPosition != newSnappedPosition) {
                                SoundManager.playSkinSwitch(null);
                            }
                            updateSwitchArrows(newSnappedPosition);
                            snappedPosition = newSnappedPosition;
                            refreshLevelAdapter();
                        } else if (snappedPosition == -1 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // 用户刚开始滑动，初始化记录吸附视图的位置
                            snappedPosition = getSnapPosition();
                        }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // After 100 ms, the extra-pixel layout is turned on, every card is rebound, and a
            // preload runs around the snapped card.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutPadded = true;
                    levelAdapter.notifyDataSetChanged();
                    refreshLevelAdapter();
                }
            },100L);
        } else {
            levelAdapter.notifyDataSetChanged();
        }
        updateSwitchArrows(0);
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    /**
     * Routes every registered view by id. Close, the arrows and the feature entries use the
     * fast-click guard. The content-open toggle, the coupon icon and the dim view do not.
     */
    public void handleClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                finish();
            }
        } else if (v.getId() == R.id.iv_content_open) {
            SoundManager.playClick();
            // Toggles the visual panel and its dim view together, keyed on whether the panel is
            // visible now.
            if (ViewUtils.isVisible(visualLayout)) {
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
            } else {
                visualLayout.setVisibility(View.VISIBLE);
                visualView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.iv_coupon) {
            SoundManager.playClick();
            //获取网络状态，判断网络是否连接
            boolean isNet = NetworkMonitor.isNetworkConnected(v.getContext());
            // Without a connection, the coupon tap shows a toast and stops before any panel
            // changes and before the red point is marked viewed.
            if (!isNet) {
                ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            // If the visual panel is open, all three views close. Otherwise the coupon panel opens
            // with the dim view, while the visual panel's own state is left as it is.
            if (ViewUtils.isVisible(visualLayout)) {
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
            } else {
                couponLayout.setVisibility(View.VISIBLE);
                visualView.setVisibility(View.VISIBLE);
            }
            // A visible dot means a coupon red point is pending, and opening the list marks it
            // viewed.
            if (ViewUtils.isVisible(dotIcon)) {
                RoyalEntranceManager.markCouponViewed();
            }
        } else if (v.getId() == R.id.view_visual) {
            // A tap on the dim view closes the visual panel, the dim view and the coupon panel
            // together.
            SoundManager.playClick();
            visualLayout.setVisibility(View.GONE);
            visualView.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.fl_switch_left) {
            // The target position is computed from the snapped card, and the scroll happens only
            // away from the list's edge. Arrows update at once, without waiting for the scroll to
            // settle. Left-to-right at position 2 of 6, left scrolls by minus one width and shows
            // the arrows for position 1.
            if (!ViewUtils.isFastClick()) {
                int snapPosition = getSnapPosition();
                // In an Arabic layout the left arrow moves forward through the list, so it checks
                // the last index instead of 0.
                if (LocaleUtils.isArabic()) {
                    if (snapPosition < levelItems.size() - 1) {
                        switchRecycler.smoothScrollBy(-scrollDistance, 0);
                        snapPosition += 1;
                        updateSwitchArrows(snapPosition);
                    }
                } else {
                    if (snapPosition > 0) {
                        switchRecycler.smoothScrollBy(-scrollDistance, 0);
                        snapPosition -= 1;
                        updateSwitchArrows(snapPosition);
                    }
                }
            }
        } else if (v.getId() == R.id.fl_switch_right) {
            // Mirror of the left arrow. Left-to-right it moves forward up to the last index; in
            // Arabic it moves back toward position 0.
            if (!ViewUtils.isFastClick()) {
                int snapPosition = getSnapPosition();
                if (LocaleUtils.isArabic()) {
                    if (snapPosition > 0) {
                        switchRecycler.smoothScrollBy(scrollDistance, 0);
                        snapPosition -= 1;
                        updateSwitchArrows(snapPosition);
                    }
                } else {
                    if (snapPosition < levelItems.size() - 1) {
                        switchRecycler.smoothScrollBy(scrollDistance, 0);
                        snapPosition += 1;
                        updateSwitchArrows(snapPosition);
                    }
                }

            }
        } else if (v.getId() == R.id.fl_royal_points) {
            // Opening the record page needs a bound account and a connection. It passes the
            // current growth value and level to RoyalRecordFragment.
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                //点击跳转皇室记录
                if (accountInfo != null) {
                    //网络判断
                    boolean connect = NetworkMonitor.isNetworkConnected(getActivityContext());
                    if (!connect) {
                        ToastUtil.showShort(getResources().getString(R.string.network_service));
                        return;
                    }
                    visualLayout.setVisibility(View.GONE);
                    visualView.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putLong("currentGrowthVal", accountInfo.getCurrentGrowthVal());
                    bundle.putInt("currentLevel", accountInfo.getRoyalLevel());
                    ServiceRegistry.getInstance().getPreferences().startPage(RoyalRecordFragment.class, bundle);
                }
            }
        } else if (v.getId() == R.id.fl_mic_wave) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                // Mic ripple and sit effect open on the currently visible fragment through the
                // room view. If no fragment is visible, nothing opens, but the panels are still
                // closed.
                Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (topFragment != null) {
                    ServiceRegistry.getInstance().getRoomView().openRoyalMicRipple(topFragment);
                }
            }
        } else if (v.getId() == R.id.fl_mic_effect) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (topFragment != null) {
                    ServiceRegistry.getInstance().getRoomView().openRoyalMicSitEffect(topFragment);
                }
            }
        } else if (v.getId() == R.id.fl_app_icon) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                new AppIconDialog(ServiceRegistry.getInstance().getPreferences().getActivity()).show();
            }
        } else if (v.getId() == R.id.fl_royal_setting) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                // The setting and startup-page dialogs take the bound account, so they open only
                // once accountInfo is set. The border and app-icon dialogs need no account.
                if (accountInfo != null) {
                    new RoyalSettingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), accountInfo).show();
                }
            }
        } else if (v.getId() == R.id.fl_app_startup_page) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                if (accountInfo != null) {
                    EventReporter.trackEventType1(10415);
                    new RoyalGenderDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), accountInfo).show();
                }
            }
        } else if (v.getId() == R.id.fl_rl_border) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                visualLayout.setVisibility(View.GONE);
                visualView.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                new RoyalBorderSettingDialog(ServiceRegistry.getInstance().getPreferences().getActivity()).show();
            }
        } else if (v.getId() == R.id.iv_royal_points_exchange) {
            if (!ViewUtils.isFastClick()) {
                SoundManager.playClick();
                // The exchange icon asks the presenter for a royal-level reload through the first
                // flag of updateButtons.
                reloadRoyalLevel();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // All three handlers are cleared first, so no queued arrow update, preload, timer tick or
        // blast fallback can run against views being torn down.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (switchRecycler != null) {
            switchRecycler.clearOnScrollListeners();
        }
        if (visitHandler != null) {
            visitHandler.removeCallbacksAndMessages(null);
        }
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
        }
        if (levelAdapter != null) {
            levelAdapter.clearCache();
        }
        // Releases the six pins made in initData, then stops the blast overlay and drops its
        // callback, so onStep and onFinished no longer reach the level-five card.
        SvgaCachePool.getInstance().evict(RoyalLevelResources.getRoyalBigSvgaPath(0));
        SvgaCachePool.getInstance().evict(RoyalLevelResources.getRoyalBigSvgaPath(1));
        SvgaCachePool.getInstance().evict(RoyalLevelResources.getRoyalBigSvgaPath(2));
        SvgaCachePool.getInstance().evict(RoyalLevelResources.getRoyalBigSvgaPath(3));
        SvgaCachePool.getInstance().evict(RoyalLevelResources.getRoyalBigSvgaPath(4));
        SvgaCachePool.getInstance().evict(RoyalLevelResources.getRoyalBigSvgaPath(5));
        blastBg.stopAnimation(true);
        blastBg.clearAnimation();
        blastBg.setCallback(null);
        // Only cards currently attached to the recycler are visited. A level-five card scrolled
        // off screen and detached is not stopped here.
        int childCount = switchRecycler.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = switchRecycler.getChildAt(i);
            if (childView instanceof RoyalLevelItemView) {
                RoyalLevelItemView levelView = (RoyalLevelItemView) childView;
                if (levelView.getLevel() == 5) {
                    levelView.stopAnimations();
                }
            }
        }

        super.onDestroyView();
    }


    /**
     * Handles bus messages by their what code. 156 resets first-load state; 151 and 150 reload
     * gifts and store items from DataCache; 113 updates the coupon dot; 112 marks a coupon as
     * used.
     */
    @Override
    public void onEventMainThread(Message2 msg) {
        super.onEventMainThread(msg);
        // Resetting firstLoad and showLevel makes the next showAccountLevel scroll to the account
        // level again. The hasScrolledToBottom flags are cleared on all six cards.
        if (msg.what == 156) {
            firstLoad = true;
            showLevel = 0;
            levelZeroItem.hasScrolledToBottom = false;
            levelOneItem.hasScrolledToBottom = false;
            levelTwoItem.hasScrolledToBottom = false;
            levelThreeItem.hasScrolledToBottom = false;
            levelFourItem.hasScrolledToBottom = false;
            levelFiveItem.hasScrolledToBottom = false;
            getPresenter().showRewardDialog();
        } else if (msg.what == 151) {
            // msg.obj is unboxed as a Boolean, so senders must put one there. True forces a
            // reload; otherwise the reload happens only while the level-one card has no gift state
            // yet.
            if ((boolean)msg.obj || levelOneItem.giftHasReceive == null) {
                List<SolneNiaItem> solneNiaItems = (List<SolneNiaItem>) DataCache.getInstance().get("royal_gift_list_info");
                setHolidayGifts(solneNiaItems);
                if (levelAdapter == null) {
                    // If this message arrives before any account data, the carousel is built here
                    // so the notify below has an adapter.
                    setupLevelList(0);
                }
                levelAdapter.notifyDataSetChanged();
            }

        } else if (msg.what == 150) {
            if ((boolean)msg.obj || levelOneItem.normeTorItem == null) {
                List<NormeTorItem> roomInfoItems = (List<NormeTorItem>) DataCache.getInstance().get("royal_store_recomment_list_info");
                setStoreItems(roomInfoItems);
                if (levelAdapter == null) {
                    setupLevelList(0);
                }
                levelAdapter.notifyDataSetChanged();
            }

        } else if (msg.what == 113) {
            // The dot needs both a pending coupon red point and a visible coupon icon, so accounts
            // without coupons never show it.
            dotIcon.setVisibility(RoyalEntranceManager.hasCouponRedPoint() && ViewUtils.isVisible(couponIcon) ? View.VISIBLE : View.GONE);
        } else if (msg.what == 112) {
            // Coupons change only when the list is loaded, an adapter is attached and msg.obj is a
            // Long key. Every coupon with that key is marked used. The presenter call after this
            // runs in all cases.
            if (CollectionUtils2.isNotEmpty(coupons) && couponRecycler.getAdapter() != null) {
                if (msg.obj != null && msg.obj instanceof Long) {
                    long accountCouponKeyId = (long)msg.obj;
                    for (RoyalCoupon coupon : coupons) {
                        if (coupon.getAccountCouponKeyId() == accountCouponKeyId) {
                            coupon.setHasUsed();
                        }
                    }
                    couponRecycler.getAdapter().notifyDataSetChanged();
                }
            }
            getPresenter().showRewardDialog();
        }
    }


    /**
     * 推荐商品
     * @param roomInfoItems
     */
    public final void setStoreItems(List<NormeTorItem> roomInfoItems) {
        // The same list is shared by levels one to five. The free level-zero card gets no store
        // items.
        levelOneItem.setNormeTorItem(roomInfoItems);
        levelTwoItem.setNormeTorItem(roomInfoItems);
        levelThreeItem.setNormeTorItem(roomInfoItems);
        levelFourItem.setNormeTorItem(roomInfoItems);
        levelFiveItem.setNormeTorItem(roomInfoItems);
    }

    /**
     * Preloads around the snapped card in a posted runnable, so it runs after any pending layout.
     * Nothing happens until the level adapter exists.
     */
    public final void refreshLevelAdapter(){
        if (levelAdapter != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (switchRecycler != null){
                        levelAdapter.preloadAround(switchRecycler.getContext(),getSnapPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Consumed once, so returning to the page after using a coupon asks the presenter again,
        // and later shows do not.
        if (pendingRefresh) {
            getPresenter().showRewardDialog();
            pendingRefresh = false;
        }
    }

    @Override
    public void showAccountLevel(AccountRoyalLevelInfo levelInfo) {
        // Fresh data clears the cache flag first. A first call with no carousel yet builds it
        // before binding.
        levelFiveItem.isCacheData = false;
        AccountRoyalInfo royalInfo = levelInfo.getAccountRoyalInfo();
        if (levelAdapter == null) {
            setupLevelList(royalInfo.getRoyalLevel());
        }
        if (royalInfo != null) {
            onAccountVisibilityChanged(royalInfo.getVisibility());
            onStreamerVisibilityChanged(royalInfo.getStreamerVisible());
            onFrameVisibilityChanged(royalInfo.getFrameVisible());
            saveAlbumVisibility(royalInfo.getAlbumStat());
            saveNamePlateVisibility(royalInfo.getNamePlateVisibility());
            setVisitRecordHidden(royalInfo.getVisitorVisibility());
            // When the session level differs from the server level, the user's game info is
            // updated: both level fields, current exp from the growth value, and max exp from the
            // level's highest value.
            if (ServiceRegistry.getInstance().getUserSession().getRoyalLevel() != royalInfo.getRoyalLevel()) {
                UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                userGameInfo.setRoyalLevel(royalInfo.getRoyalLevel());
                userGameInfo.setRealRoyLevel(royalInfo.getRoyalLevel());
                userGameInfo.setRoyalCurrentExp(royalInfo.getCurrentGrowthVal());
                userGameInfo.setRoyalMaxExp(royalInfo.getCurrentLevelHighestVal());
                UserManager.getInstance().setGameInfo(userGameInfo);
            }
            bindAccountInfo(royalInfo, false);
            // The user id is stamped after binding and before saving, so initData's ownership
            // check can match this record on the next open.
            royalInfo.setIdx(ServiceRegistry.getInstance().getUserSession().getUserId());
            Sputils.putEncodedApply("sp_last_royal_account_info_2",JsonUtils.toJson(royalInfo));
            if (CollectionUtils2.isNotEmpty(levelInfo.getRoyalBenefitList())){
                DataCache.getInstance().put("royal_level_privilege_list",levelInfo.getRoyalBenefitList());
            }
        } else {
            // A missing account clears the cache, so the next initData takes the empty path with
            // the free card.
            Sputils.putEncodedApply("sp_last_royal_account_info_2","");
        }

        // 先刷新优惠券，更新红点状态
        refreshCoupons(levelInfo.getAccountRoyalInfo(),false);
        //更新皇室相关权限
        bindBenefits(levelInfo);
        //刷新相关数据
        levelAdapter.notifyDataSetChanged();

        // firstLoad is passed as the cache flag, so only the first fresh load scrolls. Clearing
        // showLevel and firstLoad afterwards keeps the user's position on later refreshes.
        scrollToLevel(royalInfo,firstLoad,showLevel);
        showLevel = 0;
        firstLoad = false;

        // During a scroll, the idle listener already preloads, so the preload here runs only when
        // the list is at rest.
        if (switchRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            refreshLevelAdapter();
        }
        // Progress below the level means an upgrade the user has not seen. For levels up to 5, an
        // upgrade dialog opens, so progress 2 at level 3 shows the level-3 dialog. Level 6 instead
        // plays the blast. Cached binds set progress equal to the level, so they never reach
        // either branch.
        if (royalInfo.getPlayProgress() < royalInfo.getRoyalLevel() && royalInfo.getRoyalLevel() <= 5) {
            //新升级弹窗
            if (royalInfo.getPlayProgress() < royalInfo.getRoyalLevel() && royalInfo.getRoyalLevel() <= 5) {
                new RoyalUpgradeDialog(ServiceRegistry.getInstance().getPreferences().getActivity(),royalInfo.getRoyalLevel()).show();
                SoundManager.playLevelUp();
            }
        } else if (royalInfo.getPlayProgress() < royalInfo.getRoyalLevel() && royalInfo.getRoyalLevel() == 6) {
            // A snapped card already at level 5 or above blasts at once. Otherwise the carousel
            // first jumps to the level-five card in a posted runnable, then blasts. Any exception
            // here is printed and the blast is skipped.
            try {
                if (levelItems.get(getSnapPosition()).level >= 5) {
                    playBlastAnimation();
                } else {
                    switchRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateSwitchArrows(findLevelPosition(5));
                            playBlastAnimation();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Level 6 hides the reward dialog after the upgrade handling above.
        if (royalInfo.getRoyalLevel() == 6) {
            getPresenter().hideRewardDialog();
        }
        // Any royal level refreshes the cached royal splash logos and loads them.
        if (royalInfo.getRoyalLevel() > 0) {
            SplashLogoHelper.cacheRoyalLogos(true);
            SplashLogoHelper.loadSplashLogos();
        }
    }

    /**
     * Posted, so the jump to the level-zero position happens after the current frame's work.
     */
    @Override
    public void showEmptyLevel() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                updateSwitchArrows(findLevelPosition(0));
            }
        });
    }

    /**
     * The flag is saved per player, under the key initViews reads back on the next open.
     */
    @Override
    public void showExchangeState(boolean showExchange, int stock) {
        setPointsExchangeVisible(showExchange);
        Sputils.putEncodedApply("royal_points_exchange_switch_" + UserManager.getInstance().getSelfPlayer().getIdx(),showExchange);
    }

    /**
     * Ends the blast stage. It hides the overlay, marks the level-five item, and switches attached
     * level-five cards to the level-six state. After 300 ms it opens the treasure dialog bound to
     * this fragment, if an account is known.
     */
    public void playSuperAnim() {
        playAnimView.setVisibility(View.GONE);
        levelFiveItem.showSuperAnim = true;
        int childCount = switchRecycler.getChildCount();
        for (int i = 0;i < childCount;i++) {
            View childView = switchRecycler.getChildAt(i);
            if (childView instanceof RoyalLevelItemView) {
                RoyalLevelItemView levelView = (RoyalLevelItemView) childView;
                if (levelView.getLevel() == 5) {
                    levelView.applyLevelSixState();
                }
            }
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (accountInfo != null) {
                    TreasureOpenDialog treasureOpenDialog = new TreasureOpenDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                    treasureOpenDialog.setBindFragment(RoyalLevelFragment.this);
                    treasureOpenDialog.show();
                }
            }
        }, 300);
    }

    /**
     * Claimed items are skipped. An item counts when the server time, in seconds, is strictly
     * between its start and end, and each such item overwrites the name, so the last active one is
     * passed on. At time 1000, a window 900..1100 counts and one starting at 1000 does not. A null
     * or empty list passes false and an empty name. Levels one to five are updated; the free card
     * is not.
     */
    public final void setHolidayGifts(List<SolneNiaItem> roomInfoItems) {
        boolean hasUnclaimedGift = false;
        String firstCanUseId = "";
        if (CollectionUtils2.isNotEmpty(roomInfoItems)) {
            long currentTimeSeconds = ServerTimeUtils.currentServerTimeMillis() / 1000;
            boolean isArabic = LocaleUtils.isArabic();
            for (SolneNiaItem item : roomInfoItems) {
                if (item.isReceived()) {
                    continue;
                }
                if (currentTimeSeconds > item.getStartTime() && currentTimeSeconds < item.getEndTime()) {
                    firstCanUseId = isArabic ? item.getArName() : item.getEnName();
                    hasUnclaimedGift = true;
                } else {
                    item.getEndTime();
                }
            }
        }
        levelOneItem.refreshGiftData(hasUnclaimedGift, firstCanUseId);
        levelTwoItem.refreshGiftData(hasUnclaimedGift, firstCanUseId);
        levelThreeItem.refreshGiftData(hasUnclaimedGift, firstCanUseId);
        levelFourItem.refreshGiftData(hasUnclaimedGift, firstCanUseId);
        levelFiveItem.refreshGiftData(hasUnclaimedGift, firstCanUseId);
    }

    /**
     * 播放动画效果
     */
    public void playBlastAnimation(){
        // Any earlier fallback is cancelled. After 15 s, playSuperAnim runs if the overlay is
        // still visible, so the sequence ends even if the dialog flow never starts it.
        animHandler.removeCallbacksAndMessages(null);
        animHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playAnimView != null && ViewUtils.isVisible(playAnimView)) {
                    playSuperAnim();
                }
            }
        }, 15000);
        playAnimView .setVisibility(View.VISIBLE);
        // An empty click listener makes the overlay take taps, so cards and buttons underneath
        // cannot be used during the animation.
        playAnimView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Searches attached cards for level 5. If none is attached, the overlay stays up with no
        // blast, and the 15-second fallback ends it.
        int childCount = switchRecycler.getChildCount();
        RoyalLevelItemView levelSixView = null;
        for (int i = 0;i < childCount;i++) {
            View childView = switchRecycler.getChildAt(i);
            if (childView instanceof RoyalLevelItemView) {
                RoyalLevelItemView levelView = (RoyalLevelItemView) childView;
                if (levelView.getLevel() == 5) {
                    levelSixView = levelView;
                }
            }
        }
        if (levelSixView != null) {
            blastBg.setVisibility(View.VISIBLE);
            RoyalLevelItemView finalLevelSixView = levelSixView;
            // The two flags make each effect fire once per blast. The lock animation starts at 20%
            // progress or at the finish, whichever comes first, and the sound plays on the first
            // frame step.
            blastBg.setCallback(new SVGACallback() {
                private boolean soundPlayed = false;
                private boolean finished = false;
                @Override
                public void onFinished() {
                    if (!finished) {
                        finished = true;
                        if (finalLevelSixView != null) {
                            finalLevelSixView.playLockAnimation();
                        }
                    }
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int currentFrame, double percentage) {
                    if (percentage > 0.2f && !finished) {
                        finished = true;
                        if (finalLevelSixView != null) {
                            finalLevelSixView.playLockAnimation();
                        }
                    }
                    if (!soundPlayed) {
                        soundPlayed = true;
                        SoundManager.playR5Anim1();
                    }
                }
            });

            // The card's upgrade animation starts together with the background blast, which plays
            // a single loop from this asset path.
            levelSixView.playRoyal5Upgrade();
            blastBg.setLoops(1);
            blastBg.play("app/royal/r5_blast_bg.svga");
        }
    }


    /**
     * 显示优惠券数据页面
     * @param royalInfo
     */
    public final void refreshCoupons(AccountRoyalInfo royalInfo, boolean fromCache) {
        // The coupon entry appears only for level 2 and above with a non-empty coupon list. The
        // count label shows all coupons, used or not. The dot shows only when at least one coupon
        // has status 1 and a red point is pending.
        boolean isUnused = false;
        if (royalInfo != null && royalInfo.getRoyalLevel() >= 2 && CollectionUtils2.isNotEmpty(royalInfo.getRoyalCoupons())) {
            couponIcon.setVisibility(View.VISIBLE);
            couponNum.setVisibility(View.VISIBLE);
            coupons.clear();
            coupons.addAll(royalInfo.getRoyalCoupons());
            int size = coupons.size();
            for (int i = 0;i < size;i++) {
                if (coupons.get(i).getStatus() == 1) {
                    isUnused = true;
                    break;
                }
            }
            couponNum.setText(String.valueOf(size));
            if (isUnused) {
                dotIcon.setVisibility(RoyalEntranceManager.hasCouponRedPoint() ? View.VISIBLE : View.GONE);
            } else {
                dotIcon.setVisibility(View.GONE);
            }
            // The adapter is built once, over the coupons list, and later calls only notify it.
            if (couponAdapter == null) {
                couponAdapter = new BaseQuickAdapter<RoyalCoupon, BaseViewHolder>(R.layout.item_coupon_pop_item,coupons) {
                    @Override
                    public void convert(BaseViewHolder helper, RoyalCoupon item) {
                        CustomTextView tvRoyalLevel = helper.getView(R.id.ctv_royal_level);
                        tvRoyalLevel.setText(RoyalLevelResources.getRoyalDescription(item.getRoyalLevel()));
                        StrokeTextView stvPaid = helper.getView(R.id.stv_paid);
                        // Paid golds is a fraction. Its decimal point is moved, and the rest is
                        // dropped: 0.29 gives "+29%", 0.157 gives "+15%".
                        stvPaid.setText("+" + new BigDecimal(String.valueOf(item.getPaidGolds())).movePointRight(2).intValue() + "%");
                        CustomTextView ctvValidity = helper.getView(R.id.ctv_validity);
                        ctvValidity.setText(ResourceUtils.getString(R.string.pass_task_tap_to_validity)+":"+(TextUtils.isEmpty(item.getValidDate()) ? "" : item.getValidDate()));
                        CustomTextView ctvTitle = helper.getView(R.id.ctv_title);
                        // Levels above 5 use a separate title string; levels 5 and below use the
                        // standard coupon title.
                        ctvTitle.setText(item.getRoyalLevel() > 5 ? ResourceUtils.getString(R.string.G_1510_0287): ResourceUtils.getString(R.string.royal_coupon_title));
                        CustomTextView ctvUse = helper.getView(R.id.ctv_use);
                        ImageView ivBg = helper.getView(R.id.iv_coupon_bg);
                        ImageView ivIc = helper.getView(R.id.iv_coupon_ic);
                        // Status 1 reads use, 2 used and 3 expired. Any other status hides the
                        // label but keeps its space, because it is set INVISIBLE.
                        if (item.getStatus() == 1) {
                            ctvUse.setVisibility(View.VISIBLE);
                            ctvUse.setText(ResourceUtils.getString(R.string.royal_coupon_use));
                        } else if (item.getStatus() == 2) {
                            ctvUse.setVisibility(View.VISIBLE);
                            ctvUse.setText(ResourceUtils.getString(R.string.royal_coupon_used));
                        } else if (item.getStatus() == 3) {
                            ctvUse.setVisibility(View.VISIBLE);
                            ctvUse.setText(ResourceUtils.getString(R.string.royal_coupon_expired));
                        } else {
                            ctvUse.setVisibility(View.INVISIBLE);
                        }
                        // A usable coupon gets full opacity and fixed colors. Other statuses only
                        // set half opacity, so a recycled row keeps whatever colors its view
                        // already has.
                        if (item.getStatus() == 1) {
                            helper.itemView.setAlpha(1f);
                            ivBg.setColorFilter(Color.TRANSPARENT);
                            ivIc.setColorFilter(Color.TRANSPARENT);
                            ctvTitle.setTextColor(Color.parseColor("#2C7762"));
                            stvPaid.setTextColor(Color.WHITE);
                            stvPaid.setStrokeColor(Color.parseColor("#2C7762"));
                            ctvValidity.setTextColor(Color.parseColor("#69AE9B"));
                            ctvUse.setTextColor(Color.parseColor("#69AE9B"));
                            tvRoyalLevel.setTextColor(Color.parseColor("#ab6e0f"));
                        } else {
                            helper.itemView.setAlpha(0.5f);
                        }
                        FrameLayout flUse = helper.getView(R.id.fl_use);
                        // The bound coupon is stored as the tag, so the shared listener acts on
                        // this row's coupon even after the row is recycled.
                        flUse.setTag(item);
                        flUse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getTag() != null && v.getTag() instanceof RoyalCoupon) {
                                    RoyalCoupon couponItem = (RoyalCoupon) v.getTag();
                                    if (couponItem.getStatus() == 1) {
                                        SoundManager.playClick();
                                        //获取网络状态，判断网络是否连接
                                        boolean isNet = NetworkMonitor.isNetworkConnected(v.getContext());
                                        if (!isNet) {
                                            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                                            return;
                                        }
                                        // The panels are closed on the visible fragment only when
                                        // that fragment is a RoyalLevelFragment.
                                        Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                        if (topFragment != null && topFragment instanceof RoyalLevelFragment) {
                                            ((RoyalLevelFragment)topFragment).hideVisualPanels();
                                        }
                                        // Flags a reload for onShow before sending the balance
                                        // update with the coupon key and its paid golds.
                                        pendingRefresh = true;
                                        SessionHub.getInstance().getMailBox().updateBalance(couponItem.getAccountCouponKeyId(), couponItem.getPaidGolds());
                                    }
                                }
                            }
                        });
                    }
                };
                // A local vertical layout manager for the coupon list. It is not the carousel's
                // layoutManager field.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                couponRecycler.setLayoutManager(layoutManager);
                couponRecycler.setAdapter(couponAdapter);
            } else {
                couponAdapter.notifyDataSetChanged();
            }
        } else {
            // Without eligible coupons, the icon, the count, any open coupon panel and the dot are
            // all hidden.
            couponIcon.setVisibility(View.GONE);
            couponNum.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
            dotIcon.setVisibility(View.GONE);
        }
        // On fresh data, a pending red point with no usable coupon is marked viewed. This also
        // covers accounts whose coupon entry was hidden above.
        if (!fromCache) {
            if (RoyalEntranceManager.hasCouponRedPoint() && !isUnused) RoyalEntranceManager.markCouponViewed();
        }
    }

    /**
     * Server values always reach the save methods with needSave true.
     */
    public void onFrameVisibilityChanged(Integer isShow) {
        saveFrameVisibility(isShow,true);
    }

    /**
     * 保存气泡框显示状态
     * @param isShow
     * @param needSave
     */
    public final void saveFrameVisibility(Integer isShow,boolean needSave) {
        // Stores the border visibility type through RoyalEntranceManager.
        if (needSave) {
            RoyalEntranceManager.saveHideBorderVisibleType(isShow);
        }
    }

    /**
     * Stored per user as a boolean that is true when the album status is 0.
     */
    public void saveAlbumVisibility(Integer albumStatus) {
        //用户对更改相册是否对所有人可见进行本地保存记录
        Sputils.putEncodedApply("sp_last_royal_album_visible"+ServiceRegistry.getInstance().getUserSession().getUserId(), albumStatus == 0);
    }

    /**
     * Stored per user, keeping the server's integer value unchanged.
     */
    public void saveNamePlateVisibility(Integer namePlateVisibility) {
        Sputils.putEncodedApply("sp_last_royal_nameplate_visible"+ServiceRegistry.getInstance().getUserSession().getUserId(), namePlateVisibility);
    }

    public void onAccountVisibilityChanged(Integer isShow) {
        saveAccountVisibility(isShow,true);
    }

    public void onStreamerVisibilityChanged(Integer isShow) {
        saveStreamerVisibility(isShow,true);
    }

    /**
     * Stored per user, and true when the visitor visibility value is 0.
     */
    public void setVisitRecordHidden(Integer isShow) {
        Sputils.putEncodedApply("sp_last_royal_hide_visit_record"+ServiceRegistry.getInstance().getUserSession().getUserId(), isShow == 0);
    }

    /**
     * Unlike the per-user keys above, this key and the account visibility key are shared across
     * users.
     */
    public final void saveStreamerVisibility(Integer isShow, boolean needSave) {
        if (needSave)
            Sputils.putEncodedApply("sp_last_royal_account_stream_visible_type_2", isShow);
    }

    public final void saveAccountVisibility(Integer isShow, boolean needSave) {
        if (needSave)
            Sputils.putEncodedApply("sp_last_royal_account_visible_type_2", isShow);
    }


    /**
     * 是否展示皇室兑换积分
     * @param isExchangeClose
     */
    public final void setPointsExchangeVisible(boolean isExchangeClose) {
        // Showing the exchange icon also moves the coupon panel's start margin from 47 dp to 77
        // dp, a 30 dp shift. Both values are converted to pixels.
        int showExchange = isExchangeClose ? View.VISIBLE : View.GONE;
        pointsExchangeIcon.setVisibility(showExchange);
        ((RelativeLayout.LayoutParams)couponLayout.getLayoutParams()).setMarginStart(ScreenUtils.dpToPxApp(isExchangeClose ? 77.0F : 47.0F));
    }
}
