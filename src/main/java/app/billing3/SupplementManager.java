/*
 * Starts two purchase-recovery passes, PurchaseAcknowledger and AudioChatService, hands both the
 * same PermissionRequest listener and binds both to the given activity. start must be called
 * before bind; otherwise both passes get a null listener.
 */
package app.billing3;

import android.app.Activity;

import app.billing2.BillingConnector;

import app.permission.api.PermissionRequest;
import app.permission.api.PermissionSession;
import app.permission.api.PermissionSessionUtil;

/**
 * 补单流程管理器，启动补单流程并绑定Activity
 */
public class SupplementManager implements PermissionSession {
    public PermissionRequest listener;
    @Override
    public void bind(Activity activity) {
        // Each connector receives the listener before its activity is bound, and both may signal
        // the same listener independently.
        BillingConnector googlePlay = new PurchaseAcknowledger();
            googlePlay.start(listener);
            googlePlay.bind(activity);

        BillingConnector googlePay = new AudioChatService();
            googlePay.start(listener);
            googlePay.bind(activity);
    }

    @Override
    public void start(PermissionRequest callback) {
        this.listener = callback;
    }

    @Override
    public void clear() {
        PermissionSessionUtil.resetSession(this);
    }
}
