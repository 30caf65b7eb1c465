/*
 * Runs the in-game shop screen, with gold, diamond and privilege pages in a swipeable pager, and
 * keeps the balances, coupon entry and tab switches in step with them. initViews binds the views,
 * builds the two goods grids and the pager, then posts one task that fills the grids from the
 * in-memory cache, falls back to JSON saved in preferences, and asks the presenter for fixed goods
 * and, shortly after, the server shop goods. Presenter callbacks put fixed goods in front of shop
 * goods, can drop goods restricted by the carrier country, and write the result back to both
 * caches. The goods lists are handed to the grid views once and after that only cleared and
 * refilled, so the views keep reading the same list objects. Coupon and user changes arrive
 * through callbacks and UserManager's listener, which onDestroyView removes along with every
 * pending handler task.
 */
package com.norrira.games.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.example.shop.databinding.FragmentShopBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.RoyalEntranceView;
import com.norrira.games.common.view.TouchListenFrameLayout;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.shop.bean.ShopBannerBean;
import com.norrira.games.shop.bean.VipOptEvent;
import com.norrira.games.shop.view.PrivilegesView;
import com.norrira.games.shop.view.RoyalCouponEnterView;
import com.norrira.games.shop.view.RoyalCouponListView;
import com.norrira.games.shop.view.ShopDiamondsView;
import com.norrira.games.shop.view.ShopGoldsView;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import app.state.DataCache;

import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tips.FloatTipView;

import app.billing.contract.ViewStateHelper;
import app.billing.contract.PaymentClient;
import app.billing.contract.RetryablePaymentView;
import app.billing.contract.LifecycleHelper;
import app.billing.contract.PurchaseFactory;
import app.billing.contract.PaymentHost;
import app.billing.contract.PurchaseUiHelper;
import app.billing.contract.SpanCallback;
import app.billing.contract.TokenCallback;

import app.session.UserManager;
import app.core.SessionHub;
import app.game.chat.BuyData;
import event.MessageBus;

import app.shop.ShopPresenterImpl;
import app.shop.ShopView;
import app.shop.ShopView2;

import app.shop.dialog.OwedDialog;

/**
 * Serves as the presenter's view, as the click listener for the close, tab and coupon buttons, and
 * as a UserManager listener for balance and user changes.
 */
public class ShopFragment extends BaseMvpFragment<ShopView> implements ShopView2, View.OnClickListener, UserManager.UserInfoListener {
    public FragmentShopBinding binding;
    public MainHandler handler = new MainHandler();
    /**
     * Runs the delayed server goods request scheduled by loadLocalData, so onDestroyView can
     * cancel it.
     */
    public MainHandler delayHandler = new MainHandler();
    /**
     * Runs the post-layout data load queued by refreshDataAfterLayout.
     */
    public MainHandler postHandler = new MainHandler();

    public RelativeLayout containerLayout;
    public RtlViewPager goodsPager;

    public StrokeTextView goldNumText;
    public StrokeTextView diamondsNumText;

    public FrameLayout goldSwitch;
    public ImageView goldSwitchIcon;
    public CustomTextView goldLabel;

    public FrameLayout diamondSwitch;
    public ImageView diamondSwitchIcon;
    public CustomTextView diamondLabel;

    public FrameLayout privilegeSwitch;
    public ImageView privilegeSwitchIcon;
    public CustomTextView privilegeLabel;

    public RoyalEntranceView royalEntranceView;

    public RoyalCouponEnterView couponEnterView;
    public RoyalCouponListView couponListView;
    public TouchListenFrameLayout touchLayout;

    public LinearLayout switchGroup;

    public Activity activity;
    /**
     * Backing list handed to goldsView in setupGridViews and read by the gold span lookup;
     * refreshes clear and refill this same instance rather than replacing it, because the view
     * keeps the reference.
     */
    public List<Goods> goldGoods = new ArrayList<>();
    public List<Goods> diamondGoods = new ArrayList<>();
    public ShopGoldsView goldsView;
    public ShopDiamondsView diamondsView;
    public PrivilegesView privilegesView;

    /**
     * Read from the arguments in initViews and exposed through isFromEvent.
     */
    public boolean fromEvent = false;
    public boolean hasCoupon;
    /**
     * Coupon applied to purchases, taken from the arguments or setCoupon; 0 means no coupon, which
     * clearCoupon restores.
     */
    public long couponId;
    public double paidGolds;
    /**
     * Last seen values that onUserInfoChange compares against so it reacts only to changes; they
     * start at 0, so the first callback with a nonzero level or idx also counts as a change.
     */
    public int royalLevel;
    public int userIdx;
    public boolean recharged;
    /**
     * Status bar height in pixels set by adjustNotch; the outside-tap check adds it to the touch
     * y.
     */
    public int notchHeight = 0;
    public FloatTipView couponTipView;
    /**
     * Fixed goods from requestFixedGoods, split by goods type 1 and 2; every merge puts them in
     * front of the shop goods.
     */
    public List<Goods> fixedGoldGoods = new ArrayList<>();
    public List<Goods> fixedDiamondGoods = new ArrayList<>();

    /**
     * Paid shop goods without the fixed ones; these are merged with the fixed goods and are what
     * gets saved to preferences.
     */
    public List<Goods> shopGoldGoods = new ArrayList<>();
    public List<Goods> shopDiamondGoods = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.fragment_shop;
    }

    /**
     * Looks up the platform status_bar_height dimension by name; when the lookup returns 0, both
     * the top padding and notchHeight stay 0. The padding moves the content below the status bar.
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int statusBarHeight = 0;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        }

        containerLayout.setPadding(0, statusBarHeight, 0, 0);
        notchHeight = statusBarHeight;
    }

    @Override
    public int pageEventId() {
        return 100025;
    }

    /**
     * The tab defaults to gold (1). privilegesType is 2 when the user's VIP level is 2 and 1
     * otherwise, and the arguments can override both.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        int coinType = 1;
        int privilegesType = UserManager.getInstance().getGameInfo().getVipLevel() == 2 ? 2 : 1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            coinType = bundle.getInt("coin_type", 1);  //默认是金币
            privilegesType = bundle.getInt("privileges_type", privilegesType);
            couponId = bundle.getLong("coupon_id", 0);
            paidGolds = bundle.getDouble("coupon_paidgolds", 0);
            fromEvent = bundle.getBoolean("page_from_event", false);
            // Preselects the passed coupon in the list; hasCoupon below is only ever set to true,
            // never reset here.
            couponListView.setOutSelectId(couponId);

            if (couponId != 0) {
                hasCoupon = true;
            }
        }
        setActivity(getActivityContext());

        // The purchase callbacks post this same event id again on completion and order check.
        MessageBus.post(56);
        initPurchaseListener(activity);
        UserManager.getInstance().addListener(this);

        // Must be created before setupViewPager, which adds it as the third page.
        privilegesView = new PrivilegesView(activity);

        if (privilegesType == 2) {
            setPrivilegeType(1);
        }

        // Order matters: bindViews ran first, the grid views must exist before the pager collects
        // them, and the pager needs its adapter before selectTab moves it.
        setupGridViews();
        setupViewPager();

        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
        updateBalances(userGameInfo.getDiamond(), userGameInfo.getGold());
        // Only queues the load; the cache read runs after initViews returns, when the starting tab
        // is already selected.
        refreshDataAfterLayout();
        // Coin type 3 opens privileges only when the privileges page exists; in every other case
        // the gold tab opens. For example, coin type 3 with isSpecialVip true lands on tab 0.
        if (1 == coinType) {
            //show gold goods
            //show 金币商品
            selectTab(0);
        } else if (2 == coinType) {
            //show diamond goods
            //show 钻石商品
            selectTab(1);
        } else if (3 == coinType && !isSpecialVip()) {
            //show privileges goods
            //show 会员商品
            selectTab(2);
        } else {
            selectTab(0);
        }
        recharged = UserManager.getInstance().getBasicInfo().isRecharged();
        ViewUtils.getDensity();
        refreshCouponTip();
        showRechargeTip();
        updateCouponLayout(false);
        // Tapping outside the coupon entry closes the coupon list
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (couponListView.getVisibility() == View.VISIBLE) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        // The touch y is shifted by notchHeight before the hit test. A tap inside
                        // the coupon entry leaves the list alone, so the entry's own click can
                        // toggle it.
                        if (!ViewUtils.isTouchInView(x, y + notchHeight, couponEnterView)) {
                            couponListView.setVisibility(View.GONE);
                        }
                    }
                }
                // Returns false so the touch still reaches the child views and their click
                // handlers.
                return false;
            }
        });
        // The answer arrives in showRoyalCoupons.
        getPresenter().showError();
    }


    /**
     * Copies the binding's views into fields that every other method uses, so it must run before
     * anything else in initViews; all clicks go to onClick.
     */
    private void bindViews() {
        binding = FragmentShopBinding.bind(mRootView);
        containerLayout = binding.rlContainer;
        touchLayout = binding.rlTouchListen;
        goodsPager = binding.vpGoods;
        goldNumText = binding.tvGoldNum;
        diamondsNumText = binding.tvDiamondsNum;

        goldSwitch = binding.flSwitchGold;
        goldSwitchIcon = binding.ivSwitchGold;
        goldLabel = binding.ctvGold;

        diamondSwitch = binding.flSwitchDiamond;
        diamondSwitchIcon = binding.ivSwitchDiamond;
        diamondLabel = binding.ctvDiamond;

        privilegeSwitch = binding.flSwitchPrivilege;
        privilegeSwitchIcon = binding.ivSwitchPrivileges;
        privilegeLabel = binding.ctvPrivileges;

        royalEntranceView = binding.rleEntranceView;
        switchGroup = binding.radioGroupSwitch;
        couponEnterView = binding.ivCoupon;
        couponListView = binding.rcyCouponList;

        binding.ivClose.setOnClickListener(this);
        binding.flSwitchGold.setOnClickListener(this);
        binding.flSwitchDiamond.setOnClickListener(this);
        binding.flSwitchPrivilege.setOnClickListener(this);
        binding.ivCoupon.setOnClickListener(this);
    }

    /**
     * Attaches a payment view to a new payment client and starts it with the activity. Most
     * callbacks forward to shared helpers; completion and order check only post the event
     * initViews posted.
     */
    private void initPurchaseListener(Activity activity) {
        PaymentClient paymentClient = PurchaseFactory.createStoreBridge();
        paymentClient.attach(new RetryablePaymentView() {
            @Override
            public boolean isReady() {
                return LifecycleHelper.isActive(this);
            }

            @Override
            public void showProgress() {
                ViewStateHelper.clearBusy(this);
            }

            @Override
            public void showPurchaseResult(boolean success, String message, boolean retry, int code, int extra) {
                PurchaseUiHelper.dispatchUpdate(this, success, message, retry, code, extra);
            }

            @Override
            public void showOutcome(boolean success, boolean retry, int code, int extra) {
                MessageBus.post(56);
            }

            @Override
            public void refresh() {
                LifecycleHelper.onStart(this);
            }

            @Override
            public void dismiss() {
                LifecycleHelper.onStop(this);
            }

            @Override
            public void setProcessing(boolean loading) {
                ViewStateHelper.setBusy(this, loading);
            }

            @Override
            public void setRetryable(boolean checked) {
                MessageBus.post(56);
            }
        });
        paymentClient.start(activity);
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * All steps run in one posted task in this order, so loadLocalData fills shopGoldGoods and
     * shopDiamondGoods before requestFixedGoods is sent, and onFixedGoodsLoaded merges with those
     * lists. The coupon tip time is reset to 0 on each call.
     */
    public final void refreshDataAfterLayout() {
        postHandler.post(new Runnable() {
            @Override
            public void run() {
                royalEntranceView.setVisibility(View.VISIBLE);
                privilegesView.loadVipData();
                loadLocalData();
                RoyalEntranceManager.refreshCouponRedThrottled(0L);
                getPresenter().showLoading();
            }
        });
    }

    /**
     * Fills each tab from the in-memory cache, where goldGoods gets the whole cached list and
     * shopGoldGoods only its paid type-3 goods; the diamond lists work the same way.
     */
    public final void loadLocalData() {
        goldGoods.clear();
        List<Goods> goodsList = (List<Goods>) DataCache.getInstance().get("shop_coin");
        if (CollectionUtils2.isNotEmpty(goodsList)) {
            List<Goods> goods = filterPaidGoods(goodsList);
            shopGoldGoods.clear();
            if (goods != null) {
                shopGoldGoods.addAll(goods);
            }

            goldGoods.addAll(goodsList);
            goldsView.refreshGoods();
        }

        diamondGoods.clear();
        List<Goods> diList = (List<Goods>) DataCache.getInstance().get("shop_diamond");
        if (CollectionUtils2.isNotEmpty(diList)) {
            List<Goods> goods = filterPaidGoods(diList);
            shopDiamondGoods.clear();
            if (goods != null) {
                shopDiamondGoods.addAll(goods);
            }
            diamondGoods.addAll(diList);
            diamondsView.refreshGoods();
        }

        List<ShopBannerBean> bannerData = (List<ShopBannerBean>) DataCache.getInstance().get("goods_shop_banner_data");
        if (goldsView != null) {
            goldsView.setBannerData(bannerData);
        }
        if (diamondsView != null) {
            diamondsView.setBannerData(bannerData);
        }

        // When both in-memory lists already hold a paid type-3 good the method stops here, so
        // neither the preference fallback nor the delayed server request runs.
        if (hasPaidGoods(goldGoods) && hasPaidGoods(diamondGoods)) {
            return;
        }
        // These JSON strings are written by updateGoldGoods and updateDiamondGoods; an empty
        // string skips that tab.
        String allGold = (String) Sputils.getValue("sp_last_shop_coin_data", "");
        String allDiamonds = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");
        String bannerJson = (String) Sputils.getValue("sp_last_banner_data", "");
        if (!TextUtils.isEmpty(allGold)) {
            List<Goods> goodsList1 = JsonUtils.parseList(allGold, Goods.class);
            if (CollectionUtils2.isNotEmpty(goodsList1)) {
                List<Goods> goods = filterPaidGoods(goodsList1);
                shopGoldGoods.clear();
                if (goods != null) {
                    shopGoldGoods.addAll(goods);
                }
                goldGoods.clear();
                goldGoods.addAll(goodsList1);
                goldsView.refreshGoods();
            }
        }

        if (!TextUtils.isEmpty(allDiamonds)) {
            List<Goods> goodsList1 = JsonUtils.parseList(allDiamonds, Goods.class);
            if (CollectionUtils2.isNotEmpty(goodsList1)) {
                List<Goods> goods = filterPaidGoods(goodsList1);
                shopDiamondGoods.clear();
                if (goods != null) {
                    shopDiamondGoods.addAll(goods);
                }

                diamondGoods.clear();
                diamondGoods.addAll(goodsList1);
                diamondsView.refreshGoods();
            }
        }

        // Banners saved in preferences, when present, replace the in-memory banners set above.
        List<ShopBannerBean> bannerBeans = JsonUtils.parseList(bannerJson, ShopBannerBean.class);
        if (CollectionUtils2.isNotEmpty(bannerBeans)) {
            if (goldsView != null) {
                goldsView.setBannerData(bannerBeans);
            }
            if (diamondsView != null) {
                diamondsView.setBannerData(bannerBeans);
            }
        }
        // The server goods are requested 500 ms later through delayHandler, which onDestroyView
        // clears.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().refreshGoods();
            }
        }, 500);
    }

    /**
     * Pages go in the fixed order gold, diamond, privileges, so the index used by selectTab and
     * updateTabStyle equals the page position. With isSpecialVip only two pages exist, the
     * privilege switch is hidden and the switch group is set to dp2px(230).
     */
    private void setupViewPager() {
        List<View> viewList = new ArrayList<>();
        viewList.add(goldsView);
        viewList.add(diamondsView);
        if (!isSpecialVip()) {
            viewList.add(privilegesView);
        } else {
            privilegeSwitch.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = switchGroup.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPxApp(210 + 20);
        }
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(viewList);
        goodsPager.setAdapter(adapter);
        goodsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step with swipes, not only with taps.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both grids have 3 columns. Type-3 goods take one column, so three share a row; any other
     * goods, and positions past the end of the list, take the whole row. For example, types
     * [1,3,3,3,3] give rows {0}, {1,2,3}, {4}.
     */
    private void setupGridViews() {
        ViewUtils.getDensity();
        GridLayoutManager goodsLayoutManager = new GridLayoutManager(activity, 3);
        goodsLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < CollectionUtils2.size(goldGoods) && goldGoods.get(position).getType() == 3) {
                    return 1;
                }
                return 3;
            }
        });

        GridLayoutManager diamondsLayoutManager = new GridLayoutManager(activity, 3);
        diamondsLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < CollectionUtils2.size(diamondGoods) && diamondGoods.get(position).getType() == 3) {
                    return 1;
                }
                return 3;
            }
        });

        // The views get the same list instances the span lookups read, plus the starting coupon
        // values.
        goldsView = new ShopGoldsView(activity);
        goldsView.setLayoutManager(goodsLayoutManager);
        goldsView.setShopPresenter(getPresenter());
        goldsView.setGoodsList(goldGoods, activity, couponId, paidGolds);

        diamondsView = new ShopDiamondsView(activity);
        diamondsView.setLayoutManager(diamondsLayoutManager);
        diamondsView.setShopPresenter(getPresenter());
        diamondsView.setGoodsList(diamondGoods, activity, couponId, paidGolds);
    }

    /**
     * A null or empty result is ignored and the current list stays. The copy-on-write copy is what
     * fetchCurrencyGoods removes from, so it can delete entries while iterating.
     */
    @Override
    public void showDiamondGoods(List<Goods> goods, Map<Goods, List<String>> countryMap) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        List<Goods> goodsList = new CopyOnWriteArrayList<>(goods);
        if (countryMap != null && !countryMap.isEmpty()) {
            String diamonds = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");
            // With no saved diamond data nothing is on screen yet, so the goods restricted by
            // country are removed and the rest shown at once, then refined by the country answer.
            // With saved data, the screen keeps what loadLocalData showed until that answer
            // arrives.
            if (TextUtils.isEmpty(diamonds)) {
                updateDiamondGoods(removeMappedGoods(goods, countryMap));
                fetchCurrencyGoods(goodsList, countryMap);
            } else {
                fetchCurrencyGoods(goodsList, countryMap);
            }
        } else {
            // No country restrictions, so the goods are shown as delivered.
            updateDiamondGoods(goods);
        }
    }

    /**
     * Same flow as onDiamondGoodsLoaded, using the saved gold data and updateGoldGoods.
     */
    @Override
    public void showCoinGoods(List<Goods> goods, Map<Goods, List<String>> countryMap) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        List<Goods> goodsList = new CopyOnWriteArrayList<>(goods);
        if (countryMap != null && !countryMap.isEmpty()) {
            String goldStr = (String) Sputils.getValue("sp_last_shop_coin_data", "");
            if (TextUtils.isEmpty(goldStr)) {
                updateGoldGoods(removeMappedGoods(goods, countryMap));
                fetchCurrencyGoods(goodsList, countryMap);
            } else {
                fetchCurrencyGoods(goodsList, countryMap);
            }
        } else {
            updateGoldGoods(goods);
        }
    }

    /**
     * When coupons are disabled by config it returns without calling buy, so no purchase starts
     * from here; otherwise the current coupon is stamped on the data first.
     */
    public void applyCouponToPayment(BuyData data) {
        if (!SessionHub.getInstance().getConfig().isCouponEnabled()) {
            return;
        }
        data.setCouponId(couponId);
        data.setCouponPaid(paidGolds);
        getPresenter().showPayResult(data);
    }

    /**
     * Also called from onSwitchToThis with the cached list. Null or empty hides the entry and
     * list, clears the tip if the red dot shows, and resets the saved key to an empty string.
     */
    @Override
    public void showRoyalCoupons(List<RoyalCoupon> coupons) {
        if (CollectionUtils2.isEmpty(coupons)) {
            updateCouponLayout(false);
            couponListView.setVisibility(View.GONE);
            if (couponEnterView.isDotVisible()) {
                RoyalEntranceManager.markCouponViewed();
            }
            Sputils.putEncodedApply("sp_last_royal_account_info_2", "");
            return;
        }
        couponListView.setDataList(coupons);
        int couponSize = coupons.size();
        couponEnterView.setNum(couponSize);
        boolean used = false;
        // The tip is cleared when no coupon has status 1 and a tip is pending.
        for (RoyalCoupon coupon : coupons) {
            if (coupon.getStatus() == 1) {
                used = true;
            }
        }
        if (!used && RoyalEntranceManager.hasCouponRedPoint()) {
            RoyalEntranceManager.markCouponViewed();
        }
        updateCouponLayout(true);
    }

    @Override
    public void onPayFinished(boolean hasCoupons) {
    }

    /**
     * Builds and shows a new result dialog on every call.
     */
    @Override
    public void showPaySuccess(boolean success, int productId, int code) {
        RewardDialog paymentResultDialog = new RewardDialog(activity);
        paymentResultDialog.showReward(success, productId, code);
    }

    @Override
    public void setVipVisible(boolean visible) {
        if (privilegesView != null) {
            privilegesView.setVipVisibility(visible);
        }
    }

    /**
     * Acts only while a coupon with paidGolds above 0 is applied. The event is posted with
     * couponId before clearCoupon sets it to 0, then the selection is reset and the list requested
     * again.
     */
    @Override
    public void refreshUserInfo() {
        if(paidGolds > 0) {
            MessageBus.post(112, couponId);
            RoyalEntranceManager.refreshCouponRed();
            clearCoupon();
            couponListView.setOutSelectId(0);
            getPresenter().showError();
        }
    }

    /**
     * Goods type 1 go to gold and 2 to diamond; other types are dropped. A null or empty response
     * clears both, so the merge is the shop goods alone.
     */
    @Override
    public void showFreeGoods(List<Goods> goods) {
        fixedGoldGoods.clear();
        fixedDiamondGoods.clear();
        if (goods != null && !goods.isEmpty()) {
            for (Goods good : goods) {
                if (good.getGoodsType() == 1) {
                    fixedGoldGoods.add(good);
                }
                if (good.getGoodsType() == 2) {
                    fixedDiamondGoods.add(good);
                }

            }
        }

        // Fixed goods come first and the presenter filter decides what is shown. An empty filtered
        // result leaves the current list and cache as they were, though the view is still
        // notified.
        List<Goods> goldAllGoods = new ArrayList<>();
        goldAllGoods.addAll(fixedGoldGoods);
        goldAllGoods.addAll(shopGoldGoods);
        List<Goods> goldData = getPresenter().filterGoods(goldAllGoods);
        if (CollectionUtils2.isNotEmpty(goldData)) {
            goldGoods.clear();
            goldGoods.addAll(goldData);
            DataCache.getInstance().put("shop_coin", goldData);
        }
        goldsView.refreshGoods();

        List<Goods> diamondAllGoods = new ArrayList<>();
        diamondAllGoods.addAll(fixedDiamondGoods);
        diamondAllGoods.addAll(shopDiamondGoods);
        List<Goods> diamondData = getPresenter().sortGoods(diamondAllGoods);
        if (CollectionUtils2.isNotEmpty(diamondData)) {
            diamondGoods.clear();
            diamondGoods.addAll(diamondData);
            DataCache.getInstance().put("shop_diamond", diamondData);
        }
        diamondsView.refreshGoods();
    }

    @Override
    public void showBanners(List<ShopBannerBean> bannerBeans) {
        if (goldsView != null) {
            goldsView.setBannerData(bannerBeans);
        }
        if (diamondsView != null) {
            diamondsView.setBannerData(bannerBeans);
        }
    }

    /**
     * Returns the input unchanged when anything is empty. A plain list is copied first; a
     * copy-on-write iterator walks a snapshot, so removing inside the loop does not throw
     * ConcurrentModificationException. A list that is already copy-on-write is changed in place.
     */
    private List<Goods> removeMappedGoods(List<Goods> goods, Map<Goods, List<String>> countryMap) {
        if (goods == null || goods.isEmpty() || countryMap == null || countryMap.isEmpty()) {
            return goods;
        }
        List<Goods> goodsList = goods;
        if (!(goods instanceof CopyOnWriteArrayList)) {
            goodsList = new CopyOnWriteArrayList<>(goods);
        }
        for (Goods good : goodsList) {
            if (countryMap.containsKey(good)) {
                goodsList.remove(good);
            }
        }
        return goodsList;
    }

    /**
     * The goods type of the first item picks the tab: 1 for gold, anything else for diamond. The
     * token is the Android id of the first key the map's iterator returns.
     */
    public final void fetchCurrencyGoods(final List<Goods> goods, final Map<Goods, List<String>> countryMap) {
        if (countryMap == null || countryMap.isEmpty() || CollectionUtils2.isEmpty(goods)) {
            return;
        }
        int goodsType = goods.get(0).getGoodsType();
        Set<Map.Entry<Goods, List<String>>> entries = countryMap.entrySet();
        Iterator<Map.Entry<Goods, List<String>>> it = entries.iterator();
        String token = "";
        if (it.hasNext()) {
            token = it.next().getKey().getAndroidId();
        }
        PaymentHost paymentHost = PurchaseFactory.createProductFlow();
        // When the country arrives, matching mapped goods are removed from goods, that tab is
        // rebuilt, and the code is saved, with null saved as an empty string.
        paymentHost.setTokenCallback(new TokenCallback() {
            @Override
            public void onResult(String carrierCountryIso) {
                // Drop the goods that are not sold in the reported country
                for (Map.Entry<Goods, List<String>> entry : countryMap.entrySet()) {
                    List<String> countryList = entry.getValue();
                    // An entry is removed only when its country list contains the reported code.
                    // For example, with {A:["X"], B:["Y"]} and country "X", A is removed and B is
                    // kept.
                    if (countryList != null && countryList.contains(carrierCountryIso)) {
                        goods.remove(entry.getKey());
                    }
                }
                if (goodsType == 1) {
                    updateGoldGoods(goods);
                } else {
                    updateDiamondGoods(goods);
                }
                Sputils.putEncodedApply("sp_current_goods_currency_country", carrierCountryIso == null ? "" : carrierCountryIso);
            }
        });
        paymentHost.onMessage(token);
    }

    /**
     * Keeps type-3 goods not marked free, in their order; it always returns a new list, empty for
     * null or empty input.
     */
    private List<Goods> filterPaidGoods(List<Goods> diList) {
        List<Goods> goodsList = new ArrayList<>();
        if (CollectionUtils2.isEmpty(diList)) {
            return goodsList;
        }
        for (Goods diList1 : diList) {
            if (diList1.getType() == 3 && !diList1.isFree()) {
                goodsList.add(diList1);
            }
        }
        return goodsList;
    }

    /**
     * Uses the same test as filterPaidGoods but stops at the first match; null or empty gives
     * false.
     */
    private boolean hasPaidGoods(List<Goods> diList) {
        if (CollectionUtils2.isEmpty(diList)) {
            return false;
        }
        boolean hasPaidGoods = false;
        for (Goods diList1 : diList) {
            if (diList1.getType() == 3 && !diList1.isFree()) {
                hasPaidGoods = true;
                break;
            }
        }
        return hasPaidGoods;
    }

    @Override
    public Context getContext2() {
        return SessionHub.getInstance().getLobbyView().getHostActivity();
    }

    /**
     * shopGoldGoods copies the incoming goods before the fixed ones are added, so the saved JSON
     * never holds fixed goods. The whole filtered list is shown and cached in memory under
     * shop_coin, and the filtered shop-only list is saved for the next loadLocalData. Null filter
     * results become empty lists before caching.
     */
    public final void updateGoldGoods(List<Goods> goods) {
        if (!goldGoods.isEmpty()) {
            goldGoods.clear();
        }

        shopGoldGoods.clear();
        if (goods != null) {
            shopGoldGoods.addAll(goods);
        }

        // Inserting at index 0 changes the caller's list itself.
        if (!fixedGoldGoods.isEmpty()) {  //加入fix 商品
            if (goods != null) {
                goods.addAll(0, fixedGoldGoods);
            }
        }

        List<Goods> goldData = getPresenter().filterGoods(goods);
        List<Goods> shopGoldData = getPresenter().filterGoods(shopGoldGoods);
        if (CollectionUtils2.isNotEmpty(goldData)) {
            goldGoods.addAll(goldData);
        }

        goldsView.refreshGoods();
        if (shopGoldData == null) {
            shopGoldData = new ArrayList<>();
        }
        if (goldData == null) {
            goldData = new ArrayList<>();
        }
        DataCache.getInstance().put("shop_coin", goldData);
        Sputils.putEncodedApply("sp_last_shop_coin_data", JsonUtils.toJson(shopGoldData));
    }

    /**
     * Mirrors updateGoldGoods with the diamond lists and keys.
     */
    public final void updateDiamondGoods(List<Goods> goods) {
        if (!diamondGoods.isEmpty()) {
            diamondGoods.clear();
        }
        shopDiamondGoods.clear();
        if (goods != null) {
            shopDiamondGoods.addAll(goods);
        }
        if (!fixedDiamondGoods.isEmpty()) {
            if (goods != null) {
                goods.addAll(0, fixedDiamondGoods);
            }
        }
        List<Goods> diamondData = getPresenter().sortGoods(goods);
        List<Goods> allDiamondAddressGoods = getPresenter().sortGoods(shopDiamondGoods);
        if (CollectionUtils2.isNotEmpty(diamondData)) {
            diamondGoods.addAll(diamondData);
        }
        diamondsView.refreshGoods();
        if (allDiamondAddressGoods == null) {
            allDiamondAddressGoods = new ArrayList<>();
        }
        if (diamondData == null) {
            diamondData = new ArrayList<>();
        }
        DataCache.getInstance().put("shop_diamond", diamondData);
        Sputils.putEncodedApply("sp_last_shop_diamond_data_new", JsonUtils.toJson(allDiamondAddressGoods));
    }

    /**
     * The pages are views built up front; the adapter never creates views, it only attaches and
     * detaches them.
     */
    public static class ViewListPagerAdapter extends PagerAdapter {

        public List<View> views;

        public ViewListPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Identity works because instantiateItem returns the page view itself as the key.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The detached view stays in views and is attached again when its page comes back.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A view can have only one parent, and addView throws IllegalStateException while it
            // is still attached elsewhere, so it is detached first.
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
            container.addView(view);
            return views.get(position);
        }
    }

    /**
     * Tabs 0 and 1 report an event and a page name; tab 2 tells privilegesView it was selected.
     * The style is applied directly because setCurrentItem does not call onPageSelected when the
     * page is already current. Other positions do nothing.
     */
    private void selectTab(int position) {
        if (position == 0) {
            EventReporter.reportEvent(10003, null, null);
            EventReporter.logFirebaseEvent("Shop_Gold");
            updateTabStyle(0);
            goodsPager.setCurrentItem(0);
        } else if (position == 1) {
            EventReporter.reportEvent(10004, null, null);
            EventReporter.logFirebaseEvent("Shop_Diamond");
            updateTabStyle(1);
            goodsPager.setCurrentItem(1);
        } else if (position == 2) {
            updateTabStyle(2);
            goodsPager.setCurrentItem(2);
            if (privilegesView != null) {
                privilegesView.refreshVipData();
            }
        }
    }

    /**
     * The selected tab gets the check icon, white text and a dark shadow; the others get the
     * uncheck icon and green text with a light shadow. Gold sits at the start and privilege at the
     * end, so RTL swaps the left and right drawables. With isSpecialVip, diamond is the end
     * segment and uses the end-cap drawables instead of the middle one.
     */
    private void updateTabStyle(int position) {
        boolean isRTl = LocaleUtils.isArabic();
        if (position == 0) {
            goldSwitchIcon.setImageResource(R.drawable.shop_switch_gold_check);
            goldLabel.setTextColor(Color.WHITE);
            goldLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#80000000"));

            diamondSwitchIcon.setImageResource(R.drawable.shop_switch_diamond_uncheck);
            diamondLabel.setTextColor(Color.parseColor("#17654c"));
            diamondLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"));

            privilegeSwitchIcon.setImageResource(R.drawable.shop_switch_privilege_uncheck);
            privilegeLabel.setTextColor(Color.parseColor("#17654c"));
            privilegeLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"));

            if (isSpecialVip()) {
                if (isRTl) {
                    diamondSwitch.setBackgroundResource(R.drawable.shop_switch_left_uncheck);
                } else {
                    diamondSwitch.setBackgroundResource(R.drawable.shop_switch_right_uncheck);
                }
            } else {
                diamondSwitch.setBackgroundResource(R.drawable.shop_switch_middle_uncheck);
            }
            if (isRTl) {
                goldSwitch.setBackgroundResource(R.drawable.shop_switch_right_check);
                privilegeSwitch.setBackgroundResource(R.drawable.shop_switch_left_uncheck);
            } else {
                goldSwitch.setBackgroundResource(R.drawable.shop_switch_left_check);
                privilegeSwitch.setBackgroundResource(R.drawable.shop_switch_right_uncheck);
            }
        } else if (position == 1) {
            goldSwitchIcon.setImageResource(R.drawable.shop_switch_gold_uncheck);
            goldLabel.setTextColor(Color.parseColor("#17654c"));
            goldLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"));

            diamondSwitchIcon.setImageResource(R.drawable.shop_switch_diamond_check);
            diamondLabel.setTextColor(Color.WHITE);
            diamondLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#80000000"));

            privilegeSwitchIcon.setImageResource(R.drawable.shop_switch_privilege_uncheck);
            privilegeLabel.setTextColor(Color.parseColor("#17654c"));
            privilegeLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"));

            if (isSpecialVip()) {
                if (isRTl) {
                    diamondSwitch.setBackgroundResource(R.drawable.shop_switch_left_check);
                } else {
                    diamondSwitch.setBackgroundResource(R.drawable.shop_switch_right_check);
                }
            } else {
                diamondSwitch.setBackgroundResource(R.drawable.shop_switch_middle_check);
            }
            if (isRTl) {
                goldSwitch.setBackgroundResource(R.drawable.shop_switch_right_uncheck);
                privilegeSwitch.setBackgroundResource(R.drawable.shop_switch_left_uncheck);
            } else {
                goldSwitch.setBackgroundResource(R.drawable.shop_switch_left_uncheck);
                privilegeSwitch.setBackgroundResource(R.drawable.shop_switch_right_uncheck);
            }
        } else {
            goldSwitchIcon.setImageResource(R.drawable.shop_switch_gold_uncheck);
            goldLabel.setTextColor(Color.parseColor("#17654c"));
            goldLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"));

            diamondSwitchIcon.setImageResource(R.drawable.shop_switch_diamond_uncheck);
            diamondLabel.setTextColor(Color.parseColor("#17654c"));
            diamondLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"));

            privilegeSwitchIcon.setImageResource(R.drawable.shop_switch_privilege_check);
            privilegeLabel.setTextColor(Color.WHITE);
            privilegeLabel.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#80000000"));

            diamondSwitch.setBackgroundResource(R.drawable.shop_switch_middle_uncheck);
            if (isRTl) {
                goldSwitch.setBackgroundResource(R.drawable.shop_switch_right_uncheck);
                privilegeSwitch.setBackgroundResource(R.drawable.shop_switch_left_check);
            } else {
                goldSwitch.setBackgroundResource(R.drawable.shop_switch_left_uncheck);
                privilegeSwitch.setBackgroundResource(R.drawable.shop_switch_right_check);
            }
        }
    }

    public void setPrivilegeType(int type) {
        if (privilegesView != null) {
            privilegesView.selectPage(type);
        }
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    /**
     * Close plays the close sound, finishes and returns before the click sound. The other ids are
     * tested one by one.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_close) {
            SoundManager.playCloseSound();
            finish();
            return;
        }
        SoundManager.playClick();
        if (v.getId() == R.id.fl_switch_gold) {
            selectTab(0);
        }
        if (v.getId() == R.id.fl_switch_diamond) {
            selectTab(1);
        }
        if (v.getId() == R.id.fl_switch_privilege) {
            selectTab(2);
            EventReporter.reportClick(10195, null, null);
        }
        // The entry toggles the list; the outside-tap listener in initViews can also hide it.
        if (v.getId() == R.id.iv_coupon) {
            if (couponListView.getVisibility() == View.VISIBLE) {
                couponListView.setVisibility(View.GONE);
            } else {
                couponListView.setVisibility(View.VISIBLE);
            }
            if (couponEnterView.isDotVisible()) {
                RoyalEntranceManager.markCouponViewed();
            }
        }
    }

    /**
     * Clearing all three handlers stops the posted load and the 500 ms request from running
     * against released views. Removing the listener stops onUserInfoChange, and the views are
     * released before super.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        postHandler.removeCallbacksAndMessages(null);
        UserManager.getInstance().removeListener(this);
        goldsView.detachAdapter();
        diamondsView.detachAdapter();
        privilegesView.releasePresenter();
        super.onDestroyView();

    }

    public boolean isFromEvent() {
        return fromEvent;
    }

    /**
     * Reloads the cached coupon list keyed by the current user idx; showRoyalCoupons treats a null
     * result as empty and hides the coupon entry.
     */
    @Override
    public void onSwitchToThis() {
        super.onSwitchToThis();

        List<RoyalCoupon> cache = (List<RoyalCoupon>) DataCache.getInstance().get("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx());
        showRoyalCoupons(cache);
    }

    /**
     * Stores the coupon and pushes it to both grids.
     */
    public void setCoupon(long couponId, double paidGolds) {
        this.couponId = couponId;
        this.paidGolds = paidGolds;
        diamondsView.refreshCoupon(couponId, paidGolds);
        goldsView.refreshCoupon(couponId, paidGolds);
    }

    /**
     * An app type of 8 gives the two-tab layout: no privileges page, a hidden privilege switch,
     * and coin type 3 opening gold.
     */
    public boolean isSpecialVip() {
        return SessionHub.getInstance().getConfig().getAppType() == 8;
    }

    public void handleVipOpt(VipOptEvent vipOptEvent) {
        if (privilegesView != null) {
            privilegesView.onVipOptEvent(vipOptEvent);
        }
    }

    /**
     * An amount of 0 is ignored, and a null or empty span becomes an empty one. An amount of 300
     * shows a dialog that cannot be dismissed by tapping outside, whose confirm closes the shop;
     * other amounts show a toast only when there is text.
     */
    public final void showRechargeTip() {
        PurchaseFactory.createPurchaseFlow().setListener(new SpanCallback() {
            @Override
            public void onSpan(long amount, SpannableString spanSpannable) {
                if (amount != 0) {
                    SpannableString string = spanSpannable;
                    if (string == null || string.toString().isEmpty()) {
                        string = new SpannableString("");
                    }
                    if (amount == 300) {
                        ConfirmDialog dialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                        dialog.setTitleText(ResourceUtils.getString(R.string.tips))
                                .setContentTextSize(15).setBackCancelable(false).setContent(string)
                                .setCancelOutside(false)
                                .setCancelText(ResourceUtils.getString(R.string.cancel))
                                .setConfirmText(ResourceUtils.getString(R.string.G_1370_136)).show();
                        return;
                    }

                    if (!TextUtils.isEmpty(string)) {
                        ToastUtil.showShort(string);
                    }
                }
            }
        });
    }

    @Override
    public ShopView createPresenter() {
        return new ShopPresenterImpl();
    }

    /**
     * Sets the coupon to 0 and pushes 0 to both grids; callers that need couponId must read it
     * before calling.
     */
    public void clearCoupon() {
        couponId = 0;
        paidGolds = 0;
        goldsView.refreshCoupon(0,0);
        diamondsView.refreshCoupon(couponId, paidGolds);
    }

    public final void updateBalances(long diamond, long gold) {
        diamondsNumText.setText(String.valueOf(diamond));
        goldNumText.setText(String.valueOf(gold));
    }

    /**
     * With the coupon entry, both balance texts shrink to dp2px(75), that is 90 − 15, to make
     * room; without it they grow to dp2px(100), that is 90 + 10. requestLayout is needed because
     * the params are changed in place.
     */
    public final void updateCouponLayout(boolean hasCoupon) {
        if (hasCoupon) {
            couponEnterView.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) diamondsNumText.getLayoutParams()).width = ScreenUtils.dpToPxApp(90 - 15);
            diamondsNumText.requestLayout();
            ((RelativeLayout.LayoutParams) goldNumText.getLayoutParams()).width = ScreenUtils.dpToPxApp(90 - 15);
            goldNumText.requestLayout();
        } else {
            couponEnterView.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) diamondsNumText.getLayoutParams()).width = ScreenUtils.dpToPxApp(90 + 10);
            diamondsNumText.requestLayout();
            ((RelativeLayout.LayoutParams) goldNumText.getLayoutParams()).width = ScreenUtils.dpToPxApp(90 + 10);
            goldNumText.requestLayout();
        }
    }

    /**
     * Does nothing until getBindFlag is true. The tip shows only while isOwed holds and is
     * dismissed otherwise. A new tip is built only when none is showing, so repeated calls from
     * onUserInfoChange do not stack them. It is 27dp tall, with a top margin of 40dp plus the
     * status bar height, which is added only in fullscreen.
     */
    public final void refreshCouponTip() {
        if (!getBindFlag()) {
            return;
        }
        if (!UserManager.getInstance().getGameInfo().isOwed()) {
            if (couponTipView != null) {
                couponTipView.dismiss();
            }
            return;
        }
        if (couponTipView == null || !couponTipView.isShowing()) {
            couponTipView = new FloatTipView(this);
            View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.block_coin_tip_view, new FrameLayout(getActivityContext()), false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new OwedDialog(getActivityContext()).show();
                }
            });
            couponTipView.setContentView(view);
            couponTipView.attachTo(binding.getRoot());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ScreenUtils.dpToPxApp(27));
            int statusBarHeight = 0;
            if (ScreenUtils.hasStatusBar(getActivityContext())) {
                statusBarHeight = ScreenUtils.getStatusBarHeight();
            }
            layoutParams.topMargin = ScreenUtils.dpToPxApp(40) + statusBarHeight;
            couponTipView.show(-1, layoutParams);
        }
    }

    /**
     * A null user is ignored. A change in recharged redraws both grids, and a royal level change
     * calls refreshPrivileges(1000). Balances update last, and a null game info returns before
     * that.
     */
    @Override
    public void onUserInfoChange(GameUser gameUser) {
        if (gameUser == null) {
            return;
        }
        refreshCouponTip();

        Logger.d("jdoe", "onUserInfoChange change");
        if (recharged != UserManager.getInstance().getBasicInfo().isRecharged()) {
            recharged = UserManager.getInstance().getBasicInfo().isRecharged();
            goldsView.refreshGoods();
            diamondsView.refreshGoods();
        }
        UserGameInfo userGameInfo = gameUser.getUserGameInfo();
        if (null == userGameInfo) {
            return;
        }
        if (royalLevel != userGameInfo.getRealRoyLevel()) {
            getPresenter().setExpireTime(1000);
            royalLevel = userGameInfo.getRealRoyLevel();
        }

        UserBasicInfo userBasicInfo = gameUser.getUserBasicInfo();
        // Because userIdx starts at 0, the first callback with a nonzero idx and a level above 0
        // also requests the fixed goods again.
        if (userBasicInfo != null && userBasicInfo.getIdx() != userIdx && userGameInfo.getLevel() > 0) {
            getPresenter().showLoading();
            userIdx = userBasicInfo.getIdx();
        }

        updateBalances(userGameInfo.getDiamond(), userGameInfo.getGold());
    }
}
