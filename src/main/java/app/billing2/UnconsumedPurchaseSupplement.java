/*
 * Recovers in-app purchases that Google Play still reports as purchased but not consumed. Once
 * billing is ready, it queries INAPP purchases and records each purchased one as an unfinished
 * order, then consumes it. Each consume callback reports an analytics event and hands the order to
 * startPurchase again. When there is no network, no purchase, or no purchase in the PURCHASED
 * state, it stops early: the listener gets request(), is cleared, and resources are released. The
 * two counters are shared by all consume callbacks and decide when the final releaseResources call
 * happens.
 */
package app.billing2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.PurchaseUtils;
import app.billing.callback.ConsumeResponseHandler;
import app.billing.callback.PurchasesResponseHandler;

import tracking.EventReporter;

import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import app.util2.Logger2;
import app.util2.NetworkMonitor;

import org.json.JSONObject;

/**
 * 支付补丁。需要绑定监听Activity
 */
public class UnconsumedPurchaseSupplement extends OrderRecoveryBase {
    /**
     * Both counters are instance fields bumped from consume callbacks, and nothing in this class
     * resets them, so a second query on the same instance starts from the previous totals.
     */
    public int successCount;//消耗回调计数
    public int handledCount;//已处理订单计数

    @Override
    public void onBillingReady() {
        // The query runs only after the billing connection reports ready, because it goes through
        // billingClient.
        queryUnconsumedPurchases();
    }

    @Override
    public String getSupplementName() {
        return "GoogleUnConsumerSupplement";
    }

    public final void queryUnconsumedPurchases() {
        //无网络不进行此检测
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            //释放监听器
            if (listener!=null){
                listener.request();
            }
            listener = null;
            releaseResources();
            return;
        }

        try {
            // Only one-time products (INAPP) are queried; subscriptions are not part of this
            // query.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
            billingClient.queryPurchasesAsync(params, new PurchasesResponseHandler() {
                @Override
                public void onPurchasesResult(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                    try {
                        if (purchases != null && !purchases.isEmpty()) {
                            final int size = purchases.size();
                            // The first pass counts PURCHASED entries only, and that count is the
                            // target handledCount must reach. Example: three purchases with one
                            // pending gives expectedCount2 = 2, and the pending one is skipped in
                            // both loops.
                            int expectedCount2 = 0;
                            for (Purchase purchase:purchases) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    expectedCount2++;
                                }
                            }
                            // When every returned purchase is pending, no consume will be started
                            // and no callback will come, so the listener and resources are
                            // released here instead.
                            if (expectedCount2==0){
                                //释放监听器
                                if (listener!=null){
                                    listener.request();
                                }
                                listener = null;
                                releaseResources();

                                return;
                            }

                            for (int i = 0; i < size; i++) {
                                Purchase purchase = purchases.get(i);
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    String accountId;
                                    long acId = 0;
                                    long propId = 0;
                                    try {
                                        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                                        // The profile id is expected to hold Base64 of a JSON
                                        // object with acId and propId. Missing keys give 0 through
                                        // optLong, and any decoding or parsing failure is caught
                                        // and leaves both at 0.
                                        if (accountIdentifiers!=null&&!TextUtils.isEmpty(accountIdentifiers.getObfuscatedProfileId())){
                                            accountId = FormatUtils.base64Decode(accountIdentifiers.getObfuscatedProfileId());
                                            JSONObject accountIdJson = new JSONObject(accountId);
                                            acId = accountIdJson.optLong("acId");
                                            propId = accountIdJson.optLong("propId");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    //进行对账
                                    saveUnfinishedOrder(PurchaseUtils.getFirstSku(purchase), purchase.getOrderId(),
                                            purchase.getPurchaseToken(), acId, propId);

                                    tracker.trackWithPurchase("BeginSupplement", purchase);
                                    try {
                                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                        // The anonymous callback can only read effectively final
                                        // locals, hence this final copy; every callback from this
                                        // query compares against the same total.
                                        final int expectedCount = expectedCount2;
                                        billingClient.consumeAsync(consumeParams, new ConsumeResponseHandler() {
                                            // Runs for every consume result without looking at
                                            // billingResult's response code, so all the steps
                                            // below happen whatever the outcome of consumption.
                                            @Override
                                            public void onConsumeResult(BillingResult billingResult, String purchaseToken) {
                                                //上报appsflyer
                                                HashMap<String, Object> eventSpecialValues = new HashMap<>();
                                                // Revenue is sent as 0 in USD with the first SKU as
                                                // content id. The event is logged only while the
                                                // bound activity is neither finishing nor destroyed;
                                                // otherwise it is dropped.
                                                eventSpecialValues.put("af_revenue", 0);
                                                eventSpecialValues.put("af_content_id", PurchaseUtils.getFirstSku(purchase));
                                                eventSpecialValues.put("af_currency", "USD");
                                                if(activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()){
                                                    EventReporter.logAppsFlyerEvent(activity,"af_purchase", eventSpecialValues, true);
                                                }

                                                successCount++;// 更新成功计数器
                                                // The account ids are decoded again here rather than
                                                // taken from the outer loop, with the same fallback
                                                // to 0 on any failure.
                                                long acId = 0;
                                                long propId = 0;
                                                try {
                                                    AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                                                    if (accountIdentifiers!=null&&!TextUtils.isEmpty(accountIdentifiers.getObfuscatedProfileId())){
                                                        String accountId = FormatUtils.base64Decode(accountIdentifiers.getObfuscatedProfileId());
                                                        JSONObject accountIdJson = new JSONObject(accountId);
                                                        acId = accountIdJson.optLong("acId");
                                                        propId = accountIdJson.optLong("propId");
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // Passes the recovered purchase and decoded ids to
                                                // startPurchase; the final argument 3 is passed
                                                // through as is.
                                                startPurchase(PurchaseUtils.getFirstSku(purchase),
                                                    purchase.getOrderId(), purchase.getPurchaseToken(), acId, propId,3);

                                                // purchaseToken1 is the token handed to the consume
                                                // callback and purchaseToken2 the token of the
                                                // purchase itself, so both appear side by side in
                                                // the tracking data.
                                                Map<String, String> params = new HashMap<>();
                                                params.put("purchaseToken1", purchaseToken);
                                                params.put("purchaseToken2", purchase.getPurchaseToken());
                                                params.put("orderId", purchase.getOrderId());
                                                tracker.trackWithParams( "BeginUpdateOrder", params);

                                                // Counted after all reporting, so releaseResources
                                                // runs only when the callback that completes the
                                                // count has done its own work.
                                                handledCount++;
                                                //释放监听器或释放资源
                                                if (handledCount == expectedCount) {
                                                    Logger2.info("xiaoming","充值完成，释放资源。。。");
                                                    if (successCount == 0) {
                                                        if (listener!=null){
                                                            listener.request();
                                                        }
                                                        listener = null;
                                                    }
                                                    releaseResources();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            //释放监听器
                            if (listener!=null){
                                listener.request();
                            }
                            listener = null;
                            releaseResources();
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
