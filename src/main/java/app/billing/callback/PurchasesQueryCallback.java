/*
 * Passes the billing client's purchase query response to onPurchasesQueried through
 * MainThreadHelper.runOnMainThread, along with its result and list.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import util.MainThreadHelper;

public abstract class PurchasesQueryCallback
implements PurchasesResponseListener {
    /**
     * Not final, unlike the other callbacks here, so a subclass may override it and receive the
     * response without the main-thread hop.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> list) {
        MainThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                PurchasesQueryCallback.this.onPurchasesQueried(billingResult, list);
            }
        });
    }

    public abstract void onPurchasesQueried(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
