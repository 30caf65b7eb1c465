/*
 * Relays a product details query response to onProductDetailsLoaded through
 * MainThreadHelper.runOnMainThread. The result and the QueryProductDetailsResult are captured
 * unchanged for the Runnable.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import util.MainThreadHelper;

public abstract class ProductDetailsCallback
implements ProductDetailsResponseListener {
    /**
     * Not final, so a subclass overriding this replaces the main-thread dispatch and
     * onProductDetailsLoaded is no longer called.
     */
    @Override
    public void onProductDetailsResponse(@NonNull final BillingResult billingResult, @NonNull final QueryProductDetailsResult queryProductDetailsResult) {
        MainThreadHelper.runOnMainThread(new Runnable(){

            @Override
            public void run() {
                ProductDetailsCallback.this.onProductDetailsLoaded(billingResult, queryProductDetailsResult);
            }
        });
    }

    public abstract void onProductDetailsLoaded(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult);
}
