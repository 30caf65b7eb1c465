/*
 * Delivers a purchases query response, the status and the purchase list, to the abstract
 * onQueryResult through ThreadUtils.runOnUiThread.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.util2.ThreadUtils;

public abstract class PurchasesQueryHandler implements PurchasesResponseListener {
    /**
     * This method can be overridden, and an override that does not call super bypasses the
     * dispatch so onQueryResult is never reached.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onQueryResult(billingResult, purchases);
            }
        });
    }

    public abstract void onQueryResult(@NonNull BillingResult result, @NonNull List<Purchase> purchases);
}
