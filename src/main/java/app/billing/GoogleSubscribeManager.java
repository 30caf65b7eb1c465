/*
 * Runs one Google Play subscription purchase for a BuyData. launch builds a fresh BillingClient
 * with this object as its purchase listener and connects. It then chains queryPurchases,
 * queryProductDetails and launchBillingFlow, and the outcome returns through onUpdated. Purchased
 * items are saved as unfinished orders, acknowledged, and handed to a PurchaseOrderSubmitter along
 * with subscribeCallback. activity, subscribeInfo, billingClient and subscribeCallback are shared
 * state set by attachCallback and launch, so attachCallback must come first and every later step
 * reads what launch stored. Most failure paths report false once, clear the callback so it cannot
 * fire again, and end the connection.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.callback.BillingStateListener;
import app.billing.callback.ProductDetailsHandler;
import app.billing.callback.PurchasesResponseHandler;
import app.billing.callback.PurchasesUpdatedHandler;
import app.billing3.UnfinishedOrderBase;
import app.game.chat.BuyData;
import app.permission.api.PermissionCallback;
import app.permission.api.PermissionLauncher;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.FormatUtils;
import app.util2.Logger2;
import purchase.order.OrderStatusUpdater;

import tracking.CollectionUtils2;
import tracking.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends PurchasesUpdatedHandler, whose onUpdated receives flow results because launch registers
 * this object as the client's listener.
 */
public class GoogleSubscribeManager extends PurchasesUpdatedHandler implements PermissionLauncher {

    /**
     * Nulled at the first failure report, so the failure paths notify it at most once per launch;
     * on success it is passed on to the order submitter.
     */
    public PermissionCallback subscribeCallback;
    /**
     * Rebuilt on every launch; releaseBilling ends its connection but keeps the reference.
     */
    public BillingClient billingClient;
    public Activity activity;
    /**
     * The purchase in progress; queryPurchases may blank its old product id and token, which
     * switches queryProductDetails from a replacement flow to a first-time flow.
     */
    public BuyData subscribeInfo;
    public final boolean enabled = false;
    /**
     * Given to each order submitter as its reporter; it turns a Purchase into JSON with its token
     * and order id, under the tag GoogleSub.
     */
    public PurchaseSerializer purchaseCache = new PurchaseSerializer("GoogleSub");

    /**
     * Must be called before launch, since every step only notifies a callback that is non-null.
     */
    @Override
    public void attachCallback(PermissionCallback callback) {
        this.subscribeCallback = callback;
    }

    @Override
    public void launch(Activity activity, BuyData buyData) {
        // Without a third-party id there is nothing to query, so launch returns without opening a
        // connection or notifying the callback.
        if (TextUtils.isEmpty(buyData.getThirdPartyId())) {
            return;
        }

        // The checkout event is sent before connecting, so it is reported even when setup later
        // fails.
        EventReporter.reportBeginCheckout(buyData);

        this.activity = activity;
        this.subscribeInfo = buyData;
        // Pending prepaid and one-time purchases are allowed; they reach onUpdated in a state
        // other than PURCHASED and are skipped there.
        PendingPurchasesParams params =
                PendingPurchasesParams.newBuilder()
                        .enablePrepaidPlans()
                        .enableOneTimeProducts()
                        .build();
        // A new client is built per launch with this object as listener, so purchase updates land
        // in onUpdated.
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases(params).build();
        this.billingClient.startConnection(new BillingStateListener() {
            @Override
            public void onDisconnected() {
                // Unlike the setup failures below, a disconnect does not end the connection.
                if (subscribeCallback != null) {
                    subscribeCallback.onStateChanged(false);
                    subscribeCallback = null;
                    reportFailure("onBillingServiceDisconnected");
                }
                Logger2.info("luzhi", "onBillingServiceDisconnected ");
            }

            @Override
            public void onSetupFinished(BillingResult billingResult) {
                // A null result is handled like a failed setup.
                if (billingResult == null) {
                    if (subscribeCallback != null) {
                        subscribeCallback.onStateChanged(false);
                        subscribeCallback = null;
                        reportFailure("startConnection:error:billingResultNull");
                    }
                    releaseBilling();
                    return;
                }

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Only a successful connection continues the chain: existing subscriptions
                    // first, then product details, then the flow.
                    queryPurchases();
                } else {
                    if (subscribeCallback != null) {
                        subscribeCallback.onStateChanged(false);
                        subscribeCallback = null;
                        reportFailure("startConnection:error:" + billingResult.getResponseCode());
                    }
                    releaseBilling();
                }
            }
        });
    }

    @Override
    public void onUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Logs -1 in place of a code when the result is null.
        Logger2.info("luzhi", "onPurchasesUpdated " + (billingResult != null ? billingResult.getResponseCode() : -1));
        if (billingResult == null) {
            if (subscribeCallback != null) {
                subscribeCallback.onStateChanged(false);
                subscribeCallback = null;
                reportFailure("onPurchasesUpdated:billingResultNull");
            }
            releaseBilling();
            return;
        }

        // Cancellation is reported here without returning; an empty list then takes the empty-list
        // branch below, otherwise the non-OK branch at the end.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            EventReporter.reportPaymentCancel(subscribeInfo);
        }

        // Ends the launch as a failure with an already_owned event.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) { //已经处理过的，不处理
            if (subscribeCallback != null) {
                subscribeCallback.onStateChanged(false);
                subscribeCallback = null;
                reportFailure("onPurchasesUpdated:already_owned");
            }
            releaseBilling();
            return;
        }

        // Checked before the OK test, so an OK result without purchases also ends with false, but
        // without a failure event.
        if (purchases == null || purchases.isEmpty()) {
            Logger2.info("luzhi", "purchases is Empty");
            if (subscribeCallback != null) {
                subscribeCallback.onStateChanged(false);
                subscribeCallback = null;
            }
            releaseBilling();
            return;
        }

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (int i = 0, size = purchases.size(); i < size; i++) {
                Purchase purchase = purchases.get(i);
                // Only PURCHASED items proceed; pending ones are neither acknowledged nor reported
                // to the callback here.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    boolean isAck = purchase.isAcknowledged();
                    // Unacknowledged purchases go on to acknowledgement and order submission;
                    // acknowledged ones are only logged.
                    if (!isAck) {
                        acknowledgePurchase(subscribeInfo,purchase);
                    }
                    //唯一订单号
                    Logger2.error("PurchaseToken" , purchase.getPurchaseToken());
                }
            }
            // Runs on every OK update with purchases, even when nothing was acknowledged; the
            // connection stays open until onPurchaseVerified ends it.
            DataCache.getInstance().put("vip_sub_history_record", null);
        } else {
            Logger2.info("luzhi", "onPurchasesUpdated " + billingResult.getResponseCode());
            if (subscribeCallback != null) {
                subscribeCallback.onStateChanged(false);
                subscribeCallback = null;
                reportFailure("onPurchasesUpdated:error:" + billingResult.getResponseCode());
            }
            releaseBilling();
        }
    }

    /**
     * Ends the connection only if a client exists; the reference is kept, so a later call ends it
     * again.
     */
    private void releaseBilling() {
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            Logger2.info("luzhi", "释放支付资源。。。");
        }
    }

    /**
     * Saves the order as unfinished with flag false, then sends the acknowledge request; its
     * listener calls onPurchaseVerified.
     */
    public final void acknowledgePurchase(final BuyData buyData, final Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        AcknowledgePurchaseResponseListener responseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                Logger2.error("onAcknowledgePurchaseResponse", "onAcknowledgePurchaseResponse");
                // Runs for every acknowledge response, whatever its response code.
                onPurchaseVerified(buyData, purchase);
            }
        };

        // With no logged-in user, the order is not saved, nothing is acknowledged, and the
        // callback is not notified.
        if(!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        String accessToken = UserManager.getInstance().getLoginInfo().getToken();
        // The false flag marks the order as not yet acknowledged; onPurchaseVerified saves it
        // again under the same token with true.
        UnfinishedOrderBase.saveUnfinishedOrder(buyData.getThirdPartyId(),
                accessToken, purchase.getPurchaseToken(),
                buyData.getProductType(), false);

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, responseListener);
    }

    /**
     * Reads the user's current subscriptions to decide two things. The launch stops if the same
     * product is owned and no longer renewing. The stored old id and token survive only if an
     * acknowledged purchase matches both.
     */
    public final void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryPurchasesAsync(params, new PurchasesResponseHandler() {

            @Override
            public void onPurchasesResult(@NonNull BillingResult billingResults, @NonNull List<Purchase> purchaseList) {
                // Stays false unless an acknowledged purchase matches both the stored old id and
                // token; when false, both are blanked below so a new subscription is created
                // instead of a replacement.
                boolean isAlreadyGetSub = false;
                try {

                    if (purchaseList != null && !purchaseList.isEmpty()) {
                        for (int i = 0; i < purchaseList.size(); i++) {
                            Purchase purchaseItems = purchaseList.get(i);
                            if (purchaseItems.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                    && purchaseItems.isAcknowledged()) {
                                String originalJson = purchaseItems.getOriginalJson();
                                if (!TextUtils.isEmpty(originalJson)) {
                                    JSONObject obj = new JSONObject(originalJson);
                                    // Fields are read from the purchase's raw JSON; a missing
                                    // autoRenewing counts as true, so only an explicit false for
                                    // the same product ends the launch below.
                                    String productId = obj.optString("productId");
                                    // 当前购买相同商品id 又是已经结束订阅了的
                                    if (subscribeInfo.getThirdPartyId() != null
                                            && subscribeInfo.getThirdPartyId().equals(productId)
                                            && !obj.optBoolean("autoRenewing", true)) {
                                        // Reports false without a failure event; billing is
                                        // released only if a callback was still set, and the
                                        // return skips queryProductDetails.
                                        if (subscribeCallback != null) {
                                            subscribeCallback.onStateChanged(false);
                                            subscribeCallback = null;
                                            releaseBilling();
                                        }
                                        return;
                                    }
                                    // 记录的商品id和token都不为空，且商品id匹配
                                    if (!TextUtils.isEmpty(subscribeInfo.getOldVipGoodsId())
                                            && !TextUtils.isEmpty(subscribeInfo.getOldVipGoodsToken())
                                            && subscribeInfo.getOldVipGoodsId().equals(productId)) {
                                        // Example: the stored old id and token equal this
                                        // purchase's productId and purchaseToken, so both are kept
                                        // for the replacement flow; the same id with another token
                                        // leaves the flag false.
                                        String purchaseToken = obj.optString("purchaseToken");
                                        if (subscribeInfo.getOldVipGoodsToken().equals(purchaseToken)) {
                                            isAlreadyGetSub = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse or other error is only printed, and the code continues to the
                    // blanking step and product details with whatever match was found so far.
                    e.printStackTrace();
                }
                if (!isAlreadyGetSub) {
                    subscribeInfo.setOldVipGoodsToken("");
                    subscribeInfo.setOldVipGoodsId("");
                }

                // Reached after every outcome except the early return, including an empty list or
                // a non-OK result, since billingResults is never checked.
                queryProductDetails();
            }
        });
    }

    /**
     * Requests details for the single subscription product and, if any come back, builds and
     * launches the billing flow.
     */
    public final void queryProductDetails() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(this.subscribeInfo.getThirdPartyId()).setProductType(BillingClient.ProductType.SUBS)
                .build());
        Logger2.info("luzhi", "querySkuDetailsAsync");

        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(products);

        billingClient.queryProductDetailsAsync(builder.build(), new ProductDetailsHandler() {
            @Override
            public void onProductDetails(BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
                List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
                // Success is judged only by a non-empty list; the billingResult is not inspected.
                if (productDetailsList != null && !productDetailsList.isEmpty()) {
                    int idx = UserManager.getInstance().getBasicInfo().getIdx();
                    // An idx of 0 ends the launch with false and no failure event, before any flow
                    // is built.
                    if (idx == 0) {
                        if (subscribeCallback != null) {
                            subscribeCallback.onStateChanged(false);
                            subscribeCallback = null;
                        }
                        releaseBilling();
                        return;
                    }
                    // Only the first entry is used, which matches the single product requested.
                    ProductDetails productDetails = productDetailsList.get(0);

                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
                    String offerToken = "";
                    // The first offer's token is used; with no offers the token stays empty.
                    if (CollectionUtils2.isNotEmpty(subscriptionOfferDetailsList)) {
                        offerToken = subscriptionOfferDetailsList.get(0).getOfferToken();
                    }

                    List<BillingFlowParams.ProductDetailsParams> productDetailParamsList = new ArrayList<>();
                    productDetailParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build());

                    // Both branches pass Base64 of idx as decimal text as the account id, e.g. idx
                    // 42 is encoded from the string "42".
                    BillingFlowParams flowParams;
                    // An empty old id, possibly blanked by queryPurchases, selects a new
                    // subscription; otherwise the stored old token is replaced with prorated
                    // charging.
                    if (TextUtils.isEmpty(subscribeInfo.getOldVipGoodsId())) {
                        // 这个是第一次创建订阅时的情景
                        flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailParamsList)
                                .setObfuscatedAccountId(FormatUtils.base64Encode(String.valueOf(idx)))
                                .build();
                    } else {
                        // 这个是续订或者升级/更换订阅时的情景
                        BillingFlowParams.SubscriptionUpdateParams updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(subscribeInfo.getOldVipGoodsToken())
                                .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                                .build();
                        flowParams = BillingFlowParams.newBuilder().setSubscriptionUpdateParams(updateParams)
                                .setProductDetailsParamsList(productDetailParamsList)
                                .setObfuscatedAccountId(FormatUtils.base64Encode(String.valueOf(idx)))
                                .build();
                    }
                    // With a finishing or destroyed activity only a log line is written; the
                    // callback is not notified and the connection is not ended here.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // Collects user and product fields for BillingTracker.track; a JSON error
                        // only drops the remaining fields.
                        JSONObject j = new JSONObject();

                        try {
                            j.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                            j.put("id", UserManager.getInstance().getBasicInfo().getPrettyId());
                            j.put("type", subscribeInfo.getProductType());
                            j.put("subscriptionId", subscribeInfo.getThirdPartyId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Errors from opening the flow are only printed; the purchase result
                        // arrives later through onUpdated.
                        try {
                            // track has an empty body, so this call has no effect on the flow.
                            BillingTracker.track(billingClient, j.toString());

                            billingClient.launchBillingFlow(activity, flowParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Logger2.info("luzhi", "activity is Finish...");
                    }
                } else {
                    Logger2.info("luzhi", "onSkuDetailsResponse skuDetailsList isEmpty");
                    // An empty or missing detail list ends the launch with a
                    // querySkuDetailsListNull failure event.
                    if (subscribeCallback != null) {
                        subscribeCallback.onStateChanged(false);
                        subscribeCallback = null;
                        reportFailure("querySkuDetailsListNull");
                    }
                    releaseBilling();
                }
            }
        });
    }

    /**
     * Called from the acknowledge listener. It ends the connection, saves the order again with
     * flag true, and submits it with a retry count of 3. A success action removes the saved order
     * under the same purchase token.
     */
    public void onPurchaseVerified(BuyData buyData, final Purchase purchase) {
        // When not logged in, this returns before releasing, so the connection stays open and the
        // callback is not notified.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        releaseBilling();
        String accessToken = UserManager.getInstance().getLoginInfo().getToken();
        // buyData is the subscribeInfo passed down from onUpdated, so the id and product type
        // describe the same purchase.
        UnfinishedOrderBase.saveUnfinishedOrder(buyData.getThirdPartyId(),
                accessToken, purchase.getPurchaseToken(),
                subscribeInfo.getProductType(), true);

        OrderStatusUpdater<Purchase> submitter = new PurchaseOrderSubmitter();
        submitter.setSuccessAction(new Runnable() {
            @Override
            public void run() {
                UnfinishedOrderBase.removeUnfinishedOrder(purchase.getPurchaseToken());
            }
        });
        submitter.setReporter(purchaseCache);
        submitter.setRetryCount(3);
        // The callback is handed to the submitter, so the final result is reported from there
        // rather than here.
        submitter.submit(buyData, purchase, subscribeCallback);

    }

    /**
     * Sends a GoogleSubscribeFail event whose only parameter names the failing step, e.g. a setup
     * response code of 3 gives "startConnection:error:3".
     */
    public static void reportFailure(String failInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("failInfo", failInfo);
        EventReporter.reportEvent("GoogleSubscribeFail", params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
