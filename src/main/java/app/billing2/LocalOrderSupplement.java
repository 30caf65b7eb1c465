/*
 * Recovers purchases that were stored locally as not yet reported. Once the client is ready, it
 * loads the current user's stored orders and consumes each purchase token. After each consume
 * callback it resubmits the order through startPurchase. Counters match callbacks against the
 * number of orders, so the connection is released after the last one. With no network or no stored
 * orders, the task ends at once with a listener call and a release.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.callback.ConsumeResponseHandler;
import app.game.chat.PurchaseOrder;
import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.NetworkMonitor;
import tracking.CollectionUtils2;
import tracking.EventReporter;

public class LocalOrderSupplement extends OrderRecoveryBase {

    /**
     * Incremented in every consume callback before the resubmission, and checked when the last
     * callback arrives.
     */
    public int remainingCount;
    /**
     * Counts consume callbacks received so far; the callback that makes it equal totalCount
     * releases the connection.
     */
    public int completedCount;
    /**
     * Set before any consume request is sent, so every callback compares against the full count.
     */
    public int totalCount = 0;

    @Override
    public void onBillingReady() {
        supplementLocalOrders();
    }

    public final void supplementLocalOrders() {
        boolean isNetworkConnected = NetworkMonitor.isNetworkConnected(AppContextHolder.getContext());
        // Without a network the listener gets request() rather than cancel(), then the task ends
        // and releases the client.
        if (!isNetworkConnected) {
            if (listener != null) {
                listener.request();
            }
            listener = null;
            releaseResources();
            return;
        }

        List<PurchaseOrder> localOrders = loadUnfinishedOrders();
        // Ends the task with cancel when there are no stored orders to recover.
        if (CollectionUtils2.isEmpty(localOrders)) {
            Logger2.info("qiaolin", "本地订单为空。。。。。");
            if (listener != null) {
                listener.cancel();
            }
            listener = null;
            releaseResources();
            return;
        }
        // For example, with 3 stored orders the third callback to arrive, in any order, takes the
        // release branch.
        totalCount = localOrders.size();
        try {
            for (PurchaseOrder pp : localOrders) {
                Map map = new HashMap();
                map.put("purchaseToken", pp.purchaseToken);
                map.put("orderId", pp.orderId);
                tracker.trackWithParams("BeginSupplement", map);
                // A failure building or sending one consume request is logged and the loop moves
                // to the next order. That order then gets no callback, so completedCount stays
                // below totalCount.
                try {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(pp.purchaseToken)
                            .build();
                    ConsumeResponseHandler responseHandler = new ConsumeResponseHandler() {
                        @Override
                        public void onConsumeResult(BillingResult billingResult, String purchaseToken) {
                            billingResult.getResponseCode();
                            Logger2.info("qiaolin", "本地订单消费回调。。。。。");
                            HashMap<String, Object> eventValues = new HashMap<String, Object>();
                            // A zero-revenue purchase event with the stored goods id is sent only
                            // while the bound activity is still alive.
                            eventValues.put("af_revenue", 0);
                            eventValues.put("af_content_id", pp.goodsId);
                            eventValues.put("af_currency", "USD");
                            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                                EventReporter.logAppsFlyerEvent(activity, "af_purchase", eventValues, true);
                            }
                            remainingCount++;
                            // 消费后重新上报订单
                            LocalOrderSupplement.this.startPurchase(pp.goodsId, pp.orderId, purchaseToken, pp.activityId, pp.propId, 3);
                            Map map = new HashMap();
                            // Records both the callback's token and the stored token, so the event
                            // shows whether they differ.
                            map.put("purchaseToken1", purchaseToken);
                            map.put("purchaseToken2", pp.purchaseToken);
                            map.put("orderId", pp.orderId);
                            tracker.trackWithParams("BeginUpdateOrder", map);

                            completedCount++;
                            if (completedCount == totalCount) {
                                Logger2.info("qiaolin", "充值完成，释放资源。。。");
                                if (remainingCount == 0) {
                                    if (listener != null) {
                                        listener.cancel();
                                        listener = null;
                                    }
                                }
                                releaseResources();
                            }

                        }
                    };
                    billingClient.consumeAsync(consumeParams, responseHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.cancel();
            }
            listener = null;
            releaseResources();
        }
    }

    @Override
    public String getSupplementName() {
        return "GoogleLocalSupplement";
    }
}
