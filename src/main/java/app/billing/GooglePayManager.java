/*
 * Runs the purchase of one consumable in-app product through the Play Billing client.
 * launchRequest stores the activity and request, then asks the server about the account's freeze
 * state. A status of 0 leads PurchaseFlowCallback to build a BillingClient, connect, query the
 * product's details and launch the billing flow. Results come back to onUpdated, because the
 * manager is the client's PurchasesUpdatedListener; each purchase is saved as an unfinished order,
 * consumed, reported and submitted by runPurchaseTask. The instance fields hold the current flow's
 * state, nested callbacks reach them through the static accessors, and most failure branches
 * report onStateChanged(false) once and end the connection.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.example.shop.R;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.shop.bean.AccountFreezeInfoModel;
import com.norrira.games.shop.net.Address;
import com.norrira.games.user.data.LoginInfo;

import app.billing2.BillingConnector;
import app.billing2.OrderRecoveryBase;
import app.billing2.UnconsumedPurchaseSupplement;
import app.billing.callback.BillingStateListener;
import app.billing.callback.ConsumeResponseHandler;
import app.billing.callback.ProductDetailsHandler;
import app.billing.callback.PurchasesUpdatedHandler;
import app.game.ServiceRegistry;
import app.core.SessionHub;
import app.game.chat.BuyData;
import app.permission.api.PermissionCallback;
import app.permission.api.PermissionCheckUtil;
import app.permission.api.PermissionDispatcher;
import app.permission.api.PermissionManager;
import app.permission.api.PermissionRequest;
import app.permission.api.PermissionStateUtil;
import app.permission.api.SpannableCallback;
import app.session.UserManager;
import app.util2.FormatUtils;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import event.MessageBus;
import purchase.order.OrderStatusUpdater;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GooglePayManager extends PurchasesUpdatedHandler implements PermissionManager {
    /**
     * Receives the outcome of the current flow. Each branch that reports to it sets it to null
     * right after, so the null checks skip any later report within the same flow.
     */
    public PermissionCallback purchaseCallback;
    public Activity activity;
    /**
     * Replaced by a new instance each time a flow passes the freeze check. endBillingConnection
     * ends whatever instance is current at that moment.
     */
    public BillingClient billingClient;
    public BuyData productRequest;
    /**
     * Counts consume responses in onUpdated. It is compared with the size of the purchase list of
     * one update to find the last response.
     */
    public int consumeCount;
    /**
     * Static, so every manager instance writes tracking events through this one serializer with
     * the same label.
     */
    public static PurchaseSerializer logger = new PurchaseSerializer("GooglePay");
    public final boolean debugMode = false;

    /**
     * Null-safe, so failure branches can call it before any client exists. The field is not
     * cleared, so a later call ends the same client again.
     */
    private void endBillingConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
            Logger2.info("devlog", "释放支付资源。。。");
        }
    }

    @Override
    public void attachCallback(PermissionCallback purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
    }

    /**
     * Stores the activity and request on the manager so onUpdated, the status 300 dialog and the
     * event values can read them later. The manager is passed both as owner and as the
     * PurchasesUpdatedListener for the new client.
     */
    @Override
    public void launchRequest(Activity activity, BuyData productRequest) {
        EventReporter.reportBeginCheckout(productRequest);
        this.activity = activity;
        this.productRequest = productRequest;
        // 查询账号冻结信息
        setTextCallback(new PurchaseFlowCallback(this, productRequest, activity, this));
    }


    // 查询账号冻结信息
    @Override
    public void setTextCallback(SpannableCallback textCallback) {
        // A null callback makes this a no-op. Otherwise each path ends in one onSpannableResult
        // call: status 0 with empty text when nobody is logged in, the response or body is null,
        // or the request fails; else the server status with either an unfreeze notice or the
        // server's tips.
        if (textCallback != null) {
            final LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            if (loginInfo != null) {
                // The login token identifies the account. enqueue returns at once and the callback
                // methods run later, so launchRequest finishes before any billing work starts.
                Call<ApiResult<AccountFreezeInfoModel>> call = ApiClient.createSecondaryApi(Address.class).GetAccountFreezeInfo(loginInfo.getToken());
                call.enqueue(new Callback<ApiResult<AccountFreezeInfoModel>>() {
                    @Override
                    public void onResponse(Call<ApiResult<AccountFreezeInfoModel>> call, Response<ApiResult<AccountFreezeInfoModel>> response) {
                        if (response != null && response.body() != null) {
                            // When an unfreeze time is present, the notice is built from it. An
                            // activity from the registry's preferences is filled in first if
                            // launchRequest left none.
                            if (response.body().getData() != null && response.body().getData().getUnFreezeTime() != null) {
                                if (getActivity(GooglePayManager.this) == null) {
                                    setActivity(GooglePayManager.this, ServiceRegistry.getInstance().getPreferences().getActivity());
                                }
                                SpannableString spannable = TimezoneSpanFactory.buildClickableNotice(getActivity(GooglePayManager.this), response.body().getData().getUnFreezeTime());
                                textCallback.onSpannableResult(response.body().getStatus(),spannable);
                            } else {
                                // Null tips become empty text. In the flow callback, empty text
                                // makes the toast branch show nothing.
                                SpannableString spannableString = new SpannableString(response.body().getTips() != null ? response.body().getTips() : "");
                                textCallback.onSpannableResult(response.body().getStatus(),spannableString);
                            }
                        } else {
                            // A missing body reports status 0, the same status as an account that
                            // is not frozen, so the purchase goes on to billing.
                            SpannableString spannableString = new SpannableString("");
                            textCallback.onSpannableResult(0,spannableString);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult<AccountFreezeInfoModel>> call, Throwable t) {
                        if (textCallback != null) {
                            SpannableString spannableString = new SpannableString("");
                            textCallback.onSpannableResult(0,spannableString);
                        }
                    }
                });
            } else {
                SpannableString spannableString = new SpannableString("");
                textCallback.onSpannableResult(0,spannableString);
            }
        }
    }

    /**
     * Acts on the freeze-check status. It keeps its own final copies of the request and activity
     * captured at launch, and the billing flow is launched on that captured activity.
     */
    private class PurchaseFlowCallback implements SpannableCallback {
        private final GooglePayManager manager;
        private final BuyData data;
        private final Activity activity;
        private final PurchasesUpdatedListener listener;

        PurchaseFlowCallback(GooglePayManager manager, BuyData data, Activity activity, PurchasesUpdatedListener listener) {
            this.manager = manager;
            this.data = data;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onSpannableResult(long status, SpannableString text) {
            // Status 0 goes on to billing, 300 shows the freeze text in a dialog, and any other
            // status shows the text as a toast. Both of the last two fail the flow.
            if (status == 0) {
                // When the mailbox is not VIP, the callback gets onShow instead of a purchase and
                // no billing client is built.
                if (!SessionHub.getInstance().getMailBox().isVip()) {
                    if (getPurchaseCallback(manager) != null) {
                        getPurchaseCallback(manager).onShow();
                        setPurchaseCallback(manager, null);
                    }
                    return;
                }
                // Without a product id there is nothing to query. The flow reports false and
                // builds no client.
                if (TextUtils.isEmpty(data.getThirdPartyId())) {
                    if (getPurchaseCallback(manager) != null) {
                        getPurchaseCallback(manager).onStateChanged(false);
                        setPurchaseCallback(manager, null);
                    }
                } else {
                    // Each flow builds a new BillingClient with the manager as its listener, so
                    // purchase results arrive in onUpdated. Pending purchases are
                    // enabled for one-time products only.
                    setBillingClient(manager, BillingClient.newBuilder(activity)
                            .setListener(listener)
                            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                            .build());
                    // The connection is asynchronous and BillingSetupListener continues the flow.
                    // The listener's nested classes reach the request and activity through this
                    // PurchaseFlowCallback.
                    getBillingClient(manager).startConnection(new BillingSetupListener(this));

                }
            } else if (status == 300) {
                // The dialog is built on the manager's current activity, not on the captured one,
                // and shows the server's spannable text as content.
                NoteDialog dialog = new NoteDialog(getActivity(manager))
                        .setContentText(ResourceUtils.getString(R.string.tips))
                        .setContentTextSize(15)
                        .setShowNoButton(false)
                        .setContentSpannable(text)
                        // 取消
                        .setNoText(ResourceUtils.getString(R.string.cancel))
                        .setYesText(ResourceUtils.getString(R.string.G_1370_136));
                dialog.show();
                if (getPurchaseCallback(manager) != null) {
                    getPurchaseCallback(manager).onStateChanged(false);
                    setPurchaseCallback(manager, null);
                }
                // No client has been built in this flow yet, so this only ends a client left from
                // an earlier flow, if there is one.
                finishBilling(manager);
            } else {
                if (getPurchaseCallback(manager) != null) {
                    getPurchaseCallback(manager).onStateChanged(false);
                    setPurchaseCallback(manager, null);
                }
                // TextUtils.isEmpty covers both null and empty text, so a blank server message
                // shows no toast.
                if (!TextUtils.isEmpty(text)) {
                    ToastUtil.showShort(text);
                }
                finishBilling(manager);
            }
        }

        // 链接 sku
        private class BillingSetupListener extends BillingStateListener {
            /**
             * The enclosing flow callback. It supplies the manager, the request and the activity
             * captured at launch.
             */
            private final PurchaseFlowCallback flowCallback;

            BillingSetupListener(PurchaseFlowCallback flowCallback) {
                this.flowCallback = flowCallback;
            }

            @Override
            public void onSetupFinished(BillingResult billingResult) {
                // A null result is treated as a setup failure. The tracking event is recorded only
                // if a callback was still waiting.
                if (billingResult == null) {
                    if (getPurchaseCallback(flowCallback.manager) != null) {
                        getPurchaseCallback(flowCallback.manager).onStateChanged(false);
                        setPurchaseCallback(flowCallback.manager, null);
                        logger.track("StartConnection:error:billingResultNull");
                    }
                    finishBilling(flowCallback.manager);
                    return;
                }

                // On OK the flow queries a single INAPP product whose id is the request's
                // third-party id. Any other code reports the code and fails the flow.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                    products.add(
                            QueryProductDetailsParams.Product.newBuilder().setProductId(flowCallback.data.getThirdPartyId())
                                    .setProductType(BillingClient.ProductType.INAPP).build()
                    );
                    Logger2.info("devlog", "querySkuDetailsAsync");
                    QueryProductDetailsParams.Builder queryProductDetailsParamsBuilder =
                            QueryProductDetailsParams.newBuilder();
                    queryProductDetailsParamsBuilder.setProductList(products);
                    BillingClient client = getBillingClient(flowCallback.manager);
                    client.queryProductDetailsAsync(queryProductDetailsParamsBuilder.build(), new ProductDetailsListener(this));
                } else {
                    if (getPurchaseCallback(flowCallback.manager) != null) {
                        getPurchaseCallback(flowCallback.manager).onStateChanged(false);
                        setPurchaseCallback(flowCallback.manager, null);
                        logger.trackWithInfo("StartConnection:error", String.valueOf(billingResult.getResponseCode()));
                    }
                    finishBilling(flowCallback.manager);
                }
            }

            /**
             * Reports a failure once, if a callback is still present. It does not end the client
             * or restart the flow.
             */
            @Override
            public void onDisconnected() {
                if (getPurchaseCallback(flowCallback.manager) != null) {
                    getPurchaseCallback(flowCallback.manager).onStateChanged(false);
                    setPurchaseCallback(flowCallback.manager, null);
                    logger.track("OnBillingServiceDisconnected");
                }
                Logger2.info("devlog", "onBillingServiceDisconnected ");
            }

            /**
             * Reads the activity id and buy type when it is built. A buy type of 4 sets
             * isPropPurchase, and the two values decide whether a profile id is attached.
             */
            private class ProductDetailsListener extends ProductDetailsHandler {
                private final BillingSetupListener stateListener;
                private final long activityId;
                private final boolean isPropPurchase;

                ProductDetailsListener(BillingSetupListener stateListener) {
                    this.stateListener = stateListener;
                    activityId = stateListener.flowCallback.data.getActivityId();
                    isPropPurchase = stateListener.flowCallback.data.getBuyType() == 4;
                }

                @Override
                public void onProductDetails(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
                    // A null billing result is logged as -1. Only the details list decides the
                    // branch, and a null or empty list fails the flow.
                    Logger2.info("devlog", "onSkuDetailsResponse " + (billingResult != null ? billingResult.getResponseCode() : -1));
                    List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                    if (productDetailsList != null && !productDetailsList.isEmpty()) {
                        // An idx of 0 fails the flow before any billing flow is launched, because
                        // the account id is built from idx.
                        int idx = UserManager.getInstance().getBasicInfo().getIdx();
                        if (idx == 0) {
                            if (getPurchaseCallback(stateListener.flowCallback.manager) != null) {
                                getPurchaseCallback(stateListener.flowCallback.manager).onStateChanged(false);
                                setPurchaseCallback(stateListener.flowCallback.manager, null);
                            }
                            finishBilling(stateListener.flowCallback.manager);
                            return;
                        }
                        // Only one product was queried, so only the first details entry is used.
                        ProductDetails skuDetails = productDetailsList.get(0);
                        // The account id is the base64 of idx's decimal text; for example, idx 42
                        // is encoded from the string "42".
                        String obfuscatedAccountId = FormatUtils.base64Encode(String.valueOf(idx));
                        List<BillingFlowParams.ProductDetailsParams> productDetailsParams = new ArrayList<>();
                        productDetailsParams.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).build());
                        BillingFlowParams.Builder flowParamsBuilder;
                        // A profile id is attached only when needed. For example, activityId 7 on
                        // a prop purchase gives {"acId":7,"propId":1}, base64-encoded. onUpdated
                        // decodes these keys back from the purchase, and a purchase without a
                        // profile id gets 0 for both.
                        if (activityId != 0 || isPropPurchase) {
                            JSONObject profileId = new JSONObject();
                            try {
                                if (activityId != 0)
                                    profileId.put("acId", activityId);
                                if (isPropPurchase) {
                                    profileId.put("propId", 1);
                                }
                            } catch (Exception e) {
                                // If put throws, the profile id is still sent with whichever keys
                                // were already set.
                                e.printStackTrace();
                            }
                            String obfuscatedProfileId = FormatUtils.base64Encode(profileId.toString());
                            flowParamsBuilder = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParams)
                                    .setObfuscatedAccountId(obfuscatedAccountId)
                                    .setObfuscatedProfileId(obfuscatedProfileId);
                        } else {
                            flowParamsBuilder = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParams)
                                    .setObfuscatedAccountId(obfuscatedAccountId);
                        }
                        BillingFlowParams flowParams = flowParamsBuilder.build();
                        try {
                            // Launching is skipped when the captured activity is null, finishing
                            // or destroyed. The launch result is not checked, because purchase
                            // outcomes arrive through onUpdated.
                            if (stateListener.flowCallback.activity != null && !stateListener.flowCallback.activity.isFinishing() && !stateListener.flowCallback.activity.isDestroyed()) {
                                getBillingClient(stateListener.flowCallback.manager).launchBillingFlow(stateListener.flowCallback.activity, flowParams);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An empty or null details list means the product id is not known to the
                        // store, so the flow fails and the connection ends.
                        Logger2.info("devlog", "onSkuDetailsResponse skuDetailsList isEmpty");
                        if (getPurchaseCallback(stateListener.flowCallback.manager) != null) {
                            getPurchaseCallback(stateListener.flowCallback.manager).onStateChanged(false);
                            setPurchaseCallback(stateListener.flowCallback.manager, null);
                            logger.track("QuerySkuDetailsAsync:error:skuDetailsListNull");
                        }
                        finishBilling(stateListener.flowCallback.manager);
                    }
                }
            }
        }
    }

    @Override
    public void onUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null result fails the flow and ends the connection. Tracking is recorded only if a
        // callback was still waiting.
        if (billingResult == null) {
            if (purchaseCallback != null) {
                purchaseCallback.onStateChanged(false);
                purchaseCallback = null;
                logger.track("OnPurchasesUpdated:billingResultNull");
            }
            endBillingConnection();
            return;
        }
        // A cancel is only reported to analytics here and does not return. It then falls into the
        // empty-purchases or error branch below, which fails the flow.
        if((billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED)){
            EventReporter.reportPaymentCancel(productRequest);
        }
        // An already-owned item means an earlier purchase was never consumed. The connection is
        // ended first, then the unconsumed-purchase supplement is started and bound to the
        // manager's stored activity.
        if ((billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)) {
            endBillingConnection();
            BillingConnector connector = new UnconsumedPurchaseSupplement();
            // This adapter forwards only onPermissionResult and onStateChanged to the manager's
            // callback, each once, clearing the callback after. The other methods hand this
            // adapter to the shared permission helpers.
            connector.start(new PermissionRequest() {
                @Override
                public void request() {
                    PermissionCheckUtil.finishRequest(this);
                }
                @Override
                public void cancel() {
                    PermissionCheckUtil.reset(this);
                }

                @Override
                public boolean isGranted() {
                    return PermissionCheckUtil.isRequestActive(this);
                }

                @Override
                public void showRationale(boolean hasError, String errorMessage, boolean granted, int requestCode, int errorCode) {
                    PermissionDispatcher.dispatchRequest(this, hasError, errorMessage, granted, requestCode, errorCode);
                }

                @Override
                public void onShow() {
                    PermissionStateUtil.resetState(this);
                }

                @Override
                public void onPermissionResult(boolean hasError, boolean granted, int requestCode, int errorCode) {
                    if (getPurchaseCallback(GooglePayManager.this) != null) {
                        getPurchaseCallback(GooglePayManager.this).onPermissionResult(hasError, granted, requestCode, errorCode);
                        setPurchaseCallback(GooglePayManager.this, null);
                    }
                }

                @Override
                public void onEnabledChanged(boolean v) {
                    PermissionStateUtil.applyState(this, v);
                }

                @Override
                public void onStateChanged(boolean valid) {
                    if (getPurchaseCallback(GooglePayManager.this) != null) {
                        getPurchaseCallback(GooglePayManager.this).onStateChanged(valid);
                        setPurchaseCallback(GooglePayManager.this, null);
                    }
                }
            });
            connector.bind(activity);

            logger.track("OnPurchasesUpdated:already_owned");
        } else if (purchases == null || purchases.isEmpty()) {
            if (purchaseCallback != null) {
                purchaseCallback.onStateChanged(false);
                purchaseCallback = null;
            }
            endBillingConnection();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The count is taken before consuming begins. It is the target that consumeCount must
            // reach to end the connection.
            MessageBus.post(180);
            final int count = purchases.size();

            for (final Purchase purchase : purchases) {
                logger.trackWithPurchase("OnPurchasesUpdated:OK", purchase);
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                // 保存订单信息，用于未finish 任务
                long acId = 0;
                long propId = 0;
                try {
                    AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                    if (accountIdentifiers != null && !TextUtils.isEmpty(accountIdentifiers.getObfuscatedProfileId())) {
                        String obfuscatedProfileId = FormatUtils.base64Decode(accountIdentifiers.getObfuscatedProfileId());
                        JSONObject jsonObject = new JSONObject(obfuscatedProfileId);
                        acId = jsonObject.optLong("acId");
                        propId = jsonObject.optLong("propId");
                        logger.trackWithInfo("AccountIdentifiersInfo", "acId:" + acId + ",propId:" + propId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The order is saved by purchase token before consuming starts. The success action
                // in runPurchaseTask removes it by the same token, so a purchase whose submission
                // never succeeds keeps its record.
                OrderRecoveryBase.saveUnfinishedOrder(PurchaseUtils.getFirstSku(purchase), purchase.getOrderId(), purchase.getPurchaseToken(), acId, propId);

                // Each purchase gets its own consume request and response. What follows in the
                // response does not branch on the response code.
                billingClient.consumeAsync(consumeParams, new ConsumeResponseHandler() {
                    @Override
                    public void onConsumeResult(BillingResult billingResult, String outToken) {
                        billingResult.getResponseCode();
                        logger.trackWithExtInfo("ConsumeComplete", outToken, purchase);
                        // 埋点
                        HashMap<String, Object> eventValues = new HashMap<>();
                        // Revenue and content type come from the request stored at launch, not
                        // from the purchase. The content id is the purchase's first SKU and the
                        // currency is always USD.
                        eventValues.put("af_revenue", productRequest.getAmount());
                        eventValues.put("af_content_type", productRequest.getPayType());
                        eventValues.put("af_content_id", PurchaseUtils.getFirstSku(purchase));
                        eventValues.put("af_currency", "USD");
                        // The purchase event is logged only while the stored activity is alive.
                        // The server submission below runs either way.
                        if (activity != null && !activity.isFinishing() &&!activity.isDestroyed()) {
                            EventReporter.logAppsFlyerEvent(activity, "af_purchase", eventValues,true);
                        }
                        runPurchaseTask(productRequest, purchase);

                        // 最后一个 解除销毁的连接。
                        consumeCount += 1;
                        if (consumeCount == count) {
                            finishBilling(GooglePayManager.this);
                        }
                    }
                });
            }
        } else {
            // Any other response code with purchases present fails the flow, tracks the code and
            // ends the connection.
            if (purchaseCallback != null) {
                purchaseCallback.onStateChanged(false);
                purchaseCallback = null;
                logger.trackWithInfo("OnPurchasesUpdated:Error", billingResult.getResponseCode() + "");
            }
            endBillingConnection();
        }
    }

    /**
     * Returns without doing anything when no user is logged in. The unfinished order saved earlier
     * then stays in storage.
     */
    public void runPurchaseTask(BuyData data, final Purchase purchase) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // The submitter is given the shared logger and three retries. It gets the manager's
        // current purchaseCallback so it can report the final result itself.
        final OrderStatusUpdater<Purchase> orderRequest = new PurchaseOrderSubmitter();
        orderRequest.setReporter(logger);
        orderRequest.setRetryCount(3);
        orderRequest.setSuccessAction(new Runnable() {
            @Override
            public void run() {
                // 移除成功任务
                OrderRecoveryBase.removeUnfinishedOrder(purchase.getPurchaseToken());
            }
        });
        // A submission failure only ends the billing connection. The unfinished order stays saved
        // under its token.
        orderRequest.setFailureAction(new Runnable() {
            @Override
            public void run() {
                finishBilling(GooglePayManager.this);
            }
        });
        orderRequest.submit(data, purchase, purchaseCallback);
    }


    /**
     * These static accessors let the nested callbacks read and write the manager's fields through
     * the manager they hold.
     */
    public static BillingClient getBillingClient(GooglePayManager googlePayManager) {
        return googlePayManager.billingClient;
    }

    public static void setBillingClient(GooglePayManager googlePayManager, BillingClient billingClient) {
        googlePayManager.billingClient = billingClient;
    }

    public static int getConsumeCount(GooglePayManager googlePayManager) {
        return googlePayManager.consumeCount;
    }

    public static void setConsumeCount(GooglePayManager googlePayManager, int consumeCount) {
        googlePayManager.consumeCount = consumeCount;
    }

    public static PermissionCallback getPurchaseCallback(GooglePayManager googlePayManager) {
        return googlePayManager.purchaseCallback;
    }

    public static void setPurchaseCallback(GooglePayManager googlePayManager, PermissionCallback purchaseCallback) {
        googlePayManager.purchaseCallback = purchaseCallback;
    }

    public static Activity getActivity(GooglePayManager googlePayManager) {
        return googlePayManager.activity;
    }

    public static void setActivity(GooglePayManager googlePayManager, Activity activity) {
        googlePayManager.activity = activity;
    }

    /**
     * Only ends the connection. It does not clear purchaseCallback, so each caller clears or
     * reports it separately.
     */
    public static void finishBilling(GooglePayManager googlePayManager) {
        googlePayManager.endBillingConnection();
    }

    /**
     * A callback that ignores results. onPermissionResult and onStateChanged do nothing, while the
     * other methods delegate to the shared permission helpers.
     */
    public static class EmptyPurchaseCallback implements PermissionCallback {
        @Override
        public void showRationale(boolean hasError, String errorMessage, boolean granted, int requestCode, int errorCode) {
            PermissionDispatcher.dispatchRequest(this, hasError, errorMessage, granted, requestCode, errorCode);
        }

        @Override
        public void onShow() {
            PermissionStateUtil.resetState(this);
        }

        @Override
        public void onPermissionResult(boolean hasError, boolean granted, int requestCode, int errorCode) {

        }

        @Override
        public void onEnabledChanged(boolean v) {
            PermissionStateUtil.applyState(this, v);
        }

        @Override
        public void onStateChanged(boolean valid) {

        }
    }

    /**
     * Left empty because billing results reach this manager through onUpdated, not through
     * activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
