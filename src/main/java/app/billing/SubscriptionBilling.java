/*
 * Looks up a purchase token for a subscription SKU and hands it to a MessageCallback. showMessage
 * builds a fresh BillingClient and connects. On success, ConnectionListener fills the shared
 * DataCache entry with subscription purchases the first time, then restorePurchase queries current
 * subscriptions. If one with that SKU is PURCHASED, the callback gets an empty string; otherwise
 * it gets the newest token for that SKU from the cached list, or an empty string. setListener2
 * must come before showMessage, and each path that reports a result also ends the billing
 * connection.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import app.billing.callback.BillingStateListener;
import app.billing.callback.PurchasesQueryHandler;
import app.billing.callback.PurchasesResponseHandler;
import app.billing.callback.PurchasesUpdatedHandler;
import app.permission.api.MessageCallback;
import app.permission.api.PermissionSink;
import app.state.DataCache;
import app.util2.AppContextHolder;
import app.util2.Logger2;
import tracking.CollectionUtils2;

//订阅产品查询token
public class SubscriptionBilling extends PurchasesUpdatedHandler implements PermissionSink {
    /**
     * Replaced on every showMessage call; the static helpers and nested listeners reach the client
     * through this field.
     */
    public BillingClient billingClient;
    /**
     * Cleared right after each onMessage call, so a callback set once receives at most one result.
     */
    public MessageCallback tokenCallback;

    @Override
    public void onUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
    }

    @Override
    public void showMessage(String sku) {
        // Purchase updates from this client are delivered to this object's onUpdated.
        billingClient = BillingClient.newBuilder(AppContextHolder.getContext())
                .setListener(SubscriptionBilling.this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                        .enablePrepaidPlans()
                        .enableOneTimeProducts()
                        .build()).build();
        // The result arrives later through ConnectionListener; showMessage returns before any
        // token is reported.
        billingClient.startConnection(new ConnectionListener(this, sku));
    }

    /**
     * Static nested listener that holds the billing object and the SKU explicitly, so the query
     * chain can reach them after setup.
     */
    private static class ConnectionListener extends BillingStateListener {
        private final SubscriptionBilling subscriptionBilling;
        private final String sku;

        public ConnectionListener(SubscriptionBilling subscriptionBilling, String sku) {
            this.subscriptionBilling = subscriptionBilling;
            this.sku = sku;
        }

        @Override
        public void onDisconnected() {
            // A lost connection ends the client; tokenCallback is left set and receives nothing on
            // this path.
            finishAndRelease(subscriptionBilling);
        }

        @Override
        public void onSetupFinished(@NonNull BillingResult billingResult) {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                // The cached list is shared through DataCache. An empty list cached after an empty
                // query still counts as cached, so later calls go straight to restorePurchase.
                List<Purchase> purList = (List<Purchase>) DataCache.getInstance().get("vip_sub_history_record");
                if (purList == null) { //未缓存
                    // Only subscription products are queried.
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();//订阅类型
                    getBillingClient(subscriptionBilling).queryPurchasesAsync(params, new HistoryQueryListener(this));
                } else {
                    subscriptionBilling.restorePurchase(sku);
                }
            } else {
                // A failed setup reports an empty token and releases the client.
                if (subscriptionBilling.tokenCallback != null) {
                    subscriptionBilling.tokenCallback.onMessage("");
                    subscriptionBilling.tokenCallback = null;
                }
                finishAndRelease(subscriptionBilling);
            }
        }

        private static class HistoryQueryListener extends PurchasesQueryHandler {
            private final ConnectionListener connectionListener;

            public HistoryQueryListener(ConnectionListener connectionListener) {
                this.connectionListener = connectionListener;
            }

            @Override
            public void onQueryResult(BillingResult result, @NonNull List<Purchase> purData) {
                // An empty result is cached as an empty list, so the query is not repeated on
                // later calls, and an empty token is reported.
                if (CollectionUtils2.isEmpty(purData)) {
                    if (connectionListener.subscriptionBilling.tokenCallback != null) {
                        connectionListener.subscriptionBilling.tokenCallback.onMessage("");
                        connectionListener.subscriptionBilling.tokenCallback = null;
                    }
                    DataCache.getInstance().put("vip_sub_history_record", new ArrayList<>());
                    finishAndRelease(connectionListener.subscriptionBilling);
                    return;
                }
                // Once cached, this list is what findLatestToken searches in restorePurchase.
                DataCache.getInstance().put("vip_sub_history_record", purData);
                connectionListener.subscriptionBilling.restorePurchase(connectionListener.sku);
            }
        }
    }

    @Override
    public void setListener2(MessageCallback callback) {
        this.tokenCallback = callback;
    }

    /**
     * Returns the token of the matching purchase with the greatest purchase time, or an empty
     * string if none match; sku must be non-null. For purchases of this SKU at times 100 and 250,
     * the one at 250 wins. A time of 0 or less never wins because the comparison is strictly
     * greater than the starting 0.
     */
    public final String findLatestToken(String sku, List<Purchase> purList) {
        String token = "";
        long latest = 0;
        if (CollectionUtils2.isNotEmpty(purList)) {
            //仅保留产品时间最新的token
            for (Purchase pur : purList) {
                if (sku.equals(PurchaseUtils.getFirstSku(pur))) {
                    if (pur.getPurchaseTime() > latest) {
                        latest = pur.getPurchaseTime();
                        token = pur.getPurchaseToken();
                    }
                }
            }
        }
        return token;
    }

    public void restorePurchase(String sku) {
        // Without a client, nothing is queried and the callback is not called.
        if (billingClient == null) {
            return;
        }

        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();//订阅类型
        billingClient.queryPurchasesAsync(params, new PurchasesResponseHandler() {
            @Override
            public void onPurchasesResult(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                //当前已有有效订阅时返回空token
                if (CollectionUtils2.isNotEmpty(purchases)) {
                    for (Purchase purchase : purchases) {
                        if (sku.equals(PurchaseUtils.getFirstSku(purchase))) {
                            // A purchase of this SKU that is currently PURCHASED ends the search
                            // with an empty token.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                if (tokenCallback != null) {
                                    tokenCallback.onMessage("");
                                    tokenCallback = null;
                                }
                                finishAndRelease(SubscriptionBilling.this);
                                return;
                            }
                        }
                    }
                }

                //否则从缓存的历史记录中查找token
                List<Purchase> history = (List<Purchase>) DataCache.getInstance().get("vip_sub_history_record");
                if (CollectionUtils2.isNotEmpty(history)) {
                    // Reached when no current PURCHASED entry matches; the token is still empty if
                    // the cached list holds no purchase for this SKU.
                    String token = findLatestToken(sku, history);
                    if (tokenCallback != null) {
                        tokenCallback.onMessage(token);
                        tokenCallback = null;
                    }
                    finishAndRelease(SubscriptionBilling.this);
                } else {
                    if (tokenCallback != null) {
                        tokenCallback.onMessage("");
                        tokenCallback = null;
                    }
                    finishAndRelease(SubscriptionBilling.this);
                }
            }
        });
    }

    /**
     * Static accessors let the static nested listeners use the client and release it.
     */
    public static BillingClient getBillingClient(SubscriptionBilling billing) {
        return billing.billingClient;
    }

    public static void finishAndRelease(SubscriptionBilling billing) {
        // endConnection acts only when a client was built.
        billing.endConnection();
    }

    private void endConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
            Logger2.info("luzhi", "释放支付资源。。。");
        }
    }
}
