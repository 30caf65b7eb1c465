/*
 * Minimal presenter whose lifecycle, attached view and detaching all go through LifecycleHelper,
 * keyed on the instance.
 */
package ludo.guide;

import androidx.lifecycle.Lifecycle;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

public class BasePresenter implements BasePresenterContract {

    @Override
    public void destroy() {
        // destroy only calls LifecycleHelper.prepare; detaching the view happens in onResume4.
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
    public void setView(ContextProvider mView) {
        LifecycleHelper.attach(this, mView);
    }
}
