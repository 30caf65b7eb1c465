/*
 * Shows a quick top-up dialog that lists either coin or diamond goods, chosen by coinModel, along
 * with the user's balance and a coupon tip. The constructor fills the lists in tiers: first
 * DataCache, then the strings read through Sputils, then a placeholder. It then asks ShopActions
 * for fresh data. The presenter answers through the ShopView callbacks, which prepend promotional
 * goods, dedupe the lists, show them and write them back to both stores. Goods tied to country
 * lists are filtered after a PaymentHost callback returns a value, and UserManager, the event bus
 * and the owner's lifecycle keep the balance current and close the dialog, while onDismiss undoes
 * every registration.
 */
package app.shop.fast;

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
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.RewardDialog;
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

import tracking.CollectionUtils2;
import tracking.SoundManager;

import app.billing.contract.PaymentHost;
import app.billing.contract.PurchaseFactory;
import app.billing.contract.TokenCallback;
import app.core.SessionHub;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import app.shop.ui.ShopNotifier;
import app.shop.ui.ShopView;
import event.Message2;
import event.MessageBus;

import app.state.DataCache;

import app.util2.JsonUtils;
import app.util2.ViewUtils;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class FastPayDialog extends BaseDialog implements UserManager.UserInfoListener, ShopView, DefaultLifecycleObserver {
    public ImageView ivLoading;//loading图
    /**
     * Bound to whichever of coinGoods or diamondGoods getCurrentGoods returned at construction;
     * those lists are only cleared and refilled in place, never reassigned, so
     * notifyDataSetChanged keeps showing the same objects.
     */
    public FastShopAdapter fastShopAdapter;
    /**
     * 是否为金币模式
     */
    public boolean coinModel;
    public long roomId;
    public ImageView ivCoin;
    public TextView tvTips;
    public StrokeTextView tvCoinNum;
    public RecyclerView rcvGoods;

    public ShopActions presenter = new ShopActions();

    public List<Goods> coinGoods = new ArrayList<>();//金币商品列表
    public List<Goods> diamondGoods = new ArrayList<>();//钻石商品列表
    public List<Goods> diamondPromoGoods = new ArrayList<>();//活动钻石商品列表
    public List<Goods> coinPromoGoods = new ArrayList<>();//活动金币商品
    /**
     * These two lists hold goods as last received, without promotions prepended; onGoodsLoaded
     * merges new promotions onto them, and their deduped form is what is written through Sputils.
     */
    public List<Goods> cachedCoinGoods = new ArrayList<>();//缓存的原始金币商品
    public List<Goods> cachedDiamondGoods = new ArrayList<>();//缓存的原始钻石商品
    /**
     * Account idx last seen; onUserInfoChange reloads coupons when a different idx arrives.
     */
    public int userIdx;
    /**
     * Whether the account has recharged; while false the first-charge banner flFirstCharge is
     * visible.
     */
    public boolean recharged;
    public FrameLayout flFirstCharge;
    public LifecycleOwner lifecycleOwner;

    public FastPayDialog(Context context, boolean coinModel, long roomId, LifecycleOwner lifecycleOwner) {
        super(context, R.style.FastPayDialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Observing the owner lets onDestroy close the dialog along with it; onDismiss removes the
        // observer again.
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        this.coinModel = coinModel;
        this.roomId = roomId;
        setContentView(R.layout.dialog_shop_fast_pay);
        ivCoin = findViewById(R.id.iv_coin);
        tvTips = findViewById(R.id.tv_tips);
        tvCoinNum = findViewById(R.id.tv_coin_num);
        rcvGoods = findViewById(R.id.rcv_goods);
        flFirstCharge = findViewById(R.id.fl_first_charge);
        ivLoading = findViewById(R.id.ivLoading);
        findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                dismiss();
            }
        });
        // Removed again in onDismiss; balance and recharge changes arrive through
        // onUserInfoChange.
        UserManager.getInstance().addListener(FastPayDialog.this);
        recharged = UserManager.getInstance().getBasicInfo().isRecharged();
        flFirstCharge.setVisibility(recharged ? View.GONE : View.VISIBLE);
        userIdx = UserManager.getInstance().getBasicInfo().getIdx();
        presenter.attachView(this);
        presenter.roomId = roomId;
        MessageBus.post(56);
        presenter.registerCallbacks(SessionHub.getInstance().getLobbyView().getHostActivity());
        // Three columns: goods of type 3 take one cell each and every other type spans the whole
        // row, e.g. types 1,3,3,3 give one wide row followed by one row of three cells. A position
        // past the list end also gets the full width.
        GridLayoutManager layoutManager = new GridLayoutManager(getDialogContext(), 3);
        //设置商品所占的列数
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i < CollectionUtils2.size(getCurrentGoods())) {
                    Goods goods = getCurrentGoods().get(i);
                    if (goods.getType() == 3) {
                        //占一个单元
                        return 1;
                    }
                }
                //占一行
                return 3;
            }
        });
        rcvGoods.setLayoutManager(layoutManager);
        // The adapter must exist before loadGoods runs, because reloadGoodsLists calls
        // notifyDataSetChanged on it.
        fastShopAdapter = new FastShopAdapter(getCurrentGoods(), this.getDialogContext(), 0L, 0.0, this.coinModel);
        fastShopAdapter.setListener(presenter);
        rcvGoods.setAdapter(fastShopAdapter);
        // A registration failure is only printed, so the dialog still opens but then receives no
        // events for onEventMainThread.
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cached goods are loaded first so the grid is filled before requestGoods is issued.
        loadGoods();
        //申请购物信息
        presenter.requestGoods();
        //上报事件
        Map<String, Object> extInfo = new HashMap<>();
        extInfo.put("roomId", roomId);
        // The reported event type depends only on coinModel; extInfo carries the room id.
        if (this.coinModel) {
            analytics.EventReporter.trackRoomEventType2(100095, "", extInfo);
        } else {
            analytics.EventReporter.trackRoomEventType2(100094, "", extInfo);
        }
    }

    /**
     * 加载商品信息
     */
    private void loadGoods() {
        // Lists are rebuilt before the cached coupon list is applied. The coupon cache key ends
        // with the current user idx, so each account reads its own entry.
        reloadGoodsLists();
        showCoupon((List<RoyalCoupon>) DataCache.getInstance().get("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx()));
        presenter.preloadGoods();
        presenter.loadCoupons();
        updateCurrencyText();
    }

    /**
     * Fills both lists in three tiers. First come the in-memory DataCache lists. Next, unless both
     * lists already pass hasPaidGoods, the JSON strings read through Sputils are appended after
     * any entries already present. Last, a single type 1 placeholder goes into any list still
     * empty. The adapter is notified only for the list that matches coinModel.
     */
    private void reloadGoodsLists() {
        coinGoods.clear();
        //优先尝试从缓存获取
        List<Goods> cacheCoinGoods = (List<Goods>) DataCache.getInstance().get("shop_coin");
        if (CollectionUtils2.isNotEmpty(cacheCoinGoods)) {
            // Only the filterPaidGoods result feeds cachedCoinGoods, while the whole cached list
            // goes to display.
            List<Goods> paidCoin = presenter.filterPaidGoods(cacheCoinGoods);
            cachedCoinGoods.clear();
            if (paidCoin != null) {
                cachedCoinGoods.addAll(paidCoin);
            }
            coinGoods.addAll(cacheCoinGoods);
            if (coinModel) {
                fastShopAdapter.notifyDataSetChanged();
            }
        }
        diamondGoods.clear();
        List<Goods> cacheDiamondGoods = (List<Goods>) DataCache.getInstance().get("shop_diamond");
        if (CollectionUtils2.isNotEmpty(cacheDiamondGoods)) {
            List<Goods> paidDiamonds = presenter.filterPaidGoods(cacheDiamondGoods);
            cachedDiamondGoods.clear();
            if (paidDiamonds != null) {
                cachedDiamondGoods.addAll(paidDiamonds);
            }
            diamondGoods.addAll(cacheDiamondGoods);
            if (!coinModel) {
                fastShopAdapter.notifyDataSetChanged();
            }
        }
        // The fallback is skipped only when both lists hold paid goods; if either has none, both
        // fallback branches run.
        if (presenter.hasPaidGoods(coinGoods) && presenter.hasPaidGoods(diamondGoods)) {
            return;
        }
        //缓存没有商品，尝试从SP中获取
        String lastCoin = (String) Sputils.getValue("sp_last_shop_coin_data", "");
        String lastDia = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");
        if (!TextUtils.isEmpty(lastCoin)) {
            List<Goods> cachedCoins = JsonUtils.parseList(lastCoin, Goods.class);
            if (CollectionUtils2.isNotEmpty(cachedCoins)) {
                List<Goods> paidCoins = presenter.filterPaidGoods(cachedCoins);
                cachedCoinGoods.clear();
                if (paidCoins != null) {
                    cachedCoinGoods.addAll(paidCoins);
                }
                coinGoods.addAll(cachedCoins);
                if (coinModel) {
                    fastShopAdapter.notifyDataSetChanged();
                }
            }
        }
        if (!TextUtils.isEmpty(lastDia)) {
            List<Goods> cachedDias = JsonUtils.parseList(lastDia, Goods.class);
            if (CollectionUtils2.isNotEmpty(cachedDias)) {
                List<Goods> paidDias = presenter.filterPaidGoods(cachedDias);
                cachedDiamondGoods.clear();
                if (paidDias != null) {
                    cachedDiamondGoods.addAll(paidDias);
                }
                diamondGoods.addAll(cachedDias);
                if (!coinModel) {
                    fastShopAdapter.notifyDataSetChanged();
                }
            }
        }
        // The placeholder keeps the grid from being empty; not being type 3, it gets a full row in
        // getSpanSize.
        if (CollectionUtils2.isEmpty(coinGoods)) {
            Goods coinGoods = new Goods();
            coinGoods.setType(1);
            this.coinGoods.add(coinGoods);
            if (coinModel) {
                fastShopAdapter.notifyDataSetChanged();
            }
        }
        if (CollectionUtils2.isEmpty(diamondGoods)) {
            Goods dimaondGoods = new Goods();
            dimaondGoods.setType(1);
            this.diamondGoods.add(dimaondGoods);
            if (!coinModel) {
                fastShopAdapter.notifyDataSetChanged();
            }
        }
        presenter.refreshGoodsState();
    }

    /**
     * 刷新Coin商品
     */
    private void refreshCoinGoods(List<Goods> goods) {
        if (!coinGoods.isEmpty()) {
            coinGoods.clear();
        }
        cachedCoinGoods.clear();
        if (goods != null) {
            cachedCoinGoods.addAll(goods);
        }
        if (!coinPromoGoods.isEmpty() && goods != null) {
            //插入在首位
            goods.addAll(0, coinPromoGoods);
        }
        List<Goods> fixGoods = presenter.dedupeCoinGoods(goods);
        List<Goods> fixCachedGoods = presenter.dedupeCoinGoods(cachedCoinGoods);
        if (CollectionUtils2.isNotEmpty(fixGoods)) {
            coinGoods.addAll(fixGoods);
        }
        if (coinModel) {
            fastShopAdapter.notifyDataSetChanged();
        }
        if (fixCachedGoods == null) {
            fixCachedGoods = new ArrayList<>();
        }
        if (fixGoods == null) {
            fixGoods = new ArrayList<>();
        }
        DataCache.getInstance().put("shop_coin", fixGoods);
        Sputils.putEncodedApply("sp_last_shop_coin_data", JsonUtils.toJson(fixCachedGoods));
    }

    /**
     * 刷新钻石商品
     */
    private void refreshDiamondGoods(List<Goods> goods) {
        if (!diamondGoods.isEmpty()) {
            diamondGoods.clear();
        }
        cachedDiamondGoods.clear();
        if (goods != null) {
            cachedDiamondGoods.addAll(goods);
        }
        if (!diamondPromoGoods.isEmpty() && goods != null) {
            //插入在首位
            goods.addAll(0, diamondPromoGoods);
        }
        List<Goods> fixGoods = presenter.dedupeDiamondGoods(goods);
        List<Goods> fixCachedGoods = presenter.dedupeDiamondGoods(cachedDiamondGoods);
        if (CollectionUtils2.isNotEmpty(fixGoods)) {
            diamondGoods.addAll(fixGoods);
        }
        if (!coinModel) {
            fastShopAdapter.notifyDataSetChanged();
        }
        if (fixCachedGoods == null) {
            fixCachedGoods = new ArrayList<>();
        }
        if (fixGoods == null) {
            fixGoods = new ArrayList<>();
        }
        DataCache.getInstance().put("shop_diamond", fixGoods);
        Sputils.putEncodedApply("sp_last_shop_diamond_data_new", JsonUtils.toJson(fixCachedGoods));
    }

    @Override
    public void onListUpdated(List<Goods> goods) {
        ShopNotifier.notifyListUpdated(this, goods);
    }

    @Override
    public void showCoupon(List<RoyalCoupon> coupons) {
        if (CollectionUtils2.isNotEmpty(coupons)) {
            RoyalCoupon royalCoupon = coupons.get(0);
            // Only the first coupon is used; the tip shows when its key id is positive, e.g. an id
            // of 0 hides it.
            fastShopAdapter.updateCoupon(royalCoupon.getAccountCouponKeyId(), royalCoupon.getPaidGolds());
            tvTips.setVisibility(royalCoupon.getAccountCouponKeyId() > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getDialogContext() {
        return SessionHub.getInstance().getLobbyView().getHostActivity();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        ShopNotifier.notifyVisibilityChanged(this, visible);
    }

    @Override
    public void onGoodsEmpty() {
    }

    @Override
    public void onGoodsLoaded(List<Goods> goods) {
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
        List<Goods> tempCoin = new ArrayList<>();
        tempCoin.addAll(coinPromoGoods);
        tempCoin.addAll(cachedCoinGoods);
        List<Goods> fixCoinGoods = presenter.dedupeCoinGoods(tempCoin);
        if (CollectionUtils2.isNotEmpty(fixCoinGoods)) {
            coinGoods.clear();
            coinGoods.addAll(fixCoinGoods);
            DataCache.getInstance().put("shop_coin", fixCoinGoods);
        }
        if (coinModel) {
            fastShopAdapter.notifyDataSetChanged();
        }
        List<Goods> tempDiamond = new ArrayList<>();
        tempDiamond.addAll(diamondPromoGoods);
        tempDiamond.addAll(cachedDiamondGoods);
        List<Goods> fixDiamondGoods = presenter.dedupeDiamondGoods(tempDiamond);
        if (CollectionUtils2.isNotEmpty(fixDiamondGoods)) {
            diamondGoods.clear();
            diamondGoods.addAll(fixDiamondGoods);
            DataCache.getInstance().put("shop_diamond", fixDiamondGoods);
        }
        if (!coinModel) {
            fastShopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCoinGoodsLoaded(List<Goods> goods, Map<Goods, List<String>> badGoodsList) {
        if (goods != null && !goods.isEmpty()) {
            // The callback removes entries from this copy, so the presenter's list is left
            // unchanged.
            CopyOnWriteArrayList<Goods> goodsCopy = new CopyOnWriteArrayList<>(goods);
            if (badGoodsList != null && !badGoodsList.isEmpty()) {
                String lastCoinData = (String) Sputils.getValue("sp_last_shop_coin_data", "");
                if (TextUtils.isEmpty(lastCoinData)) {
                    refreshCoinGoods(presenter.excludeGoods(goods, badGoodsList));
                    fetchCurrencyAndRefresh(goodsCopy, badGoodsList);
                } else {
                    fetchCurrencyAndRefresh(goodsCopy, badGoodsList);
                }
            } else {
                refreshCoinGoods(goods);
            }
        }
    }

    @Override
    public void onDiamondGoodsLoaded(List<Goods> goods, Map<Goods, List<String>> badGoodsList) {
        if (goods != null && !goods.isEmpty()) {
            CopyOnWriteArrayList<Goods> goodsCopy = new CopyOnWriteArrayList<>(goods);
            if (badGoodsList != null && !badGoodsList.isEmpty()) {
                String lastDiaData = (String) Sputils.getValue("sp_last_shop_diamond_data_new", "");
                if (TextUtils.isEmpty(lastDiaData)) {
                    refreshDiamondGoods(presenter.excludeGoods(goods, badGoodsList));
                    fetchCurrencyAndRefresh(goodsCopy, badGoodsList);
                } else {
                    fetchCurrencyAndRefresh(goodsCopy, badGoodsList);
                }
            } else {
                refreshDiamondGoods(goods);
            }
        }
    }

    @Override
    public void showChargeDialog(boolean paisSuccess, int ret, int price) {
        RewardDialog paymentResultDialog = new RewardDialog(getDialogContext());
        paymentResultDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (presenter != null && presenter.getView() != null && isShowing()) {
                    FastPayDialog.this.dismiss();
                }
            }
        });
        paymentResultDialog.showReward(paisSuccess, ret, price);
    }

    @Override
    public void hideLoading(boolean isError) {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
            ivLoading.clearAnimation();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            UserManager.getInstance().removeListener(this);
            presenter.detachView();
            presenter.destroy();
            MessageBus.unregister(this);
            fastShopAdapter.releaseAnimations(rcvGoods);
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
            if (ivLoading != null) {
                ivLoading.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        if (event.what == 178) {
            this.dismiss();
        } else if (event.what == 180) {
            startLoadingAnimation();
        }
    }

    public void startLoadingAnimation() {
        if (ivLoading != null) {
            Animation operatingAnim = AnimationUtils.loadAnimation(getDialogContext(), R.anim.rotate_animation);
            ivLoading.setVisibility(View.VISIBLE);
            ivLoading.startAnimation(operatingAnim);
        }
    }

    /**
     * 刷新金币或则钻石的显示
     */
    public void updateCurrencyText() {
        if (coinModel) {
            ivCoin.setImageResource(R.drawable.coin);
            tvCoinNum.setText(String.valueOf(UserManager.getInstance().getGameInfo().getGold()));
        } else {
            ivCoin.setImageResource(R.drawable.diamonds);
            tvCoinNum.setText(String.valueOf(UserManager.getInstance().getGameInfo().getDiamond()));
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isGold) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isGold);
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        if (gameUser != null) {
            boolean currentCharge = UserManager.getInstance().getBasicInfo().isRecharged();
            // The banner changes only when the recharge flag flips, e.g. false to true hides it.
            if (recharged != currentCharge) {
                recharged = UserManager.getInstance().getBasicInfo().isRecharged();
                flFirstCharge.setVisibility(recharged ? View.GONE : View.VISIBLE);
            }
            UserGameInfo userGameInfo = gameUser.getUserGameInfo();
            if (userGameInfo != null) {
                UserBasicInfo userBasicInfo = gameUser.getUserBasicInfo();
                if (userBasicInfo != null) {
                    // Coupons are reloaded for a new account only when its level is above 0;
                    // userIdx is updated only then, so a level 0 account is checked again on the
                    // next change.
                    if (userBasicInfo.getIdx() != userIdx) {
                        if (userGameInfo.getLevel() > 0) {
                            presenter.loadCoupons();
                            userIdx = userBasicInfo.getIdx();
                        }
                    }
                }
                if (coinModel) {
                    tvCoinNum.setText(String.valueOf(userGameInfo.getGold()));
                } else {
                    tvCoinNum.setText(String.valueOf(userGameInfo.getDiamond()));
                }
            }
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        dismiss();
    }

    /**
     * 通过国家地区来过滤并批量获取币值
     */
    private void fetchCurrencyAndRefresh(List<Goods> data, Map<Goods, List<String>> badGoodsList) {
        if (badGoodsList != null && !badGoodsList.isEmpty() && !CollectionUtils2.isEmpty(data)) {
            int goodsType = data.get(0).getGoodsType();
            String productId = "";
            for (Map.Entry<Goods, List<String>> entry : badGoodsList.entrySet()) {
                productId = entry.getKey().getAndroidId();
                break;
            }
            PaymentHost host = PurchaseFactory.createSubscriptionFlow();
            host.setTokenCallback(new TokenCallback() {
                @Override
                public void onResult(String msg) {
                    // Skips the update when the presenter has no view or ivCoin is null, so a
                    // callback arriving late does not refill the lists.
                    if (presenter != null && presenter.getView() != null && ivCoin != null) {
                        for (Map.Entry<Goods, List<String>> entry : badGoodsList.entrySet()) {
                            List<String> countries = entry.getValue();
                            if (countries != null && countries.contains(msg)) {
                                data.remove(entry.getKey());
                            }
                        }
                        if (goodsType == 1) {
                            refreshCoinGoods(data);
                        } else {
                            refreshDiamondGoods(data);
                        }
                        Sputils.putEncodedApply("sp_current_goods_currency_country", msg == null ? "" : msg);
                    }
                }
            });
            host.onMessage(productId);
        }
    }

    /**
     * 获取当前商品
     */
    public final List<Goods> getCurrentGoods() {
        if (coinModel) {
            return coinGoods;
        } else {
            return diamondGoods;
        }
    }
}
