/*
 * Starts two billing managers that share one listener: one replays locally cached orders, the
 * other recovers unacknowledged Play subscriptions; clear hands this client to StoreHelper.
 */
package billing.subscription;

import android.app.Activity;

import app.billing.google.BillingManagerBase;

import app.billing.contract.PaymentClient;
import app.billing.contract.RetryablePaymentView;
import app.billing.contract.StoreHelper;

/**
 * Wraps together the APIs to update order status and process acknowledgements.
 */
public class BillingController implements PaymentClient {

    public RetryablePaymentView listener;

    @Override
    public void attach(RetryablePaymentView listener) {
        this.listener = listener;
    }

    @Override
    public void start(Activity activity) {
        // Both managers start together and run independently; each can refresh, dismiss or clear
        // its own copy of the listener.
        BillingManagerBase acknowledger = new CachedOrderAcknowledger();
        acknowledger.attach(listener);
        acknowledger.start(activity);

        PurchaseRestorer restorer2 = new PurchaseRestorer();
        restorer2.attach(listener);
        restorer2.start(activity);
    }

    @Override
    public void clear() {
        StoreHelper.initStore(this);
    }
}
