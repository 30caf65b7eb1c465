/*
 * Static busy-state helpers for a PurchaseStateView; both bodies are empty and have no effect.
 */
package app.billing.contract;

public final class ViewStateHelper {
    public static void setBusy(PurchaseStateView view, boolean processing) {
    }

    public static void clearBusy(PurchaseStateView view) {
    }
}
