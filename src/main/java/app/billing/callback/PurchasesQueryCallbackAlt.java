/*
 * Like PurchasesQueryCallback, delivers purchase query responses to onPurchasesQueried via
 * MainThreadHelper.runOnMainThread. Here the listener method is final, and the hook's list
 * parameter lacks @NonNull.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import util.MainThreadHelper;

public abstract class PurchasesQueryCallbackAlt
implements PurchasesResponseListener {
    @Override
    public final void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> list) {
        MainThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                PurchasesQueryCallbackAlt.this.onPurchasesQueried(billingResult, list);
            }
        });
    }

    public abstract void onPurchasesQueried(@NonNull BillingResult billingResult, List<Purchase> purchases);
}
