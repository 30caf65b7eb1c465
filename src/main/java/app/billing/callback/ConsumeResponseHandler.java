/*
 * Wraps the billing client's consume callback so the result and purchase token reach the abstract
 * onConsumeResult through ThreadUtils.runOnUiThread rather than inline. The entry method is final,
 * so every subclass gets this dispatch.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import app.util2.ThreadUtils;

public abstract class ConsumeResponseHandler implements ConsumeResponseListener {
    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onConsumeResult(billingResult, purchaseToken);
            }
        });
    }

    public abstract void onConsumeResult(@NonNull BillingResult result, @NonNull String token);
}
