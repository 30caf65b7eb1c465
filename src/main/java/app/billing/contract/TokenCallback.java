/*
 * Single-method callback that delivers a string result, registered through
 * PaymentHost.setTokenCallback.
 */
package app.billing.contract;

public interface TokenCallback {
    void onResult(String result);
}
