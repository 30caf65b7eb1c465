/*
 * Store bridge contract: attach a retry-capable view, start with an Activity, then clear.
 */
package app.billing.contract;

import android.app.Activity;

public interface PaymentClient {
    void attach(RetryablePaymentView view);

    void start(Activity activity);

    void clear();
}
