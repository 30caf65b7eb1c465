/*
 * Forwards a product details query result, both the billing status and the
 * QueryProductDetailsResult, to the abstract onProductDetails by way of ThreadUtils.runOnUiThread.
 */
package app.billing.callback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import app.util2.ThreadUtils;

public abstract class ProductDetailsHandler implements ProductDetailsResponseListener {
    /**
     * This method is not final, so a subclass that overrides it without calling super skips the
     * ThreadUtils dispatch and never reaches onProductDetails.
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult detailsResult) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onProductDetails(billingResult, detailsResult);
            }
        });
    }

    public abstract void onProductDetails(@NonNull BillingResult result, @NonNull QueryProductDetailsResult details);
}
