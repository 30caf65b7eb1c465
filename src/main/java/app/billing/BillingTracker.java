/*
 * Holds a static track hook whose empty body makes every call a no-op.
 */
package app.billing;

public class BillingTracker {
    public static void track(Object target, String key) {
    }
}
