/*
 * Reports a completed store purchase of type T to the server and turns the reply into view
 * updates, callbacks, toasts and analytics. A subclass supplies the Retrofit call, the purchase
 * token and the canUpdate test. Callers configure the public fields through the setters and then
 * call updateOrder. Each attempt is enqueued with a fresh inner UpdateCallback, which resends
 * through updateOrder while retryCount allows. Every terminal outcome runs finishCallback, except
 * a missing reply when no view is attached.
 */
package app.billing.order;

import android.text.TextUtils;

import com.example.shop.R;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.shop.bean.CouponBuyResult;

import java.util.HashMap;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import util.Logger;
import util.MainThreadHelper;
import app.util2.ResourceUtils;
import tracking.EventReporter;
import tracking.ToastUtil;
import app.billing.contract.PurchaseView;

import app.buy.BuyData;

import app.core.SessionHub;

import app.session.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class OrderStatusUpdater<T> {
    /**
     * Optional; every use is null-checked, so without it analytics steps and events are simply not
     * recorded.
     */
    public OrderTracker<T> tracker;
    public Runnable finishCallback;
    public Runnable successCallback;
    /**
     * When set, updateOrder enqueues with this instead, which bypasses UpdateCallback's retries,
     * view updates, toasts and tracking.
     */
    public Callback<ApiResult<CouponBuyResult>> callback;
    /**
     * Attempt budget shared by all calls on this instance. It is decremented on each retry and
     * never reset here. A value of N allows at most N attempts in total; 0 or 1 allows no retry.
     */
    public int retryCount;
    /**
     * Suppresses the server tips toast and the status-1 dialog. The flag is read when those posted
     * tasks run, not when they are queued.
     */
    public boolean silent;

    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    public void setFinishCallback(Runnable callback) {
        this.finishCallback = callback;
    }

    public void setSuccessCallback(Runnable callback) {
        this.successCallback = callback;
    }

    public void setTracker(OrderTracker<T> tracker) {
        this.tracker = tracker;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * With a null request or purchase nothing is sent and only the view's processing flag is
     * cleared; finishCallback does not run.
     */
    public final void updateOrder(BuyData request, T purchase, PurchaseView view) {
        if (request == null || purchase == null) {
            if (view != null) {
                view.setProcessing(false);
            }
            return;
        }
        if (this.callback != null) {
            this.createCall(request, purchase).enqueue(this.callback);
            return;
        }
        // A new callback per attempt carries request, purchase and view, so a retry can resend the
        // same data.
        UpdateCallback cb = new UpdateCallback();
        cb.request = request;
        cb.purchase = purchase;
        cb.view = view;
        Call<ApiResult<CouponBuyResult>> call = this.createCall(request, purchase);
        call.enqueue(cb);
    }

    /**
     * Must build a fresh Call each time, because a Retrofit Call cannot be enqueued twice and
     * retries depend on this.
     */
    public abstract Call<ApiResult<CouponBuyResult>> createCall(BuyData request, T purchase);

    public abstract boolean canUpdate(BuyData data, T purchase);

    public abstract String getPurchaseToken(T purchase);

    /**
     * Extra status accepted as success besides 0; with the default 0 the second test adds nothing.
     */
    public int getSuccessStatus() {
        return 0;
    }

    public boolean shouldShowTips(int statusCode) {
        return true;
    }

    /**
     * Return true to take over the view for a failed status; otherwise onResponse clears
     * processing itself.
     */
    public boolean handleStatus(PurchaseView view, int statusCode) {
        return false;
    }

    /**
     * Non-static, so retryCount, tracker, silent and the callbacks are read from the outer updater
     * when the reply arrives, not copied at enqueue time.
     */
    public class UpdateCallback
    implements Callback<ApiResult<CouponBuyResult>> {
        public BuyData request;
        public PurchaseView view;
        public T purchase;

        public void setRequest(BuyData request) {
            this.request = request;
        }

        public void setView(PurchaseView view) {
            this.view = view;
        }

        public void setPurchase(T purchase) {
            this.purchase = purchase;
        }

        @Override
        public void onResponse(Call<ApiResult<CouponBuyResult>> call, Response<ApiResult<CouponBuyResult>> response) {
            int addedCount = 0;
            // A missing reply or body ends the attempt without retry; tracking and finishCallback
            // run only when a view was attached.
            if (response == null || response.body() == null) {
                if (this.view != null) {
                    this.view.setProcessing(false);
                    if (tracker != null) {
                        tracker.trackStep("UpdateOrderStatusNoResponse");
                    }
                    if (finishCallback != null) {
                        finishCallback.run();
                    }
                }
                return;
            }
            // Example: with retryCount 3 and status 303 on every reply, retries happen at 3 and 2.
            // At 1 the third reply falls through to the failure handling below.
            if (!response.isSuccessful() || response.body().getStatus() == 303 || response.body().getStatus() == 399) {
                if (retryCount > 1) {
                    --retryCount;
                    updateOrder(request, purchase, view);
                    return;
                }
            }
            int status = response.body().getStatus();
            // A non-zero status that canUpdate accepts still runs successCallback. If that status
            // also equals getSuccessStatus(), the success branch below runs successCallback a
            // second time.
            if (response.isSuccessful() && status != 0 && canUpdate(request, purchase) && successCallback != null) {
                successCallback.run();
            }
            if (response.isSuccessful() && (status == 0 || OrderStatusUpdater.this.getSuccessStatus() == status)) {
                if (successCallback != null) {
                    successCallback.run();
                }
                // showOutcome's firstRecharge is the negation of this flag as read from the cached
                // basic info at this point.
                boolean everRecharged = UserManager.getInstance().getBasicInfo().isRecharged();
                CouponBuyResult couponResult = response.body().getData();
                // Example: count 100, couponPaid 0.1 and a successful coupon give addedCount
                // (int)10.0 = 10, so showOutcome gets 110. The cast truncates, so count 10 with
                // 0.15 adds 1. If the coupon failed, a toast is shown and nothing is added.
                if (this.request.getCouponPaid() > 0.0 && couponResult != null && couponResult.isCouponUseSuccess()) {
                    addedCount = (int)(this.request.getCount() * this.request.getCouponPaid());
                } else if (this.request.getCouponPaid() > 0.0 && couponResult != null && !couponResult.isCouponUseSuccess()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1471_0007));
                }
                if (this.view != null) {
                    this.view.showOutcome(true, !everRecharged, this.request.getCount() + addedCount, this.request.getProductType());
                    // Only the success path passes true to setProcessing; every other path passes
                    // false.
                    this.view.setProcessing(true);
                }
                if (tracker != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("errorCode", String.valueOf(response.body().getStatus()));
                    map.put("httpCode", String.valueOf(response.code()));
                    map.put("goodId", this.request.getThirdPartyId());
                    map.put("activityId", "" + this.request.getActivityId());
                    map.put("buyType", "" + this.request.getBuyType());
                    map.put("purchaseToken", getPurchaseToken(this.purchase));
                    map.put("countryCode", DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
                    tracker.trackEvent("New_updateOrderStatusSuccess", map);
                }
                Logger.log("\u66f4\u65b0\u8ba2\u5355\u6210\u529f");
                if (finishCallback != null) {
                    finishCallback.run();
                }
                return;
            }
            // The tips toast needs non-empty tips, shouldShowTips(status) returning true and
            // silent off. The posted task reads the tips from the response again when it runs.
            if (!TextUtils.isEmpty(response.body().getTips()) && OrderStatusUpdater.this.shouldShowTips(status) && !silent) {
                MainThreadHelper.post(new Runnable(){

                    @Override
                    public void run() {
                        ToastUtil.showShort(((ApiResult)response.body()).getTips());
                    }
                });
            }
            // Status 1 also shows a single-button, non-cancelable dialog in the lobby activity. It
            // is skipped while in a game, when silent, or when logged out, and any toast is
            // cancelled first.
            if (status == 1) {
                MainThreadHelper.post(new Runnable(){

                    @Override
                    public void run() {
                        if (SessionHub.getInstance().getRoomManager().isGameRunning() || silent || !UserManager.getInstance().isLoggedIn()) {
                            return;
                        }
                        ToastUtil.cancelPending();
                        new ConfirmDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).setContent(ResourceUtils.getString(R.string.G_1440_109)).setContentTextSize(14).setBackCancelable(false).setSingleButton(true).setConfirmText(ResourceUtils.getString(R.string.ok)).show();
                    }
                });
            }
            // The failure is recorded twice: the lobby event log gets only the error code, and the
            // tracker event carries the full purchase details.
            HashMap<String, Object> ddMap = new HashMap<>();
            ddMap.put("ErrorCode", String.valueOf(response.body().getStatus()));
            EventReporter.logFirebaseEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "New_UpdateOrderStatusError", ddMap);
            HashMap<String, String> map = new HashMap<>();
            map.put("errorCode", String.valueOf(response.body().getStatus()));
            map.put("httpCode", String.valueOf(response.code()));
            map.put("goodId", this.request.getThirdPartyId());
            map.put("activityId", "" + this.request.getActivityId());
            map.put("buyType", "" + this.request.getBuyType());
            map.put("purchaseToken", getPurchaseToken(this.purchase));
            map.put("countryCode", DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
            if (tracker != null) {
                tracker.trackEvent("New_UpdateOrderStatusError", map);
            }
            // handleStatus runs before finishCallback, so a subclass's view changes happen first.
            if (!OrderStatusUpdater.this.handleStatus(this.view, status) && this.view != null) {
                this.view.setProcessing(false);
            }
            if (finishCallback != null) {
                finishCallback.run();
            }
        }

        @Override
        public void onFailure(Call<ApiResult<CouponBuyResult>> call, Throwable t) {
            Logger.log("\u66f4\u65b0\u8ba2\u5355\u5931\u8d25");
            // Transport failures draw on the same retry budget as the server-side retry statuses.
            if (retryCount > 1) {
                --retryCount;
                updateOrder(this.request, this.purchase, this.view);
                return;
            }
            // No response exists on this path, so both codes are reported as 0.
            int errorCode = 0;
            int httpCode = 0;
            HashMap<String, String> map = new HashMap<>();
            map.put("errorCode", String.valueOf(errorCode));
            map.put("httpCode", String.valueOf(httpCode));
            map.put("goodId", this.request.getThirdPartyId());
            map.put("activityId", "" + this.request.getActivityId());
            map.put("buyType", "" + this.request.getBuyType());
            map.put("purchaseToken", getPurchaseToken(this.purchase));
            map.put("countryCode", DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
            if (tracker != null) {
                tracker.trackEvent("New_UpdateOrderStatusFailure", map);
            }
            // Unlike the error-status path, this event is logged with a null parameter map.
            EventReporter.logFirebaseEvent(SessionHub.getInstance().getLobbyView().getHostActivity(), "New_PayUpdateOrderStatusFailure", null);
            if (this.view != null) {
                this.view.setProcessing(false);
            }
            if (finishCallback != null) {
                finishCallback.run();
            }
        }
    }

}
