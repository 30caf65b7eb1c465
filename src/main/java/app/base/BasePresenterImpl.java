/*
 * Implements BasePresenter with no fields of its own: setView, getView, getLifecycle, onResume4
 * and destroy each pass this presenter to the matching LifecycleHelper method and return its result.
 */
package app.base;

import androidx.lifecycle.Lifecycle;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

public class BasePresenterImpl implements BasePresenter {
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
        LifecycleHelper.attach(this,view);
    }
}
