/*
 * Base for billing tasks that need a connected billing client. bind checks the activity and the
 * login, then builds the client once, with this object as its purchase listener and pending
 * purchases enabled for prepaid plans and one-time products. It then calls the subclass hook
 * onBillingReady, either at once if the client is ready or from the setup callback. start stores
 * the request that receives outcomes and clear drops it. releaseResources ends the connection when
 * a subclass finishes its work. start must come before bind so that an early login failure reaches
 * the listener.
 */
package app.billing2;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.billing.callback.BillingStateListener;
import app.billing.callback.PurchasesUpdatedHandler;
import app.permission.api.PermissionRequest;
import app.permission.api.PermissionSession;
import app.session.UserManager;
import app.util2.Logger2;

// 管理结算连接的基类，连接就绪后交给子类处理
public abstract class BillingConnector extends PurchasesUpdatedHandler implements PermissionSession {
    /**
     * Created lazily on the first bind and reused by later binds; releaseResources ends its
     * connection but keeps the reference.
     */
    public BillingClient billingClient;
    public final boolean reconnecting = false;
    /**
     * The last activity that passed bind's checks; subclasses read it when they report events.
     */
    public Activity activity;
    /**
     * Set by start; code that reports a final outcome nulls it afterwards, so later paths skip it.
     */
    public PermissionRequest listener;


    public void releaseResources() {
        // Does nothing before the first bind has built a client.
        if (billingClient != null) {
            billingClient.endConnection();
            Logger2.info("qiaolin", "释放支付资源。。。");
        }
    }

    @Override
    public final void bind(Activity holder) {
        // A missing, finishing or destroyed activity returns without telling the listener.
        if (holder == null || holder.isFinishing() || holder.isDestroyed()) {
            return;
        }
        // A logged-out user gets a false state report and the listener is dropped, so no
        // connection is made.
        if (!UserManager.getInstance().isLoggedIn()) {
            if (listener != null) {
                listener.onStateChanged(false);
                listener = null;
            }
            return;
        }
        activity = holder;
        // 初始化连接
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(holder).setListener(this)
                    .enablePendingPurchases(
                            PendingPurchasesParams.newBuilder()
                                    .enablePrepaidPlans()
                                    .enableOneTimeProducts()
                                    .build()
                    ).build();
        }

        // A client still connected from an earlier bind skips startConnection.
        if (billingClient.isReady()) {
            // 直接进入业务逻辑
            onBillingReady();
            return;
        }

        billingClient.startConnection(new BillingStateListener() {
            @Override
            public void onSetupFinished(BillingResult billingResult) {
                // The result code is not inspected here, so the hook runs after any setup outcome.
                onBillingReady();
            }

            @Override
            public void onDisconnected() {
            }
        });
    }

    // 留给子类实现的纯粹业务方法
    public abstract void onBillingReady();


    @Override
    public void start(PermissionRequest manager) {
        listener = manager;
    }

    /**
     * Purchase updates delivered to this client listener are ignored; recovery work runs from
     * onBillingReady.
     */
    @Override
    public void onUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }

    @Override
    public void clear() {
        listener = null;
    }
}
