/*
 * Keeps an account's VIP subscription state and drives its purchase and daily-reward flows.
 * Fetched VIP info is filtered by updateVipInfo, cached, pushed to a VipStateCallback and
 * broadcast on the event bus. The constructor subscribes to refresh and change events. A buy
 * request runs from onVipOptEvent to a payment-host token (with a 15-second fallback), then
 * verifyAndPurchase's server eligibility check, then startSubscribe and subscribeProduct. Static
 * retry fields and Sputils keys keep per-token state across presenter instances, and every request
 * is collected in one CompositeDisposable; release should be the last call, since it drops the
 * callback, the container and the payment host.
 */
package app.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.collectionbook.proto.PackOpenResult;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.bean.AccountVipChangeEvent;
import com.norrira.games.shop.bean.VipOptEvent;
import com.norrira.games.shop.bean.VipReceiveInfo;
import com.norrira.games.shop.net.Address;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.ActivityTracker;
import app.state.DataCache;

import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import util.MainThreadHelper;
import app.util2.ViewUtils;
import app.util2.ServerTimeUtils;
import util.MainHandler;

import app.core.event.RxBus;

import event.VipRefreshEvent;
import event.VipStateEvent;

import analytics.LoadingDialogUtils;
import tracking.ToastUtil;
import tracking.ApiClient;
import common.ListUtils;
import tracking.EventReporter;
import app.core.SessionHub;

import app.buy.BuyData;
import app.buy.BuyHelper;
import app.buy.BuyView;

import dialog.SubPauseDialog;

import app.billing.contract.PaymentHost;
import app.billing.contract.TokenCallback;
import app.billing.contract.PurchaseFactory;

import app.session.UserManager;

import event.MessageBus;

/**
 * VIP状态业务处理器。
 *
 * <p>采用观察者模式（由 {@link VipStateCallback} 实现），处理订阅/购买/领奖等 VIP 相关业务逻辑。</p>
 *
 */
public class VipSubPresenter {

    /**
     * The old token whose eligibility check last came back with status 1; the next call compares
     * its oldToken with this to decide whether retry counting applies. Being static, it is shared
     * by all presenter instances.
     */
    public static String lastPurchaseToken;
    /**
     * Incremented on each status-1 answer for a token. Once it is above 30 and the day still
     * equals retryTimestamp, verifyAndPurchase drops the token. For example, after 31 such answers
     * today, the next call retries with "".
     */
    public static int retryCount = 0;
    /**
     * Holds the ServerTimeUtils.today() value at the last status-1 answer. When a later call finds a
     * different day, retryCount is reset to 0.
     */
    public static int retryTimestamp = 0;
    /**
     * Prefix of a per-account, per-token flag. The key is the prefix, then the accountId, then the
     * token, joined with no separator. It is set to true the first time the server answers for
     * that token with a status other than 1.
     */
    public final String canBuyKeyPrefix = "sp_old_token_is_can_buy_";
    /**
     * Prefix plus token gives how many accounts on this device have marked that token. Once the
     * count is above 2, onToken stops passing the token on.
     */
    public final String canBuyCountKey = "sp_old_token_can_buy_account_num";
    @Nullable
    public VipStateCallback callback;
    @NonNull
    public CompositeDisposable disposables = new CompositeDisposable();
    @Nullable
    public AccountVipInfo vipInfo;
    /**
     * True from startSubscribe until the buy callback reports success or failure. It blocks a
     * second buy while one is running.
     */
    public boolean isSubscribing;
    /**
     * Guards claimDayReward against overlapping requests. It is reset in onNext, onError and
     * onComplete.
     */
    public boolean isRewardRequesting;
    /**
     * Makes showSupplementIfNeeded run only on this presenter's first successful fetch.
     */
    public boolean isInitialFetchDone = false;
    @Nullable
    public PaymentHost paymentHost;
    /**
     * Holds only the products of type 1 or 2 from the latest info, and is rebuilt on every update.
     */
    public List<AccountVipInfo.VipProductInfoListBean> vipProductList = new ArrayList<>();
    /**
     * Becomes true after any setCallback call, including the one in release. The constructor
     * assigns the callback field directly, so the flag stays false until then. It decides whether
     * a buy result posts VipRefreshEvent or fetches directly.
     */
    public boolean listenerAttached = false;
    @Nullable
    public AccountVipInfo.VipProductInfoListBean pendingProduct;

    /**
     * Carries the 15-second token timeout. It is cleared when a token arrives, on each new buy
     * tap, and in release.
     */
    public MainHandler uiHandler = new MainHandler();

    /**
     * Assigns the callback without touching listenerAttached, then subscribes to bus events at
     * once. From that point any VipRefreshEvent triggers a fetch.
     */
    public VipSubPresenter(@NonNull VipStateCallback callback) {
        this.callback = callback;
        subscribeEvents();
    }


    /**
     * Opens the Play Store subscription page for the given sku and this app's package. It first
     * clears the cached pause token, so verifyAndPurchase will ask the server again instead of
     * reshowing SubPauseDialog. If the store app is missing, only a toast is shown. Any exception
     * while building or starting the intent is printed and swallowed.
     */
    public static void openGoogleSubscriptions(@NonNull String googleSuId) {
        if (DeviceInfo2.isPackageInstalled("com.android.vending")) {
            try {
                DataCache.getInstance().put("vip_sub_pause_status_token_idx", null);
                DataCache.getInstance().put("vip_sub_history_record", null);
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + googleSuId + "&package=" + activity.getPackageName()));
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showShort(ResourceUtils.getString(R.string.download_google_first));
        }
    }

    /**
     * Starts the supplement flow only when the info asks for it. Every pay result posts
     * VipRefreshEvent so the info is fetched again, but the success toast appears only for buyType
     * 1. Failures are ignored.
     */
    public static void showSupplementIfNeeded(AccountVipInfo accountVipInfo) {
        if (accountVipInfo.isNeedSupplement()){
            SessionHub.getInstance().getMailBox().supplementVip(SessionHub.getInstance().getLobbyView().getHostActivity(), new BuyView.PayCallback() {

                @Override
                public void bind() {
                    // Registers this callback with BuyHelper so the pay result is delivered here.
                    BuyHelper.bindPayCallback(this);
                }

                @Override
                public void onPayResult(boolean isSuccess, int buyType) {
                    new VipRefreshEvent().postEvent();
                    if (buyType == 1) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    public final void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    /**
     * Clearing the disposables cancels in-flight requests and the bus subscriptions. Detaching the
     * token callback and removing handler messages keeps a late token or the 15-second timeout
     * from calling verifyAndPurchase after release.
     */
    public void release() {
        setCallback(null);
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        if (paymentHost!=null){
            paymentHost.setTokenCallback(null);
            paymentHost = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
    }

    public final void subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(VipRefreshEvent.class).subscribe(new Consumer<VipRefreshEvent>() {
            @Override
            public void accept(@NonNull VipRefreshEvent vipRefreshEvent) throws Exception {
                fetchAccountVip();
            }
        }));

        disposables.add(RxBus.getInstance().toObservable(AccountVipChangeEvent.class)
                .subscribe(new Consumer<AccountVipChangeEvent>() {
                    @Override
                    public void accept(@NonNull AccountVipChangeEvent accountVipChangeEvent) throws Exception {
                        // The identity check skips the event this presenter posts at the end of
                        // its own fetch, because vipInfo already references that object by then.
                        // Events carrying any other instance are applied.
                        if (accountVipChangeEvent != null && accountVipChangeEvent.accountVipInfo != null && accountVipChangeEvent.accountVipInfo != vipInfo) {
                            updateVipInfo(accountVipChangeEvent.accountVipInfo);
                        }
                    }
                }));
    }

    /**
     * Does nothing when logged out. Server errors are only printed, and a response that is
     * unsuccessful or has no data changes nothing.
     */
    public void fetchAccountVip() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Address api = ApiClient.createPrimaryApi(Address.class);
        api.getAccountSubscriptionWithVipInfo(SessionHub.getInstance().getShopService().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<AccountVipInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription lets release cancel the request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResult<AccountVipInfo> result) {
                        try {
                            if (result != null && result.isSuccess() && result.getData() != null) {
                                {
                                    // Runs first so the callback sees filtered data. updateVipInfo
                                    // may set the subscription model to null, so the checks below
                                    // treat an invalid subscription as absent.
                                    updateVipInfo(result.getData());
                                    //更新本地订阅缓存
                                    if (result.getData().getAccountSubscriptionInfoModel() != null && result.getData().isIsGetDayReward()) {
                                        // The server says today's reward was already taken, so the
                                        // local last-received time is stamped now.
                                        result.getData().getAccountSubscriptionInfoModel().setLocalLastReceivedTime(ServerTimeUtils.currentServerTimeMillis());
                                    }
                                    // The whole info is cached under "vip_sub"; restoreCachedVip
                                    // and claimDayReward read it from there.
                                    DataCache.getInstance().put("vip_sub", result.getData());
                                    boolean isFirstGetData = !isInitialFetchDone;
                                    if (isFirstGetData) {
                                        isInitialFetchDone = true;
                                        showSupplementIfNeeded(result.getData());
                                    }
                                    // Skipped only when sub type is 5 and a model with a vipType
                                    // other than 1 exists. The posted value is true only when a
                                    // model exists, is valid now and the day's reward is not yet
                                    // taken. For example, a valid model with isIsGetDayReward
                                    // false posts true.
                                    if (SessionHub.getInstance().getMailBox().getSubType() != 5 || result.getData().getAccountSubscriptionInfoModel() == null || result.getData().getAccountSubscriptionInfoModel().getVipType() == 1) {
                                        new VipStateEvent((result.getData().getAccountSubscriptionInfoModel() == null || !result.getData().getAccountSubscriptionInfoModel().isVipValidNow() || result.getData().isIsGetDayReward()) ? false : true).postEvent();
                                    }
                                    // Other listeners get the new info; this presenter's own
                                    // subscriber ignores it by identity.
                                    new AccountVipChangeEvent(result.getData()).postEvent();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mutates the passed object, which may be the cached one. The subscription model is kept only
     * when vipType is 1 or 2 and valid now, with the server's daily-reward flag copied into it;
     * otherwise it is removed. For example, an expired vipType 2 model is set to null, so the
     * callback sees no subscription.
     */
    public final void updateVipInfo(@NonNull AccountVipInfo info) {
        vipInfo = info;

        vipProductList.clear();
        if (ListUtils.isNotEmpty(vipInfo.getVipProductInfoList())) {
            for (AccountVipInfo.VipProductInfoListBean bean : vipInfo.getVipProductInfoList()) {
                if (bean.getType() == 1 || bean.getType() == 2)
                    vipProductList.add(bean);
            }
        }
        AccountVipInfo.AccountSubscriptionInfo accountSubscriptionInfo = vipInfo.getAccountSubscriptionInfoModel();
        if (accountSubscriptionInfo != null) {
            if ((accountSubscriptionInfo.getVipType() == 1 || accountSubscriptionInfo.getVipType() == 2) && accountSubscriptionInfo.isVipValidNow()) {
                accountSubscriptionInfo.setLocalIsGetDayReward(vipInfo.isIsGetDayReward());
            } else {
                vipInfo.setAccountSubscriptionInfoModel(null);
            }
        }

        callback.onVipInfoChanged(vipInfo);
    }

    /**
     * Asks the server whether vipProduct may be bought, optionally sending a previous purchase
     * token, and calls startSubscribe on success. Every early exit hides the loading dialog,
     * except the logged-out return.
     */
    public final void verifyAndPurchase(@NonNull final AccountVipInfo.VipProductInfoListBean vipProduct, @Nullable String oldToken) {
        //验证未登录
        if (!UserManager.getInstance().isLoggedIn()) return;
        // A type 1 purchase is refused while the current VIP is baron.
        if (vipProduct.getType() == 1 && vipInfo != null && vipInfo.isCurrentBaronVip()) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_63));
            hideLoading();
            return;
        }
        final int accountId = UserManager.getInstance().getBasicInfo().getIdx();
        if (!TextUtils.isEmpty(oldToken)) {
            String extraToken = (String) DataCache.getInstance().get("vip_sub_pause_status_token_idx");
            // The cached pause entry has the form accountId_token. A match shows the pause dialog
            // again without asking the server.
            if (!TextUtils.isEmpty(extraToken) && extraToken.equals(accountId + "_" + oldToken)) {
                new SubPauseDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), vipProduct.getAndroidSubscribeProductId()).show();
                Map<String, Object> map = new HashMap<>();
                map.put("recentPurchaseToken", oldToken);
                EventReporter.reportEvent("SubPauseDialogReShow_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                hideLoading();
                return;
            }
            //如果重试次数大于30，并且当前时间与重试时间一致，直接不传token，走正常购买流程
            if (oldToken.equals(lastPurchaseToken) && retryCount > 30) {
                if (ServerTimeUtils.today() == retryTimestamp) {
                    verifyAndPurchase(vipProduct, "");
                    return;
                } else {
                    retryCount = 0;
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("receipt", oldToken);
            EventReporter.reportEvent("RequestIsVipCanBuyWithReceipt_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
        }
        Address api = ApiClient.createSecondaryApi(Address.class);
        // An empty oldToken is sent when there is no previous token.
        api.isVipCanBuy(SessionHub.getInstance().getShopService().getUserToken(), vipProduct.getType(), SessionHub.getInstance().getMailBox().getPayChannel(), 0, oldToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<Boolean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResult<Boolean> result) {
                        if (result.isSuccess()) {
                            // startSubscribe keeps its own isSubscribing and baron checks.
                            startSubscribe(vipProduct);
                        } else {
                            if (result.getStatus() == 1) {
                                // Without a token, status 1 only shows the tip. With a token, the
                                // pause entry is cached so the next attempt with that token
                                // returns early, and the retry counters move forward.
                                if (TextUtils.isEmpty(oldToken)) {
                                    ToastUtil.showShort(result.getTips());
                                } else {
                                    new SubPauseDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), vipProduct.getAndroidSubscribeProductId()).show();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("isVipCanBuy", "100505");
                                    map.put("recentPurchaseToken", oldToken);
                                    EventReporter.reportEvent("SubIsVipCanBuyFail_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                                    DataCache.getInstance().put("vip_sub_pause_status_token_idx", accountId + "_" + oldToken);
                                    retryCount++;
                                    retryTimestamp = ServerTimeUtils.today();
                                    lastPurchaseToken = oldToken;
                                }
                            } else {
                                ToastUtil.showShort(result.getTips());
                            }
                        }

                        // Any answer for a token other than status 1 (success included) marks the
                        // token once for this account and bumps the device-wide count. For
                        // example, a third account marking it makes the count 3, after which
                        // onToken drops the token.
                        if (!TextUtils.isEmpty(oldToken) && result.getStatus() != 1) {
                            //设置自己的token能购买
                            boolean isTokenCanBuy = (boolean) Sputils.getValue(canBuyKeyPrefix + accountId + oldToken, false);
                            if (!isTokenCanBuy) {
                                Sputils.putEncodedApply(canBuyKeyPrefix + accountId + oldToken, true);
                                int count = (int) Sputils.getValue(canBuyCountKey + oldToken, 0) + 1;
                                Sputils.putEncodedApply(canBuyCountKey + oldToken, count);
                                Map<String, Object> map = new HashMap<>();
                                map.put("successNum_", count + "");
                                map.put("recentPurchaseToken", oldToken);
                                EventReporter.reportEvent("SubIsVipCanBuyAccount_" + accountId, map);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_fail));
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Type 2 starts a purchase and type 3 claims the daily reward. Other types, and events without
     * a product, are ignored. Taps within 3000 ms (buy) or 2000 ms (claim) are debounced.
     */
    public void onVipOptEvent(VipOptEvent event) {
        if (event == null || event.vipProductInfo == null) return;
        switch (event.type) {
            case 2:
                if (SessionHub.getInstance().getMailBox().isSubscribeAvailable() && !ViewUtils.isFastClick(3000)) {
                    // Detaches the previous host so a stale token cannot drive this purchase.
                    if (paymentHost != null) paymentHost.setTokenCallback(null);
                    pendingProduct = event.vipProductInfo;
                    paymentHost = PurchaseFactory.create();
                    paymentHost.setTokenCallback(new TokenCallback() {
                        @Override
                        public void onToken(final String token) {
                            // A token arrived, so the 15-second fallback is cancelled.
                            uiHandler.removeCallbacksAndMessages(null);
                            if (pendingProduct != null) {
                                String extraToken = "";
                                if (!TextUtils.isEmpty(token)) {
                                    // The token is dropped and the purchase is checked without it
                                    // when more than 2 accounts have marked it, or when this
                                    // account already marked it.
                                    if ((int) Sputils.getValue(canBuyCountKey + token, 0) > 2) {
                                        verifyAndPurchase(pendingProduct, "");
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("recentPurchaseToken", token);
                                        EventReporter.reportEvent("SubIsVipCanBuyExpireToken_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                                        return;
                                    } else if ((boolean) Sputils.getValue(canBuyKeyPrefix + UserManager.getInstance().getBasicInfo().getIdx() + token, false)) {
                                        verifyAndPurchase(pendingProduct, "");
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("recentPurchaseToken", token);
                                        EventReporter.reportEvent("SubIsVipCanBuySelfToken_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                                        return;
                                    }
                                }
                                // A null token becomes "", which verifyAndPurchase treats as no
                                // token.
                                if (token != null) extraToken = token;
                                verifyAndPurchase(pendingProduct, extraToken);
                            }
                        }
                    });
                    // Asks the host for the token tied to this product. The result comes back
                    // through onToken.
                    paymentHost.onMessage(pendingProduct.getAndroidSubscribeProductId());
                    showLoading();
                    uiHandler.removeCallbacksAndMessages(null);
                    // If no token arrives within 15 seconds, the callback is detached and the
                    // purchase is checked without a token. So either a token or this timeout
                    // starts verifyAndPurchase, not both.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (paymentHost!=null){
                                paymentHost.setTokenCallback(null);
                            }
                            if (pendingProduct != null) {
                                verifyAndPurchase(pendingProduct, "");
                            }
                        }
                    }, 15000);
                }
                break;
            case 3:
                if (!ViewUtils.isFastClick(2000)) {
                    claimDayReward(event.vipProductInfo);
                }
                break;
        }
    }

    /**
     * Claims the daily reward for the product's type. isRewardRequesting is set after the login
     * check.
     */
    public final void claimDayReward(@NonNull final AccountVipInfo.VipProductInfoListBean vipProduct) {
        if (isRewardRequesting) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        isRewardRequesting = true;
        Address api = ApiClient.createPrimaryApi(Address.class);
        api.vipDayRewardReceive(vipProduct.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<VipReceiveInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResult<VipReceiveInfo> result) {
                        if (result == null || result.getData() == null) {
                            // Status 100115 triggers a fresh fetch of the VIP info.
                            if (result != null && result.getStatus() == 100115) {
                                fetchAccountVip();
                            }
                            if (!TextUtils.isEmpty(result.getTips())) {
                                ToastUtil.showShort(result.getTips());
                            }
                            return;
                        } else if (result.isSuccess()) {
                            // Each pack result becomes a model with reward type 1000 wrapping its
                            // PackOpenResult, then the server's reward models are appended. The
                            // dialog is shown only when the list is non-empty.
                            List<RewardModelsBean> rewardModels = new ArrayList<>();
                            if (result.getData().getPackResults() != null && ListUtils.isNotEmpty(result.getData().getPackResults().getPackResults())) {
                                for (int i = 0; i < result.getData().getPackResults().getPackResults().size(); i++) {
                                    RewardModelsBean model = new RewardModelsBean();
                                    model.setRewardType(1000);
                                    model.setPackOpenResult((PackOpenResult) result.getData().getPackResults().getPackResults().get(i));
                                    rewardModels.add(model);
                                }
                            }
                            if (ListUtils.isNotEmpty(result.getData().getRewardModels()))
                                rewardModels.addAll(result.getData().getRewardModels());
                            if (!rewardModels.isEmpty()) {
                                RewardDialog.showRewards(rewardModels, SessionHub.getInstance().getLobbyView().getTopFragment());
                            }
                            MessageBus.post(56);

                            // The reward is taken, so the VIP state event goes false while the
                            // callback is told true.
                            new VipStateEvent(false).postEvent();
                            callback.onSubscribeChanged(true);
                            // Patches the cached info in place, so restoreCachedVip sees the
                            // reward as claimed without a refetch.
                            AccountVipInfo accountVipInfo = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
                            if (accountVipInfo != null) {
                                accountVipInfo.setIsGetDayReward(true);
                                if (accountVipInfo.getAccountSubscriptionInfoModel() != null) {
                                    accountVipInfo.getAccountSubscriptionInfoModel().setLocalIsGetDayReward(true);
                                    accountVipInfo.getAccountSubscriptionInfoModel().setLocalLastReceivedTime(ServerTimeUtils.currentServerTimeMillis());
                                }
                            }
                            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                            if (fragment instanceof ShopFragment) {
                                // Reports a different action code depending on whether the shop
                                // was opened from an event.
                                EventReporter.reportAction(((ShopFragment) fragment).isFromEvent() ? 10196 : 10197);
                            }
                        } else {
                            if (result.getStatus() == 100115) {
                                ToastUtil.showShort(result.getTips());
                                fetchAccountVip();
                            } else {
                                ToastUtil.showShort(result.getTips());
                            }
                        }
                        isRewardRequesting = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        isRewardRequesting = false;
                    }

                    @Override
                    public void onComplete() {
                        isRewardRequesting = false;
                    }
                });
    }

    /**
     * updateVipInfo removes models that are invalid when applied, so this only fires for a model
     * that has expired since then.
     */
    public void refreshIfExpired() {
        if (vipInfo != null && vipInfo.getAccountSubscriptionInfoModel() != null && !vipInfo.getAccountSubscriptionInfoModel().isVipValidNow()) {
            fetchAccountVip();
        }
    }

    /**
     * Builds a subscription buy (buyType 2, productType 1) for the product's store id. A non-empty
     * old id and token make it replace the existing subscription; empty ones make a plain
     * purchase.
     */
    public final void subscribeProduct(@NonNull String type, @NonNull String oldProductId, @NonNull String oldToken, @NonNull final AccountVipInfo.VipProductInfoListBean vipProductInfo) {
        final BuyData buyData = new BuyData();
        buyData.setBuyType(2);
        buyData.setOldVipGoodsId(oldProductId);
        buyData.setOldVipGoodsToken(oldToken);
        buyData.setThirdPartyId(vipProductInfo.getAndroidSubscribeProductId());
        buyData.setProductType(1);
        SessionHub.getInstance().getMailBox().buy(SessionHub.getInstance().getLobbyView().getHostActivity(), buyData, new BuyView.BuyResultCallback() {
            @Override
            public void onBuySuccess(boolean isSuccess, int buyType) {
                // Reports the first subscribe only when the VIP level is at most 0 and this
                // account's mark is unset. Setting the mark afterwards makes it fire at most once
                // per account on this device.
                if (UserManager.getInstance().getGameInfo().getVipLevel() <= 0 && !(boolean) Sputils.getValue("vip_sub_report_mark_" + UserManager.getInstance().getBasicInfo().getIdx(), false)) {
                    Map<String, Object> inData = new HashMap<>();
                    inData.put("vip_type", vipProductInfo.getType() == 1 ? "knight" : "baron");
                    EventReporter.trackEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "subscribe", inData);
                    EventReporter.logAppsFlyerEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "af_subscribe", inData);

                    Sputils.putEncodedApply("vip_sub_report_mark_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
                }
                if (SessionHub.getInstance().getShopService().isShopOpen() && !SessionHub.getInstance().getRoomManager().isGameRunning()) {
                    SessionHub.getInstance().getLobbyView().reloadPage();
                }
                // When a callback was attached, VipRefreshEvent reaches this presenter's own
                // subscriber, which fetches; otherwise the fetch is called directly.
                if (listenerAttached) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                    isSubscribing = false;
                    new VipRefreshEvent().postEvent();
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                    fetchAccountVip();
                    isSubscribing = false;
                }
            }

            @Override
            public void onBuyFailed(int result) {
                // Result 1 means already subscribed, with a different message for sub type 5.
                // Result 2 shows no toast and posts a refresh after 3 seconds. Any other result
                // shows the failure tip.
                if (result == 1) {
                    if (SessionHub.getInstance().getMailBox().getSubType() == 5) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.already_subscrible_hw_vip));
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.already_subscrible_vip));
                    }
                    if (!listenerAttached) fetchAccountVip();
                } else {
                    if (result == 2) {
                        MainThreadHelper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new VipRefreshEvent().postEvent();
                            }
                        }, 3000);
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_fail));
                        if (!listenerAttached) fetchAccountVip();
                    }
                }
                // Cleared on every failure path so a new purchase can start.
                isSubscribing = false;
            }
        });
    }

    /**
     * Sets listenerAttached even when the callback is null.
     */
    public void setCallback(@Nullable VipStateCallback callback) {
        this.callback = callback;
        listenerAttached = true;
    }

    public final void showLoading() {
        LoadingDialogUtils.show(SessionHub.getInstance().getLobbyView().getHostActivity(), ResourceUtils.getString(R.string.in_the_load), true);
        // The timeout closes the dialog if no hideLoading call arrives.
        LoadingDialogUtils.startTimeout();
    }

    /**
     * Applies the last cached info, which claimDayReward may have patched, without a network call.
     */
    public void restoreCachedVip() {
        AccountVipInfo local = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
        if (local != null) {
            updateVipInfo(local);
        }
    }

    /**
     * Does nothing while a buy is running or when logged out. The baron check returns before
     * isSubscribing is set, so it leaves no lock behind.
     */
    public void startSubscribe(@NonNull AccountVipInfo.VipProductInfoListBean vipProductInfo) {
        if (!isSubscribing && UserManager.getInstance().isLoggedIn()) {
            if (vipProductInfo.getType() == 1 && vipInfo != null && vipInfo.isCurrentBaronVip()) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_63));
                return;
            }
            isSubscribing = true;
            String type = "";
            String oldProductId = "";
            String oldToken = "";
            // Upgrade path: a type 2 product while a type 1 model has more than 10 units left. For
            // example, with expiry 1000, now 985 is below 990, so the old type-1 product id and
            // token are passed; at now 995 a plain purchase is made.
            if (vipProductInfo.getType() == 2 && vipInfo != null && vipInfo.getAccountSubscriptionInfoModel() != null && vipInfo.getAccountSubscriptionInfoModel().getVipType() == 1 && ServerTimeUtils.currentServerTimeMillis() < vipInfo.getAccountSubscriptionInfoModel().getExpiresTimeSpan() - 10) {
                final AccountVipInfo.VipProductInfoListBean oldVipModel = vipInfo.getVipProduct(1);
                if (oldVipModel != null) {
                    oldProductId = oldVipModel.getAndroidSubscribeProductId();
                    oldToken = vipInfo.getThirdPartyToken();
                }
            }
            subscribeProduct(type, oldProductId, oldToken, vipProductInfo);
        }
    }

    /**
     * Implemented by the screen showing VIP state; both methods are called on the main thread from
     * response handlers.
     */
    public interface VipStateCallback {
        void onSubscribeChanged(boolean subscribed);

        void onVipInfoChanged(@NonNull AccountVipInfo info);
    }
}
