/*
 * Relays purchase updates from the billing client, such as the outcome of a purchase flow, to
 * onUpdated through ThreadUtils.runOnUiThread, with the entry method final.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.util2.ThreadUtils;

public abstract class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, final List<Purchase> purchases) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onUpdated(billingResult, purchases);
            }
        });
    }

    public abstract void onUpdated(@NonNull BillingResult result, List<Purchase> purchases);
}
