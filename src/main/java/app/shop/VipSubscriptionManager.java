/*
 * Tracks the account's VIP subscription and runs its purchase and daily-reward flows.
 * fetchSubscription loads the account info, and updateVipInfo filters and normalises it before
 * passing it to the SubscribeCallback. The result is cached and rebroadcast on RxBus so that other
 * managers stay in sync. A purchase starts in onVipOptEvent, which asks a billing sink for a
 * recent purchase token and falls back to no token after a timeout. startPurchase then asks the
 * server whether buying is allowed and records per-account token results in preferences, and
 * startSubscribe and subscribeVip open the purchase flow and refresh afterwards. All request and
 * event disposables share one CompositeDisposable that onDestroy clears.
 */
package app.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.RewardDialogs;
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

import app.core.event.RxBus;
import app.event2.BooleanEvent;
import app.event2.EmptyEvent;
import app.game.ServiceRegistry;
import app.core.SessionHub;
import app.game.chat.BuyData;
import app.game.chat.ChatCallback;
import app.game.chat.ChatUtils;
import app.permission.api.MessageCallback;
import app.permission.api.PermissionFactory;
import app.permission.api.PermissionSink;
import app.shop.dialog.ConfirmDialog;
import app.state.ActivityStack;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.DeviceInfo2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import event.MessageBus;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.ToastUtil;

public class VipSubscriptionManager {

    /**
     * Receives info updates and reward results. setCallback replaces it and also sets callbackSet,
     * and onDestroy sets it to null.
     */
    private SubscribeCallback callback;
    /**
     * Holds both RxBus listeners and every request started here, so clearing it in onDestroy
     * cancels all of them at once.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set on the first successful fetch, so promptSupplement runs at most once per manager even
     * though fetches repeat on every EmptyEvent.
     */
    boolean vipInfoLoaded = false;
    /**
     * The object last passed to updateVipInfo. Its subscription model has already been set to null
     * unless it was a currently valid type 1 or type 2 subscription.
     */
    public AccountVipInfo vipInfo;
    /**
     * Blocks overlapping reward requests. It is cleared when a response with data arrives, and in
     * onError and onComplete.
     */
    private boolean isRewardReceiving;
    /**
     * Rebuilt on each update and holds only products of type 1 or 2, in server order.
     */
    List<AccountVipInfo.VipProductInfoListBean> vipProductList = new ArrayList<>();
    /**
     * True from startSubscribe until the purchase listener reports a result, so a second tap
     * cannot open a second purchase flow.
     */
    private boolean isSubscribing;
    /**
     * False until setCallback is first called. While it is true, purchase outcomes refresh through
     * EmptyEvent or skip the direct fetch.
     */
    private boolean callbackSet = false;
    /**
     * Runs the 15-second token fallback. removeCallbacksAndMessages(null) drops every pending task
     * on it.
     */
    private MainHandler handler = new MainHandler();
    /**
     * Product waiting for a token. Both the token listener and the timeout fallback read it, and
     * whichever runs first starts the check.
     */
    private AccountVipInfo.VipProductInfoListBean pendingProduct;
    /**
     * A new sink is created for each purchase attempt. The previous sink's listener is detached
     * first so that a late token from it cannot start a second check.
     */
    private PermissionSink billingHelper;

    /**
     * Subscribing in the constructor means events posted by any other manager reach this one as
     * soon as it exists.
     */
    public VipSubscriptionManager(SubscribeCallback cb) {
        this.callback = cb;
        subscribeEvents();
    }

    private void subscribeEvents() {
        // Any EmptyEvent triggers a refetch. This class posts EmptyEvent itself after some
        // purchase outcomes, so those refresh every live manager.
        disposables.add(
                RxBus.getInstance()
                        .toObservable(EmptyEvent.class)
                        .subscribe(new Consumer<EmptyEvent>() {
                            @Override
                            public void accept(EmptyEvent emptyEvent) throws Exception {
                                fetchSubscription();
                            }
                        })
        );
        disposables.add(
                RxBus.getInstance()
                        .toObservable(AccountVipChangeEvent.class)
                        .subscribe(new Consumer<AccountVipChangeEvent>() {
                            @Override
                            public void accept(AccountVipChangeEvent event) throws Exception {
                                // The reference check skips the event this manager posted from its
                                // own fetch, because updateVipInfo had already stored that same
                                // object in vipInfo. Other managers still apply it.
                                if (event != null
                                        && event.accountVipInfo != null
                                        && event.accountVipInfo != vipInfo) {
                                    updateVipInfo(event.accountVipInfo);
                                }
                            }
                        })
        );
    }


    public void fetchSubscription() {
        // Logged-out users get no request and no callback.
        if (!UserManager.getInstance().isLoggedIn()) return;

        ApiClient.createPrimaryApi(Address.class)
                .getAccountSubscriptionWithVipInfo(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<AccountVipInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiResult<AccountVipInfo> resp) {
                        try {
                            // Failed responses and responses without data are ignored and leave
                            // the current state unchanged.
                            if (resp != null && resp.isSuccess() && resp.getData() != null) {
                                updateVipInfo(resp.getData());


                                // This runs after updateVipInfo, so a model that was cleared there
                                // because it is invalid gets no local receive time.
                                if (resp.getData().getAccountSubscriptionInfoModel() != null && resp.getData().isIsGetDayReward()) {//自己维护本地记录上次领取时间
                                    resp.getData().getAccountSubscriptionInfoModel().setLocalLastReceivedTime(ServerTimeUtils.currentServerTimeSeconds());
                                }


                                // Cached under the "vip_sub" key, which loadCachedVipInfo and the
                                // reward flow read. The cache holds the same object as vipInfo, so
                                // changes to one show in the other.
                                DataCache.getInstance().put("vip_sub", resp.getData());
                                if (!vipInfoLoaded) {//防止重复提示
                                    vipInfoLoaded = true;
                                    promptSupplement(resp.getData());
                                }


                                //是否显示FAB
                                if (ServiceRegistry.getInstance().getChatCallback().getSubType() != 5
                                        || resp.getData().getAccountSubscriptionInfoModel() == null
                                        || resp.getData().getAccountSubscriptionInfoModel().getVipType() == 1//华为则只显示骑士VIP的FAB
                                ) {
                                    // The event carries true only when a model is present, it is
                                    // valid now, and today's reward has not been taken. For
                                    // example, a valid subscription with isIsGetDayReward false
                                    // posts true. Nothing is posted when subType is 5 and the
                                    // model's vipType is not 1.
                                    new BooleanEvent(resp.getData().getAccountSubscriptionInfoModel() == null
                                            || !resp.getData().getAccountSubscriptionInfoModel().isVipValidNow()
                                            || resp.getData().isIsGetDayReward() ? false : true).postEvent();
                                }
                                // Posted last, so listeners of other managers see the cache
                                // already updated.
                                new AccountVipChangeEvent(resp.getData()).postEvent();
                            }
                        } catch (Exception e) {
                            // Any exception during processing is printed and swallowed, which
                            // leaves whatever state had been set up to that point.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void updateVipInfo(AccountVipInfo info) {
        this.vipInfo = info;
        vipProductList.clear();
        // A null or empty product list leaves vipProductList empty, while the subscription
        // handling below still runs.
        if (CollectionUtils2.isNotEmpty(vipInfo.getVipProductInfoList())) {
            for (AccountVipInfo.VipProductInfoListBean product : vipInfo.getVipProductInfoList()) {
                if (product.getType() != 1
                        && product.getType() != 2) {
                    continue;
                }
                vipProductList.add(product);
            }
        }

        AccountVipInfo.AccountSubscriptionInfo vipSub = vipInfo.getAccountSubscriptionInfoModel();
        if (vipSub != null) {
            // The passed object is changed in place. For example, vipType 2 with isVipValidNow
            // false clears the model, so the rest of the class treats the account as not
            // subscribed.
            if ((vipSub.getVipType() == 1 || vipSub.getVipType() == 2) && vipSub.isVipValidNow()) {
                vipSub.setLocalIsGetDayReward(vipInfo.isIsGetDayReward());
            } else {
                vipInfo.setAccountSubscriptionInfoModel(null);
            }
        }

        // Called on every update, whether it comes from a fetch, an RxBus event or the cache.
        callback.onVipInfoUpdated(vipInfo);
    }

    public void onVipOptEvent(VipOptEvent event) {
        // Events without a product are ignored. Type 2 starts a purchase, type 3 claims the daily
        // reward, and any other type does nothing.
        if (event == null || event.vipProductInfo == null) return;

        if (event.type == 2) {
            // Nothing happens when the chat callback is disabled or when this is a repeat tap
            // within 3000 ms.
            if (!ServiceRegistry.getInstance().getChatCallback().isEnabled() ||
                    ViewUtils.isFastClick(3000)) return;

            if (billingHelper != null) {
                billingHelper.setListener2(null);
            }
            pendingProduct = event.vipProductInfo;

            /**
             * 防重复订阅逻辑
             * 1，没获取到receipt则不做操作，可以继续购买
             * 2，获取到receipt，与sp内本地缓存的Receipt对比
             */
            billingHelper = PermissionFactory.newMessageSink();
            billingHelper.setListener2(new MessageCallback() {
                @Override
                public void onMessage(String token) {
                    // A token arrived, so the pending timeout fallback is cancelled to avoid a
                    // second check.
                    handler.removeCallbacksAndMessages(null);
                    if (pendingProduct != null) {
                        if (!TextUtils.isEmpty(token)) {
                            // The count of accounts on this device that already passed the server
                            // check with this token. It is written in startPurchase's onNext under
                            // the count key plus the token.
                            int canBuyNum = (int) Sputils.getValue(canBuyCountKey + token, 0);
                            // With three or more accounts recorded, the check runs without a
                            // receipt, so the server does not judge this token again.
                            if (canBuyNum > 2) {//同一笔交易已在多个账号校验成功
                                startPurchase(pendingProduct, "");
                                Map map3 = new HashMap<>();
                                map3.put("recentPurchaseToken", token);
                                EventReporter.reportEvent("SubIsVipCanBuyExpireToken_" + UserManager.getInstance().getBasicInfo().getIdx(), map3);
                                return;
                            }

                            // If this account already passed with this token, the receipt is also
                            // dropped, so the account is not blocked by its own earlier purchase.
                            boolean isSelfToken = (boolean) Sputils.getValue(canBuyFlagPrefix + UserManager.getInstance().getBasicInfo().getIdx() + token, false);
                            if (isSelfToken) {
                                startPurchase(pendingProduct, "");
                                Map map3 = new HashMap<>();
                                map3.put("recentPurchaseToken", token);
                                EventReporter.reportEvent("SubIsVipCanBuySelfToken_" + UserManager.getInstance().getBasicInfo().getIdx(), map3);
                                return;
                            }
                        }
                        // Any other token goes to the server check, and a null token becomes an
                        // empty receipt.
                        startPurchase(pendingProduct, token == null ? "" : token);
                    }
                }
            });
            // The answer for this product id arrives through the listener set above.
            billingHelper.showMessage(pendingProduct.getAndroidSubscribeProductId());

            // The loading dialog stays open until startPurchase dismisses it on one of its exit
            // paths or when the request ends.
            showLoading();
            handler.removeCallbacksAndMessages(null);

            /**
             * 超时未回调则直接校验购买
             */
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (billingHelper != null) {
                        billingHelper.setListener2(null);
                    }
                    if (pendingProduct != null) {
                        startPurchase(pendingProduct, "");
                    }
                }
            }, 15000);
        } else if (event.type == 3) {
            // A repeat claim within 2000 ms is ignored, on top of the isRewardReceiving guard.
            if (ViewUtils.isFastClick(2000)) return;

            receiveDayReward(event.vipProductInfo);
        }
    }

    private void receiveDayReward(AccountVipInfo.VipProductInfoListBean vipInfo) {
        // The flag is set before the login check, so a logged-out call makes no request.
        if (isRewardReceiving) return;

        isRewardReceiving = true;
        if (!UserManager.getInstance().isLoggedIn()) return;

        // The product's type selects which reward is claimed.
        ApiClient.createPrimaryApi(Address.class)
                .vipDayRewardReceive(vipInfo.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<VipReceiveInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiResult<VipReceiveInfo> resp) {
                        // The success branch shows rewards and updates the cache. Other responses
                        // with data only show their tips, and a response without data goes to the
                        // else branch below.
                        if (resp != null && resp.getData() != null) {
                            if (resp.isSuccess()) {
                                List<RewardModelsBean> list = new ArrayList<>();

                                if (resp.getData().getPackResults() != null
                                        && CollectionUtils2.isNotEmpty(resp.getData().getPackResults().getPackResults())) {
                                    for (int i = 0; i < resp.getData().getPackResults().getPackResults().size(); i++) {
                                        RewardModelsBean packBean = new RewardModelsBean();
                                        // Each pack result is wrapped as reward type 1000. These
                                        // are listed before the plain reward models in the dialog.
                                        packBean.setRewardType(1000);
                                        packBean.setPackOpenResult(resp.getData().getPackResults().getPackResults().get(i));
                                        list.add(packBean);
                                    }
                                }

                                if (CollectionUtils2.isNotEmpty(resp.getData().getRewardModels())) {
                                    list.addAll(resp.getData().getRewardModels());
                                }

                                // The dialog opens only when at least one pack or reward came
                                // back, while the notifications below are sent in either case.
                                if (!list.isEmpty()) {
                                    RewardDialogs.showRewards(list, ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                                }
                                MessageBus.post(56);
                                // Posting false hides the indicator that fetchSubscription turns
                                // on while today's reward is unclaimed.
                                new BooleanEvent(false).postEvent();
                                callback.onSubscribeResult(true);


                                // This updates the cached object in place instead of refetching.
                                // When the cache holds the object last given to updateVipInfo,
                                // vipInfo shows the claimed state too.
                                AccountVipInfo vipInfo = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
                                if (vipInfo != null) {
                                    vipInfo.setIsGetDayReward(true);//设置为领取状态
                                    if (vipInfo.getAccountSubscriptionInfoModel() != null) {
                                        vipInfo.getAccountSubscriptionInfoModel().setLocalIsGetDayReward(true);
                                        vipInfo.getAccountSubscriptionInfoModel().setLocalLastReceivedTime(ServerTimeUtils.currentServerTimeSeconds());
                                    }
                                }

                                Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (currentFragment instanceof ShopFragment) {//主动点击领取的上报
                                    // The tracked event id depends on whether the visible shop was
                                    // opened from an event. Claims made with no shop visible are
                                    // not tracked.
                                    EventReporter.trackEventType1(((ShopFragment) currentFragment).isFromEvent() ? 10196 : 10197);
                                }
                            } else {
                                // Status 100115 also triggers a refetch, so local state catches up
                                // with the server. Other failures only show the tips.
                                if (resp.getStatus() == 100115) {
                                    ToastUtil.showShort(resp.getTips());
                                    fetchSubscription();
                                } else {
                                    ToastUtil.showShort(resp.getTips());
                                }
                            }
                            // Cleared only in this branch. onError and onComplete also clear it,
                            // so the guard is released when the stream ends.
                            isRewardReceiving = false;
                        } else {
                            // Without data, status 100115 still triggers a refetch, and any tips
                            // are shown.
                            if (resp != null && resp.getStatus() == 100115) {
                                fetchSubscription();
                            }
                            if (!TextUtils.isEmpty(resp.getTips())) {
                                ToastUtil.showShort(resp.getTips());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        isRewardReceiving = false;
                    }

                    @Override
                    public void onComplete() {
                        isRewardReceiving = false;
                    }
                });
    }

    /**
     * The model was valid when stored, so this refetches once it has expired since then. When
     * there is no model, nothing happens.
     */
    public void refreshIfInvalid() {
        if (vipInfo != null &&
                vipInfo.getAccountSubscriptionInfoModel() != null &&
                !vipInfo.getAccountSubscriptionInfoModel().isVipValidNow()) {
            fetchSubscription();
        }
    }

    /**
     * The per-account flag key is this prefix plus the account idx plus the token. It is set once
     * when that account passes the check with the token.
     */
    private static final String canBuyFlagPrefix = "sp_old_token_is_can_buy_";
    /**
     * The count key is this value plus the token only. It is shared by every account on the device
     * and counts how many of them passed with the token.
     */
    private static final String canBuyCountKey = "sp_old_token_can_buy_account_num";

    /**
     * Static, so it survives new managers. It holds the server hour of the last rejection and is
     * compared with the current hour.
     */
    private static int retryDayStamp = 0;
    /**
     * The receipt of the last rejection. The retry limit applies only when the same receipt comes
     * back.
     */
    private static String lastPurchaseToken;
    /**
     * Increased on every rejection of a receipt and reset to 0 when the limit is hit in a
     * different hour.
     */
    private static int purchaseRetryCount = 0;

    private void startPurchase(AccountVipInfo.VipProductInfoListBean bean, String receipt) {
        /**
         * 防重复订阅逻辑
         * 针对该receipt被其他账号订阅过的情况进行日志埋点和提示
         */
        if (!UserManager.getInstance().isLoggedIn()) return;

        // A type 1 purchase is refused while isCurrentBaronVip is true, and the loading dialog
        // opened in onVipOptEvent is closed.
        if (bean.getType() == 1//骑士VIP
                && vipInfo != null && vipInfo.isCurrentBaronVip()) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1440_63));
            dismissLoading();
            return;
        }

        int currentIndex = UserManager.getInstance().getBasicInfo().getIdx();

        if (!TextUtils.isEmpty(receipt)) {
            // This key is stored after a server rejection for this account and receipt. A match
            // shows the same dialog again without asking the server, until openPlaySubscriptions
            // clears the key.
            String usedReceipt = (String) DataCache.getInstance().get("vip_sub_pause_status_token_idx");
            if (!TextUtils.isEmpty(usedReceipt) && usedReceipt.equals(currentIndex + "_" + receipt)) {
                new ConfirmDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), bean.getAndroidSubscribeProductId()).show();
                Map map0 = new HashMap<>();
                map0.put("recentPurchaseToken", receipt);
                EventReporter.reportEvent("SubPauseDialogReShow_" + UserManager.getInstance().getBasicInfo().getIdx(), map0);
                dismissLoading();
                return;
            }

            // This applies only when the stored key did not match. For example, after 31
            // rejections of the same receipt with the last one at hour 14, a call at hour 14
            // rechecks with no receipt, while a call at hour 15 resets the count to 0 and sends
            // the receipt.
            if (receipt.equals(lastPurchaseToken) && purchaseRetryCount > 30) {//重复订阅超过一定次数则不再校验
                int currentHour = ServerTimeUtils.currentServerHour();
                if (currentHour == retryDayStamp) {
                    // The recursive call has an empty receipt, so it skips this whole block and
                    // goes straight to the server check.
                    startPurchase(bean, "");
                    return;
                }
                purchaseRetryCount = 0;
            }

            Map map0 = new HashMap<>();
            map0.put("receipt", receipt);
            EventReporter.reportEvent("RequestIsVipCanBuyWithReceipt_" + UserManager.getInstance().getBasicInfo().getIdx(), map0);
        }


        // The receipt may be empty, which is the case the token filters and the timeout fallback
        // produce.
        ApiClient.createSecondaryApi(Address.class)
                .isVipCanBuy(ServiceRegistry.getInstance().getPreferences().getVersionName(), bean.getType(), ServiceRegistry.getInstance().getChatCallback().getCount(), 0, receipt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiResult<Boolean> t) {
                        if (t.isSuccess()) {//校验通过就购买
                            // startSubscribe applies its own login, isSubscribing and type 1
                            // guards, so a passed check can still end without a purchase flow.
                            startSubscribe(bean);
                        } else if (t.getStatus() == 1) {
                            // A rejected receipt shows the dialog and records what the checks
                            // above need: the account-and-receipt key, the retry count, the hour
                            // and the last receipt.
                            if (!TextUtils.isEmpty(receipt)) {//校验不通过对当前Receipt进行拦截
                                new ConfirmDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), bean.getAndroidSubscribeProductId()).show();

                                Map map0 = new HashMap<>();
                                map0.put("isVipCanBuy", "100505");
                                map0.put("recentPurchaseToken", receipt);
                                EventReporter.reportEvent("SubIsVipCanBuyFail_" + UserManager.getInstance().getBasicInfo().getIdx(), map0);
                                DataCache.getInstance().put("vip_sub_pause_status_token_idx", currentIndex + "_" + receipt);

                                purchaseRetryCount++;
                                retryDayStamp = ServerTimeUtils.currentServerHour();
                                lastPurchaseToken = receipt;
                            } else {//展示提示语
                                ToastUtil.showLong(t.getTips());
                            }
                        } else {
                            // Any other failure status only shows the server's tips.
                            ToastUtil.showLong(t.getTips());
                        }

                        if (!TextUtils.isEmpty(receipt)) {
                            // Every status other than 1, failures included, marks the receipt as
                            // passed for this account. The per-account flag makes sure the shared
                            // count grows only once per account. For example, accounts A, B and C
                            // passing with token T bring the count for T to 3.
                            if (t.getStatus() != 1) {// 记录是否能购买
                                boolean exist = (boolean) Sputils.getValue(canBuyFlagPrefix + currentIndex + receipt, false);
                                if (!exist) {//每个账号只记录一次
                                    Sputils.putEncodedApply(canBuyFlagPrefix + currentIndex + receipt, true);
                                    int num = (int) Sputils.getValue(canBuyCountKey + receipt, 0);
                                    num++;
                                    Sputils.putEncodedApply(canBuyCountKey + receipt, num);
                                    Map map0 = new HashMap<>();
                                    map0.put("successNum_", num + "");
                                    map0.put("recentPurchaseToken", receipt);
                                    EventReporter.reportEvent("SubIsVipCanBuyAccount_" + currentIndex, map0);
                                }
                            }
                        }
                        // Runs after every response, so the loading dialog closes whatever the
                        // outcome. onError closes it as well.
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_fail));
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Static, so it reads only the passed info and shared services. It does nothing unless the
     * info reports that a supplement is needed.
     */
    private static void promptSupplement(AccountVipInfo vipInfo) {
        if (vipInfo.isNeedSupplement()) {
            ServiceRegistry.getInstance().getChatCallback().openPicker(ServiceRegistry.getInstance().getPreferences().getActivity(), new ChatCallback.ChatSendListener() {
                @Override
                public void onStateChanged(boolean needFeedback, int error) {
                    // Posting EmptyEvent makes every live manager refetch. A toast is shown only
                    // when error is 1.
                    new EmptyEvent().postEvent();
                    if (error == 1) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                    }
                }

                @Override
                public void onSuccess() {
                    // On success, this listener itself is registered with ChatUtils for later
                    // state changes.
                    ChatUtils.registerListener(this);
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /**
     * Builds a purchase request with buy type 2 and product type 1 for the product's subscribe id.
     * The old goods id and token are empty strings unless startSubscribe found a subscription to
     * replace.
     */
    private void subscribeVip(String oldThirdPartyId,
                              String oldVipGoodsId,
                              String oldVipGoodsToken,
                              AccountVipInfo.VipProductInfoListBean vipProduct) {
        final AccountVipInfo.VipProductInfoListBean vip = vipProduct;
        BuyData sku = new BuyData();
        sku.setBuyType(2);
        sku.setOldVipGoodsId(oldVipGoodsId);
        sku.setOldVipGoodsToken(oldVipGoodsToken);
        sku.setThirdPartyId(vip.getAndroidSubscribeProductId());
        sku.setProductType(1);

        ServiceRegistry.getInstance().getChatCallback()
                .openPurchase(ServiceRegistry.getInstance().getPreferences().getActivity(),
                        sku,
                        new ChatCallback.ChatFaceListener() {
                            @Override
                            public void onTabSelected(int state) {
                                // Every state clears isSubscribing at the end. State 2 only
                                // schedules an EmptyEvent 3000 ms later, while states 1 and other
                                // values show a toast.
                                if (state == 1) {//已经具有订阅
                                    if (ServiceRegistry.getInstance().getChatCallback().getSubType() == 5) {
                                        ToastUtil.showLong(ResourceUtils.getString(R.string.already_subscrible_hw_vip));
                                    } else {
                                        ToastUtil.showLong(ResourceUtils.getString(R.string.already_subscrible_vip));
                                    }
                                    // When a callback has been set, the direct refetch is skipped
                                    // in this state.
                                    if (!callbackSet) {
                                        fetchSubscription();
                                    }
                                } else if (state == 2) {//稍后刷新
                                    ThreadUtils.postToMainDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            new EmptyEvent().postEvent();
                                        }
                                    }, 3000);
                                } else {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_fail));
                                    if (!callbackSet) {
                                        fetchSubscription();
                                    }
                                }
                                isSubscribing = false;
                            }

                            @Override
                            public void onChanged(boolean connected, int responseCode) {
                                // Purchase analytics are sent only while the account's VIP level
                                // is 0 or below, and only once per account idx, because of the
                                // preference flag written afterwards. Type 1 is labelled "knight"
                                // and every other type "baron".
                                if (UserManager.getInstance().getGameInfo().getVipLevel() <= 0) {
                                    boolean subReported = (boolean) Sputils.getValue("vip_sub_report_mark_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
                                    if (!subReported) {
                                        Map<String, Object> map0 = new HashMap<>();
                                        map0.put("vip_type", vip.getType() == 1 ? "knight" : "baron");
                                        EventReporter.logFirebaseEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "subscribe", map0);
                                        EventReporter.logAppsFlyerEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "af_subscribe", map0);

                                        Sputils.putEncodedApply("vip_sub_report_mark_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
                                    }
                                }

                                // The user refresh runs only when a shop fragment is registered
                                // and no game is running.
                                if (ServiceRegistry.getInstance().getPreferences().hasRegisteredFragment(ShopFragment.class) &&
                                        !SessionHub.getInstance().getRoomManager().isGameRunning()) {
                                    ServiceRegistry.getInstance().getPreferences().refreshUser();
                                }
                                // Both branches show the same toast. With a callback set, the
                                // refresh goes through EmptyEvent, which reaches every live
                                // manager including this one.
                                if (callbackSet) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                                    isSubscribing = false;
                                    new EmptyEvent().postEvent();
                                } else {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                                    fetchSubscription();
                                    isSubscribing = false;
                                }
                            }
                        });
    }

    public void startSubscribe(AccountVipInfo.VipProductInfoListBean vip) {
        // Returning here leaves isSubscribing unchanged, and the loading dialog is not touched by
        // this method.
        if (isSubscribing || !UserManager.getInstance().isLoggedIn()) return;
        if (vip.getType() == 1) {//骑士VIP
            if (vipInfo != null && vipInfo.isCurrentBaronVip()) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.G_1440_63));
                return;
            }
        }

        isSubscribing = true;

        String oldVipGoodsId = "";
        String oldVipGoodsToken = "";
        // Buying type 2 over an active type 1 subscription with more than 10 seconds left passes
        // the type 1 product id and the stored token, so the purchase replaces it. For example,
        // with expiry at 1000, the time 985 qualifies but 991 does not.
        if (vip.getType() == 2 &&
                vipInfo != null &&
                vipInfo.getAccountSubscriptionInfoModel() != null &&
                vipInfo.getAccountSubscriptionInfoModel().getVipType() == 1 &&
                ServerTimeUtils.currentServerTimeSeconds() < vipInfo.getAccountSubscriptionInfoModel().getExpiresTimeSpan() - 10) {

            AccountVipInfo.VipProductInfoListBean knightVip =
                    vipInfo.getVipProduct(1);
            // Without a type 1 product in the list, the old values stay empty and the purchase is
            // made as a new one.
            if (knightVip != null) {
                oldVipGoodsId = knightVip.getAndroidSubscribeProductId();
                oldVipGoodsToken = vipInfo.getThirdPartyToken();
            }
        }

        subscribeVip("",
                oldVipGoodsId,
                oldVipGoodsToken,
                vip);
    }

    /**
     * Each call sets callbackSet to true, including onDestroy's call with null.
     */
    public void setCallback(SubscribeCallback cb) {
        callbackSet = true;
        this.callback = cb;
    }

    /**
     * Re-applies the cached object through updateVipInfo, so the filtering and the callback run
     * the same way as after a fetch. Nothing happens when the cache is empty.
     */
    public void loadCachedVipInfo() {
        AccountVipInfo cache = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
        if (cache != null) {
            updateVipInfo(cache);
        }
    }

    /**
     * Clearing the disposables cancels the RxBus listeners and any request in flight. Detaching
     * the sink and removing handler tasks stops a late token or the timeout from starting a
     * purchase.
     */
    public void onDestroy() {
        setCallback(null);
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        if (billingHelper != null) {
            billingHelper.setListener2(null);
            billingHelper = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    private void showLoading() {
        // The loading dialog is attached to the current activity from preferences.
        LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load), true);
        LoadingDialog.resumeLoading();
    }

    private void dismissLoading() {
        LoadingDialog.dismissLoading();
    }

    /**
     * Implemented by the owner, which gets info updates and the result of a successful reward
     * claim.
     */
    public interface SubscribeCallback {
        void onVipInfoUpdated(AccountVipInfo info);

        void onSubscribeResult(boolean success);
    }

    public static void openPlaySubscriptions(String productId) {
        // The subscription page opens only when the store app's package is enabled, and otherwise
        // a toast is shown.
        if (DeviceInfo2.isPackageEnabled("com.android.vending")) {
            try {
                //置空状态
                DataCache.getInstance().put("vip_sub_pause_status_token_idx", null);
                DataCache.getInstance().put("vip_sub_history_record", null);

                Activity activity = ActivityStack.getInstance().peek();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The page is scoped to the given product id and to this app's package name, which
                // is read from the top activity on the stack.
                String url = "https://play.google.com/store/account/subscriptions?sku=" + productId + "&package=" + activity.getPackageName();
                intent.setData(Uri.parse(url));
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showLong(ResourceUtils.getString(R.string.download_google_first));
        }
    }
}
