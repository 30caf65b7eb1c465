/*
 * Fetches the collect banner state for the current user and hands it to the attached view as a
 * CollectStateView; view attachment and lifecycle handling are delegated to LifecycleHelper.
 */
package events.collect;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.http.retrofit.ApiResultCallback;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.CollectEventState;
import com.norrira.games.events.entity.EventBannerStateRes;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import tracking.ApiClient;

import app.session.UserManager;

public class CollectPresenterImpl implements CollectPresenter {
    @Override
    public void loadState() {
        // Asynchronous request keyed by the user's idx. The callback renders only if a view is
        // still attached when it runs, and that view must implement CollectStateView or the cast
        // fails.
        ApiClient.createPrimaryApi(Address.class).getEventBannerState(UserManager.getInstance().getBasicInfo().getIdx())
                .enqueue(new BannerStateCallback<CollectEventState>() {
                    @Override
                    public void onSuccess(CollectEventState data) {
                        super.onSuccess(data);
                        if (null != CollectPresenterImpl.this.getView()) {
                            ((CollectStateView) CollectPresenterImpl.this.getView()).renderState(data);
                        }
                    }

                    @Override
                    public void onErrorWithTips(int errorId, String msg) {
                        if (null != CollectPresenterImpl.this.getView()) {
                            ((CollectStateView) CollectPresenterImpl.this.getView()).renderState(new CollectEventState(false, false, false));
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        LifecycleHelper.prepare(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    /**
     * Binds ApiResultCallback to responses wrapped in EventBannerStateRes, with T as the payload
     * passed to onSuccess.
     */
    public static class BannerStateCallback<T> extends ApiResultCallback<EventBannerStateRes<T>, T> {
    }
}
