/*
 * Host contract that takes text messages and registers a TokenCallback for results.
 */
package app.billing.contract;

public interface PaymentHost {
    void onMessage(String message);

    void setTokenCallback(TokenCallback callback);
}
