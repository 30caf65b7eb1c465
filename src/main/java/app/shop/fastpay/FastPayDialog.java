/*
 * Shows a quick-purchase dialog for coins or diamonds, chosen by coinMode, that fills a
 * three-column grid first from goods cached in memory and in stored JSON, then from fresh coin,
 * diamond and pinned free goods that the purchase helper pushes back through the ShopView2
 * callbacks. Two displayed lists, two pinned lists and two cached lists are shared by all these
 * callbacks; each save clears and refills a list in place, and the adapter is notified only when
 * the list of the active mode changed. Balance, first-charge banner and loading spinner follow
 * user-info changes and bus messages. Dismissing the dialog, directly or when the lifecycle owner
 * is destroyed, removes the user listener, bus subscription and lifecycle observer and tears down
 * the helper.
 */
package app.shop.fastpay;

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

import com.example.shop.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.shop.ShopView2;
import app.shop.ShopViewUtils;

import app.util2.JsonUtils;
import app.util2.ViewUtils;

import app.state.DataCache;

import event.MessageBus;
import event.Message2;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.SoundManager;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import app.permission.api.MessageCallback;
import app.permission.api.PermissionFactory;
import app.permission.api.PermissionSink;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the helper's ShopView2, as a UserManager listener for balance and recharge changes,
 * and as a lifecycle observer so that the host's destruction closes the dialog.
 */
public class FastPayDialog extends ManagedDialog implements UserManager.UserInfoListener, ShopView2, DefaultLifecycleObserver {

    /**
     * True selects coin goods, gold balance and coin icon; false selects the diamond ones.
     * getCurrentGoods, refreshBalance and the notify checks all read it.
     */
    public boolean coinMode;
    public long roomId;
    public StrokeTextView coinNumText;
    public ImageView coinIcon;
    public RecyclerView goodsList;
    public FastShopAdapter goodsAdapter;
    public TextView tipsText;
    public FrameLayout firstChargeLayout;
    public ImageView loadingView;
    public LifecycleOwner lifecycleOwner;

    public GoodsPurchaseHelper purchaseHelper = new GoodsPurchaseHelper();
    /**
     * coinGoods and diamondGoods are the lists on screen. They are never reassigned here, only
     * cleared and refilled, because getCurrentGoods and the span lookup read these same objects.
     */
    public List<Goods> coinGoods = new ArrayList<>();
    public List<Goods> diamondGoods = new ArrayList<>();
    /**
     * Pinned lists hold free goods from showFreeGoods, split by goods type 2 and 1. The save
     * methods put them in front of fresh data.
     */
    public List<Goods> diamondPinnedGoods = new ArrayList<>();
    public List<Goods> coinPinnedGoods = new ArrayList<>();
    /**
     * Cached lists hold goods without the pinned items: either the helper's filterPaidGoods result
     * at load time or the raw data given to a save. showFreeGoods rebuilds the display from them,
     * and the saves persist them as JSON.
     */
    public List<Goods> cachedCoinGoods = new ArrayList<>();
    public List<Goods> cachedDiamondGoods = new ArrayList<>();
    /**
     * Index of the user last seen; onUserInfoChange compares against it before asking the helper
     * to show loading.
     */
    public int userIdx;
    /**
     * Last known recharge flag, kept so the first-charge banner is toggled only when the flag
     * flips.
     */
    public boolean recharged;

    /**
     * Order matters here: views are looked up first, and the adapter is attached before
     * loadGoodsData, because loading notifies the adapter and showRoyalCoupons calls it.
     */
    public FastPayDialog(Context context, boolean coinMode, long roomId, LifecycleOwner lifecycleOwner) {
        super(context, R.style.FastPayDialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        this.lifecycleOwner = lifecycleOwner;
        // With a null owner the dialog is not tied to any lifecycle and closes only by itself.
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        this.coinMode = coinMode;
        this.roomId = roomId;
        setContentView(R.layout.dialog_shop_fast_pay);

        coinIcon = findViewById(R.id.iv_coin);
        tipsText = findViewById(R.id.tv_tips);
        coinNumText = findViewById(R.id.tv_coin_num);
        goodsList = findViewById(R.id.rcv_goods);
        firstChargeLayout = findViewById(R.id.fl_first_charge);
        loadingView = findViewById(R.id.ivLoading);


        // Tapping the root layout closes the dialog; ViewUtils.isFastClick drops rapid repeats.
        findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                dismiss();
            }
        });

        UserManager.getInstance().addListener(this);
        recharged = UserManager.getInstance().getBasicInfo().isRecharged();
        // The banner is visible while isRecharged is false.
        firstChargeLayout.setVisibility(recharged? View.GONE : View.VISIBLE);

        userIdx = UserManager.getInstance().getBasicInfo().getIdx();

        // The view and room id are set on the helper before any other call to it.
        purchaseHelper.setView(this);
        purchaseHelper.roomId = roomId;
        MessageBus.post(56);
        purchaseHelper.registerPaymentListener(ServiceRegistry.getInstance().getPreferences().getActivity());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext2(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // With three spans, type-3 goods sit three to a row and every other item fills a whole
            // row. For example, types [1,3,3,3,3] give rows [1], [3,3,3], [3]. The index bound
            // keeps a stale position from reading past the list.
            @Override
            public int getSpanSize(int i) {
                // goods of type 3 take one column, everything else the full row
                if (i < CollectionUtils2.size(getCurrentGoods())
                        && getCurrentGoods().get(i).getType() == 3) {
                    return 1;
                }
                return 3;
            }
        });
        goodsList.setLayoutManager(layoutManager);
        // The adapter receives the list object returned by getCurrentGoods, which later saves
        // clear and refill.
        goodsAdapter = new FastShopAdapter(getCurrentGoods(), getContext2(), 0, 0d, coinMode);
        goodsAdapter.setListener(purchaseHelper);
        goodsList.setAdapter(goodsAdapter);

        // A registration failure is printed and the dialog goes on without bus events.
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadGoodsData();
        purchaseHelper.observeChargeResult();

        // Opening is reported as event 100095 in coin mode or 100094 in diamond mode, tagged with
        // the room id.
        Map<String, Object> extra = new HashMap<>();
        extra.put("roomId", this.roomId);
        if (coinMode) {
            EventReporter.trackRoomEventType2(100095, "", extra);
        } else {
            EventReporter.trackRoomEventType2(100094, "", extra);
        }
    }

    /**
     * Fills the grid from the caches, applies the coupon list cached under the current user index,
     * asks the helper for its error and loading states, then shows the balance.
     */
    private void loadGoodsData() {
        loadCachedGoods();

        // A null or empty coupon list just hides the tips line.
        showRoyalCoupons((List<RoyalCoupon>) DataCache.getInstance().get("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx()));
        purchaseHelper.showError();
        purchaseHelper.showLoading();
        refreshBalance();
    }

    /**
     * 加载后台配置的金币和钻石商品项
     */
    private void loadCachedGoods() {
        // The in-memory DataCache is read first. The displayed list takes the whole cached list,
        // while the cached list takes only what filterPaidGoods returns; null leaves it empty.
        coinGoods.clear();
        List<Goods> dataCoinGoodsCoinGoods = (List<Goods>) DataCache.getInstance().get("shop_coin");
        if (CollectionUtils2.isNotEmpty(dataCoinGoodsCoinGoods)) {
            List<Goods> coinGoodsPaid = purchaseHelper.filterPaidGoods(dataCoinGoodsCoinGoods);
            cachedCoinGoods.clear();
            if (coinGoodsPaid != null) {
                cachedCoinGoods.addAll(coinGoodsPaid);
            }
            coinGoods.addAll(dataCoinGoodsCoinGoods);
            if (coinMode) {
                goodsAdapter.notifyDataSetChanged();
            }
        }

        diamondGoods.clear();
        List<Goods> dataDiamondGoods = (List<Goods>) DataCache.getInstance().get("shop_diamond");
        if (CollectionUtils2.isNotEmpty(dataDiamondGoods)) {
            List<Goods> diamondGoodsPaid = purchaseHelper.filterPaidGoods(dataDiamondGoods);
            cachedDiamondGoods.clear();
            if (diamondGoodsPaid != null) {
                cachedDiamondGoods.addAll(diamondGoodsPaid);
            }
            diamondGoods.addAll(dataDiamondGoods);
            if (!coinMode) {
                goodsAdapter.notifyDataSetChanged();
            }
        }

        // When both in-memory lists pass hasPaidGoods, the stored JSON and placeholders are
        // skipped; otherwise both stored lists are read.
        if (purchaseHelper.hasPaidGoods(coinGoods) && purchaseHelper.hasPaidGoods(diamondGoods)) {
            return;
        }

        // Stored lists are appended after anything the memory step added, and they replace the
        // cached lists.
        String cachedCoinJson = (String) Sputils.getValue("sp_last_shop_coin_data", "");
        String cachedDiamondJson = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");
        if (!TextUtils.isEmpty(cachedCoinJson)) {
            List<Goods> cachedCoinList = JsonUtils.parseList(cachedCoinJson, Goods.class);
            if (CollectionUtils2.isNotEmpty(cachedCoinList)) {
                List<Goods> coinGoodsPaid = purchaseHelper.filterPaidGoods(cachedCoinList);
                cachedCoinGoods.clear();
                if (coinGoodsPaid != null) {
                    cachedCoinGoods.addAll(coinGoodsPaid);
                }
                coinGoods.addAll(cachedCoinList);
                if (coinMode) {
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        }
        if (!TextUtils.isEmpty(cachedDiamondJson)) {
            List<Goods> cachedDiamondList = JsonUtils.parseList(cachedDiamondJson, Goods.class);
            if (CollectionUtils2.isNotEmpty(cachedDiamondList)) {
                List<Goods> diamondGoodsPaid = purchaseHelper.filterPaidGoods(cachedDiamondList);
                cachedDiamondGoods.clear();
                if (diamondGoodsPaid != null) {
                    cachedDiamondGoods.addAll(diamondGoodsPaid);
                }
                diamondGoods.addAll(cachedDiamondList);
                if (!coinMode) {
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        }

        // A list still empty after both sources gets one blank Goods of type 1, which the span
        // lookup lays out as a full row, so neither list is left empty.
        if (CollectionUtils2.isEmpty(coinGoods)) {
            Goods goodsCoin = new Goods();
            goodsCoin.setType(1);
            coinGoods.add(goodsCoin);
            if (coinMode) {
                goodsAdapter.notifyDataSetChanged();
            }
        }
        if (CollectionUtils2.isEmpty(diamondGoods)) {
            Goods goodsDiamond = new Goods();
            goodsDiamond.setType(1);
            diamondGoods.add(goodsDiamond);
            if (!coinMode) {
                goodsAdapter.notifyDataSetChanged();
            }
        }

        // refreshGoods runs on every path except the early return above.
        purchaseHelper.refreshGoods();
    }

    /**
     * Looks up the user's currency country and drops the goods that are excluded for it.
     */
    private void chooseCurrency(final List<Goods> goods, final Map<Goods, List<String>> currencyList) {
        // Without exclusions or goods there is nothing to filter, and no request is made.
        if (currencyList == null || currencyList.isEmpty()) {
            return;
        }
        if(CollectionUtils2.isEmpty(goods)){
            return;
        }
        // The first item's goods type decides the save: 1 goes to saveCoinGoods, any other value
        // to saveDiamondGoods.
        int goodsType = goods.get(0).getGoodsType();

        // The id sent with the request comes from whichever entry the map's iterator yields first.
        String androidId = "";
        Iterator<Map.Entry<Goods, List<String>>> iterator = currencyList.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<Goods, List<String>> entry = iterator.next();
            Goods goodsKey = entry.getKey();
            androidId = goodsKey.getAndroidId();
        }
        PermissionSink providerDelegate = PermissionFactory.newRequestHandler();
        // The callback acts only while the helper still has a view and coinIcon is set. It removes
        // each goods whose exclusion list contains the returned string, saves what remains, and
        // stores that string, with null stored as an empty string.
        providerDelegate.setListener2(new MessageCallback() {
            @Override
            public void onMessage(String s) {
                if (purchaseHelper != null && purchaseHelper.getView() != null && coinIcon != null) {
                    for (Map.Entry<Goods, List<String>> entry : currencyList.entrySet()) {
                        List<String> countryList = entry.getValue();
                        // Example: with exclusions {A: [US], B: [DE]} and s = US, A is removed and
                        // B is kept.
                        if (countryList != null && countryList.contains(s)) {
                            goods.remove(entry.getKey());
                        }
                    }
                    if (goodsType == 1) {
                        saveCoinGoods(goods);
                    } else {
                        saveDiamondGoods(goods);
                    }
                    Sputils.putEncodedApply("sp_current_goods_currency_country", s == null ? "" : s);
                }
            }
        });
        providerDelegate.showMessage(androidId);
    }

    /**
     * 更新后台配置的金币项， 并绑定预填充数据
     */
    private void saveCoinGoods(List<Goods> data) {
        // The cached copy is taken before pinned goods are added, so the stored JSON holds pinned
        // goods only if the data itself contained them.
        if (!coinGoods.isEmpty()) {
            coinGoods.clear();
        }
        cachedCoinGoods.clear();
        if (data != null) {
            cachedCoinGoods.addAll(data);
        }

        if (!coinPinnedGoods.isEmpty() && data != null) {
            // Pinned goods are inserted into the caller's own list, so this call changes data.
            data.addAll(0, coinPinnedGoods);
        }

        // The display and the memory cache get the filtered list with pinned items; the stored
        // JSON gets the filtered cached copy.
        List<Goods> goodses = purchaseHelper.filterGoods(data);
        List<Goods> cachesGoodses = purchaseHelper.filterGoods(cachedCoinGoods);

        if (CollectionUtils2.isNotEmpty(goodses)) {
            coinGoods.addAll(goodses);
        }
        if (coinMode) {
            goodsAdapter.notifyDataSetChanged();
        }
        // Null results become empty lists, so neither cache is written with null.
        if (cachesGoodses == null) {
            cachesGoodses = new ArrayList<>();
        }
        if (goodses == null) {
            goodses = new ArrayList<>();
        }
        DataCache.getInstance().put("shop_coin", goodses);
        Sputils.putEncodedApply("sp_last_shop_coin_data", JsonUtils.toJson(cachesGoodses));
    }

    /**
     * Follows the same steps as saveCoinGoods for diamonds, except that it uses the helper's
     * sortGoods in place of filterGoods and writes the diamond keys.
     */
    private void saveDiamondGoods(List<Goods> data) {
        if (!diamondGoods.isEmpty()) {
            diamondGoods.clear();
        }
        cachedDiamondGoods.clear();
        if (data != null) {
            cachedDiamondGoods.addAll(data);
        }

        if (!diamondPinnedGoods.isEmpty() && data != null) {
            data.addAll(0, diamondPinnedGoods);
        }

        List<Goods> goodses = purchaseHelper.sortGoods(data);
        List<Goods> cachesGoodses = purchaseHelper.sortGoods(cachedDiamondGoods);

        if (CollectionUtils2.isNotEmpty(goodses)) {
            diamondGoods.addAll(goodses);
        }
        if (!coinMode) {
            goodsAdapter.notifyDataSetChanged();
        }
        if (cachesGoodses == null) {
            cachesGoodses = new ArrayList<>();
        }
        if (goodses == null) {
            goodses = new ArrayList<>();
        }
        DataCache.getInstance().put("shop_diamond", goodses);
        Sputils.putEncodedApply("sp_last_shop_diamond_data_new", JsonUtils.toJson(cachesGoodses));
    }

    /**
     * Returns the live displayed list for the mode, not a copy, so callers see later in-place
     * changes.
     */
    public final List<Goods> getCurrentGoods() {
        return coinMode ? coinGoods : diamondGoods;
    }

    @Override
    public void showDiamondGoods(final List<Goods> data, Map<Goods, List<String>> excluded) {
        List<Goods> goodses = data;
        // Null or empty data leaves the current diamond list as it is.
        if (goodses == null || goodses.isEmpty()) {
            return;
        }
        // chooseCurrency removes items from this copy, so the later callback leaves data itself
        // untouched.
        CopyOnWriteArrayList<Goods> goodsesTemp = new CopyOnWriteArrayList<>(data);
        if (excluded != null && !excluded.isEmpty()) {
            // With no stored diamond JSON yet, the list filtered by filterExcluded is saved at
            // once, so something is shown before the callback answers. With stored JSON, the
            // current list stays until the callback saves.
            String valueLoad = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");
            if (TextUtils.isEmpty(valueLoad)) {
                List<Goods> allGoodses = purchaseHelper.filterExcluded(data, excluded);
                saveDiamondGoods(allGoodses);
                chooseCurrency(goodsesTemp, excluded);
            } else {
                chooseCurrency(goodsesTemp, excluded);
            }
        } else {
            saveDiamondGoods(goodses);
        }
    }

    @Override
    public void showFreeGoods(final List<Goods> data) {
        // Pinned lists are cleared first, so null or empty data drops pinned goods from this and
        // later saves. Goods types other than 1 and 2 are ignored.
        coinPinnedGoods.clear();
        diamondPinnedGoods.clear();
        if (data != null && !data.isEmpty()) {
            for (Goods goods : data) {
                if (goods.getGoodsType() == 1) {
                    coinPinnedGoods.add(goods);
                }
                if (goods.getGoodsType() == 2) {
                    diamondPinnedGoods.add(goods);
                }
            }
        }
        // The display is rebuilt as pinned goods followed by the cached coin list, then filtered.
        // A null or empty result keeps the previous display and memory cache.
        List<Goods> coinMix = new ArrayList<>();
        coinMix.addAll(coinPinnedGoods);
        coinMix.addAll(cachedCoinGoods);
        List<Goods> coinPaid = purchaseHelper.filterGoods(coinMix);
        if (CollectionUtils2.isNotEmpty(coinPaid)) {
            coinGoods.clear();
            coinGoods.addAll(coinPaid);
            DataCache.getInstance().put("shop_coin", coinPaid);
        }
        if (coinMode) {
            goodsAdapter.notifyDataSetChanged();
        }

        List<Goods> diamondMix = new ArrayList<>();
        diamondMix.addAll(diamondPinnedGoods);
        diamondMix.addAll(cachedDiamondGoods);
        // Diamonds go through sortGoods, as in saveDiamondGoods.
        List<Goods> diamondPaid = purchaseHelper.sortGoods(diamondMix);
        if (CollectionUtils2.isNotEmpty(diamondPaid)) {
            diamondGoods.clear();
            diamondGoods.addAll(diamondPaid);
            DataCache.getInstance().put("shop_diamond", diamondPaid);
        }
        if (!coinMode) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the rotate animation using the registry activity's context; bus code 180 also calls
     * this.
     */
    public void showLoading() {
        if (loadingView != null) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext2(), R.anim.rotate_animation);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(loadAnimation);
        }
    }

    @Override
    public void onPayFinished(boolean isLoading) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.clearAnimation();
        }
    }

    /**
     * Reads the balance from UserManager's game info, whereas onUserInfoChange uses the game info
     * passed to it.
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
    public void showBanners(final List data) {
        ShopViewUtils.showGoodsItems(this, data);
    }

    @Override
    public void refreshUserInfo() {

    }

    @Override
    public void showRoyalCoupons(List<RoyalCoupon> list) {
        if (CollectionUtils2.isNotEmpty(list)) {
            RoyalCoupon royalCouponSelect = list.get(0);
            goodsAdapter.updateBalance(royalCouponSelect.getAccountCouponKeyId(), royalCouponSelect.getPaidGolds());
            tipsText.setVisibility(royalCouponSelect.getAccountCouponKeyId() > 0 ? View.VISIBLE : View.GONE);
        } else {
            tipsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoinGoods(final List<Goods> data, Map<Goods, List<String>> excluded) {
        List<Goods> goodses = data;
        if (goodses == null || goodses.isEmpty()) {
            return;
        }
        CopyOnWriteArrayList<Goods> goodsesTemp = new CopyOnWriteArrayList<>(data);
        if (excluded != null && !excluded.isEmpty()) {
            String valueLoad = (String) Sputils.getValue("sp_last_shop_coin_data", "");
            if (TextUtils.isEmpty(valueLoad)) {
                List<Goods> allGoodses = purchaseHelper.filterExcluded(data, excluded);
                saveCoinGoods(allGoodses);
                chooseCurrency(goodsesTemp, excluded);
            } else {
                chooseCurrency(goodsesTemp, excluded);
            }
        } else {
            saveCoinGoods(goodses);
        }
    }

    @Override
    public void showPaySuccess(boolean showAA, int rewardType, int amount) {
        RewardDialog rewardDialog = new RewardDialog(getContext2());
        rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (purchaseHelper != null && purchaseHelper.getView() != null) {
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }
        });
        rewardDialog.showReward(showAA, rewardType, amount);
    }

    @Override
    public void setVipVisible(boolean isvip) {
        ShopViewUtils.setViewVisible(this, isvip);
    }

    @Override
    public Context getContext2() {
        return ServiceRegistry.getInstance().getPreferences().getActivity();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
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
            UserManager.getInstance().removeListener(this);
            purchaseHelper.onResume4();
            purchaseHelper.destroy();
            MessageBus.unregister(this);
            goodsAdapter.stopAnimations(goodsList);
            // Once the observer is removed, a later destruction of the owner no longer reaches
            // this dialog.
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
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
    public void onEventMainThread(Message2 msgEvent) {
        switch (msgEvent.what) {
            case 178:
                this.dismiss();
                break;
            case 180:
                this.showLoading();
                break;
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onUserInfoChange(GameUser userInfo, boolean isSelf) {
        UserInfoNotifier.notifyUserInfoChanged(this, userInfo, isSelf);
    }

    @Override
    public void onUserSwitched(GameUser userInfo) {
        UserInfoNotifier.notifyUserSwitched(this, userInfo);
    }

    @Override
    public void onUserInfoChange(GameUser userInfo) {
        if (userInfo != null) {
            if (recharged != UserManager.getInstance().getBasicInfo().isRecharged()) {
                recharged = UserManager.getInstance().getBasicInfo().isRecharged();
                firstChargeLayout.setVisibility(recharged? View.GONE : View.VISIBLE);
            }
            UserGameInfo gameInfo = userInfo.getUserGameInfo();
            if (gameInfo != null) {
                UserBasicInfo basicInfo = userInfo.getUserBasicInfo();
                // A different user index with a level above zero makes the helper show loading and
                // stores the new index. At level zero, userIdx stays the same, so the check
                // repeats on the next change.
                if (basicInfo != null && basicInfo.getIdx() != userIdx && gameInfo.getLevel() > 0) {
                    purchaseHelper.showLoading();
                    userIdx = basicInfo.getIdx();
                }
                // The balance text uses the game info passed in: gold in coin mode, diamonds
                // otherwise.
                if (coinMode) {
                    coinNumText.setText(String.valueOf(gameInfo.getGold()));
                } else {
                    coinNumText.setText(String.valueOf(gameInfo.getDiamond()));
                }
            }
        }
    }
}
