/*
 * Base view contract that shows progress and toggles whether a retry is offered.
 */
package app.billing.contract;

public interface PurchaseStateView {
    void showProgress();

    void setRetryable(boolean retryable);
}
