/*
 * Runs both recovery tasks, local stored orders and unconsumed purchases, side by side against the
 * same outcome receiver. start must be called before bind, because bind passes the stored request
 * on to each task.
 */
package app.billing2;

import android.app.Activity;

import app.permission.api.PermissionRequest;
import app.permission.api.PermissionSession;

// 同时启动两种补单方式
public class BillingSupplementDispatcher implements PermissionSession {
    public LocalOrderSupplement googleSupplement;
    public UnconsumedPurchaseSupplement secondarySupplement;
    public PermissionRequest listener;

    @Override
    public void start(PermissionRequest manager) {
        listener = manager;
    }

    @Override
    public void bind(Activity holder) {
        // Each bind creates new tasks, replacing any tasks left from an earlier bind.
        googleSupplement = new LocalOrderSupplement();
        googleSupplement.start(listener);
        googleSupplement.bind(holder);

        secondarySupplement = new UnconsumedPurchaseSupplement();
        secondarySupplement.start(listener);
        secondarySupplement.bind(holder);
    }

    @Override
    public void clear() {
        if (googleSupplement != null) googleSupplement.clear();
        if (secondarySupplement != null) secondarySupplement.clear();
    }
}
