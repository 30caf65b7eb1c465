/*
 * Finishes paid subscriptions that Google Play Billing still reports as unacknowledged. Once
 * billing is ready it queries "subs" purchases and keeps each PURCHASED, unacknowledged one whose
 * JSON has a productId. It then sets expectedCount and, for each kept one, saves an unfinished
 * order and asks billingClient to acknowledge it. The PermissionRequest stored by start is the
 * shared listener. It gets request() and is cleared right away when there is nothing to
 * acknowledge, or in an acknowledge callback once the counters match.
 */
package app.billing3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;

import tracking.CollectionUtils2;

import app.billing.callback.PurchasesResponseHandler;

import app.session.UserManager;

import app.permission.api.PermissionRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioChatService extends UnfinishedOrderBase {
    /**
     * Shared by every acknowledge callback of this instance; nothing shown resets either counter,
     * so a second query on the same instance starts from the old counts.
     */
    public int ackedCount = 0;
    public int errorCount = 0;

    @Override
    public void onBillingReady() {
        queryActiveSubscriptions();
    }

    @Override
    public void start(PermissionRequest request) {
        listener = request;
    }

    /** Queries subscription purchases and acknowledges each purchased, unacknowledged one; if there is none, notifies and clears the current request. */
    private void queryActiveSubscriptions() {
        try {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            billingClient.queryPurchasesAsync(params, new PurchasesResponseHandler() {

                @Override
                public void onPurchasesResult(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    try {
                        // Checked despite @NonNull. An empty result notifies the request, drops it
                        // and releases resources, the same as the two exits below.
                        if (list == null || list.isEmpty()) {
                            if (listener != null) {
                                listener.request();
                            }
                            listener = null;
                            releaseResources();
                            return;
                        }

                        // Example: three purchases, two PENDING and one PURCHASED, give
                        // pendingCount 1, so the method goes on; all PENDING gives 0 and ends
                        // early.
                        int total = list.size();
                        int pendingCount = 0;
                        for (Purchase p : list) {
                            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                pendingCount++;
                            }
                        }

                        if (pendingCount == 0) {
                            if (listener != null) {
                                listener.request();
                            }
                            listener = null;
                            releaseResources();
                            return;
                        }

                        // Created lazily, so it stays null when every PURCHASED entry is already
                        // acknowledged or has no JSON or productId. That case falls to the else
                        // branch below.
                        List<SubscriptionRecord> pendingList = null;
                        for (int i = 0; i < total; i++) {
                            Purchase p = list.get(i);
                            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                if (p.isAcknowledged()) {
                                    continue;
                                }
                                String originalJson = p.getOriginalJson();
                                if (!TextUtils.isEmpty(originalJson)) {
                                    // A malformed originalJson throws JSONException here. The
                                    // outer catch then abandons the remaining purchases and leaves
                                    // listener untouched.
                                    JSONObject json = new JSONObject(originalJson);
                                    String subscriptionId = json.optString("productId");
                                    if (!TextUtils.isEmpty(subscriptionId)) {
                                        if (pendingList == null) {
                                            pendingList = new ArrayList<>();
                                        }
                                        String token = p.getPurchaseToken();
                                        pendingList.add(new SubscriptionRecord(subscriptionId, token, 1, false));
                                    }
                                }
                            }
                        }

                        if (CollectionUtils2.isNotEmpty(pendingList)) {
                            // Set before any acknowledge call so callbacks compare against the
                            // full batch; two unacknowledged records give expectedCount 2.
                            expectedCount = CollectionUtils2.size(pendingList);
                            for (SubscriptionRecord record : pendingList) {
                                acknowledgeSubscription(record.subscriptionId, 1, record.purchaseToken);
                            }
                        } else {
                            if (listener != null) {
                                listener.request();
                            }
                            listener = null;
                            releaseResources();
                        }
                    } catch (Exception e) {
                        // Any exception here is only printed, so listener stays set and resources
                        // are not released.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void acknowledgeSubscription(String subscriptionId, int paymentMode, String purchaseToken) {
        JSONObject json = new JSONObject();
        try {
            json.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
            json.put("id", UserManager.getInstance().getBasicInfo().getPrettyId());
            json.put("type", paymentMode);
            json.put("subscriptionId", subscriptionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // Named like the field, so the field must be reached as AudioChatService.this.listener
        // inside the callback.
        AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {

            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                // Runs first on every response, whatever the result code.
                onItemFinished();
                ackedCount++;

                billingResult.getResponseCode();
                Logger2.error("onAcknowledgePurchaseResponse2", "onAcknowledgePurchaseResponse");
                // Raised on every response and each one is also reported as pending, because the
                // code on the line above is never compared.
                errorCount = errorCount + 1;
                reportPendingPurchase(subscriptionId, purchaseToken, paymentMode);
                // Notifies and clears the request only when the acks seen equal the batch size and
                // errorCount is still zero; resources are not released on this path.
                if (ackedCount == expectedCount && errorCount == 0) {
                    if (AudioChatService.this.listener != null) {
                        AudioChatService.this.listener.request();
                    }
                    AudioChatService.this.listener = null;
                }
            }
        };

        // A logged-out user gets neither a saved order nor an acknowledgement. No callback fires
        // for this record, so ackedCount cannot reach expectedCount and listener stays set.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // The order is saved before the acknowledge request is sent, so it already exists when the
        // callback runs.
        UnfinishedOrderBase.saveUnfinishedOrder(subscriptionId, UserManager.getInstance().getLoginInfo().getToken(), purchaseToken, paymentMode, false);
        billingClient.acknowledgePurchase(build, listener);
    }

}
