/*
 * One-off purchase flow: attach a view, launch with BuyData, take a SpanCallback and receive
 * onActivityResult forwarded from the host Activity.
 */
package app.billing.contract;

import android.app.Activity;
import android.content.Intent;

import app.buy.BuyData;

public interface PurchaseFlow {
    void attachView(PurchaseView view);

    void launchPurchase(Activity activity, BuyData data);

    void setListener(SpanCallback listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
