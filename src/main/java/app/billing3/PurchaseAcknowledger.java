/*
 * Retries unfinished purchase records kept on the device, once billing is ready and the user is
 * logged in. Records marked acknowledged go straight to reportPendingPurchase. The others are
 * first acknowledged with Google Play and reported from the acknowledge callback. Each
 * acknowledged record and each acknowledge callback calls onItemFinished, counting toward
 * expectedCount, which is set to the number of loaded records, so resources are released after the
 * last one.
 */
package app.billing3;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import app.util2.Logger2;

import tracking.CollectionUtils2;

import app.game.chat.PurchaseOrder;

import app.session.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅补单
 */
public class PurchaseAcknowledger extends UnfinishedOrderBase {
    public int subscriptionCount;
    public int ackSuccessCount = 0;// 更新成功计数器
    public int inAppCount = 0;
    public int ackResponseCount = 0;// 确认回调计数

    private void acknowledgeAll() {
        // Logged-out users skip the whole pass without touching the listener or releasing
        // resources.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        //订阅、道具待处理订单
        List<PurchaseOrder> unfinishedRecords = loadUnfinishedOrders();
        // A null result (nothing stored, a parse failure, or logged out) and an empty list both
        // end here with cancel() on the listener.
        if (CollectionUtils2.isEmpty(unfinishedRecords)) {
            if (listener!=null){
                listener.cancel();
            }
            listener = null;
            releaseResources();
            return;
        }

        try {
            // Set before any acknowledge can call back, so onItemFinished already compares against
            // the full record count.
            expectedCount = CollectionUtils2.size(unfinishedRecords);
            for (PurchaseOrder r : unfinishedRecords) {
                // The casts hold because loadUnfinishedOrders builds only SubscriptionRecord
                // objects; acknowledged mirrors the stored isAcknowled flag.
                if (((SubscriptionRecord) r).acknowledged) {
                    subscriptionCount++;
                } else {
                    inAppCount++;
                }
            }

            for (PurchaseOrder r : unfinishedRecords) {
                SubscriptionRecord record = (SubscriptionRecord) r;
                if (record.acknowledged) {
                    onItemFinished();
                    reportPendingPurchase(record.subscriptionId, r.purchaseToken, record.type);
                } else {
                    acknowledgePurchase(record.subscriptionId, record.type, r.purchaseToken);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBillingReady() {
        acknowledgeAll();
    }

    public final void acknowledgePurchase(final String subscriptionId, final int type, final String purchaseToken) {
        acknowledgePurchaseAndLog(subscriptionId, type, purchaseToken);
    }

    /**
     * The record is saved as not yet acknowledged before Google Play is called, so an interrupted
     * acknowledge is retried on the next pass. reportPendingPurchase later overwrites the same
     * purchaseToken entry with the acknowledged flag set.
     */
    public final void acknowledgePurchaseAndLog(final String subscriptionId, final int type, final String purchaseToken) {
        JSONObject eventParam = new JSONObject();
        try {
            eventParam.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
            eventParam.put("id", UserManager.getInstance().getBasicInfo().getPrettyId());
            eventParam.put("type", type);
            eventParam.put("subscriptionId", subscriptionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                // The response code is read but not branched on: every response counts as
                // finished, increments ackSuccessCount and reports the purchase.
                onItemFinished();
                int responseCode = billingResult.getResponseCode();
                Logger2.error("onAcknowledgePurchaseResponse", "onAcknowledgePurchaseResponse");
                ackSuccessCount++;
                reportPendingPurchase(subscriptionId, purchaseToken, type);
                ackResponseCount++;
                //本次没有订阅项检测、且所有道具检测都失败时，通知及时界面刷新数据
                if (subscriptionCount == 0 && ackResponseCount == inAppCount && ackSuccessCount == 0) {
                    if (listener != null) {
                        listener.cancel();
                    }

                    listener = null;
                }
            }
        };

        // The login check comes after the listener is built. When logged out, nothing is saved or
        // sent, no callback arrives, and this record never reaches onItemFinished.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        saveUnfinishedOrder(subscriptionId, UserManager.getInstance().getLoginInfo().getToken(), purchaseToken, type, false);
        billingClient.acknowledgePurchase(params, acknowledgePurchaseResponseListener);
    }
}
