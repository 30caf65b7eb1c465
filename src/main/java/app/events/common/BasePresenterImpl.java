/*
 * Presenter base that keeps no state of its own: attach, detach, lifecycle and view lookups all go
 * through LifecycleHelper keyed by this instance, and destroy does nothing.
 */
package app.events.common;

import androidx.lifecycle.Lifecycle;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

public class BasePresenterImpl implements BasePresenter {
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider mvpView) {
        LifecycleHelper.attach(this, mvpView);
    }

    @Override
    public void destroy() {

    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }
}
