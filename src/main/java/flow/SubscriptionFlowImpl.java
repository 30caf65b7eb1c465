/*
 * Stand-in for the store's subscription flow: this host has no app store, so every launch ends
 * unpaid (the view's processing ends with false).
 */
package flow;

import android.app.Activity;
import android.content.Intent;

import app.billing.contract.PurchaseView;
import app.billing.contract.SubscriptionFlow;
import app.buy.BuyData;

public class SubscriptionFlowImpl implements SubscriptionFlow {
    public PurchaseView view;

    @Override
    public void attachView(PurchaseView view) {
        this.view = view;
    }

    @Override
    public void launchSubscription(Activity activity, BuyData data) {
        if (view != null) {
            view.setProcessing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
