/*
 * Purchase screen contract adding processing state and result display to PurchaseStateView's
 * progress and retry hooks.
 */
package app.billing.contract;

public interface PurchaseView extends PurchaseStateView {
    void setProcessing(boolean success);

    void showPurchaseResult(boolean success, String message, boolean firstRecharge, int amount, int productType);

    void showOutcome(boolean success, boolean firstRecharge, int amount, int productType);
}
