/*
 * Once the billing client connects, each saved unfinished order is consumed again by its purchase
 * token. The order is then logged as a zero-revenue AppsFlyer purchase and passed to
 * reportPurchase with the new consume token. Counters shared by the asynchronous consume callbacks
 * tell when every order has come back, so that release runs once. With no network or no saved
 * orders, the listener is refreshed and dropped and release runs straight away.
 */
package app.billing.google;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.callback.ConsumeCallback;
import app.buy.PurchaseRequest;
import app.util2.AppContextHolder;
import app.util2.NetworkMonitor;
import tracking.CollectionUtils2;
import tracking.EventReporter;

/**
 * Replays the orders saved locally by getUnfinishedOrders: each one is consumed again and then
 * reported to the server once more. The view refreshes and is detached when there is nothing to
 * replay or when none of the consumes led to a report.
 */
public class JoinConfig extends PendingPurchaseHandler {
    public int reportedCount;
    public int consumedCount;
    public int totalCount;

    @Override
    public void onConnected() {
        replayLocalOrders();
    }

    @Override
    public String getSupplementName() {
        return "GoogleLocalSupplement";
    }

    public final void replayLocalOrders() {
        // Without a network nothing can be consumed or reported, so the view is refreshed and the
        // handler detached before any order is read.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            if (listener != null) {
                listener.refresh();
            }
            listener = null;
            release();
            return;
        }
        List<PurchaseRequest> localOrders = getUnfinishedOrders();
        // An empty result ends the same way as having no network.
        if (CollectionUtils2.isEmpty(localOrders)) {
            if (listener != null) {
                listener.refresh();
            }
            listener = null;
            release();
            return;
        }
        totalCount = localOrders.size();
        expectedCount = totalCount;
        for (PurchaseRequest order : localOrders) {
            Map<String, String> begin = new HashMap<>();
            begin.put("purchaseToken", order.purchaseToken);
            begin.put("orderId", order.orderId);
            orderStore.trackEvent("BeginSupplement", begin);
            try {
                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(order.purchaseToken).build();
                // consumeAsync answers later on its own, so the loop starts every consume before
                // any callback runs; the counters, not the loop, decide when the batch is done.
                billingClient.consumeAsync(params, new ConsumeCallback() {
                    @Override
                    public void onConsumed(@NonNull BillingResult result, @Nullable String consumeToken) {
                        HashMap<String, Object> values = new HashMap<>();
                        values.put("af_revenue", 0);
                        values.put("af_content_id", order.goodsId);
                        values.put("af_currency", "USD");
                        // The AppsFlyer event is skipped while the activity is finishing or
                        // destroyed, but the order is still counted and reported.
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            EventReporter.logAppsFlyerEvent(activity, "af_purchase", values, true);
                        }
                        reportedCount++;
                        reportPurchase(order.goodsId, order.orderId, consumeToken, order.activityId, order.propId, 3);
                        Map<String, String> update = new HashMap<>();
                        update.put("purchaseToken1", consumeToken);
                        update.put("purchaseToken2", order.purchaseToken);
                        update.put("orderId", order.orderId);
                        orderStore.trackEvent("BeginUpdateOrder", update);
                        consumedCount++;
                        // totalCount is the number of saved orders. With three orders, release
                        // runs in the callback that raises consumedCount from 2 to 3.
                        if (consumedCount == totalCount) {
                            if (reportedCount == 0) {
                                if (listener != null) {
                                    listener.refresh();
                                }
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
}
