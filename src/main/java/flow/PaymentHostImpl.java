/*
 * Stand-in for the store host that reports the store's country: this host has no app store, so
 * the only results are the messages handed to onMessage, passed on to the token callback.
 */
package flow;

import app.billing.contract.PaymentHost;
import app.billing.contract.TokenCallback;

public class PaymentHostImpl implements PaymentHost {
    public TokenCallback callback;

    @Override
    public void onMessage(String message) {
        if (callback != null) {
            callback.onResult(message);
        }
    }

    @Override
    public void setTokenCallback(TokenCallback callback) {
        this.callback = callback;
    }
}
