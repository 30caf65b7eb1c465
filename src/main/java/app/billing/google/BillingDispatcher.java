/*
 * Starts two handlers on the same activity, both attached to the same view: a JoinConfig and an
 * UnconsumedPurchaseHandler. attach must be called before start, because start hands each handler
 * the listener held at that moment. Each start builds new handlers, and clear detaches the view
 * from both.
 */
package app.billing.google;

import android.app.Activity;

import app.billing.contract.PaymentClient;
import app.billing.contract.RetryablePaymentView;

public class BillingDispatcher implements PaymentClient {
    public JoinConfig purchaseHandler;
    public UnconsumedPurchaseHandler unconsumedHandler;
    public RetryablePaymentView listener;

    @Override
    public void attach(RetryablePaymentView listener) {
        this.listener = listener;
    }

    @Override
    public void start(Activity activity) {
        purchaseHandler = new JoinConfig();
        purchaseHandler.attach(listener);
        purchaseHandler.start(activity);
        unconsumedHandler = new UnconsumedPurchaseHandler();
        unconsumedHandler.attach(listener);
        unconsumedHandler.start(activity);
    }

    @Override
    public void clear() {
        if (purchaseHandler != null) purchaseHandler.clear();
        if (unconsumedHandler != null) unconsumedHandler.clear();
    }
}
