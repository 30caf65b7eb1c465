/*
 * Implements the Presenter contract by passing every call to a static LifecycleHelper method, with
 * this instance as the key. View attachment and the lifecycle are therefore held by
 * LifecycleHelper, not by fields in this class.
 */
package app.base2;

import androidx.lifecycle.Lifecycle;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

public class BasePresenter implements Presenter {

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void destroy() {
        LifecycleHelper.prepare(this);
    }

    @Override
    public ContextProvider getView() {

        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public Lifecycle getLifecycle() {

        return LifecycleHelper.getLifecycle(this);
    }
}
