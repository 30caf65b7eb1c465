/*
 * Implements the cart presenter by passing itself to LifecycleHelper for view attach, detach and
 * lifecycle; onResume4 detaches the view, and destroy does nothing.
 */
package cart;

import androidx.lifecycle.Lifecycle;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

public class CartPresenterImpl implements CartPresenter {

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }
}
