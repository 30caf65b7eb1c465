/*
 * Reports a completed store purchase to the server and turns the reply into callbacks, analytics
 * events and user messages. A subclass supplies the Retrofit call, the purchase token and
 * validation, and may override status handling. submit builds that call and enqueues an inner
 * UpdateCallback that holds the order, purchase and listener. The callback resubmits through
 * submit while the shared retryCount stays above one. It then treats the reply as a success, a tip
 * or an error, notifies the PermissionCallback and runs successAction or failureAction, all of
 * which the setters configure before submit is called.
 */
package purchase.order;

import android.text.TextUtils;

import com.example.shop.R;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.shop.bean.CouponBuyResult;

import java.util.HashMap;
import java.util.Map;

import app.game.ServiceRegistry;
import app.game.chat.BuyData;
import app.permission.api.PermissionCallback;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import tracking.EventReporter;
import tracking.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class OrderStatusUpdater<T> {
    /**
     * Optional; every tracking call is skipped while it is null.
     */
    public PayEventReporter<T> reporter;
    public Runnable failureAction;
    public Runnable successAction;
    /**
     * When true, neither the server tip toast nor the status-1 dialog is shown.
     */
    public boolean suppressDialog;
    /**
     * When non-null, submit enqueues this callback instead of building a fresh UpdateCallback, so
     * the order, purchase and listener passed to submit are not attached to it.
     */
    public Callback<ApiResult<CouponBuyResult>> callback;
    /**
     * Attempt budget shared by all requests of this instance: a failure resubmits only while it is
     * above one and decrements it each time, so a value of 3 allows two resubmissions, three calls
     * in all; only setRetryCount restores it.
     */
    public int retryCount;

    /**
     * Per-request callback; as an inner class it reads and decrements the outer retryCount and
     * runs the outer actions, so retries from different requests draw on the same budget.
     */
    public class UpdateCallback implements Callback<ApiResult<CouponBuyResult>> {
        public BuyData order;
        public PermissionCallback listener;
        public T purchase;

        public void setOrder(BuyData order) {
            this.order = order;
        }

        public void setListener(PermissionCallback listener) {
            this.listener = listener;
        }

        public void setPurchase(T purchase) {
            this.purchase = purchase;
        }

        @Override
        public void onFailure(Call<ApiResult<CouponBuyResult>> call, Throwable t) {
            Logger2.errorWithDefaultTag("更新订单失败");
            // Network failure: resubmit with the same order, purchase and listener while budget
            // remains; each retry goes through submit and so gets its own call and callback.
            if (retryCount > 1) {
                OrderStatusUpdater.this.retryCount--;
                submit(order, purchase, listener);
                return;
            }
            Map<String, String> params = new HashMap<>();
            // No response exists here, so both codes are reported as 0.
            params.put("errorCode", String.valueOf(0));
            params.put("httpCode", String.valueOf(0));
            params.put("goodId", order.getThirdPartyId());
            params.put("activityId", order.getActivityId() + "");
            params.put("buyType", order.getBuyType() + "");
            params.put("purchaseToken", getPurchaseToken(purchase));
            params.put("countryCode", DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
            if (reporter != null) {
                reporter.trackWithParams("New_UpdateOrderStatusFailure", params);
            }
            EventReporter.logFirebaseEventWithParams(ServiceRegistry.getInstance().getPreferences().getActivity(), "New_PayUpdateOrderStatusFailure", null);
            if (listener != null) {
                listener.onStateChanged(false);
            }

            if (OrderStatusUpdater.this.failureAction != null) {
                OrderStatusUpdater.this.failureAction.run();
            }
        }

        @Override
        public void onResponse(Call<ApiResult<CouponBuyResult>> call, final Response<ApiResult<CouponBuyResult>> response) {
            // A missing body ends the request without retry; the failure state, event and
            // failureAction fire only when a listener is set.
            if (response == null || response.body() == null) {
                if (listener != null) {
                    listener.onStateChanged(false);
                    if (reporter != null) {
                        reporter.track("UpdateOrderStatusNoResponse");
                    }
                    if (OrderStatusUpdater.this.failureAction != null) {
                        OrderStatusUpdater.this.failureAction.run();
                    }
                }
                return;
            }

            // HTTP errors and statuses 303 and 399 are retried; once the budget is spent they fall
            // through to the normal status handling below.
            if (!response.isSuccessful() || response.body().getStatus() == 303 || response.body().getStatus() == 399) {
                if (retryCount > 1) {
                    OrderStatusUpdater.this.retryCount--;
                    submit(order, purchase, listener);
                    return;
                }
            }

            final int status = response.body().getStatus();

            // A non-zero status from a successful HTTP reply still runs successAction when the
            // subclass's validate accepts the order and purchase, even when the reply is then
            // handled as an error below.
            if (response.isSuccessful() && (status != 0) && validate(order, purchase)) {
                if (successAction != null) {
                    successAction.run();
                }
            }

            // On a successful HTTP reply status 0 counts as success; getSuccessStatus lets a
            // subclass add one more success code.
            if (response.isSuccessful() && (status == 0 || status == getSuccessStatus())) {
                if (successAction != null) {
                    successAction.run();
                }
                // Read from the cached basic info at reply time: true when it does not mark the
                // user as recharged.
                boolean firstEntry = !UserManager.getInstance().getBasicInfo().isRecharged();
                int plusCoins = 0;
                CouponBuyResult couponBuyResult = response.body().getData();
                // The bonus is added only when the order paid with a coupon and the server
                // confirms the coupon was used; for example a count of 50 and a couponPaid of 2
                // give plusCoins 100, so the listener receives 150. If the server rejects the
                // coupon, a toast tells the user and only the base count is passed.
                if (order.getCouponPaid() > 0 && couponBuyResult != null && couponBuyResult.isCouponUseSuccess()) {
                    //代表用了一个优惠券
                    plusCoins = (int) (order.getCount() * order.getCouponPaid());
                } else if (order.getCouponPaid() > 0 && couponBuyResult != null && !couponBuyResult.isCouponUseSuccess()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1471_0007));
                }
                if (listener != null) {
                    listener.onPermissionResult(true, firstEntry, order.getCount() + plusCoins, order.getProductType());
                }
                if (listener != null) {
                    listener.onStateChanged(true);
                }
                if (reporter != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put("errorCode", String.valueOf(response.body().getStatus()));
                    params.put("httpCode", String.valueOf(response.code()));
                    params.put("goodId", order.getThirdPartyId());
                    params.put("activityId", order.getActivityId() + "");
                    params.put("buyType", order.getBuyType() + "");
                    params.put("purchaseToken", getPurchaseToken(purchase));
                    params.put("countryCode", DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
                    reporter.trackWithParams("New_updateOrderStatusSuccess", params);
                }
                Logger2.errorWithDefaultTag("更新订单成功");

                if (OrderStatusUpdater.this.failureAction != null) {
                    OrderStatusUpdater.this.failureAction.run();
                }
                return;

            } else {
                // Server tips are shown only when present, allowed by shouldShowTips for this
                // status and not suppressed; the toast is posted to the main thread.
                if (!TextUtils.isEmpty(response.body().getTips())) {
                    if (shouldShowTips(status) && !suppressDialog) {
                        ThreadUtils.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(response.body().getTips());
                            }
                        });
                    }
                }
            }

            // Status 1 also opens an OK-only dialog, posted to the main thread and shown only if
            // the primary handler is not playing, dialogs are not suppressed and the user is
            // logged in; pending toasts are cancelled first.
            if (status == 1) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() && !suppressDialog && UserManager.getInstance().isLoggedIn()) {
                            ToastUtil.cancelPending();
                            new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity())
                                .setContentText(ResourceUtils.getString(R.string.G_1440_109))
                                .setContentTextSize(14)
                                .setShowNoButton(false)
                                .setShowYesButton(true)
                                .setYesText(ResourceUtils.getString(R.string.ok))
                                .show();
                        }
                    }
                });
            }

            // Every non-success reply that was not retried reaches here and is logged to Firebase
            // and, when a reporter is set, to the pay event stream.
            HashMap<String, String> errorMap = new HashMap<>();
            errorMap.put("ErrorCode", String.valueOf(response.body().getStatus()));
            EventReporter.logFirebaseEventWithParams(ServiceRegistry.getInstance().getPreferences().getActivity(), "New_UpdateOrderStatusError", errorMap);
            Map<String, String> params = new HashMap<>();
            params.put("errorCode", String.valueOf(response.body().getStatus()));
            params.put("httpCode", String.valueOf(response.code()));
            params.put("goodId", order.getThirdPartyId());
            params.put("activityId", order.getActivityId() + "");
            params.put("buyType", order.getBuyType() + "");
            params.put("purchaseToken", getPurchaseToken(purchase));
            params.put("countryCode", DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
            if (reporter != null) {
                reporter.trackWithParams("New_UpdateOrderStatusError", params);
            }
            // A subclass returns true from handleStatus when it has notified the listener itself;
            // otherwise the listener gets a plain failure.
            if (!handleStatus(listener, status)) {
                if (listener != null) {
                    listener.onStateChanged(false);
                }
            }
            if (OrderStatusUpdater.this.failureAction != null) {
                OrderStatusUpdater.this.failureAction.run();
            }
        }
    }

    /**
     * Consulted only for non-zero statuses on a successful HTTP reply; returning true runs
     * successAction.
     */
    public abstract boolean validate(BuyData order, T purchase);

    public abstract String getPurchaseToken(T purchase);

    /**
     * Called anew for every attempt, including retries, because a Retrofit call can be enqueued
     * only once.
     */
    public abstract Call<ApiResult<CouponBuyResult>> createCall(BuyData order, T purchase);

    /**
     * Hook for status-specific handling; the default declines, so the caller reports failure to
     * the listener.
     */
    public boolean handleStatus(PermissionCallback listener, int status) {
        return false;
    }

    /**
     * Default lets every non-empty server tip through.
     */
    public boolean shouldShowTips(int status) {
        return true;
    }

    /**
     * Default 0 repeats the built-in success code, so no extra status is treated as success.
     */
    public int getSuccessStatus() {
        return 0;
    }

    public void setFailureAction(Runnable failureAction) {
        this.failureAction = failureAction;
    }

    public void setSuccessAction(Runnable successAction) {
        this.successAction = successAction;
    }

    public void setReporter(PayEventReporter<T> reporter) {
        this.reporter = reporter;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSuppressDialog(boolean suppressDialog) {
        this.suppressDialog = suppressDialog;
    }

    /**
     * Entry point for a request and for every retry; a null order or purchase fails at once
     * through the listener, with no network call and no retry budget used.
     */
    public final void submit(BuyData order, T purchase, PermissionCallback listener) {
        if (order == null || purchase == null) {
            if (listener != null) {
                listener.onStateChanged(false);
            }
            return;
        }

        if (callback != null) {
            createCall(order, purchase).enqueue(callback);
            return;
        }

        // A fresh callback per attempt keeps each request's own order, purchase and listener.
        UpdateCallback callback = new UpdateCallback();
        callback.setOrder(order);
        callback.setListener(listener);
        callback.setPurchase(purchase);
        createCall(order, purchase).enqueue(callback);
    }
}
