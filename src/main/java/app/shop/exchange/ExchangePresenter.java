/*
 * Loads the exchange list and performs exchanges over the primary API, then pushes the results to
 * an attached ExchangeView. The view is held through LifecycleHelper: setView attaches it, and
 * destroy and onResume4 detach it. Each callback looks the view up again and skips the UI update
 * when none is attached. A successful exchange reloads the list with the same type so the counts
 * refresh.
 */
package app.shop.exchange;

import tracker.ActivityTracker;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.http.retrofit.RawCallback;
import com.norrira.games.shop.bean.ExchangeResponse;
import com.norrira.games.shop.bean.FragmentExchangeResult;
import com.norrira.games.shop.net.Address;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import tracking.ApiClient;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class ExchangePresenter implements ExchangeContract {

    // set while an exchange request is running, so repeated taps are ignored
    public boolean exchanging = false;

    @Override
    public void destroy() {
        LifecycleHelper.detach(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void getList(int type) {
        // The type value is sent as the third argument, after the user id and royal level.
        ApiClient.createPrimaryApi(Address.class).getExchangeList(ServiceRegistry.getInstance().getUserSession().getUserId(),
                ServiceRegistry.getInstance().getUserSession().getRoyalLevel(), type)
                .enqueue(new RawCallback<FragmentExchangeResult>() {
                    @Override
                    public void onSuccess(FragmentExchangeResult data) {
                        super.onSuccess(data);
                        // The cast assumes the attached view implements ExchangeView, not just
                        // ContextProvider.
                        if (getView() != null) {
                            ((ExchangeView) getView()).showExchangeList(data.getRedundantFragmentInfo(), data.getTriggerCount(), data.getMaxCount());
                        }
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        // On a network failure the view gets a null list and zero counts, so it
                        // can show an empty state rather than stale data.
                        if (getView() != null) {
                            ((ExchangeView) getView()).showExchangeList(null, 0, 0);
                        }
                    }
                });
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        // Detaches the view the same way destroy does.
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider contextProvider) {
        LifecycleHelper.attach(this, contextProvider);
    }

    @Override
    public void exchange(int shopId, int activeId, int exchangeType) {
        // The flag is cleared only in onResultReturn below, together with dismissing the dialog.
        if (exchanging) return;
        // Set before the dialog and request, so a second call while one is running returns at once
        // with neither.
        exchanging = true;
        // The loading dialog is created on whichever activity ActivityTracker reports on top, not
        // on the attached view.
        LoadingDialog loadingDialog = new LoadingDialog(ActivityTracker.getInstance().getTopActivity());
        loadingDialog.show();
        // The request takes activeId before shopId, the reverse of this method's parameter order.
        ApiClient.createPrimaryApi(Address.class).exchange(ServiceRegistry.getInstance().getUserSession().getUserId(), activeId, shopId)
                .enqueue(new RawCallback<ExchangeResponse>() {
                    @Override
                    public void onSuccess(ExchangeResponse data) {
                        super.onSuccess(data);
                        // Server tips are toasted whenever present, even when no view is attached.
                        if (data != null && !TextUtils.isEmpty(data.getTips())) {
                            ToastUtil.showShort(data.getTips());
                        }
                        if (getView() != null) {
                            ((ExchangeView) getView()).showExchangeResult(data, data.getExchangeCount());
                        }
                        // Reloads with exchangeType, which the interface calls operation, so the
                        // view's counts match the server after the exchange.
                        getList(exchangeType);
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        exchanging = false;
                        loadingDialog.dismiss();
                    }
                });
    }
}
