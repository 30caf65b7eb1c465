/*
 * Relays purchase updates from the billing client to handlePurchases through
 * MainThreadHelper.runOnMainThread. The final listener method keeps subclasses from bypassing that
 * hop.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import util.MainThreadHelper;

public abstract class PurchasesUpdateCallback
implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(@NonNull final BillingResult billingResult, final List<Purchase> list) {
        MainThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                PurchasesUpdateCallback.this.handlePurchases(billingResult, list);
            }
        });
    }

    public abstract void handlePurchases(@NonNull BillingResult billingResult, List<Purchase> purchases);
}
