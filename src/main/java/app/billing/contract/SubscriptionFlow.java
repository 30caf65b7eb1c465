/*
 * Subscription counterpart of PurchaseFlow, without a span listener; the host Activity forwards
 * onActivityResult to it.
 */
package app.billing.contract;

import android.app.Activity;
import android.content.Intent;

import app.buy.BuyData;

public interface SubscriptionFlow {
    void attachView(PurchaseView view);

    void launchSubscription(Activity activity, BuyData data);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
