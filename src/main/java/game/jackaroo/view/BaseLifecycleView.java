/*
 * Delegates each PresenterView lifecycle call to LifecycleHelper, keyed by this instance, so
 * subclasses get attach, detach and lifecycle lookup without their own bookkeeping.
 */
package game.jackaroo.view;

import androidx.lifecycle.Lifecycle;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

public class BaseLifecycleView implements BaseView {
    @Override
    public void destroy() {
        // This does not detach the view; onResume4 does that separately.
        LifecycleHelper.prepare(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        // The view comes from LifecycleHelper rather than a field, so it reflects the latest
        // setView or onResume4 call.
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
