/*
 * Forwards to showOutcome, passing retryable, errorCode and duration as its later arguments; msg
 * is ignored.
 */
package app.billing.contract;

public final class PurchaseUiHelper {
    public static void dispatchUpdate(PurchaseView view, boolean success, String msg, boolean retryable, int errorCode, int duration) {
        view.showOutcome(success, retryable, errorCode, duration);
    }
}
