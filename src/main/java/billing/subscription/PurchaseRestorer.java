/*
 * Asks Play for the user's subscription purchases when billing connects and recovers those that
 * are purchased but still unacknowledged. Each such purchase with a product id in its original
 * JSON becomes a type 1 order, is cached as unacknowledged and acknowledged with the billing
 * client; the response marks it complete and submits it to the server through the shared base
 * flow. When the query returns nothing, nothing purchased, or nothing left to acknowledge, the
 * listener is refreshed and dropped and the manager released.
 */
package billing.subscription;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import util.Logger;
import analytics.ListUtils;

import app.buy.PurchaseRequest;

import app.billing.callback.PurchasesQueryCallbackAlt;

import app.billing.contract.RetryablePaymentView;

import app.session.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRestorer extends SubscriptionBase {

    /**
     * Both grow by one per acknowledgement response; ackResponseCount is compared with totalCount
     * in the response callback.
     */
    public int pendingAckCount = 0;
    public int ackResponseCount = 0;

    /**
     * Stores the view directly in the inherited field that the query and acknowledgement callbacks
     * refresh and clear.
     */
    @Override
    public void attach(RetryablePaymentView listener) {
        this.listener = listener;
    }

    /**
     * Query all purchases.
     */
    @Override
    public void onConnected() {
        queryAndAcknowledgePurchases();
    }

    private void queryAndAcknowledgePurchases() {
        try {
            // Only subscription purchases are queried; one-time products are not returned.
            QueryPurchasesParams queryParams =
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
            billingClient.queryPurchasesAsync(queryParams, new PurchasesQueryCallbackAlt() {
                @Override
                public void onPurchasesQueried(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    try {
                        // Each early exit refreshes the listener, clears it and releases, so the
                        // manager does no further work.
                        if (list == null || list.isEmpty()) {
                            if (listener != null) {
                                listener.refresh();
                            }
                            listener = null;
                            release();
                            return;
                        }
                        // purchasedSize counts PURCHASED entries only, while purchasedSizeTest is
                        // the full list size used as the bound of the loop below.
                        int purchasedSize = 0;
                        int purchasedSizeTest = list.size();
                        for (Purchase purchase :
                                list) {
                            int state = purchase.getPurchaseState();
                            if (state == Purchase.PurchaseState.PURCHASED) {
                                purchasedSize++;
                            }
                        }

                        // Example: a list holding only PENDING purchases gives purchasedSize 0 and
                        // ends here.
                        if (purchasedSize == 0) {
                            if (listener != null) {
                                listener.refresh();
                            }
                            listener = null;
                            release();
                            return;
                        }

                        List<PurchaseRequest> waitUpdateOrders = null;
                        for (int i = 0; i < purchasedSizeTest; i++) {
                            Purchase purchase = list.get(i);
                            int state = purchase.getPurchaseState();
                            // Only purchased and not yet acknowledged entries are taken;
                            // acknowledged ones are left alone here.
                            if (state == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                                String originalJson = purchase.getOriginalJson();
                                if (!TextUtils.isEmpty(originalJson)) {
                                    JSONObject jsonObject = new JSONObject(originalJson);
                                    String productId = jsonObject.optString("productId");
                                    if (!TextUtils.isEmpty(productId)) {
                                        if (waitUpdateOrders == null) {
                                            waitUpdateOrders = new ArrayList<>();
                                        }
                                        // Entries whose original JSON lacks productId are skipped.
                                        // Every kept order is type 1 and unacknowledged.
                                        waitUpdateOrders.add(new CachedOrder(productId, purchase.getPurchaseToken(), 1, false));
                                    }
                                }
                            }
                        }
                        // Reached when every purchased entry is already acknowledged or has no
                        // product id. Example: one PENDING, one acknowledged, one unacknowledged
                        // purchase gives one order, so this check passes.
                        if (!ListUtils.isNotEmpty(waitUpdateOrders)) {
                            if (listener != null) {
                                listener.refresh();
                            }
                            listener = null;
                            release();
                            return;
                        }
                        // Set before any acknowledgement call so every response callback compares
                        // against the final total.
                        totalCount = ListUtils.size(waitUpdateOrders);
                        // process purchases
                        for (PurchaseRequest order : waitUpdateOrders) {
                            CachedOrder cachedOrder = (CachedOrder) order;
                            acknowledgePurchaseAndSave(cachedOrder.subscriptionId, 1, cachedOrder.purchaseToken);
                        }

                    }catch (Exception e){
                        // An exception, e.g. unparsable original JSON, stops the remaining
                        // purchases and is only logged, leaving the listener attached and the
                        // manager unreleased.
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as the cached-order acknowledger: the order is cached as unacknowledged, acknowledged,
     * then completed and submitted on response; nothing happens when logged out.
     */
    private void acknowledgePurchaseAndSave(String subscriptionId, int type, String purchaseToken) {
        JSONObject extJson = new JSONObject();
        try {
            extJson.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
            extJson.put("id", UserManager.getInstance().getBasicInfo().getPrettyId());
            extJson.put("type", type);
            extJson.put("subscriptionId", subscriptionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        AcknowledgePurchaseResponseListener responseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                // Any response code counts the order complete, so release follows once every
                // scheduled order has answered.
                onItemCompleted();
                ackResponseCount++;
                billingResult.getResponseCode();
                Logger.d("onAcknowledgePurchaseResponse2", "onAcknowledgePurchaseResponse");
                pendingAckCount++;
                submitPurchase(subscriptionId, purchaseToken, type);
                if (ackResponseCount == totalCount && pendingAckCount == 0) {
                    if (listener != null) {
                        listener.refresh();
                    }
                    listener = null;
                }
            }
        };
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // Caching before acknowledging keeps the token on record even if the acknowledgement
        // response is lost.
        saveUnfinishedOrder(subscriptionId, UserManager.getInstance().getLoginInfo().getToken(), purchaseToken, type, false);
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, responseListener);
    }
}
