/*
 * Holds the billing client connection shared by the payment handlers. start checks the activity
 * and the login, builds the client once with this object as its purchase update listener, connects
 * if needed, and then calls the subclass's onConnected. The attached view sits in listener;
 * handlers clear it once they have reported, and release ends the connection.
 */
package app.billing.google;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;

import java.util.List;

import util.Logger;
import app.billing.callback.BillingStateCallback;
import app.billing.callback.PurchasesUpdateCallback;

import app.billing.contract.PaymentClient;
import app.billing.contract.PurchaseView;
import app.billing.contract.RetryablePaymentView;

import app.session.UserManager;

/**
 * 基础支付管理器
 *
 * <p>
 * 负责管理基础支付流程，连接支付提供商，处理支付结果。
 */
public abstract class BillingManagerBase extends PurchasesUpdateCallback implements PaymentClient {
    /**
     * 支付客户端
     */
    public BillingClient billingClient;

    //监听
    public RetryablePaymentView listener;

    public final boolean connectOnce;
    public Activity activity;

    public BillingManagerBase() {
        connectOnce = false;
    }

    /**
     * 释放支付资源
     */
    public void release() {
        // Ends the connection but leaves billingClient set, so a later start reuses this client
        // instead of building a new one.
        if (billingClient != null) {
            billingClient.endConnection();
            Logger.d("zhangsan", "释放支付资源。。。");
        }
    }

    @Override
    public void attach(RetryablePaymentView listener) {
        this.listener = listener;
    }

    /**
     * 连接支付客户端
     */
    @Override
    public final void start(Activity activity) {
        //如果activity对象为空，或者activity正在结束，或者activity已经执行过结束
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        //如果没有登录
        if (!UserManager.getInstance().isLoggedIn()) {
            // Without a login, the view is told processing is false and is detached, and no client
            // is built.
            PurchaseView listener = this.listener;
            if (listener != null) {
                listener.setProcessing(false);
                //清楚监听
                this.listener = null;
            }
            return;
        }
        this.activity = activity;
        //初始化支付客户端
        if (billingClient == null) {
            //构建支付客户端
            billingClient = BillingClient.newBuilder(activity)
                    //添加监听
                    .setListener(this)
                    //允许待支付订单
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                            //启用预付费计划
                            .enablePrepaidPlans()
                            //启用一次性产品
                            .enableOneTimeProducts()
                            .build()
                    ).build();
        }
        // A client that is already connected goes straight to onConnected; otherwise onConnected
        // runs from the setup callback.
        if (billingClient.isReady()) {
            //已经连接了，准备进行后续操作
            onConnected();
        } else {
            billingClient.startConnection(new BillingStateCallback() {
                @Override
                public void onSetupResult(BillingResult billingResult) {
                    onConnected();
                }

                @Override
                public void onDisconnected() {

                }
            });
        }
    }



    /**
     * 客户端连接上支付服务器
     */
    public abstract void onConnected();

    /**
     * 清除支付管理器
     */
    @Override
    public void clear() {
        this.listener = null;
    }

    /**
     * Purchase updates delivered to this listener do nothing here unless a subclass overrides this
     * method.
     */
    @Override
    public void handlePurchases(BillingResult billingResult, List<Purchase> list) {
    }
}
