/*
 * Single static initializer for a PaymentClient; its body is empty and does nothing.
 */
package app.billing.contract;

public final class StoreHelper {
    public static void initStore(PaymentClient client) {
    }
}
