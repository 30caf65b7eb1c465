/*
 * Purchase view that can also report readiness, refresh itself and dismiss.
 */
package app.billing.contract;

public interface RetryablePaymentView extends PurchaseView {
    boolean isReady();

    void refresh();

    void dismiss();
}
