/*
 * Shows a purchase dialog that lists goods in either coin or diamond mode, keeping separate coin
 * and diamond lists and showing whichever one getCurrentGoods returns. The constructor binds views
 * and registers the dialog as user listener, lifecycle observer and event subscriber. It then
 * fills the lists from DataCache, falling back to JSON saved through Sputils and then to
 * placeholder items, before asking the presenter for remote goods. Presenter callbacks merge promo
 * goods with history goods, may filter them by a country query result, and write the results back
 * to DataCache and Sputils. onDismiss undoes the registrations, and each list change refreshes the
 * adapter only when that list is the one on screen.
 */
package com.norrira.games.shop.fastpay;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.TipDialog;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.example.shop.R;

import DeviceMetrics.ApiDataSerializer;
import app.util2.ClickGuard;
import dialogs.RequestManager;

import events.StringResolver;
import events.EventTracker;

import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.SoundManager;
import service.AppServiceLocator;

import pay.GoodsAdapter;
import pay.FastPayPresenter;

import currency.BaseAdapter2;
import currency.CountryQueries;
import currency.CountryQuery;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.state.DataCache;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The dialog is the presenter's view (attachView(this) in the constructor), so the presenter
 * drives it through the overridden callbacks below.
 */
public class FastPayDialog extends RequestManager implements UserManager.UserInfoListener, AppServiceLocator, DefaultLifecycleObserver {

    public FastPayPresenter presenter = new FastPayPresenter();

    public ImageView coinIcon;
    public TextView tipsText;
    public StrokeTextView coinNumText;
    public RecyclerView goodsList;
    public GoodsAdapter goodsAdapter;
    public FrameLayout firstChargeLayout;

    /**
     * Set once in the constructor. It picks the displayed list, the balance icon and number, the
     * reported event and which list changes refresh the adapter.
     */
    public boolean coinMode = false;
    public long roomId;
    public ImageView loadingView;
    /**
     * Cached so onUserInfoChange toggles the first-charge banner only when the flag actually
     * changes.
     */
    public boolean recharged;
    /**
     * Account idx last seen; a change of idx triggers presenter.refreshUserData in
     * onUserInfoChange.
     */
    public int userIdx;

    /**
     * coinGoods and diamondGoods are the displayed lists. This class only changes them in place
     * with clear and addAll and never reassigns them.
     */
    public List<Goods> coinGoods = new ArrayList<>();
    public List<Goods> diamondGoods = new ArrayList<>();
    /**
     * Promo lists are rebuilt by onGoodsLoaded from goodsType 2 (diamond) and 1 (coin), and
     * saveCoinGoods/saveDiamondGoods put them at the front of incoming lists.
     */
    public List<Goods> diamondPromoGoods = new ArrayList<>();
    public List<Goods> coinPromoGoods = new ArrayList<>();
    /**
     * History lists hold the non-promo goods; their prepared form is what gets saved as JSON under
     * the sp_last_shop_* keys.
     */
    public List<Goods> coinHistoryGoods = new ArrayList<>();
    public List<Goods> diamondHistoryGoods = new ArrayList<>();
    public LifecycleOwner lifecycleOwner;

    /**
     * The order matters: setContentView must run before findViewById, and goodsAdapter must exist
     * before initData, because loadLocalGoods calls notifyDataSetChanged on it.
     */
    public FastPayDialog(@NonNull Context context, boolean coinMode, long roomId, LifecycleOwner lifecycleOwner) {
        super(context, R.style.FastPayDialogStyle);
        //Lifecycle
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.lifecycleOwner=lifecycleOwner;
        if(lifecycleOwner!=null &&lifecycleOwner.getLifecycle()!=null){
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        this.coinMode = coinMode;
        this.roomId = roomId;

        setContentView(R.layout.dialog_shop_fast_pay);
        //init view
        coinIcon = (ImageView) findViewById(R.id.iv_coin);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        coinNumText = (StrokeTextView) findViewById(R.id.tv_coin_num);
        goodsList = (RecyclerView) findViewById(R.id.rcv_goods);
        firstChargeLayout = (FrameLayout) findViewById(R.id.fl_first_charge);
        loadingView = findViewById(R.id.ivLoading);
        // A tap on rl_main closes the dialog; rapid repeat taps are dropped by ClickGuard before
        // the click sound plays.
        findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidClick())
                    return;
                SoundManager.playClick();
                dismiss();
            }
        });
        UserManager.getInstance().addListener(this);

        // A user who has not recharged sees the first-charge layout.
        recharged = UserManager.getInstance().getBasicInfo().isRecharged();
        firstChargeLayout.setVisibility(recharged ? View.GONE : View.VISIBLE);
        userIdx = UserManager.getInstance().getBasicInfo().getIdx();
        presenter.attachView(this);
        presenter.roomId = roomId;
        EventTracker.post(56);
        presenter.setContext(ServiceRegistry.getInstance().getPreferences().getActivity());
        // The grid has 3 columns. An item of type 3 takes one column and anything else a full row.
        // For example, types [3,3,3,1] give one row of three cells and then one wide row.
        // getCurrentGoods is read on each call, so spans follow the mode's list, and a position
        // past its end gets 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAppContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < CollectionUtils2.size(getCurrentGoods()) && getCurrentGoods().get(position).getType() == 3 ? 1 : 3;
            }
        });
        goodsList.setLayoutManager(gridLayoutManager);
        goodsAdapter = new GoodsAdapter(getCurrentGoods(), getAppContext(), 0L, 0.0, coinMode);
        goodsAdapter.setPresenter(presenter);
        goodsList.setAdapter(goodsAdapter);
        // A failure here is only printed, so the dialog still loads data without event delivery.
        try {
            EventTracker.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Local data fills the lists first so something shows at once; loadGoods then asks the
        // presenter for goods, and those results arrive through the callbacks.
        initData();
        presenter.loadGoods();
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", this.roomId);
        if (coinMode)
            EventReporter.reportEvent(100095, "", map);
        else
            EventReporter.reportEvent(100094, "", map);
    }

    /**
     * Coupons come from DataCache under a key built from the current user's idx. The cast is
     * unchecked, so the cached value must be a RoyalCoupon list.
     */
    public final void initData() {
        loadLocalGoods();
        onCouponLoaded((List<RoyalCoupon>) DataCache.getInstance().get("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx()));
        presenter.start();
        presenter.refreshUserData();
        refreshBalance();
    }

    /**
     * Data is loaded in tiers: DataCache first, then saved JSON only when presenter.isGoodsValid
     * rejects either list, then a placeholder for any list still empty. For cached lists,
     * pickHistoryGoods picks the history entries from the full list, while the full list is what
     * gets displayed.
     */
    public final void loadLocalGoods() {
        coinGoods.clear();
        List<Goods> goodsList = (List<Goods>) DataCache.getInstance().get("shop_coin");
        if (CollectionUtils2.isNotEmpty(goodsList)) {
            List<Goods> promotionGoods = presenter.pickHistoryGoods(goodsList);
            coinHistoryGoods.clear();
            if (promotionGoods != null)
                coinHistoryGoods.addAll(promotionGoods);
            coinGoods.addAll(goodsList);
            if (coinMode)
                goodsAdapter.notifyDataSetChanged();
        }
        diamondGoods.clear();
        List<Goods> diaGooded = (List<Goods>) DataCache.getInstance().get("shop_diamond");
        if (CollectionUtils2.isNotEmpty(diaGooded)) {
            List<Goods> promotionGoodsDia = presenter.pickHistoryGoods(diaGooded);
            diamondHistoryGoods.clear();
            if (promotionGoodsDia != null)
                diamondHistoryGoods.addAll(promotionGoodsDia);
            diamondGoods.addAll(diaGooded);
            if (!coinMode)
                goodsAdapter.notifyDataSetChanged();
        }

        // When both lists pass, the method returns here, so the saved JSON is not read and
        // requestRemoteGoods is not called.
        if (presenter.isGoodsValid(coinGoods) && presenter.isGoodsValid(diamondGoods))
            return;

        // Both strings default to empty, which skips that list's JSON branch.
        String coinStr = (String) Sputils.getValue("sp_last_shop_coin_data", "");
        String diamondStr = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");

        if (!TextUtils.isEmpty(coinStr)) {
            List<Goods> goods = ApiDataSerializer.fromJsonList(coinStr, Goods.class);
            if (CollectionUtils2.isNotEmpty(goods)) {
                List<Goods> promotionGoods = presenter.pickHistoryGoods(goods);
                coinHistoryGoods.clear();
                if (promotionGoods != null)
                    coinHistoryGoods.addAll(promotionGoods);
                coinGoods.clear();
                coinGoods.addAll(goods);
                if (coinMode)
                    goodsAdapter.notifyDataSetChanged();
            }
        }
        if (!TextUtils.isEmpty(diamondStr)) {
            List<Goods> goods = ApiDataSerializer.fromJsonList(diamondStr, Goods.class);
            if (CollectionUtils2.isNotEmpty(goods)) {
                List<Goods> promotionGoods = presenter.pickHistoryGoods(goods);
                diamondHistoryGoods.clear();
                if (promotionGoods != null)
                    diamondHistoryGoods.addAll(promotionGoods);
                diamondGoods.clear();
                diamondGoods.addAll(goods);
                if (!coinMode)
                    goodsAdapter.notifyDataSetChanged();
            }
        }
        //金币为空时添加占位商品
        if (CollectionUtils2.isEmpty(coinGoods)) {
            Goods inputGoods = new Goods();
            inputGoods.setType(1);
            coinGoods.add(inputGoods);
            if (coinMode)
                goodsAdapter.notifyDataSetChanged();
        }
        //钻石
        if (CollectionUtils2.isEmpty(diamondGoods)) {
            Goods inputGoods = new Goods();
            inputGoods.setType(1);
            diamondGoods.add(inputGoods);
            if (!coinMode)
                goodsAdapter.notifyDataSetChanged();
        }
        // Only reached when the cached lists were not both valid.
        presenter.requestRemoteGoods();
    }

    /**
     * Triggered by event code 180. Nothing happens when the layout lacks ivLoading.
     */
    public void showLoading() {
        if (loadingView != null) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(getAppContext(), R.anim.rotate_animation);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(rotateAnimation);
        }

    }


    @Override
    public void hideLoading(boolean isClickPay) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.clearAnimation();
        }
    }

    public final List<Goods> getCurrentGoods() {
        return coinMode ? coinGoods : diamondGoods;
    }

    @Override
    public void onGoodsLoaded(List<Goods> goods) {
        List<Goods> allDiamondGoods = new ArrayList<>();
        List<Goods> allCoinGoods = new ArrayList<>();
        coinPromoGoods.clear();
        diamondPromoGoods.clear();
        if (goods != null && !goods.isEmpty()) {
            for (Goods good : goods) {
                if (good.getGoodsType() == 1) {
                    coinPromoGoods.add(good);
                }
                if (good.getGoodsType() == 2) {
                    diamondPromoGoods.add(good);
                }
            }
        }
        allCoinGoods.addAll(coinPromoGoods);
        allCoinGoods.addAll(coinHistoryGoods);
        //金币
        List<Goods> tempGoods = presenter.prepareCoinGoods(allCoinGoods);
        if (CollectionUtils2.isNotEmpty(tempGoods)) {
            coinGoods.clear();
            coinGoods.addAll(tempGoods);
            DataCache.getInstance().put("shop_coin", tempGoods);
        }
        // The adapter is refreshed even when the list kept its old contents.
        if (coinMode)
            goodsAdapter.notifyDataSetChanged();
        //钻石
        allDiamondGoods.addAll(diamondPromoGoods);
        allDiamondGoods.addAll(diamondHistoryGoods);
        List<Goods> tempDiamondGoods = presenter.prepareDiamondGoods(allDiamondGoods);
        if (CollectionUtils2.isNotEmpty(tempDiamondGoods)) {
            diamondGoods.clear();
            diamondGoods.addAll(tempDiamondGoods);
            DataCache.getInstance().put("shop_diamond", tempDiamondGoods);
        }
        if (!coinMode)
            goodsAdapter.notifyDataSetChanged();

    }

    /**
     * History takes the incoming goods before the promos are added; then the caller's list is
     * changed in place by inserting coinPromoGoods at index 0. For example, goods [A,B] with promo
     * [P] become [P,A,B] for display while history stays [A,B]. The list passed in must therefore
     * support addAll(0, …). DataCache keeps the displayed form and Sputils keeps only the prepared
     * history, which loadLocalGoods reads back later.
     */
    public final void saveCoinGoods(List<Goods> goods) {
        //金币
        if (!coinGoods.isEmpty())
            coinGoods.clear();
        coinHistoryGoods.clear();
        if (goods != null)
            coinHistoryGoods.addAll(goods);
        if (!coinPromoGoods.isEmpty()) {
            if (goods != null)
                goods.addAll(0, coinPromoGoods);
        }
        List<Goods> tempCoinGoods = presenter.prepareCoinGoods(goods);
        List<Goods> tempCoinGoodsHistory = presenter.prepareCoinGoods(coinHistoryGoods);
        if (CollectionUtils2.isNotEmpty(tempCoinGoods)) {
            coinGoods.addAll(tempCoinGoods);
        }

        if (coinMode)
            goodsAdapter.notifyDataSetChanged();
        // Null results become empty lists so the cache and the saved JSON always hold a list.
        if (tempCoinGoodsHistory == null)
            tempCoinGoodsHistory = new ArrayList<>();
        if (tempCoinGoods == null)
            tempCoinGoods = new ArrayList<>();
        DataCache.getInstance().put("shop_coin", tempCoinGoods);
        Sputils.putEncodedApply("sp_last_shop_coin_data", ApiDataSerializer.toJson(tempCoinGoodsHistory));
    }

    /**
     * Same steps as saveCoinGoods, applied to the diamond lists, the diamond cache key and the
     * sp_last_shop_diamond_data_new key.
     */
    public final void saveDiamondGoods(List<Goods> goods) {
        //钻石
        if (!diamondGoods.isEmpty())
            diamondGoods.clear();
        diamondHistoryGoods.clear();
        if (goods != null)
            diamondHistoryGoods.addAll(goods);
        if (!diamondPromoGoods.isEmpty()) {
            if (goods != null)
                goods.addAll(0, diamondPromoGoods);
        }
        List<Goods> tempDiamondGoods = presenter.prepareDiamondGoods(goods);
        List<Goods> tempDiamondGoodsHistory = presenter.prepareDiamondGoods(diamondHistoryGoods);
        if (CollectionUtils2.isNotEmpty(tempDiamondGoods)) {
            diamondGoods.addAll(tempDiamondGoods);
        }
        if (!coinMode) {
            goodsAdapter.notifyDataSetChanged();
        }
        if (tempDiamondGoodsHistory == null)
            tempDiamondGoodsHistory = new ArrayList<>();
        if (tempDiamondGoods == null)
            tempDiamondGoods = new ArrayList<>();
        DataCache.getInstance().put("shop_diamond", tempDiamondGoods);
        Sputils.putEncodedApply("sp_last_shop_diamond_data_new", ApiDataSerializer.toJson(tempDiamondGoodsHistory));
    }

    @Override
    public void onCouponLoaded(List<RoyalCoupon> royalCoupon) {
        if (CollectionUtils2.isNotEmpty(royalCoupon)) {
            RoyalCoupon coupon = royalCoupon.get(0);
            goodsAdapter.setCoupon(coupon.getAccountCouponKeyId(), coupon.getPaidGolds());
            tipsText.setVisibility(coupon.getAccountCouponKeyId() > 0 ? View.VISIBLE : View.GONE);
        } else {
            tipsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDiamondGoodsReady(List<Goods> goods, Map<Goods, List<String>> currencyMaps) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        //防止ConcurrentModifyException
        CopyOnWriteArrayList<Goods> goodsCopy = new CopyOnWriteArrayList<>(goods);
        if (currencyMaps == null || currencyMaps.isEmpty()) {
            saveDiamondGoods(goods);
        } else {
            String diamondDatasCacheServer = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");
            if(TextUtils.isEmpty(diamondDatasCacheServer)){
                List<Goods> diamondGoodsList = presenter.filterByCurrency(goods, currencyMaps);
                saveDiamondGoods(diamondGoodsList);
                // Despite the name, purchaseCoinGoods sends these goods to saveDiamondGoods when
                // the first item's goodsType is not 1.
                purchaseCoinGoods(goodsCopy, currencyMaps);
            }else{
                purchaseCoinGoods(goodsCopy, currencyMaps);
            }

        }

    }

    /**
     * The query is keyed by the androidId of the first map key. When the result s arrives, every
     * good whose currency list contains s is removed from goods. For example, with map {A:[X,Y],
     * B:[Z]} and s = Y, A is removed and B is kept. The remaining goods are saved as coin when the
     * first item's goodsType was 1, otherwise as diamond, and s is stored, with null stored as "".
     */
    public final void purchaseCoinGoods(List<Goods> goods, Map<Goods, List<String>> currencyMaps) {
        if (currencyMaps == null || currencyMaps.isEmpty()) {
            return;
        }
        if (CollectionUtils2.isEmpty(goods)) {
            return;
        }

        // The type is read before the async query, while goods is known to be non-empty.
        final int type = goods.get(0).getGoodsType();
        String androidId = currencyMaps.entrySet().iterator().hasNext() ? currencyMaps.entrySet().iterator().next().getKey().getAndroidId() : "";
        CountryQuery countryQuery = CountryQueries.create();
        countryQuery.setCallback(new BaseAdapter2() {
            @Override
            public void onResult(String s) {
                // A result that arrives when the presenter has no view or the views are missing
                // changes nothing.
                if (presenter == null || presenter.getView() == null || coinIcon == null) {
                    return;
                }
                for (Map.Entry<Goods, List<String>> goodsenty : currencyMaps.entrySet()) {
                    List<String> currencys = goodsenty.getValue();
                    if (currencys != null && currencys.contains(s)) {
                        goods.remove(goodsenty.getKey());
                    }
                }
                if (type == 1) {
                    saveCoinGoods(goods);
                } else {
                    saveDiamondGoods(goods);
                }
                Sputils.putEncodedApply("sp_current_goods_currency_country", s == null ? "" : s);
            }
        });
        countryQuery.query(androidId);
    }

    @Override
    public void showTipDialog(boolean isShow, int type, int amount) {
        TipDialog tipDialog = new TipDialog(getAppContext());
        tipDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (presenter != null && presenter.getView() != null) {
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }
        });
        tipDialog.showTip(isShow, type, amount);
    }

    @Override
    public void onCoinGoodsReady(List<Goods> goods, Map<Goods, List<String>> currencyMaps) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        //防止ConcurrentModifyException
        CopyOnWriteArrayList<Goods> goodsCopy = new CopyOnWriteArrayList<>(goods);
        if (currencyMaps == null || currencyMaps.isEmpty()) {
            saveCoinGoods(goods);
        } else {
            String coinDatasCacheServer = (String) Sputils.getValue("sp_last_shop_coin_data", "");
            if(TextUtils.isEmpty(coinDatasCacheServer)){
                List<Goods> coinGoodsList = presenter.filterByCurrency(goods, currencyMaps);
                saveCoinGoods(coinGoodsList);
                purchaseCoinGoods(goodsCopy, currencyMaps);
            }else{
                purchaseCoinGoods(goodsCopy, currencyMaps);
            }
        }

    }

    @Override
    public void onCancelPay() {

    }

    @Override
    public Context getAppContext() {
        return ServiceRegistry.getInstance().getPreferences().getActivity();
    }

    /**
     * Reads the balance from UserManager; onUserInfoChange later updates the number from the user
     * it receives.
     */
    public void refreshBalance() {
        if (coinMode) {
            coinIcon.setImageResource(R.drawable.coin);
            coinNumText.setText(String.valueOf(UserManager.getInstance().getGameInfo().getGold()));
        } else {
            coinIcon.setImageResource(R.drawable.diamonds);
            coinNumText.setText(String.valueOf(UserManager.getInstance().getGameInfo().getDiamond()));
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            //Lifecycle
            UserManager.getInstance().removeListener(this);
            presenter.detachView();
            presenter.destroy();
            EventTracker.unregister(this);
            goodsAdapter.release(goodsList);
            if(lifecycleOwner!=null &&lifecycleOwner.getLifecycle()!=null){
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
            if (loadingView != null) {
                loadingView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResolver event) {
        switch (event.code) {
            case 178:
                dismiss();
                break;
            case 180:
                showLoading();
                break;
        }
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        if (user==null){
            return;
        }
        if (recharged != UserManager.getInstance().getBasicInfo().isRecharged()) {
            recharged = UserManager.getInstance().getBasicInfo().isRecharged();
            firstChargeLayout.setVisibility(recharged ? View.GONE : View.VISIBLE);
        }
        UserGameInfo info = user.getUserGameInfo();
        if (info == null)
            return;
        UserBasicInfo basicInfo = user.getUserBasicInfo();
        if (basicInfo != null) {
            if (basicInfo.getIdx() != userIdx && info.getLevel() > 0) {
                presenter.refreshUserData();
                userIdx = basicInfo.getIdx();
            }
        }
        if (coinMode)
            coinNumText.setText(String.valueOf(info.getGold()));
        else
            coinNumText.setText(String.valueOf(info.getDiamond()));
    }
}
