/*
 * Replays subscription orders cached by the current user when billing connects. Orders already
 * acknowledged count as completed at once and are resubmitted to the server; the others are
 * re-cached as unacknowledged, acknowledged with the Play billing client, then completed and
 * submitted from the response callback. Once every order has completed, the inherited counter
 * releases the manager; an empty cache dismisses the listener and releases immediately.
 */
package billing.subscription;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import util.Logger;
import analytics.ListUtils;

import app.buy.PurchaseRequest;

import app.session.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Re-submits locally cached unfinished subscription orders, acknowledging
 * those that were not acknowledged yet.
 */
public class CachedOrderAcknowledger extends SubscriptionBase {

    /**
     * Split of the loaded orders by acknowledged flag, fixed by the first loop before any callback
     * can read them.
     */
    public int acknowledgedCount;
    public int unacknowledgedCount = 0;

    /**
     * Both are incremented once per acknowledgement response and read in the listener dismissal
     * check.
     */
    public int pendingAckCount = 0;
    public int ackResponseCount = 0;

    /**
     * Acknowledge cached orders.
     */
    @Override
    public void onConnected() {
        acknowledgeCachedOrders();
    }

    private void acknowledgeCachedOrders() {
        if (UserManager.getInstance().isLoggedIn()) {
            List<PurchaseRequest> orders = loadUnfinishedOrders();
            // Covers both null (logged out, nothing stored, parse failure) and an empty list.
            if (ListUtils.isEmpty(orders)) {
                if (listener != null) {
                    listener.dismiss();
                }
                listener = null;
                release();
                return;
            }
            try {
                // Set before any order is processed so the completion count has its target in
                // place.
                totalCount = ListUtils.size(orders);
                for (PurchaseRequest order : orders) {
                    CachedOrder unfinished = (CachedOrder) order;
                    if (unfinished.acknowledged) {
                        acknowledgedCount++;
                    } else {
                        unacknowledgedCount++;
                    }
                }

                // Example: 3 orders, 2 acknowledged: completedCount reaches 2 in this loop and 3
                // on the remaining acknowledgement response, which releases.
                for (PurchaseRequest order : orders) {
                    CachedOrder unfinished = (CachedOrder) order;
                    if (unfinished.acknowledged) {
                        // Completion is counted before the submission starts; the server result
                        // arrives later and feeds the PendingItem reporting instead.
                        onItemCompleted();
                        submitPurchase(unfinished.subscriptionId, order.purchaseToken, unfinished.type);
                    } else {
                        acknowledgeOrder(unfinished.subscriptionId, unfinished.type, order.purchaseToken);
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public final void acknowledgeOrder(String subscriptionId, int type, String purchaseToken) {
        acknowledgePurchase(subscriptionId, type, purchaseToken);
    }

    public final void acknowledgePurchase(String subscriptionId, int type, String purchaseToken) {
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
        // The callback counts the order complete for any response code, then submits it, which
        // re-caches it as acknowledged.
        AcknowledgePurchaseResponseListener responseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                onItemCompleted();
                billingResult.getResponseCode();
                Logger.d("onAcknowledgePurchaseResponse", "onAcknowledgePurchaseResponse");
                pendingAckCount++;
                submitPurchase(subscriptionId, purchaseToken, type);
                ackResponseCount++;
                if (acknowledgedCount == 0 && ackResponseCount == unacknowledgedCount && pendingAckCount == 0) {
                    if (listener != null) {
                        listener.dismiss();
                    }
                    listener = null;
                }
            }
        };
        // When logged out, the order is neither saved nor acknowledged, and its completion is
        // never counted.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        // Re-caching as unacknowledged first means an interruption before the response leaves the
        // order to be acknowledged again next time.
        saveUnfinishedOrder(subscriptionId, UserManager.getInstance().getLoginInfo().getToken(), purchaseToken,type,false);

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, responseListener);
    }
}
