/*
 * Passes the billing client's connection callbacks to the two abstract hooks through ThreadUtils
 * rather than running them inside the client's own callback. Both interface methods are final, so
 * subclasses can only supply the hooks.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.util2.ThreadUtils;

public abstract class BillingStateListener implements BillingClientStateListener {
    @Override
    public final void onBillingServiceDisconnected() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onDisconnected();
            }
        });
    }

    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Setup completion goes through ThreadUtils.postToMain, while disconnection above uses
        // runOnUiThread.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                onSetupFinished(billingResult);
            }
        });
    }

    public abstract void onDisconnected();
    public abstract void onSetupFinished(@NonNull BillingResult result);
}
