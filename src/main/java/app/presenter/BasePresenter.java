/*
 * Implements the presenter contract by handing every call to LifecycleHelper with itself as the
 * first argument. destroy calls prepare, onResume4 calls detach, setView attaches a view, and
 * getView reads back the attached view.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

public class BasePresenter implements TeamRoomPresenter {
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
}
