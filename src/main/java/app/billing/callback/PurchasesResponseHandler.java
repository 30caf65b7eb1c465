/*
 * Receives the purchases query callback and passes the status and purchase list to
 * onPurchasesResult through ThreadUtils.runOnUiThread. The entry method is final, so a subclass
 * can only supply the hook and cannot skip the dispatch.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.util2.ThreadUtils;

public abstract class PurchasesResponseHandler implements PurchasesResponseListener {
    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPurchasesResult(billingResult, purchases);
            }
        });
    }

    public abstract void onPurchasesResult(@NonNull BillingResult result, List<Purchase> purchases);
}
