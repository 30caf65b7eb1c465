/*
 * Static lifecycle hooks for a RetryablePaymentView; onStart and onStop do nothing, and isActive
 * always returns false.
 */
package app.billing.contract;

public final class LifecycleHelper {
    public static void onStart(RetryablePaymentView view) {
    }

    public static void onStop(RetryablePaymentView view) {
    }

    public static boolean isActive(RetryablePaymentView view) {
        return false;
    }
}
