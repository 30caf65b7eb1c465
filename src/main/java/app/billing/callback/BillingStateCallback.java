/*
 * Adapts the billing library's connection listener so both connection events reach the subclass
 * hooks onDisconnected and onSetupResult through MainThreadHelper. The listener methods are final,
 * so a subclass can only override the hooks and cannot skip the thread hop.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import util.MainThreadHelper;

public abstract class BillingStateCallback
implements BillingClientStateListener {
    @Override
    public final void onBillingServiceDisconnected() {
        MainThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                BillingStateCallback.this.onDisconnected();
            }
        });
    }

    @Override
    public final void onBillingSetupFinished(@NonNull final BillingResult billingResult) {
        // Setup completion is queued with postToMainThread, while disconnection goes through
        // runOnMainThread. billingResult is final so the deferred Runnable can capture it.
        MainThreadHelper.post(new Runnable(){

            @Override
            public void run() {
                BillingStateCallback.this.onSetupResult(billingResult);
            }
        });
    }

    public abstract void onDisconnected();

    public abstract void onSetupResult(@NonNull BillingResult billingResult);
}
