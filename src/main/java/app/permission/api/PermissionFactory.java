/*
 * Maps each permission-facing interface to a concrete class from the billing packages and creates
 * a new instance on every call, so callers see only the interfaces. newRequestHandler and
 * newMessageSink both yield a PermissionSink but from different classes, as do newSession and
 * newStubSession for PermissionSession. The two list methods return the unfinished orders loaded
 * by two separate classes.
 */
package app.permission.api;

import java.util.List;

import app.game.chat.PurchaseOrder;

import app.billing.BillingManager;
import app.billing.GooglePayManager;
import app.billing.GoogleSubscribeManager;
import app.billing.SubscriptionBilling;
import app.billing2.BillingSupplementDispatcher;
import app.billing2.OrderRecoveryBase;
import app.billing3.SupplementManager;
import app.billing3.UnfinishedOrderBase;

public class PermissionFactory {

    public static PermissionManager newPermissionManager() {
        return new GooglePayManager();
    }

    public static PermissionSink newRequestHandler() {
        return new BillingManager();
    }

    public static PermissionLauncher newLauncher() {
        return new GoogleSubscribeManager();
    }

    public static PermissionSink newMessageSink() {
        return new SubscriptionBilling();
    }

    public static List<PurchaseOrder> getRequestItems() {
        return OrderRecoveryBase.loadUnfinishedOrders();
    }

    public static List<PurchaseOrder> getStubItems() {
        return UnfinishedOrderBase.loadUnfinishedOrders();
    }

    public static PermissionSession newSession() {
        return new BillingSupplementDispatcher();
    }

    public static PermissionSession newStubSession() {
        return new SupplementManager();
    }
}
