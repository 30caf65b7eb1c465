/*
 * Forwards the consume response, with its result and purchase token, to the abstract onConsumed
 * hook through MainThreadHelper.runOnMainThread. onConsumeResponse is final, so subclasses always
 * get the hook on that path.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import util.MainThreadHelper;

public abstract class ConsumeCallback
implements ConsumeResponseListener {
    @Override
    public final void onConsumeResponse(@NonNull final BillingResult billingResult, @NonNull final String purchaseToken) {
        MainThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                ConsumeCallback.this.onConsumed(billingResult, purchaseToken);
            }
        });
    }

    /**
     * Receives the same token the library reported, so callers can match it to the consumed
     * purchase.
     */
    public abstract void onConsumed(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
