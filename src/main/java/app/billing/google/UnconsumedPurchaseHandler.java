/*
 * Once the billing connection is up, queries the in-app purchases and handles each one in the
 * PURCHASED state. For each, it caches an unfinished order, consumes the purchase, and then
 * reports it to the server through reportPurchase. Activity and prop ids come from the account
 * identifiers' profile id, decrypted with CipherUtil and read as JSON. When there is nothing to
 * do, the view is refreshed and detached and the connection is released; otherwise the connection
 * is released after the last consume callback. The two counters tie the asynchronous consume
 * callbacks back to that final step.
 */
package app.billing.google;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import util.Logger;
import app.util2.NetworkMonitor;
import tracking.EventReporter;
import app.billing.callback.ConsumeCallback;
import app.billing.callback.PurchasesQueryCallbackAlt;

import app.billing.PurchaseUtils;

import org.json.JSONObject;

/**
 * 未完成支付处理器，查询谷歌中已购买但未消耗的订单，消耗后上报充值。
 */
public class UnconsumedPurchaseHandler extends PendingPurchaseHandler {
    /**
     * Incremented once in every consume callback, before that purchase is reported.
     */
    public int reportedCount;
    /**
     * Incremented at the end of each consume callback; the connection is released when it equals
     * the number of PURCHASED purchases.
     */
    public int consumedCount;

    //连通了
    @Override
    public void onConnected() {
        //消耗未完成支付行为
        consumeUnconsumedPurchases();
    }

    @Override
    public String getSupplementName() {
        return "GoogleUnConsumerSupplement";
    }

    /**
     * 消耗未完成支付行为
     */
    public final void consumeUnconsumedPurchases() {
        // With no network the query is skipped: the view refreshes and is detached, and the
        // connection is released.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            if (listener != null) {
                listener.refresh();
            }
            //清除监听
            listener = null;
            release();
            return;
        }
        try {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    //查询应用内商品（inapp）的购买记录
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();
            //在onConnected()回调中，以谷歌的角度，补单
            billingClient.queryPurchasesAsync(params, new PurchasesQueryCallbackAlt() {
                @Override
                public void onPurchasesQueried(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    try {
                        //如果没有查询到购买记录
                        if (list == null || list.isEmpty()) {
                            if (listener != null) {
                                listener.refresh();
                            }
                            //清除监听
                            listener = null;
                            //谷歌的支付资源
                            release();
                            return;
                        }

                        //查询到购买记录
                        int size = list.size();
                        // Only PURCHASED purchases are counted, and the loop below skips the rest.
                        // Example: three purchases, two PURCHASED and one pending, give
                        // consumableNumber 2, so only two are consumed.
                        int consumableNumber = 0;
                        for (Purchase pp : list) {
                            //如果订单的状态为已付款
                            if (pp.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                consumableNumber++;
                            }
                        }
                        expectedCount = consumableNumber;
                        //如果以购买的商品，没有一个可以被消费（消货）、
                        if (consumableNumber == 0) {
                            if (listener != null) {
                                listener.refresh();
                            }
                            //清除监听
                            listener = null;
                            release();
                            return;
                        }

                        //遍历已购买的商品
                        for (int i = 0; i < size; i++) {
                            Purchase purchase = list.get(i);
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                // Both ids default to 0 when there is no profile id or it fails to
                                // decrypt or parse, which leaves reportPurchase with buy type 1.
                                long activityId = 0;
                                long propId = 0;
                                try {
                                    AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
                                    if (identifiers != null && !TextUtils.isEmpty(identifiers.getObfuscatedProfileId())) {
                                        String decodeString = FormatUtils.base64Decode(identifiers.getObfuscatedProfileId());
                                        JSONObject json = new JSONObject(decodeString);
                                        //活动ID
                                        activityId = json.optLong("acId");
                                        //道具ID
                                        propId = json.optLong("propId");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                //保存未完成订单
                                PendingPurchaseHandler.saveUnfinishedOrder(PurchaseUtils.getFirstSku(purchase), purchase.getOrderId(), purchase.getPurchaseToken(), activityId, propId);
                                // Records the start of this purchase's supplement in orderStore,
                                // the tracker named by getSupplementName.
                                orderStore.trackStepWithPurchase("BeginSupplement", purchase);
                                try {
                                    ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                    // consumableNumber changes in the counting loop, so it is not
                                    // effectively final; this copy lets the anonymous callback
                                    // read it.
                                    int finalConsumableNumber = consumableNumber;
                                    billingClient.consumeAsync(params, new ConsumeCallback() {
                                        @Override
                                        public void onConsumed(@NonNull BillingResult result, @Nullable String consumeToken) {
                                            HashMap<String, Object> params = new HashMap<>();
                                            params.put("af_revenue", 0);
                                            params.put("af_content_id", PurchaseUtils.getFirstSku(purchase));
                                            params.put("af_currency", "USD");
                                            // The analytics purchase event, with revenue 0, is
                                            // sent only while the activity is still alive.
                                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                                EventReporter.logAppsFlyerEvent(activity, "af_purchase", params, true);
                                            }
                                            reportedCount++;


                                            // The ids are decoded again from the same purchase,
                                            // with the same defaults of 0 on failure.
                                            AccountIdentifiers identifiers = null;
                                            long activityId = 0;
                                            long propId = 0;
                                            try {
                                                identifiers = purchase.getAccountIdentifiers();
                                                if (identifiers != null && !TextUtils.isEmpty(identifiers.getObfuscatedProfileId())) {
                                                    String decodeString = FormatUtils.base64Decode(identifiers.getObfuscatedProfileId());
                                                    JSONObject json = new JSONObject(decodeString);
                                                    //活动ID
                                                    activityId = json.optLong("acId");
                                                    propId = json.optLong("propId");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            //上报充值
                                            reportPurchase(PurchaseUtils.getFirstSku(purchase), purchase.getOrderId(), purchase.getPurchaseToken(), activityId, propId, 3);
                                            Map<String, String> 请求数据 = new HashMap<>();
                                            请求数据.put("purchaseToken1", consumeToken);
                                            请求数据.put("purchaseToken2", purchase.getPurchaseToken());
                                            请求数据.put("orderId", purchase.getOrderId());
                                            // Tracks both the token returned by the consume call
                                            // and the purchase's own token, together with the
                                            // order id.
                                            orderStore.trackEvent("BeginUpdateOrder", 请求数据);
                                            consumedCount++;
                                            // Runs in every consume callback whatever its result
                                            // code, so the connection is released once the last
                                            // PURCHASED item has called back. Example: with two
                                            // items, the first callback makes consumedCount 1 and
                                            // returns; the second makes it 2 and releases.
                                            if (consumedCount == finalConsumableNumber) {
                                                Logger.d("zhangsan", "充值完成，释放资源。。。");
                                                if (reportedCount == 0) {
                                                    if (listener != null) {
                                                        listener.refresh();
                                                    }
                                                    //清除监听
                                                    listener = null;
                                                }
                                                release();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
