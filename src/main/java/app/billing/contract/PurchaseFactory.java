/*
 * Static factory that returns billing components as contract-package interfaces, so callers depend
 * only on those types. Each create method returns a new instance per call. There are two
 * PaymentClient bridges, BillingDispatcher and BillingController. The two history getters delegate
 * to the one-off and subscription order stores.
 */
package app.billing.contract;

import java.util.List;

import app.billing.google.BillingDispatcher;
import app.billing.google.PendingPurchaseHandler;
import app.buy.PurchaseRequest;
import billing.subscription.BillingController;
import billing.subscription.SubscriptionBase;
import flow.PaymentHostImpl;
import flow.PurchaseFlowImpl;
import flow.SubscriptionFlowImpl;

public class PurchaseFactory {
    public static PurchaseFlow createPurchaseFlow() {
        return new PurchaseFlowImpl();
    }

    public static PaymentHost createSubscriptionFlow() {
        return new PaymentHostImpl();
    }

    public static PaymentHost createProductFlow() {
        return new PaymentHostImpl();
    }

    public static SubscriptionFlow createRestoreFlow() {
        return new SubscriptionFlowImpl();
    }

    public static PaymentClient createStoreBridge() {
        return new BillingDispatcher();
    }

    public static PaymentClient createLegacyStoreBridge() {
        return new BillingController();
    }

    /**
     * Lists come straight from each store; this class does not filter or copy them.
     */
    public static List<PurchaseRequest> getPurchaseHistory() {
        return PendingPurchaseHandler.getUnfinishedOrders();
    }

    public static List<PurchaseRequest> getSubscriptionHistory() {
        return SubscriptionBase.loadUnfinishedOrders();
    }
}
